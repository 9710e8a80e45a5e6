/*
 * Binds the category picker dialog's title. setTitleText stores the string, sets its dirty bit and
 * asks for a rebind, and executeBindings then writes it into the private TextView in slot 1.
 * mapBindings fills eight slots: the root in 0, the title view in 1 and six views found by id in 2
 * to 7. The other views are only passed to the parent for direct use.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogPickcategoryBindingImpl extends DialogPickcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slot 1 is the title view, which is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_EditText, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.lv_master, 4);
        sViewsWithIds.put(R.id.pb_Loading, 5);
        sViewsWithIds.put(R.id.tv_SelectCategory, 6);
        sViewsWithIds.put(R.id.tv_Status, 7);
    }
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks titleText and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPickcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPickcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            // An unknown id returns false; a value that is not a String fails the cast.
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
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
        String titleText = mTitleText;
        // 0x3 covers titleText or a full refresh. Example: setTitleText("Pick one") sets 0x1, so
        // the next pass writes that text. After invalidateAll (0x2), the stored title, possibly
        // null, is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
    }
}
