/*
 * Fills a notification row: a title and two subtexts go into three TextViews, and each subtext
 * view is hidden when its string is null. Setters store a value, set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock and updates only the matching
 * views. The text colour comes from the static field ColorConfigurator2.black_text and is applied
 * only on a full refresh. The colour config passed to setColorConfig2 is stored and nothing more.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RowNotificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: none of the values are observables, so onFieldChange has nothing
        // to handle and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of masks 0x12, 0x14 and 0x18, so a full invalidate rewrites the
                // title, both subtexts and the text colours.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and any other id returns false; a
        // non-String value for a text id fails at the cast.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (116 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setSubtext((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setSubtext2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
        // a new colour config changes nothing on screen.
        this.mColorConfig2 = ColorConfig2;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 only triggers the title text update, mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setSubtext(@Nullable java.lang.String Subtext) {
        this.mSubtext = Subtext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setSubtext2(@Nullable java.lang.String Subtext2) {
        this.mSubtext2 = Subtext2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2Black_text = 0;
        java.lang.String title = mTitle;
        java.lang.String subtext = mSubtext;
        java.lang.String subtext2 = mSubtext2;
        int subtext2StringNullVISIBLEGONE = 0;
        int stringSubtextNullVISIBLEGONE = 0;

        // The colour is read only on a full refresh (0x10), so setTitle or setSubtext later never
        // recolours the text.
        if ((dirtyFlags & 0x10L) != 0) {



                // read ColorConfigurator2.black_text
                colorConfig2Black_text = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read (subtext) == (null)
                stringSubtextNullVISIBLEGONE = ((subtext) == (null)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read (subtext2) == (null)
                subtext2StringNullVISIBLEGONE = ((subtext2) == (null)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the title and the first subtext get this colour; mboundView3 keeps the colour
            // from its layout.
            this.mboundView1.setTextColor(colorConfig2Black_text);
            this.mboundView2.setTextColor(colorConfig2Black_text);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(stringSubtextNullVISIBLEGONE);
            // The subtext goes through BindingHelper.bindHtmlText, not a plain setText, so it is
            // shown as HTML.
            renredex.com.booj.view.BindingHelper.bindHtmlText(this.mboundView2, subtext);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Visibility and text for the second subtext follow bit 0x8 or a full refresh, like
            // the first subtext does with 0x4.
            this.mboundView3.setVisibility(subtext2StringNullVISIBLEGONE);
            renredex.com.booj.view.BindingHelper.bindHtmlText(this.mboundView3, subtext2);
        }
    }
}
