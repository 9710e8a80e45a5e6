/*
 * Concrete binding for a category header row: it shows the title in a TextView, paints the root
 * RelativeLayout with the outline box, and forwards clicks on the expand icon to the view
 * contract. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * affected views. Bit 0x2 marks the title, 0x4 the contract, and 0x8 a full refresh set by
 * invalidateAll.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.webdata.FavoritesContract;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RowListingcategoryBindingImpl extends RowListingcategoryBinding implements OnClickListener.Listener {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    // Views with Ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with the
     * full-refresh bit only.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback14;


    public RowListingcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout, which the private constructor reads as
        // index 0 the root, 1 the icon and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowListingcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the view tags the lookup relied on, so stale tags stay off the views afterwards.
        this.ivFavoriteCategoryExpand.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Maps a numeric variable id to its setter and returns false for any id it does not know,
     * leaving all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (58 == variableId) {
            setCategoryTitle((String) variable);
        }
        else if (57 == variableId) {
            setViewContract((FavoritesContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
     * reads the outline box from a static ColorConfigurator2 method rather than this field.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    public void setCategoryTitle(@Nullable String CategoryTitle) {
        this.mCategoryTitle = CategoryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setViewContract(@Nullable FavoritesContract.View ViewContract) {
        this.mViewContract = ViewContract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // No view reads the contract during binding, so bit 0x4 matches neither mask in
        // executeBindings; the click handler reads mViewContract when a click occurs.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = mCategoryTitle;
        FavoritesContract.View viewContract = mViewContract;

        // Mask 0xa covers a title change (0x2) or a full refresh (0x8), so after setCategoryTitle
        // alone, flags 0x2 & 0xa is nonzero and the text updates.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
        }
        // Listener and background are set only on a full refresh, since neither depends on a
        // variable that changes later.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivFavoriteCategoryExpand.setOnClickListener(mCallback14);
            ViewBindingAdapter.setBackground(this.mboundView0, ColorConfigurator2.getOutlineBox());
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewContract != null
        boolean viewContractJavaLangObjectNull = false;
        // viewContract
        FavoritesContract.View viewContract = mViewContract;
        // categoryTitle
        java.lang.String categoryTitle = mCategoryTitle;



        // Reads both fields into locals first; the title may still be null, and a click with no
        // contract set is ignored.
        viewContractJavaLangObjectNull = (viewContract) != (null);
        if (viewContractJavaLangObjectNull) {




            viewContract.categoryHeaderClick(categoryTitle);
        }
    }
}
