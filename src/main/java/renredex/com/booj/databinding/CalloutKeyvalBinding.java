/*
 * Abstract base for the key and value row. It keeps the container and the two custom-font text
 * views and declares setters for the key, the value, the color config and end padding. A subclass
 * supplies the setters and the views, and inflate is the way to obtain one from the callout_keyval
 * layout.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for callout_keyval, one key and value row of a listing callout.
 */
public abstract class CalloutKeyvalBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CustomFontTextView tvKeyText;
    public final CustomFontTextView tvValueText;
    /**
     * Key and value strings; both setters accept null.
     */
    @Bindable
    protected String mCellKey;
    @Bindable
    protected String mCellValue;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected boolean mPadEnd;

    protected CalloutKeyvalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , CustomFontTextView tvKeyText
            , CustomFontTextView tvValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvKeyText = tvKeyText;
        this.tvValueText = tvValueText;
    }

    public abstract void setCellKey(@Nullable String CellKey);

    public abstract void setCellValue(@Nullable String CellValue);

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    public abstract void setPadEnd(boolean PadEnd);

    @NonNull
    public static CalloutKeyvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.callout_keyval, root, attachToRoot);
    }
}
