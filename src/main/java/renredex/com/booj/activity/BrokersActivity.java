/*
 * Shows a broker's bio, or a company's list of brokers, and adds or removes that broker as a
 * device contact. Callers start it through navigate, which puts the request code, company property
 * id and optional BrokerLite into the intent. onCreate reads them back and, in the two-pane
 * layout, loads the broker into the fixed agent_bio fragment; on a phone it swaps the list frame
 * for a details fragment tagged "f_agentbio". Fragments report back through the two callback
 * interfaces: a row click loads a broker, a contact request goes through a permission check and a
 * photo fetch, and a preferred broker can close the screen.
 */
package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivityBrokerbioBinding;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.fragment.ContactNewFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;
import broker.BrokerPreferredCallback;

import cfg.EntHelper;
import cfg.Utilities;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class BrokersActivity extends AppCompatActivity implements BrokerInteractionCallback, BrokerPreferredCallback {

    /**
     * Launch-origin codes passed through navigate; 1 and 2 also serve as startActivityForResult
     * request codes, so the caller can tell which screen returned.
     */
    public static final int VIEW_BROKER_FROM_NORMAL = 0; //normal app usage (from main search nav)
    public static final int VIEW_BROKER_FROM_DETAILS = 1; //triggered by another details component (select a property in search, then tab on its agent) from phone
    public static final int VIEW_BROKER_FROM_MAINTABLET = 2; //triggered by another details comp. from a tablet, all in same screen

    /**
     * Only DETAILS (1) and MAINTABLET (2) start for a result; any other code, such as NORMAL (0),
     * starts without one. A null companyPID is stored as -1, the same default onCreate uses when
     * reading it back.
     */
    public static void navigate(Activity c, int brokersActivityRequestCode, @Nullable BrokerLite existingBroker, @Nullable Integer companyPID) {
        Intent i = new Intent(c, BrokersActivity.class);
        i.putExtra("request_code", brokersActivityRequestCode);
        i.putExtra("companyPropertyId", companyPID == null ? -1 : companyPID);
        if (existingBroker != null) {
            i.putExtra("broker", existingBroker);
        }
        if (brokersActivityRequestCode == VIEW_BROKER_FROM_DETAILS || brokersActivityRequestCode == VIEW_BROKER_FROM_MAINTABLET) {
            c.startActivityForResult(i, brokersActivityRequestCode);
        } else {
            c.startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void brokerPreferred(boolean preferred) {
        // Only a launch from the tablet main screen closes here, returning RESULT_OK to the caller
        // that used request code 2; from other origins, marking a broker preferred leaves the
        // screen open.
        if (request_code == VIEW_BROKER_FROM_MAINTABLET && preferred) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // The details fragment is static (R.id.agent_bio) in the non-phone layout and added by tag
        // "f_agentbio" on phones, so this lookup must match how onCreate placed it.
        BrokerDetailsFragment adf;
        if (EntHelper.isPhone == false) adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
        else adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentByTag("f_agentbio");

        // Back first unwinds screens pushed inside the details fragment; only when its child back
        // stack is empty does the activity itself close. When the account has an active agent and
        // no broker was passed in, the activity finishes directly instead of taking the default
        // back path.
        if (adf != null && adf.getChildFragmentManager().getBackStackEntryCount() > 0) {
            adf.getChildFragmentManager().popBackStackImmediate();
        } else if (ActiveAccountManager.getInstance().getAgentObservable().get ()!= null && !getIntent().hasExtra("broker")) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private ActivityBrokerbioBinding binding;
    /**
     * Launch origin read from the intent in onCreate, VIEW_BROKER_FROM_NORMAL when absent; it is
     * also passed to each details fragment created here.
     */
    public int request_code = 1;
    /**
     * Property id from the launching intent, -1 when the caller passed none; it is sent with every
     * contact form.
     */
    private int companyPropertyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is fixed before super.onCreate so the window starts in portrait on phones
        // and in landscape otherwise.
        setRequestedOrientation(EntHelper.isPhone ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);

        if (EntHelper.isPhone) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        Broker agent = null;
        if (getIntent().hasExtra("broker")){
            // The parcelled BrokerLite is wrapped in a full Broker; with no "broker" extra nothing
            // is loaded and the layout keeps its default content.
            agent = new Broker((BrokerLite) getIntent().getParcelableExtra("broker"));
        }

        request_code = getIntent().getIntExtra("request_code", VIEW_BROKER_FROM_NORMAL);
        companyPropertyId = getIntent().getIntExtra("companyPropertyId", -1);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brokerbio);
        if (agent != null) {

            BrokerDetailsFragment adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
            // A non-null agent_bio fragment means the two-pane layout. A single broker makes the
            // details pane fill the screen by hiding the list frame, while a company keeps the
            // list visible for its landing page.
            if (adf != null) {
                if (!agent.getIsCompany()) {
                    //make the details fragment to occupy both frames: user list and user details
                    adf.setAsAlone(true);
                    binding.frameAgentList.setVisibility(View.GONE);
                } //else, we need company-landing page, which is agent-list fragment initially

                adf.setBrokerAndLoad(agent);
            } else {
                //phone version where only bio fragment is used
                getSupportFragmentManager().beginTransaction()
                        .remove(getSupportFragmentManager().findFragmentById(R.id.agent_list))
                        .commit();
                // On phones the list fragment is removed, and the details fragment is put into the
                // list frame under tag "f_agentbio", the tag that onBackPressed and the contact
                // code later look up.
                Utility.animateFragment (getSupportFragmentManager(),
                    EntHelper.isPhone ? -1 : 2)
                    .replace(R.id.frame_AgentList, BrokerDetailsFragment.newInstance(agent, request_code), "f_agentbio")
                    .commit();
            }
        }
    }

    /**
     * Broker waiting to be added or deleted as a contact; it must survive the asynchronous
     * permission prompt and photo fetch, and each path clears it when it ends so a stale value is
     * not reused.
     */
    private Broker pendingContactBroker;
    /**
     * Adds the pending broker with the given photo, or with none when img is null, then asks the
     * details fragment to re-check contact state so its display matches the device.
     */
    private void createContactWithImage (Bitmap img) {
        Utility.addAsContactAutomatic(this, pendingContactBroker , img);
        pendingContactBroker = null;

        BrokerDetailsFragment adf;
        if (EntHelper.isPhone == false) adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
        else adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentByTag("f_agentbio");
        if (adf != null) adf.reevaluateBrokerInContacts();
    }

    /**
     * Request code that onRequestPermissionsResult matches to resume a contact add after the
     * WRITE_CONTACTS prompt.
     */
    public final int PERMISSION_REQUEST_WRITE_CONTACTS = 811;
    /**
     * Toggles the broker as a device contact using the three-way result of Utility.hasContact:
     * null requests WRITE_CONTACTS and resumes here after a grant, false adds the contact, and
     * true deletes it. The argument must really be a Broker, since it is cast to one.
     */
    @Override
    public <T extends BrokerLite> void addBrokerContact(T brokerPart) {
        if (brokerPart == null) return;
        pendingContactBroker = (Broker) brokerPart;

        Boolean resultVal = Utility.hasContact(this, pendingContactBroker);
        if (resultVal == null) {
            ActivityCompat.requestPermissions (this,
                new String[] {Manifest.permission.WRITE_CONTACTS},
                    PERMISSION_REQUEST_WRITE_CONTACTS);

        } else if (resultVal == false) {
            //add contact

            String u = pendingContactBroker.getSquarePhoto(true, getResources().getBoolean(R.bool.DONT_CLIP_BIO_HEADS));
            // With a photo URL, the contact is created only once Fresco has decoded the image; an
            // empty URL adds the contact at once, without a picture.
            if (!TextUtils.isEmpty(u)) {
                ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(u))
                    .build();

                final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                    .fetchDecodedImage(imageRequest, this);

                // Callbacks run on the main thread, so createContactWithImage can update the menu.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                        // the pipeline's bitmap is copied before the data source is closed
                        if (dataSource.isFinished() && bitmap != null) {
                            createContactWithImage(bitmap.copy(bitmap.getConfig(), false));
                            dataSource.close();
                        }
                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                        // A failed fetch still adds the contact, just without a photo.
                        createContactWithImage(null);
                        if (dataSource != null) dataSource.close();
                    }
                }, UiThreadImmediateExecutorService.getInstance());

            } else createContactWithImage(null);

        } else {
            //delete contact

            if (Utility.deleteContact(this, pendingContactBroker)) {
                // The details fragment is refreshed only when deletion reports success; the
                // pending broker is cleared either way.
                BrokerDetailsFragment adf;
                if (EntHelper.isPhone == false) adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
                else adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentByTag("f_agentbio");
                if (adf != null) adf.reevaluateBrokerInContacts();
            }

            pendingContactBroker = null;
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults) {

        // Only a pending broker together with this request code resumes the add; any other result
        // drops the pending broker so a later prompt cannot act on it.
        if (pendingContactBroker != null && requestCode == PERMISSION_REQUEST_WRITE_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The retry calls hasContact again, which now returns true or false and so takes
                // the delete or the add branch.
                addBrokerContact(pendingContactBroker);
            } else {
                pendingContactBroker = null;
            }
        } else {
            pendingContactBroker = null;
        }
    }

    @Override
    public <T extends BrokerLite> void showBrokerContactForm(T brokerPart, int itemPropertyId) {

        // The form gets companyPropertyId from the launching intent, -1 if none, and is shown as a
        // dialog tagged "f_contact".
        ContactNewFragment.newInstance(this, 1, brokerPart, companyPropertyId, false)
            .show(getSupportFragmentManager(), "f_contact");
    }

    @Override
    public <T extends BrokerLite> void brokerRowClicked (@Nullable View sharedHeader, T brokerPart) {
        // A call with both arguments null on a non-phone layout means empty the details pane, not
        // a row selection.
        if (sharedHeader == null && brokerPart == null && !EntHelper.isPhone) {
            //a callback
            BrokerDetailsFragment adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
            if (adf != null) {
                adf.clearBroker();
            }
        }
        else {
            Utilities.closeAndroidKeyboard (this);

            // Only the fields listed here are carried from the row's BrokerLite into a new Broker
            // before it goes to the details view.
            Broker bigRef = new Broker();
            bigRef.id = brokerPart.id;
            bigRef.rebrand = brokerPart.rebrand;
            bigRef.first_name = brokerPart.first_name;
            bigRef.last_name = brokerPart.last_name;
            bigRef.phone_number = brokerPart.phone_number;
            bigRef.office = brokerPart.office;
            bigRef.is_team = brokerPart.is_team;
            bigRef.photo = brokerPart.photo;

            BrokerDetailsFragment adf = (BrokerDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.agent_bio);
            // In the two-pane layout the broker loads into the existing pane; on phones a new
            // details fragment is shown as a dialog tagged "f_agentdetails".
            if (adf != null) {
                adf.setBrokerAndLoad(bigRef);
            } else {
                BrokerDetailsFragment.newInstance(bigRef, request_code).show(getSupportFragmentManager(), "f_agentdetails");
            }
        }
    }
}
