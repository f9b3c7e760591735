/*
 * Text input field whose constructors each finish by setting its typeface to the Roboto Regular
 * font loaded from app assets.
 */
package melletec.crdapp.view.edittextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextRobotoRegular extends AppCompatEditText {
    EditTextRobotoRegular(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextRobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Runs after super has applied XML attributes, so this font wins over any typeface set there;
     * each instance reads the asset anew, and createFromAsset throws if it is missing.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Regular.ttf"));
    }
}
