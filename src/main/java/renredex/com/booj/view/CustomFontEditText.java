/*
 * Text input field that takes the same optional asset font as the other custom-font views. When
 * custom_fonts is true, the attribute constructors read a font name from the CustomFontTextView
 * styleable and set the matching typeface. Built in code with only a Context, it keeps the default
 * font.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

public class CustomFontEditText extends TextInputEditText{
    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        if (res.getBoolean(R.bool.custom_fonts)) {
            applyCustomFont(context, attrs);
        }
    }

    public CustomFontEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        if (res.getBoolean(R.bool.custom_fonts)) {
            applyCustomFont(context, attrs);
        }
    }

    /**
     * Builds the asset path from the attribute value, so "Body" becomes fonts/Body.ttf; a missing
     * attribute leaves the current typeface in place.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);

        // index 2 of the CustomFontTextView styleable holds the font name
        String fontName = attributeArray.getString(2);

        if (fontName != null) {
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), String.format("fonts/%s.ttf", fontName));
            setTypeface(customFont, Typeface.NORMAL);
        }
        // Returns the pooled TypedArray so later style lookups can reuse it.
        attributeArray.recycle();
    }
}
