/*
 * A TextView that loads the bold Montserrat font from the app assets and sets it as its typeface,
 * right after each constructor's superclass setup.
 */
package melletec.crdapp.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomFontMontserratBold extends TextView
{

    CustomFontMontserratBold(Context context)
    {
        super(context);
        init(context,null,0);
    }

    public CustomFontMontserratBold(Context context,AttributeSet attrs)
    {
        super(context,attrs);
        // init runs after super has applied the layout attributes, so any typeface, textStyle or
        // fontFamily given in XML is replaced by the asset font.
        init(context,attrs,0);
    }

    public CustomFontMontserratBold(Context context,AttributeSet attrs,int style)
    {
        super(context,attrs,style);
        init(context,attrs,style);
    }

    private void init(Context context,AttributeSet attrs,int style)
    {

        // The font file is read anew for every view, since nothing is cached, and the path must
        // match the file under assets exactly.
        Typeface customfont=Typeface.createFromAsset(getContext().getAssets(),"fonts/montserrat-bold.ttf");
        setTypeface(customfont);
    }

}
