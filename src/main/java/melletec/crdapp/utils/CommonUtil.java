/*
 * Parses invoice summary strings into label, package and amount parts and builds summary rows from
 * them; it also loads a bitmap from a URL. A summary string holds sections split by "|", each
 * section holds lines split by "::", and each line has the form "label$package=amount".
 * getInvoiceBreakLayoutInBookingConfirmationScreen uses getSectiList and getInvoiceDetails to turn
 * such a string into inflated rows in a given layout. The separator constants are static and
 * shared by every parser here.
 */
package melletec.crdapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import melletec.crdapp.R;
import melletec.crdapp.logger.Logger;
import melletec.crdapp.model.InvoiceSummaryModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class CommonUtil {
    private static String INVOICE_SUMMARY_SECTION_SEPARATOR = "|";
    private static String INVOICE_SUMMARY_LINE_SEPARATOR = "::";
    private static String INVOICE_SUMMARY_KEY_VALUE_SEPARATOR = "=";
    /**
     * Escaped because String.split takes a regex, and an unescaped "$" is the end-of-input anchor.
     */
    private static String INVOICE_SUMMARY_LABEL_SEPARATOR = "\\$";

    /**
     * Blocks on network I/O, so it must be called off the main thread, where Android rejects
     * network calls. Returns null when the URL is malformed, the connection fails, or the stream
     * does not decode as an image.
     */
    public static Bitmap getBitmapUrl(String url) {
        Bitmap bmp = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL urlConnection = new URL(url);
            connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bmp = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the connection is disconnected. The close failure is
            // caught, so disconnect still runs.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bmp;
    }

    public static String[] getSectiList(String sections) {
        // The "\\" prefix is needed because "|" alone is regex alternation and would split between
        // every character. Trimming first keeps leading or trailing spaces off the first and last
        // sections.
        return sections.toString().trim().split("\\" + INVOICE_SUMMARY_SECTION_SEPARATOR);
    }

    /**
     * Returns the amount at index 0 and the package at index 1; both stay null unless the section
     * is a single line. For "Fare$4 Hr=500" the line splits on "=" into "Fare$4 Hr" and "500",
     * then the label splits on "$" to give package "4 Hr". A single line with no "=" throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] getMainAmountPackageetails(String sections) {
        String[] amountPackageLabels = new String[2];
        String[] lines = sections.split(INVOICE_SUMMARY_LINE_SEPARATOR);
        String[] values;
        if (lines.length == 1) {
            values = lines[0].split(INVOICE_SUMMARY_KEY_VALUE_SEPARATOR);
            amountPackageLabels[0] = values[1];
            String[] value = values[0].split(INVOICE_SUMMARY_LABEL_SEPARATOR);
            Logger.get().d("LOGTAG", "value length: " + value.length);
            if (value.length > 1) {
                amountPackageLabels[1] = value[1];
            }
        }
        return amountPackageLabels;
    }

    public static void getInvoiceBreakLayoutInBookingConfirmationScreen(LinearLayout summary_main_layout, Context context, String sectionStr, TextView[] priceBreakdownArr) {
        // The context must be an Activity, because it is cast to one to get its inflater.
        LayoutInflater inflaterInfo = ((Activity) context).getLayoutInflater();
        ArrayList<InvoiceSummaryModel> invoiceSummaryModelArrayList;
        View divider;

        /*Start:if price breakup visible main amount and package details */
        if (priceBreakdownArr != null) {
            // With a price breakdown array, the string needs at least two "|" sections. The first
            // fills the array's amount and package views at indexes 0 and 1, and the second
            // supplies the rows. Without the array, the whole string is read as one section of
            // rows.
            ArrayList<InvoiceSummaryModel> mainAmountPackageList = getInvoiceDetails(CommonUtil.getSectiList((sectionStr))[0]);
            priceBreakdownArr[0].setText(mainAmountPackageList.get(0).amount);
            priceBreakdownArr[1].setText(mainAmountPackageList.get(0).packageDetails);
            invoiceSummaryModelArrayList = getInvoiceDetails(CommonUtil.getSectiList(sectionStr)[1]);
        } else {
            invoiceSummaryModelArrayList = getInvoiceDetails(sectionStr);
        }
        /*End:if price breakup visible*/
        divider = new View(context);
        for (int i = 0; i < invoiceSummaryModelArrayList.size(); i++) {
            InvoiceSummaryModel model = invoiceSummaryModelArrayList.get(i);
            // Inflated without a parent, so the row's root layout params from XML are not applied.
            LinearLayout detailsLayout = (LinearLayout) inflaterInfo.inflate(R.layout.invoice_summary_layout, null);
            TextView labelNameTextView = (TextView) detailsLayout.findViewById(R.id.label_name);
            TextView packageLabelTextView = (TextView) detailsLayout.findViewById(R.id.package_details);
            TextView amountTextView = (TextView) detailsLayout.findViewById(R.id.amount);
            divider = detailsLayout.findViewById(R.id.divider);
            // Only the toll-and-parking row shows its divider, matched case-insensitively against
            // the string resource.
            if (model.label.equalsIgnoreCase(context.getResources().getString(R.string.toll_and_parking))) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // A service tax row folds its package text into the label, hides the package view and
            // indents the label.
            if (model.label.equalsIgnoreCase("service tax")) {
                labelNameTextView.setText(model.label + " " + model.packageDetails);
                packageLabelTextView.setVisibility(View.GONE);
                setMarginsForLayout(labelNameTextView);
            } else {
                if (model.label.equalsIgnoreCase("sub total")) {
                    labelNameTextView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                labelNameTextView.setText(model.label);
                if (TextUtils.isEmpty(model.packageDetails)) {
                    ViewManager.hideTheViews(packageLabelTextView);
                } else {
                    packageLabelTextView.setText(model.packageDetails);
                }
                // A rounding line gets the same indent as service tax.
                if (model.label.contains("Rounding") || model.label.contains("rounding")) {
                    setMarginsForLayout(labelNameTextView);
                }
            }
            if (model.label.equalsIgnoreCase("sub total")) {
                amountTextView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            amountTextView.setText(model.amount);
            summary_main_layout.addView(detailsLayout);
        }

        // After the loop this refers to the last row's divider, so no divider shows under the
        // final row.
        divider.setVisibility(View.GONE);

    }


    /*Start: The model for displaying the invoice summary details*/
    public static ArrayList<InvoiceSummaryModel> getInvoiceDetails(String sectionStr) {
        // Before splitting, each line has "@" removed, "INR" replaced by "₹" and "per Hr" replaced
        // by "/ Hr". Package details are set only when the label splits into exactly two parts on
        // "$". Parsing stops at the first line with no "=", dropping that line and every line
        // after it. For "Base$4 Hr=INR 500::Toll=INR 50::Total" the result holds two models:
        // "Base" with package "4 Hr" and amount "₹ 500", and "Toll" with amount "₹ 50".
        ArrayList<InvoiceSummaryModel> invoiceSummaryModelArrayList = new ArrayList<>();
        String[] lineArr = sectionStr.split(INVOICE_SUMMARY_LINE_SEPARATOR);

        for (int i = 0; i < lineArr.length; i++) {
            String[] tempArr = lineArr[i].replace("@", "").replace("INR", "₹").replace("per Hr", "/ Hr").split(INVOICE_SUMMARY_KEY_VALUE_SEPARATOR);
            String[] tempLabelArr = tempArr[0].split(INVOICE_SUMMARY_LABEL_SEPARATOR);
            InvoiceSummaryModel model = new InvoiceSummaryModel();
            model.label = tempLabelArr[0];
            if (tempLabelArr.length == 2) {
                model.packageDetails = tempLabelArr[1];
            }
            if (tempArr.length == 1) {
                break;
            } else {
                model.amount = tempArr[1];
                invoiceSummaryModelArrayList.add(model);
            }

        }
        return invoiceSummaryModelArrayList;
    }
    /*End: The model for displaying the invoice summary details*/

    /*Start:
     * For the set the margins for the layout dynamically
     * */
    private static void setMarginsForLayout(View textView) {
        // Replaces the view's params with wrap-content width and height, dropping any width or
        // weight set in XML, and adds a 20 pixel left margin; setMargins works in pixels, not dp.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(20, 0, 0, 0);
        textView.setLayoutParams(layoutParams);
    }
    /* End */

}
