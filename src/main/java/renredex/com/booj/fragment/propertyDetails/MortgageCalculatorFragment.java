/*
 * Shows an editable mortgage calculator for one listing, either as a dialog or as an embedded
 * view, with the same layout on both paths. onCreateDialog and onCreateView each inflate a fresh
 * binding and pass its root through configureView. configureView wires the toolbar, buttons, text
 * watchers and term spinner, and seeds a MortgageInformation from the listing's mortgage_info.
 * Each watcher normalises its field's text and writes the parsed value into mortgageInfo, while
 * updateFields pushes the whole model back into the binding and the spinner. Reset rebuilds the
 * model from the listing, discarding all edits.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentMortgageCalculatorBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.MortgageInformation;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import cfg.EntHelper;

public class MortgageCalculatorFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Points at the most recently inflated layout; the watchers and the click handler compare
     * views against its fields.
     */
    FragmentMortgageCalculatorBinding binding;

    private ClientListing clientListing;

    /**
     * The model being edited: replaced on reset, and changed in place by the watchers and the term
     * spinner.
     */
    private MortgageInformation mortgageInfo;

    public static MortgageCalculatorFragment newInstance(ClientListing item) {
        MortgageCalculatorFragment frag = new MortgageCalculatorFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", item);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        // On phones the full-screen dialog style is used; other devices keep the default dialog
        // style.
        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        }
        setShowsDialog(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mortgage_calculator, null, false);
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setContentView(configureView(binding.getRoot()));
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mortgage_calculator, null, false);
        // Only the embedded path asks the container to fit system windows.
        binding.mortgageCalculatorContainer.setFitsSystemWindows(true);
        return configureView(binding.getRoot());
    }

    private View configureView(View root) {

        //Configure the toolbar.
        binding.toolbarView.toolbar.setTitle("Mortgage Calculator");
        binding.toolbarView.toolbar.setNavigationIcon(
                Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_clear));
        binding.toolbarView.toolbar.setNavigationOnClickListener(view -> {
            this.dismiss();
        });

        // The scroll listener is set only above API 23; otherwise the header divider is simply
        // left visible.
        if (Build.VERSION.SDK_INT > 23) {
            binding.mortgageCalculatorFields.setOnScrollChangeListener(
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        if (scrollY == 0 && binding.headerDivider.getVisibility() == View.VISIBLE) {
                            binding.headerDivider.setVisibility(View.INVISIBLE);
                        } else {
                            binding.headerDivider.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            binding.headerDivider.setVisibility(View.VISIBLE);
        }

        binding.buttonReset.setOnClickListener(this);
        binding.buttonUpdate.setOnClickListener(this);

        // Seeds the model from the listing's mortgage_info; the reset branch in onClick repeats
        // this to discard edits.
        MortgageInformation info = new MortgageInformation(clientListing.mortgage_info);
        setMortgageInfo(info);

        // Taxes, insurance and PMI get formatting only: afterTextChanged writes model values just
        // for list price, down payment, extra, down percent and interest.
        binding.listValue.addTextChangedListener(getPriceWatcher(binding.listValue));
        binding.downValue.addTextChangedListener(getPriceWatcher(binding.downValue));
        binding.taxesValue.addTextChangedListener(getPriceWatcher(binding.taxesValue));
        binding.insuranceValue.addTextChangedListener(getPriceWatcher(binding.insuranceValue));
        binding.pmiValue.addTextChangedListener(getPriceWatcher(binding.pmiValue));
        binding.extraValue.addTextChangedListener(getPriceWatcher(binding.extraValue));

        binding.interestPercent.addTextChangedListener(getPercentWatcher(binding.interestPercent));
        binding.downPercent.addTextChangedListener(getPercentWatcher(binding.downPercent));

        binding.termValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected label's text goes to the model, then updateFields rebinds the whole
                // model.
                mortgageInfo.setTermYears(adapterView.getSelectedItem().toString());
                updateFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return root;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.buttonReset) {
            setMortgageInfo(new MortgageInformation(clientListing.mortgage_info));
        } else if (view == binding.buttonUpdate) {
            updateFields();
        }
    }

    public void setMortgageInfo(MortgageInformation info) {
        this.mortgageInfo = info;
        updateFields();
    }

    public void updateFields() {
        binding.setMortgageInfo(mortgageInfo);
        // Rebinding and then reselecting keeps the spinner in step with the model's term.
        binding.termValue.setSelection(getPosition(mortgageInfo.getTermYearsString()));
    }

    /**
     * Returns the first spinner item whose label contains yearString, so "30" matches an item such
     * as "30 years"; with no match it falls back to position 0.
     */
    private int getPosition(String yearString) {
        for (int n = 0; n < binding.termValue.getCount(); n++) {
            if (binding.termValue.getItemAtPosition(n).toString().contains(yearString))
                return n;
        }
        return 0;
    }

    /**
     * Builds one watcher per field, with price choosing dollar or percent handling. Changes made
     * to s here call afterTextChanged again for the same field, and each normalisation step leaves
     * already-normalised text unchanged.
     */
    private TextWatcher getTextWatcher(EditText et, boolean price) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //Do not accept multiple decimal points.
                if (et.getSelectionStart() == et.getSelectionEnd()) {
                    int loc = et.getSelectionStart();
                    String text = s.toString();
                    if (loc > 0 && text.charAt(loc - 1) == '.') {
                        if (text.indexOf(".") != text.lastIndexOf(".")) {
                            s.delete(loc - 1, loc);
                            et.setSelection(loc - 1);
                        }
                    }
                }

                if (price) {
                    s = checkPrice(s);
                    // A cursor left at 0 is moved past the leading '$', so typing lands after it.
                    if (et.length() > 1 && et.getSelectionStart() == et.getSelectionEnd() && et.getSelectionStart() == 0 ) {
                        et.setSelection(1);
                    }

                    if (et == binding.listValue) {
                        mortgageInfo.setListingPrice(priceToDouble(s));
                    } else if (et == binding.downValue) {
                        // The down amount is stored as a fraction of the list price: $50,000 on
                        // $250,000 gives 0.2. With a zero list price the update is skipped,
                        // avoiding a division by zero.
                        if (mortgageInfo.getListingPrice() != 0) {
                            mortgageInfo.setDownPaymentPercent(priceToDouble(s) / mortgageInfo.getListingPrice());
                        }
                    } else if (et == binding.extraValue) {
                        mortgageInfo.setOther(priceToDouble(s));
                    }
                } else {
                    s = checkPercent(s);
                    // A cursor at the very end is moved before the trailing '%'.
                    if (et.length() > 1 && et.getSelectionStart() == et.getSelectionEnd() && et.getSelectionStart() == et.length() ) {
                        et.setSelection(et.length() - 1);
                    }

                    if (et == binding.downPercent) {
                        mortgageInfo.setDownPaymentPercent(percentToDouble(s));
                    } else if (et == binding.interestPercent) {
                        mortgageInfo.setInterestRate(percentToDouble(s));
                    }
                }

            }
        };
    }


    private TextWatcher getPriceWatcher(EditText et) {
        return getTextWatcher(et, true);
    }

    private TextWatcher getPercentWatcher(EditText et)
    {
        return getTextWatcher(et, false);
    }


    /**
     * A '$' away from the front is removed and re-added at the front, so "5$100" becomes "$5100".
     * A bare "$" or "$.5" gains a zero ("$0", "$0.5"). A redundant zero after '$' is dropped,
     * turning "$05" into "$5", while "$0" and "$0.x" stay as they are.
     */
    private Editable checkPrice(Editable s) {
        String text = s.toString();
        if (text.contains("$") && !text.startsWith("$")) {
            int loc = text.indexOf("$");
            s.delete(loc, loc + 1);
        }
        if (!s.toString().contains("$")) {
            s.insert(0, "$");
        }
        String newString = s.toString();
        if (stringIsEmpty(newString, "$") || newString.startsWith("$.")) {
            s.insert(1, "0");
        } else if (newString.length() > 2 && !newString.startsWith("$0.")) {
            if (newString.startsWith("$0")) {//A leading '0' not followed by '.'
                s.delete(1, 2);//Remove the redundant leading zero.
            }
        }
        return s;
    }

    /**
     * Handles percents the same way, with '%' at the end. Empty text or a leading '.' gains a
     * zero, a missing '%' is appended (so "" ends as "0%" and "5" as "5%"), and a redundant
     * leading zero is dropped ("05%" becomes "5%", while "0%" and "0.5%" stay).
     */
    private Editable checkPercent(Editable s) {
        String text = s.toString();

        if (stringIsEmpty(text, "%") || text.startsWith(".")) {
            s.insert(0, "0");
        }
        if (text.contains("%") && !text.endsWith("%")) {
            int loc = text.indexOf("%");
            s.delete(loc, loc + 1);
        }
        if (!text.contains("%")) {
            s.append("%");
        }
        String newText = s.toString();

        if (newText.length() > 2 && !newText.startsWith("0.")) {
            if (newText.startsWith("0")) {
                s.delete(0, 1);
            }
        }
        return s;
    }

    /**
     * True when text is empty or made only of extraChar, such as "$" or "%%".
     */
    private boolean stringIsEmpty(String text, String extraChar) {
        return (text.replace(extraChar, "").isEmpty());
    }

    private double priceToDouble(Editable s) {
        return priceToDouble(s.toString());
    }

    private double priceToDouble(String s) {
        // Strips '$' and thousands commas before parsing, so "$1,250.50" gives 1250.5.
        return Double.parseDouble(s.replace("$", "").replace(",", ""));
    }

    private double percentToDouble(Editable s) {
        return percentToDouble(s.toString());
    }

    private double percentToDouble(String s) {
        double val = Double.parseDouble(s.replace("%", ""));
        // Turns the displayed percent into a fraction: "6.5%" gives 0.065.
        return val / 100.0;
    }
}
