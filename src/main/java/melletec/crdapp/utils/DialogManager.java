/*
 * Builds and shows two kinds of non-cancelable custom alert dialog, one with a single OK button
 * and one with Proceed and Cancel buttons. Both methods store the shown dialog in the public
 * dialog field. The button handlers dismiss it through that field, and callers can use the field
 * to close it themselves.
 */
package melletec.crdapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import melletec.crdapp.R;
import melletec.crdapp.storage.SharedPreference;

public class DialogManager {
    /**
     * Each show call overwrites this. A button handler dismisses whatever dialog the field holds
     * when the button is clicked, so one manager should show one dialog at a time.
     */
    public AlertDialog dialog = null;
    public void showCustomAlertDialogForSingleBtn(final Context context, String titleName, String messageName, final View.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside touches do not close the dialog; only its button does.
        builder.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_alert_dialog_signle_btn, null);
        builder.setView(layout);

        TextView title = (TextView) layout.findViewById(R.id.title_view);
        TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(messageName);
        // When the stored user type flag is true the title gets a grey background; otherwise it
        // keeps the colour from the layout.
        if (SharedPreference.getInstance(context).getUserType())
        {
            title.setBackgroundColor(ContextCompat.getColor(context, R.color.tool_bar_grey));
        }
        title.setText(titleName);
        Button btnOk = (Button) layout.findViewById(R.id.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before calling the caller's listener, which may be null.
                dialog.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });

        dialog = builder.create();
        dialog.show();
    }

    public void DialogForPaymentCancle(final Context context, String title, String messagetxt, View.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setCancelable(false);

        View layout = inflater.inflate(R.layout.custom_alert_dialog_two_btn, null);

        TextView title_text= (TextView) layout.findViewById(R.id.title);
        TextView message_text= (TextView) layout.findViewById(R.id.message_view);
        title_text.setText(title);
        message_text.setText(messagetxt);

        TextView proceed= (TextView) layout.findViewById(R.id.dial_police);
        TextView cencel= (TextView) layout.findViewById(R.id.cancel_sos);

        proceed.setText("Proceed");
        cencel.setText("Cancel");

        // The proceed listener is the caller's own and does not dismiss the dialog; the caller
        // must close it through the dialog field.
        proceed.setOnClickListener(onClickListener);
        cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            dialog.dismiss();
            }
        });
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
    }


}
