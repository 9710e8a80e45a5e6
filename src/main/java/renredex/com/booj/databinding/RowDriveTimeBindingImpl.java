/*
 * Maps the row_drive_time views into the base binding's fields and gives the three text views one
 * text color. The constructor collects five views, clears their tags and calls invalidateAll.
 * invalidateAll sets the single dirty bit 0x2 and schedules executeBindings. executeBindings
 * copies and clears the flags under the lock, then sets the color only when 0x2 was set.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowDriveTimeBindingImpl extends RowDriveTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider is found by its id and stored in slot 4 of the bindings array; the other
        // four slots need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowDriveTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns five views indexed by slot. The
        // private constructor casts each slot, so the index order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDriveTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The mapping tags are cleared once the views are held in fields.
        this.dtDeparture.setTag(null);
        this.dtPlace.setTag(null);
        this.dtTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x2 is the only bit executeBindings
                // tests, so any invalidation reapplies the color.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It marks no dirty bit and requests no rebind, and executeBindings
     * does not read this field.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so field-change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfigcolor_feed_text = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // The color is the static ColorConfigurator2.black_text, so all three text views
                // receive the same value.
                colorConfigcolor_feed_text = ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.dtDeparture.setTextColor(colorConfigcolor_feed_text);
            this.dtPlace.setTextColor(colorConfigcolor_feed_text);
            this.dtTime.setTextColor(colorConfigcolor_feed_text);
        }
    }
}
