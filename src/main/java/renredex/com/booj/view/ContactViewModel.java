/*
 * Backs a lead or contact form used through data binding: the nested Builder fills a LinkedHashMap
 * with device info, form type, listing and broker ids. The constructor merges account fields into
 * that map. The click handlers then keep it updated as the user picks a contact method or a
 * showing time. The ObservableFields mirror those choices for display. Static binding adapters
 * attach text watchers that call getFieldError, which reaches back through the binding to this
 * view model, so field errors depend on the selected contact method.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.databinding.FragmentContactnewBinding;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TimePicker;

import broker.BrokerLite;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Serves as the click listener for both the showing-date field and the contact-method switcher;
 * onClick tells them apart by view id.
 */
public class ContactViewModel extends BaseObservable implements View.OnClickListener{

    /**
     * Raw form type as given to the constructor; -1 when the Builder never set one.
     */
    public int FORM_TYPE = -1;
    public boolean forShowing = false;
    /**
     * Fields shared with the click handlers. Putting an existing key replaces its value in place
     * without moving it, so entries stay in the order the Builder first added them.
     */
    public LinkedHashMap<String, String> contactFieldMap;
    /**
     * getFieldError reads this to decide whether a phone number is required; it starts at 0 to
     * match the email defaults below and in the constructor.
     */
    public int selectedContactType = 0;
    public ObservableField<String> preferredContactType = new ObservableField<>("Email");
    /**
     * Formatted showing time for display; stays empty until both pickers have completed.
     */
    public ObservableField<String> requestedDateTime = new ObservableField<>("");
    private Context mContext;
    /**
     * Last chosen showing time; null until the first pick, and used to seed the pickers when they
     * are reopened.
     */
    private Date showingDate;
    /**
     * The caller's map is modified and kept, not copied.
     */
    public ContactViewModel(Context context, LinkedHashMap<String, String> fieldMap, int formType) {
        super();
        mContext = context;

        //Merge in account-specific contact form fields; if there are duplicates, the account-based ones win.
        fieldMap.putAll(ActiveAccountManager.getInstance().getAccountContactForm());

        // Set after the merge, so the starting method is email even if the account fields carry
        // their own value; this matches selectedContactType 0.
        fieldMap.put("preferred_contact_method", "email");

        contactFieldMap = fieldMap;

        this.FORM_TYPE = formType;
        // form type 4 is the showing request form
        this.forShowing = (formType == 4);
    }

    /**
     * Binding getter for forShowing, which is fixed at construction from the form type.
     */
    @Bindable
    public boolean getForShowing() {
        return forShowing;
    }

    /**
     * Chains a date picker into a time picker. showingDate, requested_time and the display text
     * change only once a time is set, so cancelling either dialog keeps the previous values.
     */
    private void showDateTimePicker() {
        final Calendar c = Calendar.getInstance();
        if (showingDate != null) {
            c.setTime(showingDate);
        } else {
            // With no earlier pick, the pickers open on tomorrow at the current time of day.
            c.add(Calendar.DATE, 1);
        }

        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The date parts go into the same Calendar, so the time picker starts from it and
                // the final getTime combines both choices.
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                // now THEN show a time picker!

                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, R.style.PickerTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        // do your reading of the values at this point.
                        showingDate = c.getTime();

                        // Locale.US keeps day and month names in English whatever the device
                        // locale; hh with a gives a 12-hour clock.
                        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd, yyyy @ hh:mm a", Locale.US);

                        // Sent as whole epoch seconds, truncating the milliseconds: for example,
                        // 90,500 ms becomes "90".
                        contactFieldMap.put("requested_time", String.valueOf(showingDate.getTime() / 1000L));
                        requestedDateTime.set(sdf.format(c.getTime()));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);

