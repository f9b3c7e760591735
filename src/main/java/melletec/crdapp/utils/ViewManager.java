/*
 * Stateless static helpers that apply one view property change, such as visibility, enabled state,
 * alpha, selection, clickability or colour. Each varargs method applies its change to every view
 * passed, in order, and a null element throws NullPointerException.
 */
package melletec.crdapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import melletec.crdapp.R;

public  class ViewManager {


    /**
     * Also restores full alpha, whereas disableTheViews leaves alpha unchanged.
     */
    public static void enableTheViews(View... views){
        for(View view :views){
            view.setEnabled(true);
            view.setAlpha(1);
        }
    }

    /**
     * GONE removes the view from layout, unlike invisibleTheViews, which keeps its space.
     */
    public static void hideTheViews(View... views){
        for(View view : views){
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike showViews, this also restores full alpha and enables each view.
     */
    public static void showTheViews(View... views){
        for(View view : views){
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
            view.setEnabled(true);
        }
    }

    public static void invisibleTheViews(View... views){
        for(View view : views){
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void disableTheViews(View... views) {
        for(View view : views) {
            view.setEnabled(false);
        }
    }

    public static void disableViewsColorToGrey(Context context,TextView... views){
        for (TextView textView:views) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color));
        }
    }


    public static void setBackGroundColorWhite(Context context,View... views){
        for (View textView:views) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    public static void setBackgroundColorWhiteforallView(Context context,View... views){
        for (View textView:views) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }



    /**
     * Active text is black at full alpha; inactive text is the hint colour at half alpha. A null
     * flag throws NullPointerException on unboxing.
     */
    public static void setTextColor(Context context,TextView textView,Boolean isActive){
        if(isActive){
            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            textView.setAlpha(1);
        }else{
            textView.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color));
            textView.setAlpha(0.5f);
        }
    }


    public static void setBackgroundColorYellow(Context context, View view){
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
    }


    public static void showViews(View... view){
        for(View v : view){
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void deselectTheViews(View... views) {
        for(View view : views) {
            view.setSelected(false);
        }
    }


    public static void  selectTheViews(View... views){
        for (View view : views){
            view.setSelected(true);
        }
    }

    public static void disableTheClick(View... views){
        for (View view : views){
            view.setClickable(false);
        }
    }

    public static void resetCheckedList(RadioButton... views){
        for (RadioButton rbView :views){
            rbView.setChecked(false);
        }
    }

    public static void enableTheClick(View... views){
        for (View view : views){
            view.setClickable(true);
        }
    }

    /**
     * Every view must be a TextView, or the cast throws ClassCastException. Each tag holds the
     * view's text as it is at call time.
     */
    public static void setTagToViews(View... views){
        for (View view : views){
            view.setTag(((TextView)view).getText());
        }
    }


    /**
     * Checks only this view's own flag, so a VISIBLE child of a hidden parent still counts as
     * visible.
     */
    public static boolean isVisible(View view){
        return view.getVisibility() == View.VISIBLE ? true : false;
    }

    public static void toggleViewVisibility(View view){
        // isShown also requires every ancestor to be visible and the view to be attached. So a
        // VISIBLE view under a GONE parent is set VISIBLE again rather than hidden.
        if(view.isShown()){
            view.setVisibility(View.GONE);
        }else
            view.setVisibility(View.VISIBLE);
    }
}
