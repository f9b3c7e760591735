/*
 * Loads the Roboto asset each time a button is constructed and sets it as the typeface; the font
 * file must exist under assets/fonts.
 */
package melletec.crdapp.view.buttonview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that always draws in the bundled Roboto regular face.
 */
@SuppressLint("AppCompatCustomView")
public class ButtonRobotoRegular extends Button
{

    /**
     * Only the attribute constructor exists, so the button is made through layout inflation or
     * with an explicit AttributeSet.
     */
    public ButtonRobotoRegular(Context context,AttributeSet attrs)
    {
        super(context,attrs);
        init();
    }

    private void init()
    {
        Typeface customfont=Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto-Regular.ttf");
        setTypeface(customfont);
    }

}