                timePickerDialog.show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Days before today are disabled, since the minimum is the current moment.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();

    }

    @Override
    public void onClick(View view) {
        // Any other view id does nothing.
        switch (view.getId()) {
            case R.id.et_ShowingDT:
                showDateTimePicker();
                break;
            case R.id.textSwitcher:
                // implied positions: 0: email, 1: phone, 2: either
                if (selectedContactType == 2) { // we're at "either" so go to email
                    selectedContactType = 0;
                    preferredContactType.set("Email");
                    // Each branch updates the shown label and the submitted field together, so the
                    // two always agree.
                    contactFieldMap.put("preferred_contact_method", "email");
                } else if (selectedContactType == 0) { // we're at "only email" so go to phone
                    selectedContactType = 1;
                    preferredContactType.set("Phone");
                    contactFieldMap.put("preferred_contact_method", "phone");

                } else { // we're at phone only, so now set to "either"
                    selectedContactType = 2;
                    preferredContactType.set("Either");
                    // Both methods are sent as one comma-joined value.
                    contactFieldMap.put("preferred_contact_method", "phone,email");
                }
                break;
        }

    }
    /**
     * Collects ids and form options. -1 means unset, so the id setters ignore a -1 argument
     * instead of clearing an earlier value.
     */
    public static class Builder {
        public int companyPropertyId = -1;
        public int brokerId = -1;
        public int formType = -1;
        public String officeName;
        public Builder setListing(int _id) {
            if (_id != -1) {
                this.companyPropertyId = _id;
            }
            return this;
        }

        /**
         * A null broker leaves brokerId unchanged.
         */
        public <T extends BrokerLite> Builder setBroker(T broker) {
            if (broker != null) {
                this.brokerId = broker.id;
            }
            return this;
        }

        public Builder setBroker(int _id) {
            if (_id != -1) {
                this.brokerId = _id;
            }

            return this;
        }

        public Builder setFormType(int _type) {
            this.formType = _type;
            return this;
        }

        public Builder setOfficeName(String _name) {
            this.officeName = _name;
            return this;
        }

        /**
         * Builds the base map and hands it to the constructor. The constructor merges account
         * fields over it, so account values replace any same-named fields set here.
         */
        public ContactViewModel build(Context context) {
            LinkedHashMap<String, String> fields = new LinkedHashMap<>();
            // For example, Build.VERSION.RELEASE "9" gives "android 9".
            fields.put("os", String.format("android %s", Build.VERSION.RELEASE));
            fields.put("device", "android");

            fields.put("is_rebrand_app", ActiveAccountManager.getInstance().isBrandedApp() ? "1" : "0");

            // Form types 4, 2 and 1 map to fixed names; anything else, including the unset -1,
            // becomes a generic form.
            switch (formType) {
                case 4:
                    fields.put("form_type","schedule_showings");
                    break;
                case 2:
                    fields.put("form_type", "request_info");
                    break;
                case 1:
                    fields.put("form_type", "contact_realtor");
                    break;
                default:
                    fields.put("form_type", "generic");
                    // Only generic forms get a custom name: an office "Downtown" gives "Contact Us
                    // - Downtown". A null or empty name adds nothing.
                    if (!TextUtils.isEmpty(officeName)) {
                        fields.put("lc_custom_form_name", String.format("Contact Us - %s", officeName));
                    }
                    break;

            }

            // Ids left at -1 are left out of the map entirely.
            if (companyPropertyId != -1) {
                fields.put("property_id", String.valueOf(companyPropertyId));
            }

            if (brokerId != -1) {
                fields.put("lead_realtor", String.valueOf(brokerId));
            }

            return new ContactViewModel(context, fields, formType);
        }

    }

    /**
     * Runs for each layout with the setWatcher attribute, receiving the EditText given as its
     * value. Each call adds another listener, so binding the same field twice validates it twice.
     */
    @BindingAdapter("setWatcher")
    public static void getWatcher(final TextInputLayout layout, final EditText layoutEditText) {
        //if it's a phone number, then make sure to use the custom phone number watchers
        if (layoutEditText.getInputType() == InputType.TYPE_CLASS_PHONE) {
            // The input type must equal TYPE_CLASS_PHONE exactly; a phone field with any flag bits
            // added gets the plain text watcher instead.
            layoutEditText.addTextChangedListener(new SimplePhoneWatcher(layout) {
                @Override
                public void afterPhoneChanged(TextInputLayout fieldHolder, Editable result) {
                    super.afterPhoneChanged(fieldHolder, result);
                    // Validation runs after the base phone handling returns.
                    fieldHolder.setError(getFieldError(fieldHolder));
                }

            });
        } else { // else, use the regular text watcher
            layoutEditText.addTextChangedListener(new SimpleTextWatcher(layout) {
                @Override
                public void onTextChanged(TextInputLayout fieldHolder, String newText) {
                    // The error is recomputed on every change; a null result clears the error
                    // shown on the layout.
                    fieldHolder.setError(getFieldError(fieldHolder));
                }
            });
        }
    }

    @BindingAdapter(value = {"setSwitcherText"})
    public static void setTextSwitcherText(TextSwitcher textSwitcher, String text) {
        textSwitcher.setText(text);
    }

    /**
     * Returns null when the field is valid or its id is not one of those checked. The layout must
     * sit inside a FragmentContactnewBinding with its view model set, because the binding is cast
     * and read without checks.
     */
    public static String getFieldError(TextInputLayout etHolder) {
        String errorText = null;
        ViewDataBinding binder = DataBindingUtil.findBinding(etHolder);
        int selectedContactType = ((FragmentContactnewBinding)binder).getViewModel().selectedContactType;
        switch (etHolder.getId()) {
            case R.id.til_FirstName:
                // Fewer than 2 characters fails, so "J" is rejected while "Jo" passes.
                if (etHolder.getEditText().getText().length() < 2) {
                    errorText = "Please enter a first name";
                }
                break;
            case R.id.til_LastName:
                if (etHolder.getEditText().getText().length() < 2) {
                    errorText = "Please enter a last name";
                }
                break;
            case R.id.til_Phone:
                // Skipped when only email is selected. Otherwise, digits are counted after
                // stripping everything else: "(12) 345-67" keeps 7 digits and fails, while 10 or
                // more digits pass.
                if (selectedContactType != 0 && (etHolder.getEditText().getText().toString().isEmpty() || etHolder.getEditText().getText().toString().replaceAll("\\D", "").length() < 10)) {
                    errorText = "Please enter a phone number";
                }
                break;
            case R.id.til_Email:
                // Checked whatever the contact method, so an email is required even when only
                // phone is selected.
                if (!Patterns.EMAIL_ADDRESS.matcher(etHolder.getEditText().getText()).matches()) {
                    errorText = "Please enter your email";
                }
                break;
            case R.id.til_ShowingDate:
                if (etHolder.getEditText().getText().length() < 2) {
                    errorText = "Please select a future showing date";
                }
                break;
            case R.id.til_Message:
                if (etHolder.getEditText().getText().length() < 2) {
                    errorText = "Please enter a longer message";
                }
                break;
        }
        return errorText;
    }
}
