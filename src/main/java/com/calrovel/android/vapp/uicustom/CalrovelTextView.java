/*
 * Text view whose typeface is replaced by a bundled Roboto asset chosen from its existing bold or
 * italic style. Every constructor calls setTypeFaceFont after super, so the XML textStyle and
 * style defaults are already in place when it runs.
 */
package com.calrovel.android.vapp.uicustom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CalrovelTextView extends AppCompatTextView {

    public CalrovelTextView(Context context) {
        super(context);
        setTypeFaceFont(context);
    }

    public CalrovelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFaceFont(context);
    }

    public CalrovelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeFaceFont(context);
    }

    /**
     * Falls back to style 0 (NORMAL) when there is no typeface, which gives Roboto-Regular. For
     * example, textStyle bold|italic yields getStyle() 3 and fonts/Roboto-BoldItalic.ttf. Any
     * other value keeps tf null, and null is then passed to setTypeface.
     */
    void setTypeFaceFont(Context context) {
        Typeface tf = null;
        int style = 0;
        if (this.getTypeface() != null) {
            style = this.getTypeface().getStyle();
        }

        switch (style) {
            case Typeface.NORMAL:
                tf = Typeface.createFromAsset(context.getAssets(),
                        "fonts/Roboto-Regular.ttf");
                break;
            case Typeface.BOLD:
                tf = Typeface.createFromAsset(context.getAssets(),
                        "fonts/Roboto-Bold.ttf");
                break;
            case Typeface.ITALIC:
                tf = Typeface.createFromAsset(context.getAssets(),
                        "fonts/Roboto-Italic.ttf");
                break;
            case Typeface.BOLD_ITALIC:
                tf = Typeface.createFromAsset(context.getAssets(),
                        "fonts/Roboto-BoldItalic.ttf");
                break;
            default:
                break;
        }
        this.setTypeface(tf);
    }

}
