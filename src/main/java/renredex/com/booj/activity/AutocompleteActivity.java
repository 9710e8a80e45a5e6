/*
 * Presents the autocomplete screen and turns the user's chosen row into a result for the calling
 * activity. Clicks arrive through autocompleteObjectClicked with a row type, and most types pack
 * an Intent, set RESULT_OK and finish. Choosing to add a new place opens an edit dialog.
 * placeEdited then either defers to sign-in, keeping the place in temporaryPlace until loginResult
 * reopens the dialog, or posts the place to the server and returns it. While that request runs,
 * isCreatingNewPlace blocks back presses and taps on the blocker view, so the screen cannot close
 * mid-save.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.dialogs.EditPlaceDialog;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.AutocompleteFragment;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.search.SearchHandler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cfg.EntHelper;
import cfg.Utilities;

import java.util.Collection;
import java.util.List;

import places.MyPlace;
import places.MyPlaceCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.AutoCompleteSection;
import search.AutocompleteClickCallback;
import search.SearchObject;

public class AutocompleteActivity extends AppCompatActivity implements AutocompleteClickCallback,
		MyPlaceCallback, SignInDialog.LoginInterface {

	public static final String TAG = "Autocomplete";

	/**
	 * Started for a result with request code 17, so the caller reads the chosen row's Intent when
	 * this screen finishes.
	 */
	public static void navigate(Activity activity) {
		activity.startActivityForResult(new Intent(activity, AutocompleteActivity.class), 17);
	}

	public static void navigate(Activity activity, String searchName) {
		Intent intent = new Intent(activity, AutocompleteActivity.class);
		intent.putExtra("SEARCH_NAME", searchName);
		activity.startActivityForResult(intent, 17);
	}

	/**
	 * Row type values passed to autocompleteObjectClicked; each one decides how the clicked object
	 * is cast and what result is built.
	 */
	public static final int ROW_TYPE_SEARCHQUERYCHILD = 0;
	public static final int ROW_TYPE_SEARCHOBJECT = 1;
	public static final int ROW_TYPE_PLACE = 2;
	public static final int ROW_TYPE_NEWPLACE = 3;
	public static final int ROW_TYPE_CURRENTLOCATION = 4;

	public static final int ACSECTION_TODETAILS = 0;
	public static final int ACSECTION_SEARCHONLY = 1;
	public static final int ACSECTION_SEARCHANDBOUNDARY= 2;

	/**
	 * Set when a place save starts and not cleared in this class. While it is true, back presses
	 * and blocker taps are ignored, so the screen leaves only through sendNewPlaceToCaller.
	 */
	private boolean isCreatingNewPlace = false;
	/**
	 * Holds a place edited while signed out, so it survives the sign-in dialog and can be reopened
	 * for saving afterwards.
	 */
	private MyPlace temporaryPlace;

	@Override
	public void loginResult(int status, @Nullable Integer accountId) {
		// After a login or registration the held place is reopened in the edit dialog so it can be
		// saved to the new account; any other status drops it.
		if (status == SignInDialog.SIGN_IN_RESULT_REGISTERED || status == SignInDialog.SIGN_IN_RESULT_LOGGEDIN) {
			EditPlaceDialog.newInstance(temporaryPlace, null, true, true)
					.show(getSupportFragmentManager(), "d_editplace");
		} else {
			temporaryPlace = null;

		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Orientation is requested before super.onCreate so the window starts out locked: portrait
		// on phones, landscape otherwise.
		setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_autocomplete);

		View view = findViewById(R.id.viewBlocker);
		// Tapping outside the content closes the screen without setting a result, unless a place
		// save is in flight.
		if (view != null) view.setOnClickListener(v -> {
			if (!isCreatingNewPlace) {
				finish();
			}
		});
	}

	@Override
	public void autocompleteObjectClicked(Object object, int type) {
		switch (type) {
			case ROW_TYPE_SEARCHOBJECT:
				SearchObject searchObject = ((SearchObject)object);
				SearchHandler.getInstance().setCurrentSearchObject(searchObject);
				Intent returnIntent = new Intent();
				returnIntent.putExtra("recent_or_saved", true);
				// Strips the "Recent Search - " label prefix so only the search's own name is
				// returned; for example, "Recent Search - Downtown" becomes "Downtown". An empty
				// remainder adds no name.
				String searchObjectName = searchObject.getSearchName().replace("Recent Search - ", "");
				if (searchObjectName != null && searchObjectName.length() > 0)
					returnIntent.putExtra("SEARCH_NAME", searchObjectName);
				setResult(AppCompatActivity.RESULT_OK, returnIntent);
				finish();
				break;
			case ROW_TYPE_PLACE:
				returnIntent = new Intent();
				returnIntent.putExtra("my_place", (MyPlace)object);
				setResult(AppCompatActivity.RESULT_OK, returnIntent);
				finish();
				break;
			case ROW_TYPE_SEARCHQUERYCHILD:
				AutoCompleteSection section = (AutoCompleteSection) object;
				// SearchHandler builds the result Intent for the chosen section. The display name
				// is attached only for the filter keys accepted by isValidSearchFilter.
				Intent intent = SearchHandler.getInstance().setSearchQueryChild(this, section);

				if (isValidSearchFilter(section.filter_key)) {
					intent.putExtra("SEARCH_NAME", section.name);
				}

				setResult(AppCompatActivity.RESULT_OK, intent);
				finish();

				break;
			case ROW_TYPE_NEWPLACE:
				// The dialog is posted 250 ms after the keyboard is asked to close, rather than
				// shown at once, so the keyboard starts hiding before the dialog appears.
				Utilities.closeAndroidKeyboard(this);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						EditPlaceDialog.newInstance(null, null, true, false)
								.show(getSupportFragmentManager(), "d_editplace");
					}
				}, 250);
				break;
			case ROW_TYPE_CURRENTLOCATION:
				returnIntent = new Intent();
				returnIntent.putExtra("current_location", true);
				setResult(AppCompatActivity.RESULT_OK, returnIntent);
				finish();

				break;
			default:
				LogUtils.debug(TAG, "Autocomplete item clicked of unknown type");
		}
	}

	/**
	 * Exact, case-sensitive match against a fixed set of keys, so "City" and "zip_code" must match
	 * exactly as written; filterKey must be non-null.
	 */
	private boolean isValidSearchFilter(String filterKey) {
		return (filterKey.equals("community") || filterKey.equals("zip_code") || filterKey.equals("City") ||
				filterKey.equals("Street_Name") || filterKey.equals("Subdivision") || filterKey.equals("MaponicsSchool") ||
				filterKey.equals("MaponicsDistrict"));
	}

	// Place list callbacks are not used by this activity
	@Override
	public void placesLoaded(List<MyPlace> places, boolean isPlacesFromApi) {

	}

	@Override
	public void placesDeleted(Collection<Integer> placeIds) {

	}

	@Override
	public void existingPlaceClicked(View v, int position) {

	}

	/**
	 * Returns the place as a "my_place" extra with RESULT_OK and closes, giving the same result
	 * shape as picking an existing place row.
	 */
	private void sendNewPlaceToCaller(MyPlace newPlace) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("my_place", newPlace);
		setResult(AppCompatActivity.RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public void onBackPressed() {
		if (!isCreatingNewPlace) super.onBackPressed();
	}

	@Override
	public void placeEdited(MyPlace editedPlace) {
		// A signed-out user has no account to save to, so the place is kept and a sign-in is
		// forced; loginResult then resumes the flow.
		if (!ActiveAccountManager.getInstance().isLoggedIn()) {
			this.temporaryPlace = editedPlace;
			HelperActivity.forceSignIn(getSupportFragmentManager(), null, 2);
			return;
		}

		// Only a place with a description is sent to the server; a place without one goes back to
		// the caller as it is.
		if (!TextUtils.isEmpty(editedPlace.description)) {
			// Marks the save as in progress before the request starts, and tells the fragment as
			// well, so the screen cannot be dismissed while waiting.
			isCreatingNewPlace = true;

			AutocompleteFragment autocompleteFragment = (AutocompleteFragment)getSupportFragmentManager().findFragmentById(R.id.frag_autocomplete);
			if (autocompleteFragment != null) {
				autocompleteFragment.setIsCreatingNewPlace();
			}

			Gen.getRetrofit().create(AccountWebInterface.class).createEditPlace(
					getString(R.string.client_rest_key),
					ActiveAccountManager.getInstance().getAccountIntId(),
					editedPlace.getValuesAsMap()).enqueue(new Callback<MyPlace>() {
				@Override
				public void onResponse(Call<MyPlace> call, Response<MyPlace> response) {
					if (response.isSuccessful()) {
						MyPlace createdPlace = response.body();
						// A positive id means the server stored the place, so the server's copy is
						// cached on the account and returned. Otherwise, and on any HTTP error or
						// network failure, the locally edited place is returned so the caller
						// still gets a result.
						if (createdPlace.id > 0) {
							ActiveAccountManager.getInstance().addMyPlace(createdPlace);

							sendNewPlaceToCaller(createdPlace);
						} else {
							sendNewPlaceToCaller(editedPlace);
						}
					} else {
						sendNewPlaceToCaller(editedPlace);
					}
				}

				@Override
				public void onFailure(Call<MyPlace> call, Throwable t) {
					sendNewPlaceToCaller(editedPlace);
				}
			});
		} else {
			sendNewPlaceToCaller(editedPlace);
		}
	}
}
