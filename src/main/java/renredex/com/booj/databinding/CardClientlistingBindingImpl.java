/*
 * Binds a client-listing card layout to a CalloutViewModel, a photo position and an elevate flag,
 * and passes the view model on to an included listing-text binding. Setters and observed-field
 * callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes a snapshot of
 * those bits, clears them, and then updates only the views whose bit masks overlap the snapshot.
 * The view model is also attached to the ViewPager as its page-change listener, and both click
 * callbacks use it to open listing details. invalidateAll sets bit 0x80, which every mask in
 * executeBindings includes, so a full pass redoes every view update.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CardClientlistingBindingImpl extends CardClientlistingBinding implements OnClickListener.Listener {

    /**
     * Describes the nine binding slots: slot 1 hosts the included det_listingtext layout, and that
     * layout's binding is placed in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 5 through 8, so mapBindings locates these views by id rather
     * than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"det_listingtext"},
            new int[] {4},
            new int[] {R.layout.det_listingtext});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_GalleryParent, 5);
        sViewsWithIds.put(R.id.frame_GalleryScaled, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.bannerTextRV, 8);
    }
    /**
     * Click handler for the ViewPager, routed to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Click handler for the card, routed to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    // The view model currently attached to the pager as its page-change listener.
    @Nullable
    private CalloutViewModel mPageChangeViewModel;

    /**
     * Bit set of pending changes, guarded by this object's lock: 0x1 photo text field, 0x2
     * included binding, 0x4 view model, 0x8 photo position, 0x10 elevate, 0x80 everything. The
     * higher bits are set only on the local copy in executeBindings, to record which branch a
     * condition took. The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    
    public CardClientlistingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-element array in slot order; the private
        // constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardClientlistingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the photo text field, 1 for the included binding and 2 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (CardView) bindings[0]
            , (DetListingtextBinding) bindings[4]
            , (PercentFrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (ViewPager) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other use.
        this.cardview.setTag(null);
        this.layoutCalloutContents.setTag(null);
        this.tvGalleryPosition.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Schedules the first full pass, so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the included binding, so it rebinds in the same cycle.
        dtListingtext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if either this binding or the included one has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dtListingtext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPhotoPosition((int) variable);
        }
        else if (25 == variableId) {
            setElevate((boolean) variable);
        }
        else if (119 == variableId) {
            setHideBanner((boolean) variable);
        }
        else if (18 == variableId) {
            setRevealXButton((boolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((CalloutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setPhotoPosition(2) sets 0x8, so the next pass matches only the 0x8c mask. It calls
     * setCalloutGallery with position 2 and leaves the card and the text untouched.
     */
    public void setPhotoPosition(int PhotoPosition) {
        this.mPhotoPosition = PhotoPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setElevate(boolean Elevate) {
        this.mElevate = Elevate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHideBanner(boolean HideBanner) {
        this.mHideBanner = HideBanner;
    }
    public void setRevealXButton(boolean RevealXButton) {
        this.mRevealXButton = RevealXButton;
    }
    public void setViewModel(@Nullable CalloutViewModel viewModel) {
        // Moves observation slot 2 to the new view model before storing it, so the model's change
        // notifications reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        dtListingtext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoTextField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDtListingtext((DetListingtextBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CalloutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoTextField(ObservableField<String> ViewModelPhotoTextField, int fieldId) {
        // Reacts only to field id 0; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtListingtext(DetListingtextBinding DtListingtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets the same bit 0x4 as setViewModel, so the
     * gallery, listener and text branches run again.
     */
    private boolean onChangeViewModel(CalloutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears it under the lock, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhotoTextFieldGet = null;
        int photoPosition = mPhotoPosition;
        float elevateCornerRadius = 0f;
        ObservableField<String> viewModelPhotoTextField = null;
        boolean elevate = mElevate;
        float elevateCardElevation = 0f;
        boolean viewModelHasClientListing = false;
        boolean showPhotoText = false;
        int photoTextVisibility = 0;
        CalloutViewModel viewModel = mViewModel;

        // Runs when elevate changes or on a full pass, and picks the card elevation and corner
        // radius from dimensions; when elevate is false, both use spacing_zero.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(elevate) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read Elevate ? @dimen/spacing_small : @dimen/spacing_zero
            elevateCardElevation = elevate ? this.cardview.getResources().getDimension(R.dimen.spacing_small) : this.cardview.getResources().getDimension(R.dimen.spacing_zero);
            // read Elevate ? @dimen/cardCornerRadius : @dimen/spacing_zero
            elevateCornerRadius = elevate ? this.cardview.getResources().getDimension(R.dimen.cardCornerRadius) : this.cardview.getResources().getDimension(R.dimen.spacing_zero);
        }
        // 0x8d covers the view model, photo text and photo position bits, but only the 0x85 part
        // inside it reads the view model.
        if ((dirtyFlags & 0x8dL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                    // With a null view model, the text field stays null and hasClientListing stays
                    // false, so the text ends up hidden.
                    if (viewModel != null) {
                        // read viewModel.photoTextField
                        viewModelPhotoTextField = viewModel.photoTextField;
                        // read viewModel.hasClientListing()
                        viewModelHasClientListing = viewModel.hasClientListing();
                    }
                    // Points observation slot 0 at the current text field, so later changes to
                    // that field set bit 0x1.
                    updateRegistration(0, viewModelPhotoTextField);
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelHasClientListing) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if (viewModelPhotoTextField != null) {
                    // read viewModel.photoTextField.get()
                    viewModelPhotoTextFieldGet = viewModelPhotoTextField.get();
                }
            }
        }
        // Bit 0x8000 is set just above only when hasClientListing() returned true, so the text is
        // null-checked only for client listings.
        if ((dirtyFlags & 0x8000L) != 0) {
                showPhotoText = viewModelPhotoTextFieldGet != null;
        }
        if ((dirtyFlags & 0x85L) != 0) {

                // the photo position text is shown only for a client listing that has a text
                showPhotoText = viewModelHasClientListing && showPhotoText;
            if((dirtyFlags & 0x85L) != 0) {
                if(showPhotoText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Example: a client listing with non-null text gives VISIBLE; null text or a
            // non-client listing gives GONE.
            photoTextVisibility = showPhotoText ? View.VISIBLE : View.GONE;
        }

        // Runs only on a full pass, which includes the one scheduled by the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardview.setOnClickListener(mCallback24);
            this.viewpager.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.cardview.setRadius(elevateCornerRadius);
            this.cardview.setCardElevation(elevateCardElevation);
            this.cardview.setUseCompatPadding(elevate);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.dtListingtext.setViewModel(viewModel);
            // Detaches the previous view model first; otherwise, replacing the view model would
            // leave the old one receiving page changes as well.
            if (mPageChangeViewModel != null) {
                this.viewpager.removeOnPageChangeListener(mPageChangeViewModel);
            }
            this.viewpager.addOnPageChangeListener(viewModel);
            mPageChangeViewModel = viewModel;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvGalleryPosition, viewModelPhotoTextFieldGet);
            this.tvGalleryPosition.setVisibility(photoTextVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // Runs when either the view model or the photo position changes, so the gallery is
            // reconfigured with both current values together.
            CalloutViewModel.setCalloutGallery(this.viewpager, viewModel, photoPosition);
        }
        // Applies the included binding's pending changes, including the view model set above,
        // within this same pass.
        executeBindingsOn(dtListingtext);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CalloutViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the card and 2 is the ViewPager. Both open listing details for the view
        // model's client listing, and both do nothing when no view model is set; the local copy
        // keeps a concurrent setViewModel from changing the reference between the check and the
        // call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.launchListingDetails(callbackArg_0, viewModel.getClientListing());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.launchListingDetails(callbackArg_0, viewModel.getClientListing());
                }
                break;
            }
        }
    }
}
