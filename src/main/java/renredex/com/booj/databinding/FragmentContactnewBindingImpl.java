/*
 * Binds a contact form to a ContactViewModel. Five EditTexts are filled from the view model's
 * contactFieldMap. User edits go back into that map through the inverse listeners. The view model
 * and its observable fields report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes those bits and clears them, then re-reads and applies only the sections
 * whose masks match. The included toolbar binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding. The constructor also sets
 * error-message strings from resources as tags on the input layouts.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.ContactViewModel;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class FragmentContactnewBindingImpl extends FragmentContactnewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both counts are 24 because mapBindings fills the slots 0 through 23. The
        // toolbar_standard layout is included inside the view in slot 1 (mboundView1), and its
        // binding object is stored in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {15},
            new int[] {R.layout.toolbar_standard});
        // The views in this map carry only an id and no binding expression. They get the slots 16
        // to 23, which lets the constructor cast them out of the same bindings array as the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.layout_content, 17);
        sViewsWithIds.put(R.id.dummy, 18);
        sViewsWithIds.put(R.id.layout_ContactPhone, 19);
        sViewsWithIds.put(R.id.btn_SelectedPrefContact, 20);
        sViewsWithIds.put(R.id.btn_SelectedPrefContact2, 21);
        sViewsWithIds.put(R.id.frame_Nub, 22);
        sViewsWithIds.put(R.id.iv_Nub, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of etEmail and stores it under the key "email_confirm". The
        // field's own binding reads that same key, so both directions use one entry. If no view
        // model is set, the edit is dropped. ViewDataBinding.setTo also does nothing when the map
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFieldMap.get("email_confirm")
            //         is viewModel.contactFieldMap.put("email_confirm", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactFieldMap
            java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactFieldMap = viewModel.contactFieldMap;

                // contactFieldMap is a plain LinkedHashMap, so this put notifies no one and sets
                // no dirty flag. No rebind follows, which is fine because the EditText already
                // shows the value.
                setTo(viewModelContactFieldMap, "email_confirm", ((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same as the email listener, but for etFirstName and the "first_name" entry. It is attached
     * only during a full rebind (flag 0x200).
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFieldMap.get("first_name")
            //         is viewModel.contactFieldMap.put("first_name", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactFieldMap
            java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;
            // viewModel
            ContactViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactFieldMap = viewModel.contactFieldMap;

                setTo(viewModelContactFieldMap, "first_name", ((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for etLastName and the "last_name" entry. A null view model drops the edit.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFieldMap.get("last_name")
            //         is viewModel.contactFieldMap.put("last_name", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.contactFieldMap
            java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactFieldMap = viewModel.contactFieldMap;

                setTo(viewModelContactFieldMap, "last_name", ((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for etMessage and the "message" entry.
     */
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFieldMap.get("message")
            //         is viewModel.contactFieldMap.put("message", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.contactFieldMap
            java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactFieldMap = viewModel.contactFieldMap;

                setTo(viewModelContactFieldMap, "message", ((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for etPhone and the "phone" entry.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFieldMap.get("phone")
            //         is viewModel.contactFieldMap.put("phone", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactFieldMap
            java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactFieldMap = viewModel.contactFieldMap;

                setTo(viewModelContactFieldMap, "phone", ((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * The bit meanings are listed in the flag mapping at the end of the class. The initial -1 is
     * replaced by invalidateAll in the constructor. All reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactnewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and places each tagged or id-mapped view into a 24-slot
        // array. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentContactnewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6). These are the localFieldId values that
        // updateRegistration uses and that onFieldChange switches on. Each array index below must
        // match the base-class field in the same position.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (renredex.com.booj.view.CustomFontEditText) bindings[7]
            , (renredex.com.booj.view.CustomFontEditText) bindings[3]
            , (renredex.com.booj.view.CustomFontEditText) bindings[5]
            , (renredex.com.booj.view.CustomFontEditText) bindings[14]
            , (renredex.com.booj.view.CustomFontEditText) bindings[9]
            , (renredex.com.booj.view.CustomFontEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.TextSwitcher) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMessage.setTag(null);
        this.etPhone.setTag(null);
        // This view and the six input layouts do not get a cleared tag. Each one gets a localized
        // error string from resources as its tag instead.
        this.etShowingDT.setTag(this.etShowingDT.getResources().getString(R.string.err_SelectFutureShowingDate));
        this.frameContactMaster.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textSwitcher.setTag(null);
        this.tilEmail.setTag(this.tilEmail.getResources().getString(R.string.err_EnterEmail));
        this.tilFirstName.setTag(this.tilFirstName.getResources().getString(R.string.err_EnterFirstName));
        this.tilLastName.setTag(this.tilLastName.getResources().getString(R.string.err_EnterLastName));
        this.tilMessage.setTag(this.tilMessage.getResources().getString(R.string.err_EnterMessage));
        this.tilPhone.setTag(this.tilPhone.getResources().getString(R.string.err_EnterPhone));
        this.tilShowingDate.setTag(this.tilShowingDate.getResources().getString(R.string.err_SelectShowingDate));
        // Stores this binding on the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set. 0x200 ("all bindings") is part of
                // every mask tested in executeBindings, so every section runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included toolbar too, so it is fully rebound in the same pass through
        // executeBindingsOn.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the included toolbar still
            // need a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that match none of the five branches return false. This tells the caller that this
        // layout has no variable with that id.
        boolean variableSet = true;
        if (22 == variableId) {
            setForShowing((boolean) variable);
        }
        else if (65 == variableId) {
            setIsSubmitting((ObservableBoolean) variable);
        }
        else if (71 == variableId) {
            setPrefemail((ObservableBoolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else if (55 == variableId) {
            setPrefphone((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the three other non-view-model setters only store the value. They set no
     * dirty flag, register no observer and request no rebind. Only setViewModel does those steps.
     */
    public void setForShowing(boolean ForShowing) {
        this.mForShowing = ForShowing;
    }
    public void setIsSubmitting(@Nullable ObservableBoolean IsSubmitting) {
        this.mIsSubmitting = IsSubmitting;
    }
    public void setPrefemail(@Nullable ObservableBoolean Prefemail) {
        this.mPrefemail = Prefemail;
    }
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // Observes the new view model in slot 5. Any object registered there before is replaced,
        // and its callbacks arrive in onFieldChange as case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the outer 0x323 mask and every view-model mask. So the next pass
            // re-reads every value taken from the view model.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the viewModel variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setPrefphone(@Nullable ObservableBoolean Prefphone) {
        this.mPrefphone = Prefphone;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property the
        // observed object reported. A true result means a flag was set, and the base class then
        // requests a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreferredContactType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestedDateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 3 :
                return onChangeIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePrefemail((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((renredex.com.booj.view.ContactViewModel) object, fieldId);
            case 6 :
                return onChangePrefphone((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a change to the whole object, as ObservableField.set reports) sets bit 0x1.
     * Any other property id is ignored.
     */
    private boolean onChangeViewModelPreferredContactType(android.databinding.ObservableField<java.lang.String> ViewModelPreferredContactType, int fieldId) {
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
    /**
     * Bit 0x2 selects the 0x222 section, which updates etShowingDT.
     */
    private boolean onChangeViewModelRequestedDateTime(android.databinding.ObservableField<java.lang.String> ViewModelRequestedDateTime, int fieldId) {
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
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsSubmitting(android.databinding.ObservableBoolean IsSubmitting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrefemail(android.databinding.ObservableBoolean Prefemail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x20 and refreshes everything read from the view model. fieldId 22 sets only
     * 0x100, the bit for viewModel.forShowing. In that case executeBindings passes the 0x323 and
     * 0x320 checks but not 0x221, 0x220 or 0x222. So the only change is the tilShowingDate
     * visibility.
     */
    private boolean onChangeViewModel(renredex.com.booj.view.ContactViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrefphone(android.databinding.ObservableBoolean Prefphone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.contactFieldMap.get("phone")
        java.lang.String viewModelContactFieldMapGetPhone = null;
        // viewModel.preferredContactType
        android.databinding.ObservableField<java.lang.String> viewModelPreferredContactType = null;
        // viewModel.preferredContactType.get()
        java.lang.String viewModelPreferredContactTypeGet = null;
        // viewModel.contactFieldMap != null
        boolean viewModelContactFieldMapJavaLangObjectNull = false;
        // viewModel.contactFieldMap.get("first_name")
        java.lang.String viewModelContactFieldMapGetFirst_name = null;
        // viewModel.requestedDateTime.get()
        java.lang.String viewModelRequestedDateTimeGet = null;
        // viewModel.requestedDateTime
        android.databinding.ObservableField<java.lang.String> viewModelRequestedDateTime = null;
        // viewModel.contactFieldMap.get("email_confirm")
        java.lang.String viewModelContactFieldMapGetEmail_confirm = null;
        // viewModel.contactFieldMap.get("message")
        java.lang.String viewModelContactFieldMapGetMessage = null;
        // forShowing ? View.VISIBLE : View.GONE
        int forShowingViewVISIBLEViewGONE = 0;
        // viewModel.contactFieldMap.get("last_name")
        java.lang.String viewModelContactFieldMapGetLast_name = null;
        // viewModel.getForShowing()
        boolean forShowing = false;
        // viewModel
        ContactViewModel viewModel = mViewModel;

        // 0x323 covers bits 0, 1, 5, 8 and 9. These are all the inputs that come from the view
        // model.
        if ((dirtyFlags & 0x323L) != 0) {


            // 0x221 is preferredContactType, viewModel or full rebind. For example, a set() on
            // preferredContactType gives 0x1, and 0x1 & 0x221 is not 0, so this section runs.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preferredContactType
                        viewModelPreferredContactType = viewModel.preferredContactType;
                    }

                    // Registers even when the value is null, which drops the old field's listener.
                    // A view model with a new ObservableField is then observed in slot 0.
                    updateRegistration(0, viewModelPreferredContactType);


                    if (viewModelPreferredContactType != null) {
                        // read viewModel.preferredContactType.get()
                        viewModelPreferredContactTypeGet = viewModelPreferredContactType.get();
                    }
            }
            // The map itself is not observed. Changes made to it elsewhere reach the fields only
            // after a viewModel or full rebind. If the map is null, all five strings stay null.
            if ((dirtyFlags & 0x220L) != 0) {

                    java.util.LinkedHashMap<java.lang.String, java.lang.String> viewModelContactFieldMap = null;
                    if (viewModel != null) {
                        // read viewModel.contactFieldMap
                        viewModelContactFieldMap = viewModel.contactFieldMap;
                    }


                    // read viewModel.contactFieldMap != null
                    viewModelContactFieldMapJavaLangObjectNull = (viewModelContactFieldMap) != (null);
                    if (viewModelContactFieldMapJavaLangObjectNull) {


                        // read viewModel.contactFieldMap.get("last_name")
                        viewModelContactFieldMapGetLast_name = viewModelContactFieldMap.get("last_name");
                        // read viewModel.contactFieldMap.get("phone")
                        viewModelContactFieldMapGetPhone = viewModelContactFieldMap.get("phone");
                        // read viewModel.contactFieldMap.get("first_name")
                        viewModelContactFieldMapGetFirst_name = viewModelContactFieldMap.get("first_name");
                        // read viewModel.contactFieldMap.get("message")
                        viewModelContactFieldMapGetMessage = viewModelContactFieldMap.get("message");
                        // read viewModel.contactFieldMap.get("email_confirm")
                        viewModelContactFieldMapGetEmail_confirm = viewModelContactFieldMap.get("email_confirm");
                    }
            }
            // Same as the preferredContactType block, but for requestedDateTime in slot 1, which
            // feeds bit 0x2.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestedDateTime
                        viewModelRequestedDateTime = viewModel.requestedDateTime;
                    }

                    updateRegistration(1, viewModelRequestedDateTime);


                    if (viewModelRequestedDateTime != null) {
                        // read viewModel.requestedDateTime.get()
                        viewModelRequestedDateTimeGet = viewModelRequestedDateTime.get();
                    }
            }
            // If there is no view model, forShowing stays false and tilShowingDate becomes GONE.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getForShowing()
                        forShowing = viewModel.getForShowing();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(forShowing) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read forShowing ? View.VISIBLE : View.GONE
                forShowingViewVISIBLEViewGONE = ((forShowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // TextViewBindingAdapter.setText skips text that has not changed. This keeps a value that
        // the inverse listener just wrote from being set again and moving the cursor.
        if ((dirtyFlags & 0x220L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelContactFieldMapGetEmail_confirm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelContactFieldMapGetFirst_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelContactFieldMapGetLast_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, viewModelContactFieldMapGetMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelContactFieldMapGetPhone);
            // The view model itself is the click listener, so ContactViewModel must implement
            // View.OnClickListener. A null view model removes the listener.
            this.textSwitcher.setOnClickListener(viewModel);
        }
        // Runs only on a full rebind, so each text watcher is attached once rather than on every
        // data change.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Passes each input layout together with its edit text to ContactViewModel.getWatcher,
            // again only on a full rebind.
            renredex.com.booj.view.ContactViewModel.getWatcher(this.tilEmail, this.etEmail);
            renredex.com.booj.view.ContactViewModel.getWatcher(this.tilFirstName, this.etFirstName);
            renredex.com.booj.view.ContactViewModel.getWatcher(this.tilLastName, this.etLastName);
            renredex.com.booj.view.ContactViewModel.getWatcher(this.tilMessage, this.etMessage);
            renredex.com.booj.view.ContactViewModel.getWatcher(this.tilPhone, this.etPhone);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // This binding is one-way only. etShowingDT has no watcher, so edits to it never reach
            // requestedDateTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShowingDT, viewModelRequestedDateTimeGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The value can be null when the view model or its field is missing.
            renredex.com.booj.view.ContactViewModel.setTextSwitcherText(this.textSwitcher, viewModelPreferredContactTypeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tilShowingDate.setVisibility(forShowingViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.preferredContactType
        flag 1 (0x2L): viewModel.requestedDateTime
        flag 2 (0x4L): toolbarView
        flag 3 (0x8L): isSubmitting
        flag 4 (0x10L): prefemail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): prefphone
        flag 8 (0x100L): viewModel.forShowing
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): viewModel.forShowing is false
        flag 11 (0x800L): viewModel.forShowing is true
    flag mapping end*/
}
