/*
 * Carries a push message's title, body, web URL, promo URL, promo code and two launch flags, and
 * passes them between Android components as a Parcelable. writeToParcel and readFromParcel must
 * move the seven values in the same order, five strings followed by two bytes, and CREATOR
 * rebuilds an instance through the Parcel constructor. toString lists every field by reflection.
 */
package melletec.crdapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PushNotification implements Parcelable{

    private String messageTitle;

    private String messageBody;

    private String webViewUrl;

    private String promo_url;

    private String promo_code;

    private Boolean launchWebView;

    Boolean launch_promo;

    @Override
    public void writeToParcel (Parcel dest,int flags)
    {
        // readFromParcel reads the values strictly in this order, so adding or reordering a field
        // needs the same change in both methods, or every later value shifts.
        dest.writeString(messageTitle);
        dest.writeString(messageBody);
        dest.writeString(webViewUrl);
        dest.writeString(promo_url);
        dest.writeString(promo_code);
        // The ternary unboxes each Boolean, so both flags must be non-null before writing. Each
        // flag is stored as a single byte, 1 or 0.
        dest.writeByte((byte)(launchWebView?1:0));
        dest.writeByte((byte)(launch_promo?1:0));
    }

    @Override
    public int describeContents ()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<PushNotification> CREATOR=new Parcelable.Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel (Parcel source)
        {
           return new PushNotification(source);
        }

        @Override
        public PushNotification[] newArray (int size)
        {
            return new PushNotification[size];
        }
    };

    public PushNotification (Parcel source)
    {
        readFromParcel(source);
    }

    private void readFromParcel (Parcel source)
    {
        messageTitle=source.readString();
        messageBody=source.readString();
        webViewUrl=source.readString();
        promo_url=source.readString();
        promo_code=source.readString();
        // Any byte other than zero reads as true, so both flags come back as non-null Booleans.
        launchWebView=(source.readByte())!=0;
        launch_promo=(source.readByte())!=0;
    }

    public String getPromo_url() {
        return promo_url;
    }

    public void setPromo_url(String promo_url) {
        this.promo_url = promo_url;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public Boolean getLaunch_promo() {
        return launch_promo;
    }

    public void setLaunch_promo(Boolean launch_promo) {
        this.launch_promo = launch_promo;
    }

    public PushNotification(Boolean launchWebView, String messageBody, String messageTitle, String webViewUrl, String promo_url, String promo_code, boolean launch_promo) {
        // A null launchWebView is stored as false, and launch_promo arrives as a primitive, so an
        // instance built by this constructor starts with both flags non-null.
        this.launchWebView = launchWebView != null ? launchWebView.booleanValue() : false;
        this.messageBody = messageBody;
        this.messageTitle = messageTitle;
        this.webViewUrl = webViewUrl;
        this.promo_url = promo_url;
        this.promo_code = promo_code;
        this.launch_promo = launch_promo;
    }

    public Boolean getLaunchWebView() {
        return launchWebView;
    }

    public void setLaunchWebView(Boolean launchWebView) {
        this.launchWebView = launchWebView;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
