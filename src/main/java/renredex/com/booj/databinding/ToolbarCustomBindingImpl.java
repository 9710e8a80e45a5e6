/*
 * Binds a toolbar layout (app bar, toolbar, two address text views and favorite-star, hide-listing
 * and share image buttons) to a few plain variables and a CalloutViewModel. Setters and the
 * observable-change handlers only record bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, recomputes just the values whose inputs changed and pushes
 * them to the views. Taps on the favorite-star and hide-listing buttons come back through the two
 * callback listeners into _internalCallbackOnClick, which calls the view model. All reads and
 * writes of mDirtyFlags are made while holding the binding's own lock.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.view.BindingHelper;
import renredex.com.booj.webdata.CalloutViewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so the two click listeners built in the constructor can pass
 * taps back here, tagged with their source id.
 */
public class ToolbarCustomBindingImpl extends ToolbarCustomBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bindings, so hasPendingBindings only needs to check
     * this object's own dirty bits.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 7, 8 and 9 of the bindings array; these views are found by
        // id, while slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.back_btn, 8);
        sViewsWithIds.put(R.id.header, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    /**
     * Click listener for the hide-listing button; it reports source id 2 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Click listener for the favorite-star button; it reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ToolbarCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, one slot per tagged or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register, matching ids 0 to 7
        // used by updateRegistration and onFieldChange; the casts map array slots onto the
        // superclass fields in its constructor order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (renredex.com.booj.view.CustomFontTextView) bindings[2]
            , (renredex.com.booj.view.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        // The binding tags are cleared once the views have been matched to their slots.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarIvFavoriteStar.setTag(null);
        this.toolbarIvHideListing.setTag(null);
        this.toolbarIvShare.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback42 = new renredex.com.booj.generated.callback.OnClickListener(this, 2);
        mCallback41 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2000 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is included in every mask tested in executeBindings, so after this call
                // the next pass recomputes and reapplies every value.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bits from setters whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id forwards to its typed setter; an unknown id makes the method return false
        // so the caller can tell the variable does not belong to this layout.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (130 == variableId) {
            // Passing null for this id or the three integer ids below throws a
            // NullPointerException when the value is unboxed.
            setHideButtons((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (112 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (103 == variableId) {
            setViewModel((renredex.com.booj.webdata.CalloutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setHideButtons(boolean HideButtons) {
        this.mHideButtons = HideButtons;
        synchronized(this) {
            // 0x200 is matched only by the 0x2200 mask, so this change reapplies the visibility of
            // the three buttons and nothing else.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable id 130 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0x400 is matched only by the 0x2400 mask, which sets the root app bar visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        // Stores only; no dirty bit is set and no rebind is requested, as in setBackground below.
        this.mColor = Color;
    }
    @Override
    public void setBackground(int Background) {
        this.mBackground = Background;
    }
    @Override
    public void setViewModel(@Nullable renredex.com.booj.webdata.CalloutViewModel ViewModel) {
        // Slot 7 moves the change listener from the previous view model to the new one, so later
        // whole-object or id 123 changes reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask, so a new view model causes all
            // listing-derived values to be read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the caller a
        // rebind is needed, and an unexpected slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFavoriteToggleInProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClientListingObservableField((android.databinding.ObservableField<renredex.com.booj.listings.ClientListing>) object, fieldId);
            case 2 :
                return onChangeViewModelGetClientListing((renredex.com.booj.listings.ClientListing) object, fieldId);
            case 3 :
                return onChangeViewModelMDismissedToggleInProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelClientListingObservableFieldGet((renredex.com.booj.listings.ClientListing) object, fieldId);
            case 5 :
                return onChangeViewModelGetClientListingIsListingFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelClientListingObservableFieldIsListingFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((renredex.com.booj.webdata.CalloutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFavoriteToggleInProgress(android.databinding.ObservableBoolean ViewModelMFavoriteToggleInProgress, int fieldId) {
        // fieldId 0 signals a change of the whole observable; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListingObservableField(android.databinding.ObservableField<renredex.com.booj.listings.ClientListing> ViewModelClientListingObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks the listing holder itself as changed, which re-runs the 0x20d2
                    // and 0x2092 groups.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClientListing(renredex.com.booj.listings.ClientListing ViewModelGetClientListing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-runs the getClientListing group (0x2084) and the hide-listing
                    // enable group (0x20ad).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDismissedToggleInProgress(android.databinding.ObservableBoolean ViewModelMDismissedToggleInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 re-runs the groups that depend on the dismiss toggle state, via
                    // masks 0x209b and 0x20ad.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListingObservableFieldGet(renredex.com.booj.listings.ClientListing ViewModelClientListingObservableFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 marks the listing held in the observable field as changed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClientListingIsListingFavorite(android.databinding.ObservableBoolean ViewModelGetClientListingIsListingFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 re-runs the hide-listing enable group (0x20ad) through the favorite
                    // state of getClientListing().
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListingObservableFieldIsListingFavorite(android.databinding.ObservableBoolean ViewModelClientListingObservableFieldIsListingFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 re-runs only the 0x20d2 group: favorite-star image and hide-listing
                    // tint.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(renredex.com.booj.webdata.CalloutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the view model invalidates everything that reads
                    // from it, the same as setting a new one.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // property change that affects getClientListing()
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The low bits name changed inputs; bits from 0x4000 upward are set only on this local
        // copy to record which side of each condition was taken, so later steps read just the
        // values that side needs.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideButtons = mHideButtons;
        int visibility = mVisibility;
        CalloutViewModel viewModel = mViewModel;
        int colorToolbarBG = 0;
        int colorToolbarContents = 0;
        int hideButtonsVisibility = 0;
        ObservableBoolean viewModelMFavoriteToggleInProgress = null;
        boolean viewModelMFavoriteToggleInProgressGet = false;
        ObservableField<ClientListing> viewModelClientListingObservableField = null;
        ClientListing viewModelClientListingObservableFieldGet = null;
        boolean viewModelClientListingObservableFieldGetIsDismissed = false;
        ObservableBoolean viewModelClientListingObservableFieldIsListingFavorite = null;
        boolean viewModelClientListingObservableFieldIsListingFavoriteGet = false;
        Drawable favoriteStarDrawable = null;
        ClientListing viewModelGetClientListing = null;
        boolean viewModelGetClientListingGetIsDismissed = false;
        Drawable hideListingDrawable = null;
        boolean viewModelHasClientListing = false;
        ObservableBoolean viewModelGetClientListingIsListingFavorite = null;
        boolean viewModelGetClientListingIsListingFavoriteGet = false;
        int colorWhite = 0;
        int colorWhiteDim = 0;
        int hideListingTint = 0;
        int favoriteStarTint = 0;
        boolean canFavorite = false;
        boolean canHideListing = false;
        boolean viewModelClientListingObservableFieldGetIsSold = false;
        ObservableBoolean viewModelMDismissedToggleInProgress = null;
        boolean viewModelMDismissedToggleInProgressGet = false;
        boolean dismissedToggleIdle = false;
        boolean hideListingEnabled = false;
        boolean favoriteStarEnabled = false;

        // The toolbar colors come from static ColorConfigurator2 getters and are read only on a
        // full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
                colorToolbarBG = ColorConfigurator2.getToolbarBG();
                colorToolbarContents = ColorConfigurator2.getToolbarContents();
        }
        // Example: setHideButtons(true) leaves only 0x200 set; this block picks View.GONE and the
        // 0x2200 block near the end hides all three buttons, while every other mask misses.
        if ((dirtyFlags & 0x2200L) != 0) {
            if(hideButtons) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            hideButtonsVisibility = hideButtons ? View.GONE : View.VISIBLE;
        }
        // 0x20ff covers every view-model slot bit plus full invalidation; if none is set the whole
        // listing section is skipped.
        if ((dirtyFlags & 0x20ffL) != 0) {

            // 0x20bf is every view-model bit except 0x40, the favorite flag of the
            // observable-field listing, which does not affect the toggle state.
            if ((dirtyFlags & 0x20bfL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mFavoriteToggleInProgress
                        viewModelMFavoriteToggleInProgress = viewModel.mFavoriteToggleInProgress;
                    }
                    // Registering slot 0 with whatever was read, possibly null, keeps the listener
                    // on the current observable; null clears the slot.
                    updateRegistration(0, viewModelMFavoriteToggleInProgress);


                    if (viewModelMFavoriteToggleInProgress != null) {
                        // read ViewModel.mFavoriteToggleInProgress.get()
                        viewModelMFavoriteToggleInProgressGet = viewModelMFavoriteToggleInProgress.get();
                    }


                    // read !ViewModel.mFavoriteToggleInProgress.get()
                    viewModelMFavoriteToggleInProgressGet = !viewModelMFavoriteToggleInProgressGet;
                // Records whether the favorite toggle is idle, so the later has-listing read at
                // 0x800000 happens only when it can change canFavorite.
                if((dirtyFlags & 0x209bL) != 0) {
                    if(viewModelMFavoriteToggleInProgressGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The same idle result gates whether getClientListing()'s favorite flag is read at
                // 0x80000000 for canHideListing.
                if((dirtyFlags & 0x20adL) != 0) {
                    if(viewModelMFavoriteToggleInProgressGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // 0x20d2 covers the inputs of the favorite-star image and the hide-listing tint; with
            // a null view model or empty field the listing stays null and both take their
            // not-favorite branch.
            if ((dirtyFlags & 0x20d2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clientListingObservableField
                        viewModelClientListingObservableField = viewModel.clientListingObservableField;
                    }
                    updateRegistration(1, viewModelClientListingObservableField);


                    if (viewModelClientListingObservableField != null) {
                        // read ViewModel.clientListingObservableField.get()
                        viewModelClientListingObservableFieldGet = viewModelClientListingObservableField.get();
                    }
                    // Slot 4 observes the listing object itself, so a whole-listing change sets
                    // 0x10 and re-enters here.
                    updateRegistration(4, viewModelClientListingObservableFieldGet);

                if ((dirtyFlags & 0x2092L) != 0) {

                        if (viewModelClientListingObservableFieldGet != null) {
                            // read ViewModel.clientListingObservableField.get().getIsDismissed()
                            viewModelClientListingObservableFieldGetIsDismissed = viewModelClientListingObservableFieldGet.getIsDismissed();
                        }
                    // Records whether the listing is dismissed so only the color needed for the
                    // star tint is read later (0x8000000 for white_dim, 0x4000000 for white).
                    if(viewModelClientListingObservableFieldGetIsDismissed) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    if (viewModelClientListingObservableFieldGet != null) {
                        // read ViewModel.clientListingObservableField.get().isListingFavorite
                        viewModelClientListingObservableFieldIsListingFavorite = viewModelClientListingObservableFieldGet.isListingFavorite;
                    }
                    updateRegistration(6, viewModelClientListingObservableFieldIsListingFavorite);


                    if (viewModelClientListingObservableFieldIsListingFavorite != null) {
                        // read ViewModel.clientListingObservableField.get().isListingFavorite.get()
                        viewModelClientListingObservableFieldIsListingFavoriteGet = viewModelClientListingObservableFieldIsListingFavorite.get();
                    }
                // Bits 0x80000 and 0x40000 choose which white color is read for the hide-listing
                // tint.
                if((dirtyFlags & 0x20d2L) != 0) {
                    if(viewModelClientListingObservableFieldIsListingFavoriteGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // A favorite listing shows the filled star; a non-favorite, missing listing or
                    // missing view model shows the outline.
                    favoriteStarDrawable = viewModelClientListingObservableFieldIsListingFavoriteGet
                            ? getDrawableFromResource(toolbarIvFavoriteStar, R.drawable.ic_favorite)
                            : getDrawableFromResource(toolbarIvFavoriteStar, R.drawable.ic_favorite_border);
            }
            // 0x2084 covers full invalidation, a new view model and a getClientListing change, the
            // only inputs of the hide-listing image.
            if ((dirtyFlags & 0x2084L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getClientListing()
                    viewModelGetClientListing = viewModel.getClientListing();
                }
                updateRegistration(2, viewModelGetClientListing);


                    if (viewModelGetClientListing != null) {
                        // read ViewModel.getClientListing().getIsDismissed()
                        viewModelGetClientListingGetIsDismissed = viewModelGetClientListing.getIsDismissed();
                    }
                // A dismissed listing shows the visibility icon; otherwise, including a null
                // listing, the visibility-off icon is shown.
                if(viewModelGetClientListingGetIsDismissed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                    hideListingDrawable = viewModelGetClientListingGetIsDismissed
                            ? getDrawableFromResource(toolbarIvHideListing, R.drawable.ic_visibility)
                            : getDrawableFromResource(toolbarIvHideListing, R.drawable.ic_visibility_off);
            }
        }
        // hasClientListing is read only when the favorite toggle is idle, because with the toggle
        // busy canFavorite is false regardless.
        if ((dirtyFlags & 0x800000L) != 0) {

            if (viewModel != null) {
                // read ViewModel.hasClientListing()
                viewModelHasClientListing = viewModel.hasClientListing();
            }
        }
        // Read only on the idle branch; the negated flag means the listing is not a favorite, and
        // a null listing counts as not favorite.
        if ((dirtyFlags & 0x80000000L) != 0) {

            if (viewModel != null) {
                // read ViewModel.getClientListing()
                viewModelGetClientListing = viewModel.getClientListing();
            }
            updateRegistration(2, viewModelGetClientListing);


                if (viewModelGetClientListing != null) {
                    // read ViewModel.getClientListing().isListingFavorite
                    viewModelGetClientListingIsListingFavorite = viewModelGetClientListing.isListingFavorite;
                }
                updateRegistration(5, viewModelGetClientListingIsListingFavorite);


                if (viewModelGetClientListingIsListingFavorite != null) {
                    // read ViewModel.getClientListing().isListingFavorite.get()
                    viewModelGetClientListingIsListingFavoriteGet = viewModelGetClientListingIsListingFavorite.get();
                }


                // read !ViewModel.getClientListing().isListingFavorite.get()
                viewModelGetClientListingIsListingFavoriteGet = !viewModelGetClientListingIsListingFavoriteGet;
        }
        // Bit 0x40000 (not favorite) or 0x4000000 (not dismissed) means some tint needs plain
        // white.
        if ((dirtyFlags & 0x4040000L) != 0) {

                // read ColorConfigurator2.white
                colorWhite = ColorConfigurator2.white;
        }
        if ((dirtyFlags & 0x8080000L) != 0) {

                // read ColorConfigurator2.white_dim
                colorWhiteDim = ColorConfigurator2.white_dim;
        }
        // Example: with isListingFavorite true, bit 0x80000 loaded white_dim above and the
        // hide-listing icon gets that dimmer tint.
        if ((dirtyFlags & 0x20d2L) != 0) {

            hideListingTint = viewModelClientListingObservableFieldIsListingFavoriteGet ? colorWhiteDim : colorWhite;
        }
        // Example: toggle idle and hasClientListing true gives canFavorite true and sets
        // 0x20000000, so the sold state is read next; toggle busy gives false at once.
        if ((dirtyFlags & 0x209bL) != 0) {

            // favorite toggle idle and the view model has a listing
            canFavorite = viewModelMFavoriteToggleInProgressGet ? viewModelHasClientListing : false;
            if(canFavorite) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if ((dirtyFlags & 0x2092L) != 0) {

            // A dismissed listing tints the star white_dim, any other case white.
            favoriteStarTint = viewModelClientListingObservableFieldGetIsDismissed ? colorWhiteDim : colorWhite;
        }
        // Example: toggle idle and getClientListing() not a favorite gives true and sets
        // 0x200000000, so the dismiss toggle state is read next.
        if ((dirtyFlags & 0x20adL) != 0) {

            // favorite toggle idle and the listing is not a favorite
            canHideListing = viewModelMFavoriteToggleInProgressGet ? viewModelGetClientListingIsListingFavoriteGet : false;
            if(canHideListing) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        // Reached only when canFavorite is still true; the negation leaves true for an unsold
        // listing or when there is no listing in the field.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.clientListingObservableField
                    viewModelClientListingObservableField = viewModel.clientListingObservableField;
                }
                updateRegistration(1, viewModelClientListingObservableField);


                if (viewModelClientListingObservableField != null) {
                    // read ViewModel.clientListingObservableField.get()
                    viewModelClientListingObservableFieldGet = viewModelClientListingObservableField.get();
                }
                updateRegistration(4, viewModelClientListingObservableFieldGet);


                if (viewModelClientListingObservableFieldGet != null) {
                    // read ViewModel.clientListingObservableField.get().isSold
                    viewModelClientListingObservableFieldGetIsSold = viewModelClientListingObservableFieldGet.isSold;
                }


                // read !ViewModel.clientListingObservableField.get().isSold
                viewModelClientListingObservableFieldGetIsSold = !viewModelClientListingObservableFieldGetIsSold;
        }
        // Reads whether the dismiss toggle is idle, needed only while hiding is still allowed.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mDismissedToggleInProgress
                    viewModelMDismissedToggleInProgress = viewModel.mDismissedToggleInProgress;
                }
                updateRegistration(3, viewModelMDismissedToggleInProgress);


                if (viewModelMDismissedToggleInProgress != null) {
                    // read ViewModel.mDismissedToggleInProgress.get()
                    viewModelMDismissedToggleInProgressGet = viewModelMDismissedToggleInProgress.get();
                }


                // read !ViewModel.mDismissedToggleInProgress.get()
                dismissedToggleIdle = !viewModelMDismissedToggleInProgressGet;
        }
        // Bit 0x8000 set below triggers the dismiss toggle read only when canFavorite survived the
        // sold check.
        if ((dirtyFlags & 0x209bL) != 0) {

            // the listing shown must also not be sold
            canFavorite = canFavorite ? viewModelClientListingObservableFieldGetIsSold : false;
            if(canFavorite) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x20adL) != 0) {

            // Hiding is enabled only if the favorite toggle is idle, the listing is not a favorite
            // and the dismiss toggle is idle.
            hideListingEnabled = canHideListing ? dismissedToggleIdle : false;
        }
        // This repeats the dismiss toggle read for the favorite path, since 0x200000000 may not
        // have been set on this pass.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModel != null) {
                // read ViewModel.mDismissedToggleInProgress
                viewModelMDismissedToggleInProgress = viewModel.mDismissedToggleInProgress;
            }
            updateRegistration(3, viewModelMDismissedToggleInProgress);

                if (viewModelMDismissedToggleInProgress != null) {
                    // read ViewModel.mDismissedToggleInProgress.get()
                    viewModelMDismissedToggleInProgressGet = viewModelMDismissedToggleInProgress.get();
                }


                // read !ViewModel.mDismissedToggleInProgress.get()
                dismissedToggleIdle = !viewModelMDismissedToggleInProgressGet;
        }
        if ((dirtyFlags & 0x209bL) != 0) {

            // Traced: favorite toggle idle, listing present, not sold, dismiss toggle idle gives
            // true; any one failing gives false and the star stops responding to taps.
            favoriteStarEnabled = canFavorite ? dismissedToggleIdle : false;
        }
        // batch finished
        if ((dirtyFlags & 0x2400L) != 0) {

                // Applied on a full invalidation or after setVisibility; the value goes to the
                // root app bar.
                mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The background is a solid color drawable built from the toolbar color, and fonts
            // follow the custom_fonts boolean resource.
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(colorToolbarBG));
            BindingHelper.toolbarFonts(toolbar, toolbar.getResources().getBoolean(R.bool.custom_fonts));
            tvAddress1.setTextColor(colorToolbarContents);
            tvAddress2.setTextColor(colorToolbarContents);
        }
        if ((dirtyFlags & 0x20d2L) != 0) {

            // Star image and hide-listing tint share the 0x20d2 mask because both come from the
            // same favorite flag.
            ImageViewBindingAdapter.setImageDrawable(toolbarIvFavoriteStar, favoriteStarDrawable);
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setImageTintList exists from API 21, so on older devices the tint is skipped and
                // the icon keeps its own colors.
                toolbarIvHideListing.setImageTintList(Converters.convertColorToColorStateList(hideListingTint));
            }
        }
        if ((dirtyFlags & 0x2092L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Like the tint above, this star tint is skipped below API 21.
                toolbarIvFavoriteStar.setImageTintList(Converters.convertColorToColorStateList(favoriteStarTint));
            }
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            // All three action buttons share one visibility; a hidden button is GONE, so it also
            // takes no space.
            toolbarIvFavoriteStar.setVisibility(hideButtonsVisibility);
            toolbarIvHideListing.setVisibility(hideButtonsVisibility);
            toolbarIvShare.setVisibility(hideButtonsVisibility);
        }
        if ((dirtyFlags & 0x209bL) != 0) {

            // Attaches the listener and sets clickable from the computed flag, so a false flag
            // leaves the star unresponsive while still showing.
            ViewBindingAdapter.setOnClick(toolbarIvFavoriteStar, mCallback41, favoriteStarEnabled);
        }
        if ((dirtyFlags & 0x2084L) != 0) {

            // Reapplied only when the listing from getClientListing() or the whole view model
            // changed.
            ImageViewBindingAdapter.setImageDrawable(toolbarIvHideListing, hideListingDrawable);
        }
        if ((dirtyFlags & 0x20adL) != 0) {

            // Same pattern for the hide-listing button, clickable only when hideListingEnabled is
            // true.
            ViewBindingAdapter.setOnClick(toolbarIvHideListing, mCallback42, hideListingEnabled);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the favorite star, 2
        // for hide-listing.
        switch(sourceId) {
            case 1: {
                // android.view.View.OnClickListener
                renredex.com.booj.webdata.CalloutViewModel viewModel = mViewModel;
        boolean viewModelBoolean = false;
        // A tap with no view model bound does nothing.
        viewModelBoolean = (viewModel) != (null);

        if(viewModelBoolean) {
                // getter call
                renredex.com.booj.listings.ClientListing viewModelGetClientListing = null;


                // read viewModel.getClientListing()
                viewModelGetClientListing = viewModel.getClientListing();

                // With no listing the tap is ignored.
                if (viewModelGetClientListing != null) {
                    // Uses getIsFavorite() to decide: a favorite is removed at once, otherwise the
                    // category dialog is opened instead of adding directly.
                    if(viewModelGetClientListing.getIsFavorite()) {

                        viewModel.removeFavorite();
                    }
                    else {

                        viewModel.launchVisibleCategoryDialog();
                    }
                }
        }
                break;
            }
            case 2: {
                // android.view.View.OnClickListener
                renredex.com.booj.webdata.CalloutViewModel viewModel = mViewModel;
        boolean viewModelBoolean = false;
        // getter call
        renredex.com.booj.listings.ClientListing viewModelGetClientListing = null;
        // A tap with no view model bound does nothing, as in case 1.
        viewModelBoolean = (viewModel) != (null);

        if(viewModelBoolean) {
                // read viewModel.getClientListing()
                viewModelGetClientListing = viewModel.getClientListing();

            // Unlike case 1 there is no listing check, so when the view model has no listing
            // hideListing receives null.
            viewModel.hideListing(viewModelGetClientListing);
        }
                break;
            }
        }
    }
}
