/*
 * Builds and sends a contact form, configured from arguments, for a broker, a listing or an
 * office. newInstance packs form type, listing id, broker id or office name, and a title into
 * arguments, and onCreate turns them into a ContactViewModel. The view is built in onCreateDialog
 * when shown as a dialog, or in onCreateView otherwise, and both paths pass through configureView.
 * The toolbar's check item validates every input layout and posts the view model's field map
 * through Retrofit, dismissing on success and re-enabling the item on failure.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentContactnewBinding;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.view.ContactViewModel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import broker.BrokerLite;

import cfg.EntHelper;
import cfg.Utilities;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactNewFragment extends DialogFragment {
	private FragmentContactnewBinding binding;
	private ContactViewModel contactViewModel;

	/**
	 * A null listingId is stored as -1. A non-office broker contributes its id, and for form types
	 * 0 and 2 a title: the client name string for a company, or "Contact " plus the first name
	 * (first_name "Ann" gives "Contact Ann"). An office contributes only its name as officeTitle.
	 */
	public static <T extends BrokerLite> ContactNewFragment newInstance(Context context, int formType, T brokerLite, Integer listingId, boolean showAsDialog) {
		ContactNewFragment fragment = new ContactNewFragment();
		Bundle args = new Bundle();

		args.putInt("formType", formType);
		args.putInt("propertyId", listingId == null ? -1 : listingId);
		if (brokerLite != null) {
			if (!brokerLite.isOffice) {
				args.putInt("brokerId", brokerLite.id);

				if (formType == 0 || formType == 2) {
					String viewTitle;
					if (brokerLite.getIsCompany())
						viewTitle = context.getResources().getString(R.string.client_name);
					else
						viewTitle = String.format("Contact %s", brokerLite.first_name);

					args.putString("viewTitle", viewTitle);
				}
			} else {
				args.putString("officeTitle", brokerLite.name);
			}
		}
		args.putBoolean("show_as_dialog", showAsDialog);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The style is chosen before super.onCreate, so the dialog created later uses the
		// full-screen phone or tablet theme.
		if (EntHelper.isPhone)
			setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
		else
			setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTablet);

		super.onCreate(savedInstanceState);
		setShowsDialog(true);

		Bundle args = getArguments();
		// Missing arguments fall back to broker -1, listing -1, form type 0 and no office name.
		contactViewModel = new ContactViewModel.Builder()
				.setBroker(args.getInt("brokerId", -1))
				.setListing(args.getInt("propertyId", -1))
				.setFormType(args.getInt("formType", 0))
				.setOfficeName(args.getString("officeTitle", null))
				.build(getActivity());
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Inflated with no parent, because the root becomes the dialog's content view below.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_contactnew, null, false);
		binding.setViewModel(contactViewModel);

		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setContentView(configureView(binding.getRoot()));

		return dialog;
	}

	/**
	 * Toolbar menu, title, validation and navigation are wired only when shown as a dialog. The
	 * showing-date field always opens through the view model's click handler.
	 */
	public View configureView(View v) {
		if (getShowsDialog()) {
			binding.toolbarView.toolbar.inflateMenu(R.menu.menu_checkonly);
			binding.toolbarView.toolbar.setTitle(getString(R.string.title_contact));
			binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_arrow_back));
			Utility.tintMenuItems(getActivity(), binding.toolbarView.toolbar.getMenu());

			binding.toolbarView.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					// Validate each input field; the showing date only counts for showing requests
					TextInputLayout textInputLayout;
					View view;
					for (int i = 0; i < binding.layoutContent.getChildCount(); i++) {
						view = binding.layoutContent.getChildAt(i);
						if (view instanceof TextInputLayout) {
							// The showing-date field is validated only for showing requests. The
							// first field with an error takes focus and consumes the click, so
							// nothing is sent.
							if (contactViewModel.forShowing || view.getId() != R.id.til_ShowingDate) {
								textInputLayout = (TextInputLayout) view;
								textInputLayout.setError(ContactViewModel.getFieldError(textInputLayout));

								if (textInputLayout.getError() != null) {
									textInputLayout.requestFocusFromTouch();
									return true;
								}
							}
						}
					}

					// Disabling the send item blocks duplicate submissions while the request is in
					// flight.
					item.setEnabled(false);

					GeneralWebInterface interaction = Gen.getRetrofit().create(GeneralWebInterface.class);
					Call<ResponseBody> call = interaction.sendContactForm(contactViewModel.contactFieldMap);

					call.enqueue(new Callback<ResponseBody>() {
						@Override
						public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
							// A null activity means the fragment has detached, so no toast or
							// dismissal is attempted.
							if (getActivity() == null)
								return;
							if (response.isSuccessful()) {
								Toast.makeText(getActivity(), "Message sent", Toast.LENGTH_SHORT).show();
								// This allows state loss because the response can arrive after the
								// activity has saved its state.
								dismissAllowingStateLoss();
							} else {
								// Non-success responses reuse the failure path with a null
								// throwable, giving the same toast and re-enabled item.
								onFailure(call, null);
							}
						}

						@Override
						public void onFailure(Call<ResponseBody> call, Throwable t) {
							if (getActivity() == null)
								return;
							// The form stays open and the send item works again, so the message can be sent
							// once more.
							Toast.makeText(getActivity(), R.string.snackbar_generalerror, Toast.LENGTH_SHORT).show();
							item.setEnabled(true);
						}
					});
					return true;
				}
			});

			binding.toolbarView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A dialog is simply dismissed. An embedded form hides the keyboard, removes
					// itself and pops the back stack.
					if (getShowsDialog()) {
						dismiss();
					} else {
						Utilities.closeAndroidKeyboard(getActivity());
						getActivity().getSupportFragmentManager().beginTransaction().remove(ContactNewFragment.this).commit();
						getActivity().getSupportFragmentManager().popBackStack();
					}
				}
			});

			binding.textSwitcher.setText("Email");
		}

		binding.etShowingDT.setOnClickListener(contactViewModel);

		return v;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (getShowsDialog()) {
			// In dialog mode the dialog window resizes for the keyboard, and the content set in
			// onCreateDialog is used instead of inflating here.
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			return super.onCreateView(inflater, container, savedInstanceState);
		}

		// Embedded on non-phone devices, the activity window resizes for the keyboard instead.
		if (!EntHelper.isPhone)
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactnew, container, false);
		binding.setViewModel(contactViewModel);

		return configureView(binding.getRoot());
	}
}
