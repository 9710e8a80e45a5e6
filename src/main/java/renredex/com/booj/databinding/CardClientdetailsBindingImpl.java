/*
 * Binds the client-details card layout. Its constructor maps the inflated view tree into an
 * 11-slot array, hands the named views and three included child bindings (toolbar, listing card
 * and detail content) to the base class, and schedules a first bind. Field changes and
 * invalidateAll set bits in mDirtyFlags. executeBindings then copies and clears those bits under
 * the object lock, applies the contact-pill colours and the detail's hidden top text when the
 * 0x100 bit is set, and runs each child binding. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to the three children.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CardClientdetailsBindingImpl extends CardClientdetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains the toolbar_custom include, whose binding lands in slot 6. Slot 2
        // contains card_clientlisting and det_contentview, whose bindings land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_custom"},
            new int[] {6},
            new int[] {R.layout.toolbar_custom});
        sIncludes.setIncludes(2, 
            new String[] {"card_clientlisting", "det_contentview"},
            new int[] {7, 8},
            new int[] {R.layout.card_clientlisting,
                R.layout.det_contentview});
        // Views found only by their id, not by a binding tag, get the fixed slots 9 and 10, so the
        // constructor can pick them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.details_frame, 10);
    }
    /**
     * This is the LinearLayout in slot 2 that hosts the listing card and detail includes. It is
     * kept here because the base class takes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CardClientdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 11 entries. These indices must match
        // sIncludes, sViewsWithIds and the casts in the private constructor, or a cast fails or a
        // view lands in the wrong field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardClientdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching slots 0 to 3 handled in
        // onFieldChange. Each null entry is a base-class view that this layout variant does not
        // contain.
        super(bindingComponent, root, 4
            , (renredex.com.booj.databinding.CardClientlistingBinding) bindings[7]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (renredex.com.booj.databinding.DetContentviewBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , null
            , (android.widget.FrameLayout) bindings[0]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[3]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (renredex.com.booj.databinding.ToolbarCustomBinding) bindings[6]
            );
        // Each tag is cleared, dropping the markers used while mapping, before the root gets this
        // binding's tag.
        this.coordinator.setTag(null);
        this.frameCalloutDetailsMaster.setTag(null);
        this.frameNub.setTag(null);
        this.ivNub.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textNub.setTag(null);
        setRootTag(root);
        // This sets the 0x100 bit, so the first executeBindings applies every static value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced here, not ORed. The value 0x100 alone means "bind everything",
        // and each block in executeBindings tests that bit.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbarView.invalidateAll();
        card.invalidateAll();
        detail.invalidateAll();
        // The children are invalidated before the rebind is requested, so one pass covers the
        // whole tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. Only then are the
            // children asked, in the same order they are bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (card.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id selects one setter. An unknown id leaves the state unchanged and returns
        // false. The int and boolean casts unbox, so a null or wrongly typed value throws here.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (63 == variableId) {
            setPhotoPosition((int) variable);
        }
        else if (25 == variableId) {
            setElevate((boolean) variable);
        }
        else if (12 == variableId) {
            setHideFooter((boolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((renredex.com.booj.webdata.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the four below only store the field. None of them sets a dirty bit or
     * requests a rebind.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setPhotoPosition(int photoPosition) {
        this.mPhotoPosition = photoPosition;
    }
    public void setElevate(boolean elevate) {
        this.mElevate = elevate;
    }
    public void setHideFooter(boolean hideFooter) {
        this.mHideFooter = hideFooter;
    }
    public void setViewModel(@Nullable renredex.com.booj.webdata.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent is set first, then each child, so every included layout uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        card.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the card, 1 the detail, 2 the toolbar and 3
        // the view model. Each handler sets its own bit (0x1, 0x2, 0x4 or 0x8). Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCard((renredex.com.booj.databinding.CardClientlistingBinding) object, fieldId);
            case 1 :
                return onChangeDetail((renredex.com.booj.databinding.DetContentviewBinding) object, fieldId);
            case 2 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarCustomBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((renredex.com.booj.webdata.DetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(renredex.com.booj.databinding.CardClientlistingBinding Card, int fieldId) {
        // A fieldId of 0 means the whole object changed. Only that case sets the bit, and
        // returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(renredex.com.booj.databinding.DetContentviewBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarCustomBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(renredex.com.booj.webdata.DetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfigurator2ContactPillContents = 0;
        Drawable colorConfigurator2ContactPill = null;

        // The pill colours come from static ColorConfigurator2 calls and are read only on a full
        // bind. For example, after invalidateAll dirtyFlags is 0x100, so both values are fetched.
        // After a card change alone it is 0x1, so the two locals keep 0 and null and are not used.
        if ((dirtyFlags & 0x100L) != 0) {
        //        ColorConfigurator2.getContactPillContents()
        colorConfigurator2ContactPillContents = ColorConfigurator2.getContactPillContents();
        //        ColorConfigurator2.getContactPill()
        colorConfigurator2ContactPill = ColorConfigurator2.getContactPill();
        }
        // These values are applied only on a full bind, so later partial rebinds leave these views
        // as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            this.detail.setHideTopDetailsText(true);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameNub, colorConfigurator2ContactPill);
            this.textNub.setTextColor(colorConfigurator2ContactPillContents);
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.ivNub.setImageTintList(Converters.convertColorToColorStateList(colorConfigurator2ContactPillContents));
            }
        }
        // The children are bound after this layout's own views, in a fixed order, whatever bits
        // were set.
        executeBindingsOn(toolbarView);
        executeBindingsOn(card);
        executeBindingsOn(detail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
