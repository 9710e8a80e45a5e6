/*
 * Binds the wide-screen client-details layout, which adds a ViewPager filmstrip and percent-based
 * frames. Dirty bits in mDirtyFlags drive executeBindings, and the three included bindings are
 * invalidated, checked and run alongside this one, in toolbar, detail, card order.
 * setPhotoPosition and setViewModel mark bits (0x20 and 0x8) and request a rebind. setViewModel
 * also registers the model as observable slot 3. executeBindings uses those bits to swap the
 * filmstrip's page listener and to set up the gallery through CalloutViewModel.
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

public class CardClientdetailsBindingSw600dpImpl extends CardClientdetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. Slot 2 contains the det_contentview and card_clientlisting
        // includes, whose bindings go to slots 8 and 9. Slot 1 contains the toolbar, whose binding
        // goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"det_contentview", "card_clientlisting"},
            new int[] {8, 9},
            new int[] {R.layout.det_contentview,
                R.layout.card_clientlisting});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_custom"},
            new int[] {7},
            new int[] {R.layout.toolbar_custom});
        // The views found only by id, frame_filmstrip and frameParent, go to slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_filmstrip, 10);
        sViewsWithIds.put(R.id.frameParent, 11);
    }

    public CardClientdetailsBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match sIncludes, sViewsWithIds and the slot casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardClientdetailsBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null stands for a base-class view that this layout does not contain. Every other
        // cast must agree with the type inflated at that slot.
        super(bindingComponent, root, 4
            , (renredex.com.booj.databinding.CardClientlistingBinding) bindings[9]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (renredex.com.booj.databinding.DetContentviewBinding) bindings[8]
            , null
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.percent.PercentRelativeLayout) bindings[10]
            , (android.support.percent.PercentRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.widget.TextView) bindings[6]
            , (renredex.com.booj.databinding.ToolbarCustomBinding) bindings[7]
            );
        this.coordinator.setTag(null);
        this.filmstrip.setTag(null);
        this.frameCalloutDetailsMaster.setTag(null);
        this.frameMapListMain.setTag(null);
        this.frameNub.setTag(null);
        this.ivNub.setTag(null);
        this.textNub.setTag(null);
        setRootTag(root);
        // This sets 0x100, so the first pass binds the colours, the page listener and the gallery.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of both the 0x108 and 0x128 masks, so a full invalidation also
                // reruns the listener swap and the gallery setup.
                mDirtyFlags = 0x100L;
        }
        toolbarView.invalidateAll();
        detail.invalidateAll();
        card.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch works as in the narrow layout. An unknown id returns false, and the unboxing
        // casts throw on a null or wrongly typed value.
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
     * colorConfig2, elevate and hideFooter only store their field. No bit is set and no rebind is
     * requested.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setPhotoPosition(int photoPosition) {
        // Bit 0x20 is covered only by the 0x128 mask, so a new position reruns setCalloutGallery
        // without touching the page listener. notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        this.mPhotoPosition = photoPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setElevate(boolean elevate) {
        this.mElevate = elevate;
    }
    public void setHideFooter(boolean hideFooter) {
        this.mHideFooter = hideFooter;
    }
    public void setViewModel(@Nullable renredex.com.booj.webdata.DetailsViewModel ViewModel) {
        // Registering in slot 3 replaces any earlier model's registration. Later change
        // notifications from this model reach onChangeViewModel and set 0x8 again.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
        card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the card, detail, toolbar and view model, which set 0x1, 0x2, 0x4 and
        // 0x8 in turn. Only a whole-object change (fieldId 0) returns true.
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
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfigurator2ContactPillContents = 0;
        int photoPosition = 0;
        Drawable colorConfigurator2ContactPill = null;
        renredex.com.booj.webdata.DetailsViewModel viewModel = null;

        // read photoPosition
        photoPosition = this.mPhotoPosition;
        // The colour values come from static ColorConfigurator2 calls and are fetched only on a
        // full bind. photoPosition and viewModel are read on every pass but used only when their
        // masks match.
        if ((dirtyFlags & 0x100L) != 0) {
        //        ColorConfigurator2.getContactPillContents()
        colorConfigurator2ContactPillContents = ColorConfigurator2.getContactPillContents();
        //        ColorConfigurator2.getContactPill()
        colorConfigurator2ContactPill = ColorConfigurator2.getContactPill();
        }
        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0x100L) != 0) {
            this.detail.setHideTopDetailsText(true);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameNub, colorConfigurator2ContactPill);
            this.textNub.setTextColor(colorConfigurator2ContactPillContents);
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.ivNub.setImageTintList(Converters.convertColorToColorStateList(colorConfigurator2ContactPillContents));
            }
        }
        // Trace: setViewModel leaves 0x8, and 0x8 & 0x108 is nonzero, so the previous listener is
        // removed and the new model added. A position change alone gives 0x20, which misses this
        // mask. Removing first keeps at most one model listener on the filmstrip across model
        // swaps.
        if ((dirtyFlags & 0x108L) != 0) {
            this.filmstrip.removeOnPageChangeListener(mBoundPageListener);
            this.filmstrip.addOnPageChangeListener(viewModel);
            mBoundPageListener = viewModel;
        }
        // The 0x128 mask covers a full bind, a model change (0x8) and a position change (0x20).
        // For example, 0x20 & 0x128 is 0x20, so the gallery is set again for the new position with
        // the current model.
        if ((dirtyFlags & 0x128L) != 0) {
            renredex.com.booj.webdata.CalloutViewModel.setCalloutGallery(this.filmstrip, viewModel, photoPosition);
        }
        // The children run last, on every pass, in the same order as invalidateAll.
        executeBindingsOn(toolbarView);
        executeBindingsOn(detail);
        executeBindingsOn(card);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // The page listener last added to filmstrip, removed before the next one is added.
    private android.support.v4.view.ViewPager.OnPageChangeListener mBoundPageListener;
}
