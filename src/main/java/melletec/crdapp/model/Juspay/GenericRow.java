/*
 * One flat record for an entry in a payment-method list. Its kind is held in type_index and
 * compared against the constants below, and listNb can nest child rows of the same class. Rows
 * travel between Android components as Parcelables: writeToParcel and the Parcel constructor move
 * all nineteen fields in one fixed order, and CREATOR rebuilds rows, nested lists included,
 * through that constructor. isSelected is a mutable selection flag that is carried in the parcel
 * along with the data fields.
 */
package melletec.crdapp.model.Juspay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GenericRow implements Parcelable{
    /**
     * Kind codes for type_index; this class only needs them to be distinct. A new GenericRow has
     * type_index 0, which equals CARD until setType_index changes it.
     */
    public static final int HEADER = 11;
    public static final int UPI = 14;
    public static final int WALLET = 12;
    public static final int CARD = 0;
    public static final int ADD_CARD = 1;
    public static final int NB = 15;
    public static final int AMEX = 16;

    private int type_index;

    private String name_on_card;
    private String payment_method_type;
    private boolean expired;
    private String nickname;
    private String card_type;
    private String payment_method;

    private String description;

    private boolean isSelected;

    private String card_number;
    private String card_exp_month;

    /**
     * Child rows go out with writeTypedList and come back with createTypedArrayList(CREATOR), so
     * nesting can go to any depth, and a null list stays null after a round trip.
     */
    private List<GenericRow> listNb;
    private String card_token;
    private String card_reference;

    private String card_fingerprint;
    private String card_isin;
    private String card_exp_year;
    private String card_issuer;
    private String card_brand;

    /**
     * Leaves every field at null, false or 0 for callers to fill through the setters.
     */
    public GenericRow()
    {

    }




    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch does not fail;
     * it shifts every later value into the wrong field.
     */
    protected GenericRow(Parcel in) {

        card_token = in.readString();
        card_reference = in.readString();
        card_number = in.readString();
        card_isin = in.readString();
        card_exp_year = in.readString();
        card_exp_month = in.readString();
        card_type = in.readString();
        card_issuer = in.readString();
        card_brand = in.readString();
        nickname = in.readString();
        name_on_card = in.readString();
        // Booleans travel as one byte, and any byte other than zero reads back as true.
        expired = in.readByte() != 0;
        card_fingerprint = in.readString();
        isSelected = in.readByte() != 0;
        payment_method_type = in.readString();
        payment_method = in.readString();
        description = in.readString();
        type_index = in.readInt();
        // Each child is built by this same constructor through CREATOR, so the nested list is read
        // recursively.
        listNb = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable requires this public static field under exactly this name; the platform looks it
     * up to unmarshal rows.
     */
    public static final Creator<GenericRow> CREATOR = new Creator<GenericRow>() {
        @Override
        public GenericRow createFromParcel(Parcel in) {
            return new GenericRow(in);
        }

        @Override
        public GenericRow[] newArray(int size) {
            return new GenericRow[size];
        }
    };

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getCard_reference() {
        return card_reference;
    }

    public void setCard_reference(String card_reference) {
        this.card_reference = card_reference;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_isin() {
        return card_isin;
    }

    public void setCard_isin(String card_isin) {
        this.card_isin = card_isin;
    }

    public String getCard_exp_year() {
        return card_exp_year;
    }

    public void setCard_exp_year(String card_exp_year) {
        this.card_exp_year = card_exp_year;
    }

    public String getCard_exp_month() {
        return card_exp_month;
    }

    public void setCard_exp_month(String card_exp_month) {
        this.card_exp_month = card_exp_month;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_issuer() {
        return card_issuer;
    }

    public void setCard_issuer(String card_issuer) {
        this.card_issuer = card_issuer;
    }

    public String getCard_brand() {
        return card_brand;
    }

    public void setCard_brand(String card_brand) {
        this.card_brand = card_brand;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName_on_card() {
        return name_on_card;
    }

    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getCard_fingerprint() {
        return card_fingerprint;
    }

    public void setCard_fingerprint(String card_fingerprint) {
        this.card_fingerprint = card_fingerprint;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPayment_method_type() {
        return payment_method_type;
    }

    public void setPayment_method_type(String payment_method_type) {
        this.payment_method_type = payment_method_type;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType_index() {
        return type_index;
    }

    public void setType_index(int type_index) {
        this.type_index = type_index;
    }

    public List<GenericRow> getListNb() {
        return listNb;
    }

    public void setListNb(List<GenericRow> listNb) {
        this.listNb = listNb;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order of these writes is the format shared with the Parcel constructor, so a new
        // field must be added at the same position in both.
        dest.writeString(card_token);
        dest.writeString(card_reference);
        dest.writeString(card_number);
        dest.writeString(card_isin);
        dest.writeString(card_exp_year);
        dest.writeString(card_exp_month);
        dest.writeString(card_type);
        dest.writeString(card_issuer);
        dest.writeString(card_brand);
        dest.writeString(nickname);
        dest.writeString(name_on_card);
        // Written as 1 or 0, so the reader's != 0 test gives back the same value.
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeString(card_fingerprint);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(payment_method_type);
        dest.writeString(payment_method);
        dest.writeString(description);
        dest.writeInt(type_index);
        // Writes the child count, or -1 when listNb is null, and then each child through its own
        // writeToParcel.
        dest.writeTypedList(listNb);
    }
}
