package renredex.com.booj.firebase;

import renredex.com.booj.LogUtils;
import renredex.com.booj.config.Utility;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Receives instance ID token updates; each new token is logged and passed to
 * Utility.sendRegistrationToServer with a null second argument.
 */
public class IDService extends FirebaseInstanceIdService {

    public final String TAG = "BoojMsgId";

    @Override
    public void onTokenRefresh() {
        //Get hold of the registration token
        String refreshedToken   = FirebaseInstanceId.getInstance().getToken();

        //Log the refreshed token
        LogUtils.debug(TAG, "Refreshed token: " + refreshedToken);

        //Send the token directly to the server
        Utility.sendRegistrationToServer(refreshedToken, null);
    }
}
