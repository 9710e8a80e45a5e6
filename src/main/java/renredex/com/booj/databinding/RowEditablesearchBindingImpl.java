/*
 * Turns a search entry, an edit/delete mode, a selection list and a click callback into the state
 * of one search row. Each setter stores its value, ORs in its dirty bit, notifies listeners and
 * requests a rebind. The two observables are also registered in slots 0 and 1, so their own
 * changes set the same bits through onFieldChange. executeBindings reads the bits once, recomputes
 * only the groups whose masks match, and applies visibility, alpha, checkbox image and text. Three
 * click listeners all forward to _internalCallbackOnClick, which passes the clicked view and the
 * search id to the callback.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import search.SearchObject;
import search.SearchRowCallback;

public class RowEditablesearchBindingImpl extends RowEditablesearchBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id entry; mapBindings fills all nine slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public RowEditablesearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped. Slot order fixes the cast each one receives: 1 to 3 are the alert
        // and check images, 5 and 8 are the title and edit-filters texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEditablesearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds editDeleteMode and slot 1 holds
        // selections, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.ivCheck.setTag(null);
        this.ivEmailAlert.setTag(null);
        this.ivPhoneAlert.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        this.tvEditFilters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new renredex.com.booj.generated.callback.OnClickListener(this, 2);
        // Source ids are 2 for mCallback44 (mboundView4), 3 here (tvEditFilters) and 1 for
        // mCallback43 (ivCheck). They are created before invalidateAll so the first pass can
        // attach them.
        mCallback45 = new renredex.com.booj.generated.callback.OnClickListener(this, 3);
        mCallback43 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Every mask executeBindings tests (0x1b, 0x11, 0x1a, 0x18)
                // includes 0x10, so a full invalidation recomputes every group.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id returns false and changes nothing, and
        // a value of the wrong class throws ClassCastException at the cast.
        if (136 == variableId) {
            setCallback((SearchRowCallback) variable);
        }
        else if (98 == variableId) {
            setEditDeleteMode((ObservableField<Integer>) variable);
        }
        else if (49 == variableId) {
            setSearchObject((SearchObject) variable);
        }
        else if (38 == variableId) {
            setSelections((ObservableList<Long>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable SearchRowCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new callback changes no
            // view. The click handlers read mCallback at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setEditDeleteMode(@Nullable ObservableField<Integer> EditDeleteMode) {
        // Moves the slot-0 observer from the old field to this one, so value changes on the new
        // field set bit 0x1. A null argument only unregisters.
        updateRegistration(0, EditDeleteMode);
        this.mEditDeleteMode = EditDeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setSearchObject(@Nullable SearchObject SearchObject) {
        this.mSearchObject = SearchObject;
        synchronized(this) {
            // Bit 0x8 feeds the texts and alert alphas (mask 0x18), the checkbox image (0x1a) and
            // the edit-filters visibility (0x1b).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setSelections(@Nullable ObservableList<Long> Selections) {
        // Slot 1 observes the list, so adding or removing ids re-evaluates the checkbox image and
        // the edit-filters link through bit 0x2.
        updateRegistration(1, Selections);
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditDeleteMode((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSelections((ObservableList<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditDeleteMode(ObservableField<Integer> EditDeleteMode, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelections(ObservableList<Long> Selections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive while the views are
            // updated set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent set of values, even if a setter runs
        // meanwhile.
        SearchRowCallback callback = mCallback;
        ObservableField<Integer> editDeleteMode = mEditDeleteMode;
        SearchObject searchObject = mSearchObject;
        ObservableList<Long> selections = mSelections;
        boolean editDeleteModeGreaterThan0 = false;
        boolean editDeleteModeNotEqual1 = false;
        boolean editDeleteModeEqualMinus1 = false;
        float editDeleteModeAlpha = 0f;
        int mboundView7Visibility = 0;
        int ivCheckVisibility = 0;
        java.lang.String searchObjectFilterCriteriaString = null;
        java.lang.String searchObjectSearchName = null;
        float searchObjectIsEmailAlpha = 0f;
        float searchObjectIsPhoneAlpha = 0f;
        long searchObjectId = 0;
        boolean selectionsContainsSearchObjectId = false;
        Drawable ivCheckDrawable = null;
        boolean showEditFilters = false;
        int tvEditFiltersVisibility = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
                // read editDeleteMode.get()
                int editDeleteModeGet = ViewDataBinding.safeUnbox((editDeleteMode != null) ? editDeleteMode.get() : null);

                // read editDeleteMode.get() >= 0
                editDeleteModeGreaterThan0 = editDeleteModeGet >= 0;
            if((dirtyFlags & 0x1bL) != 0) {
                if(editDeleteModeGreaterThan0) {
                        // Bits above 0x10 are set only on the local copy and record which branch
                        // was taken. 0x100 gates the selection lookup for the edit-filters link
                        // further down.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Results that depend only on the mode are recomputed when the mode changed or on a
            // full rebind (mask 0x11).
            if ((dirtyFlags & 0x11L) != 0) {
                    // read editDeleteMode.get() != 1
                    editDeleteModeNotEqual1 = editDeleteModeGet != 1;
                    // read editDeleteMode.get() == 1
                    boolean editDeleteModeEqual1 = editDeleteModeGet == 1;
                    // read editDeleteMode.get() < 0
                    boolean editDeleteModeLessThan0 = editDeleteModeGet < 0;
                    // read editDeleteMode.get() == -1
                    editDeleteModeEqualMinus1 = editDeleteModeGet == -1;
                if((dirtyFlags & 0x11L) != 0) {
                    if(editDeleteModeEqual1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(editDeleteModeLessThan0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(editDeleteModeEqualMinus1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read editDeleteMode.get() == 1 ? 0.3f : 1f
                    editDeleteModeAlpha = ((editDeleteModeEqual1) ? (0.3f) : (1f));
                    // read editDeleteMode.get() == -1 ? View.VISIBLE : View.GONE
                    mboundView7Visibility = ((editDeleteModeEqualMinus1) ? (View.VISIBLE) : (View.GONE));
                    // read editDeleteMode.get() < 0 ? View.GONE : View.VISIBLE
                    ivCheckVisibility = ((editDeleteModeLessThan0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The checkbox image depends on both the selection list and the search id, so it reacts to
        // either change (mask 0x1a).
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    boolean searchObjectIsEmailAlert = false;
                    boolean searchObjectIsPhoneAlert = false;

                    // A null search object leaves both strings null and both alerts false, so the
                    // texts are set to null and both icons are dimmed.
                    if (searchObject != null) {
                        // read searchObject.filterCriteriaString
                        searchObjectFilterCriteriaString = searchObject.getFilterCriteriaString();
                        // read searchObject.isEmailAlert
                        searchObjectIsEmailAlert = searchObject.getIsEmailAlert();
                        // read searchObject.searchName
                        searchObjectSearchName = searchObject.getSearchName();
                        // read searchObject.isPhoneAlert
                        searchObjectIsPhoneAlert = searchObject.isPhoneAlert;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(searchObjectIsEmailAlert) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(searchObjectIsPhoneAlert) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read searchObject.isEmailAlert ? 1f : 0.3f
                    searchObjectIsEmailAlpha = ((searchObjectIsEmailAlert) ? (1f) : (0.3f));
                    // read searchObject.isPhoneAlert ? 1f : 0.3f
                    searchObjectIsPhoneAlpha = ((searchObjectIsPhoneAlert) ? (1f) : (0.3f));
            }

                // read searchObject.id
                if (searchObject != null) {
                    // With a null search object the id stays 0, so the lookup below checks whether
                    // id 0 is selected.
                    searchObjectId = searchObject.getId();
                }
                // read selections.contains(searchObject.id)
                if (selections != null) {
                    // The long id is autoboxed to Long to match the list's elements; a null list
                    // leaves the row unchecked.
                    selectionsContainsSearchObjectId = selections.contains(searchObjectId);
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(selectionsContainsSearchObjectId) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: with selections [5, 9] and search id 9 the filled check box is shown,
                // while id 7 gets the blank outline.
                ivCheckDrawable = ((selectionsContainsSearchObjectId) ? (getDrawableFromResource(ivCheck, R.drawable.ic_check_box)) : (getDrawableFromResource(ivCheck, R.drawable.ic_check_box_outline_blank)));
        }
        // the edit-filters link is only shown while in a mode >= 0 for rows that aren't selected
        if ((dirtyFlags & 0x100L) != 0) {

                // read searchObject.id
                if (searchObject != null) {
                    searchObjectId = searchObject.getId();
                }
                // read selections.contains(searchObject.id)
                if (selections != null) {
                    selectionsContainsSearchObjectId = selections.contains(searchObjectId);
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(selectionsContainsSearchObjectId) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                showEditFilters = !selectionsContainsSearchObjectId;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // When the mode is negative the 0x100 block was skipped and showEditFilters is
                // still false. Example: mode 0 with the id unselected shows the link; mode -1
                // hides it whatever the selection.
                showEditFilters = ((editDeleteModeGreaterThan0) ? (showEditFilters) : (false));
            if((dirtyFlags & 0x1bL) != 0) {
                if(showEditFilters) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                tvEditFiltersVisibility = ((showEditFilters) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivCheck.setVisibility(ivCheckVisibility);
            // setOnClick attaches the listener and sets clickability from the flag. ivCheck and
            // tvEditFilters respond in every mode except 1, and mboundView4 responds only in mode
            // -1.
            ViewBindingAdapter.setOnClick(this.ivCheck, mCallback43, editDeleteModeNotEqual1);
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback44, editDeleteModeEqualMinus1);
            this.mboundView7.setVisibility(mboundView7Visibility);
            ViewBindingAdapter.setOnClick(this.tvEditFilters, mCallback45, editDeleteModeNotEqual1);
            // View.setAlpha exists from API 11, so on older builds the row and the alert icons
            // keep their current alpha.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(editDeleteModeAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (getBuildSdkInt() >= 11) {

                    this.ivEmailAlert.setAlpha(searchObjectIsEmailAlpha);
                    this.ivPhoneAlert.setAlpha(searchObjectIsPhoneAlpha);
                }
                TextViewBindingAdapter.setText(this.mboundView6, searchObjectFilterCriteriaString);
                TextViewBindingAdapter.setText(this.textView, searchObjectSearchName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // This is applied under mask 0x1b because the link's visibility depends on the mode,
            // the selection list and the search id.
            this.tvEditFilters.setVisibility(tvEditFiltersVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        SearchRowCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // searchObject
        search.SearchObject searchObject = mSearchObject;
        // searchObject != null
        boolean searchObjectJavaLangObjectNull = false;
        // searchObject.id
        long searchObjectId = 0;

        // Source ids are 1 for ivCheck, 2 for mboundView4 and 3 for tvEditFilters. Every branch
        // makes the same call, so the callback tells the clicks apart by the view it receives.
        switch(sourceId) {
            case 3: {
                searchObjectJavaLangObjectNull = (searchObject) != (null);
                callbackJavaLangObjectNull = (callback) != (null);


                // The click is dropped unless both a callback and a search object are set. Both
                // are read at click time, so a newly set callback takes effect without a rebind.
                callbackJavaLangObjectNull = callbackJavaLangObjectNull && searchObjectJavaLangObjectNull;
                if (callbackJavaLangObjectNull) {
                    searchObjectId = searchObject.getId();


                    callback.objectViewClicked(callbackArg_0, searchObjectId);
                }
                break;
            }
            case 2: {
                searchObjectJavaLangObjectNull = (searchObject) != (null);
                callbackJavaLangObjectNull = (callback) != (null);


                callbackJavaLangObjectNull = callbackJavaLangObjectNull && searchObjectJavaLangObjectNull;
                if (callbackJavaLangObjectNull) {
                    searchObjectId = searchObject.getId();


                    callback.objectViewClicked(callbackArg_0, searchObjectId);
                }
                break;
            }
            case 1: {
                searchObjectJavaLangObjectNull = (searchObject) != (null);
                callbackJavaLangObjectNull = (callback) != (null);


                callbackJavaLangObjectNull = callbackJavaLangObjectNull && searchObjectJavaLangObjectNull;
                if (callbackJavaLangObjectNull) {
                    searchObjectId = searchObject.getId();


                    callback.objectViewClicked(callbackArg_0, searchObjectId);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 editDeleteMode, 0x2 selections, 0x4 callback, 0x8 searchObject, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
