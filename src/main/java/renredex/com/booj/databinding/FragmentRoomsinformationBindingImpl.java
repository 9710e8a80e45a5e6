/*
 * Binds the rooms-information layout, whose root LinearLayout holds two included layouts: a
 * standard toolbar and a rooms-category section, each with its own binding. The class has no
 * variables of its own, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly pass the work on to the two child bindings. The bits in mDirtyFlags
 * record whether either child changed or everything was invalidated. The constructor maps the
 * views and then calls invalidateAll, so the first pass after construction does a full bind.
 */
package renredex.com.booj.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRoomsinformationBindingImpl extends FragmentRoomsinformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, and indexes 1 and 2 receive the
        // toolbar and rooms-category bindings included under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard", "det_roomscategory"},
            new int[] {1, 2},
            new int[] {renredex.com.booj.R.layout.toolbar_standard,
                renredex.com.booj.R.layout.det_roomscategory});
        // No view is looked up by id; every slot is filled from a tag or an include.
        sViewsWithIds = null;
    }

    public FragmentRoomsinformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array in the order sIncludes
        // describes, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRoomsinformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields; onFieldChange routes 0 to the
        // rooms-category binding and 1 to the toolbar.
        super(bindingComponent, root, 2
            , (renredex.com.booj.databinding.DetRoomscategoryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[1]
            );
        // Clears the tag that the mapping step used to find the root layout.
        this.roomsInfoLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; bits 0x1 and 0x2 are set only when a child
                // changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their views are rewritten on the parent's next
        // pass.
        toolbarView.invalidateAll();
        roomsCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller that waits on
        // hasPendingBindings also waits for both includes.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (roomsCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layouts the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        roomsCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomsCategory((renredex.com.booj.databinding.DetRoomscategoryBinding) object, fieldId);
            case 1 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty; any other field id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onChangeRoomsCategory(renredex.com.booj.databinding.DetRoomscategoryBinding RoomsCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass only runs the pending work of the two includes,
        // toolbar first.
        executeBindingsOn(toolbarView);
        executeBindingsOn(roomsCategory);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
