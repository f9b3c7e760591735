package melletec.crdapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text (icon glyphs) in the bundled Font Awesome face.
 */
@SuppressLint("AppCompatCustomView")
public class CustomFontAwesme extends TextView
{

    public CustomFontAwesme(Context context,AttributeSet attrs)
    {
        super(context,attrs);
        init();
    }

    private void init()
    {
        Typeface customfont=Typeface.createFromAsset(getContext().getAssets(),"fonts/fontawesome-webfont.ttf");
        setTypeface(customfont);
    }

}
