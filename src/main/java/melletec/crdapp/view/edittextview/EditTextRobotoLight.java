/*
 * Text input field whose constructors each finish by setting its typeface to the Roboto Light font
 * loaded from app assets.
 */
package melletec.crdapp.view.edittextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextRobotoLight extends AppCompatEditText {
    EditTextRobotoLight(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextRobotoLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextRobotoLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Runs once the superclass has applied XML attributes, so this font replaces any typeface they
     * set; createFromAsset throws if the asset path is not found.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Light.ttf"));
    }
}
