/*
 * Text view that, besides the optional asset font gated on custom_fonts, applies a text colour
 * from the CustomFontTextView styleable whenever the layout names a colour resource. Both
 * attribute constructors apply the font first and then the colour; the one-argument constructor
 * does neither.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomFontTextView extends AppCompatTextView{
    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        if (res.getBoolean(R.bool.custom_fonts)) {
            applyCustomFont(context, attrs);
        }
        applyCustomColors(context, attrs);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        if (res.getBoolean(R.bool.custom_fonts)) {
            applyCustomFont(context, attrs);
        }
        applyCustomColors(context, attrs);
    }

    /**
     * The value of the colour resource is applied, not its entry name.
     */
    private void applyCustomColors(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);

        // index 1 of the CustomFontTextView styleable holds the color resource
        int colorId = attributeArray.getResourceId(1, -1);
        // getResourceId returns the -1 default when the attribute is missing or holds a literal
        // value instead of a resource reference, so only referenced colours are applied. Reading a
        // ColorStateList keeps state colours such as pressed or disabled.
        if (colorId != -1) {
            // apply the value of the color resource
            setTextColor(attributeArray.getColorStateList(1));
        }

        attributeArray.recycle();
    }

    /**
     * Same lookup as the colour step but at index 2: "Body" loads fonts/Body.ttf, and no attribute
     * means no change.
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
        // Each helper obtains and recycles its own TypedArray, so the two steps do not share one.
        attributeArray.recycle();
    }
}
