package renredex.com.booj.account;

import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cfg.EntHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * This service may be called to refresh the account from the website.
 * <p></p>
 * Because the ActiveAccountManager object needs to be aware of any changes to the account,
 * a broadcast message is sent to inform it to update itself with this account. Since we only
 * need this for the ActiveAccountManager, we can start up the service and forget about it
 * without a ResultReceiver.
 * <p></p>
 * If the service can't acquire an account, for whatever reason, there is no consequence except
 * that any changes to the account on the website aren't known by the client.
 * <p></p>
 */
public class AccountUpdateService extends Service
{
    private final String TAG = "AccountUpdSvc";

    /**
     * Starts the service for the active account's ID.
     * No-op if there is no active account.
     */
    public static void requestUpdatedAccount(Context c)
    {
        // An id below 1 means there is no active account.
        if (ActiveAccountManager.getInstance().getAccountIntId() < 1)
            return;

        Intent launchIntent = new Intent(c, AccountUpdateService.class);

        launchIntent.putExtra("id", ActiveAccountManager.getInstance().getAccountIntId());

        c.startService(launchIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        int account_id = -1;

        if (intent != null)
        {
            account_id = intent.getIntExtra("id", -1);
        }
        
        // run only enqueues the request and returns at once; the result arrives on the callback.
        // An intent without an id still runs with -1.
        run(account_id);
        
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }


    void handleResult(ActiveAccount result)
    {
        // The no-argument stopSelf stops the service no matter how many starts are pending.
        // Requests already enqueued still deliver their callbacks.
        stopSelf();
        
        // A null result or an id below 1 leaves the active account unchanged and sends no
        // broadcast.
        if (result != null && result.id >= 1)
        {
            try
            {
                //============================================================
                // When refreshing the account, the active account is updated.
                //============================================================
                
                ActiveAccountManager.getInstance().setActiveAccount(getApplicationContext(), result);

                // ActiveAccountManager listens for this action. If setActiveAccount throws, the
                // exception is swallowed and no broadcast is sent.
                Intent i = new Intent();
                i.setAction("ACCOUNTREFRESH_INTENT");
                i.putExtra("response_code", 0);
                getApplicationContext().sendBroadcast(i);
            }
            catch (Exception ex) {}
        }
    }

    void run(int account_id)
    {
        Call<ActiveAccount> request = Gen.getRetrofit()
                .create(AccountWebInterface.class)
                .refreshAccount(account_id, EntHelper.CLIENT.restKey);

        request.enqueue(new Callback<ActiveAccount>()
        {
            @Override
            public void onResponse(Call<ActiveAccount> call, Response<ActiveAccount> response)
            {
                // Non-2xx responses and network failures both end in handleResult(null).
                if (response.isSuccessful())
                    handleResult(response.body());
                else
                    handleResult(null);
            }

            @Override
            public void onFailure(Call<ActiveAccount> call, Throwable t)
            {
                handleResult(null);
            }
        });
    }
}
