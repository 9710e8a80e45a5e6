/*
 * Concrete binding for the rating row. The constructor maps the inflated views into a five-slot
 * array, passes them to the base class and schedules a first bind. A long bitmask, mDirtyFlags,
 * records pending work under the object's lock, and executeBindings takes it, clears it and
 * applies the text colors. Only bit 0x4, which invalidateAll sets, drives any view change, so the
 * two variable setters store their values without queuing a rebind.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.RatingWidget;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AnimationUtils;

public class RowRatingWidgetBindingImpl extends RowRatingWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id go to fixed slots: divider to 3 and rating_widget to 4. Slots 0 to
        // 2 (root, name and score) are filled by mapBindings without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.divider, 3);
        sViewsWithIds.put(renredex.com.booj.R.id.rating_widget, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowRatingWidgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowRatingWidgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (RatingWidget) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views' tags are cleared once mapping is done, and setRootTag lets the binding
        // be found again from the root view.
        this.mboundView0.setTag(null);
        this.ratingName.setTag(null);
        this.ratingScore.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can safely touch both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 is the only bit that executeBindings tests, so
                // this amounts to a full refresh.
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than 137 or 32 returns false; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (32 == variableId) {
            setAnimUtil((AnimationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setAnimUtil(@Nullable AnimationUtils AnimUtil) {
        this.mAnimUtil = AnimUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means an invalidateAll that races with
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blackTextColor = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // read ColorConfigurator2.black_text
            blackTextColor = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both views get the static black_text value; nothing stored through setColorConfig2
            // is read here.
            this.ratingName.setTextColor(blackTextColor);
            this.ratingScore.setTextColor(blackTextColor);
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll replaces this all-ones
     * value with 0x4 before any bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
