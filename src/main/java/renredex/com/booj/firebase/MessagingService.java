package renredex.com.booj.firebase;

import renredex.com.booj.R;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.config.Utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Receive and manage push notifications
 */
public class MessagingService extends FirebaseMessagingService {

    public static final String TAG = "BoojMsgSvc";

    /**
     *  There are two types of messages data messages and notification messages.
     *
     *      Data messages are handled here in onMessageReceived whether the app is
     *      in the foreground or background. Data messages are the type
     *      traditionally used with GCM. Notification messages are only received here
     *      in onMessageReceived when the app is in the foreground. When the app is in
     *      the background an automatically generated notification is displayed.
     *      When the user taps on the notification they are returned to the app.
     *      Messages containing both notification and data payloads are treated as notification
     *      messages. The Firebase console always sends notification messages.
     *
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs the base handling before this class looks at the payload.
        super.onMessageReceived(remoteMessage);

        // Check if message containes a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("Remote Message: Noti", remoteMessage.getNotification().toString());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            Log.d("Remote Message: Data", remoteMessage.getData().toString());
        }

        // Logic to create and distinctly handle notification builders
        Log.i(MessagingService.TAG, "Receive some msg!");
        if (remoteMessage.getData() != null) {
            Log.i(TAG, "Remote message not null...");
            for(String key : remoteMessage.getData().keySet()) {
                Log.i(TAG, "Key in data:"+ key);
            }

            // Only messages with a "type" key of "property_detail" post a notification; any other
            // "type" value posts nothing.
            if (remoteMessage.getData().containsKey("type")) {
                String type = remoteMessage.getData().get("type");
                if (type.equals("property_detail")) {
                    // Parse the values and cast to String ArrayList
                    ArrayList<String> parsedValues = Utility.parseValues(remoteMessage.getData().get("values"));

                    // Create new intent
                    Intent intent = new Intent(MessagingService.this, MainActivity.class);
                    // These extras carry the message type and the parsed listing ids into
                    // MainActivity.
                    intent.putExtra("from_notification", type);
                    intent.putStringArrayListExtra("listing_ids", parsedValues);

                    // Send notification
                    String url              = remoteMessage.getData().get("icon");
                    // In this branch the title and body come from the notification payload, or from
                    // the data keys "title" and "body" when there is no notification payload.
                    RemoteMessage.Notification notification = remoteMessage.getNotification();
                    String title        = notification != null ? notification.getTitle() : remoteMessage.getData().get("title");
                    String messageBody  = notification != null ? notification.getBody() : remoteMessage.getData().get("body");
                    // The pair's second value is both the int extra stored under the pair's first
                    // key and the notification id. Both branches use 6969, so a new notification
                    // replaces the one already shown.
                    loadPhoto(url, title, messageBody, new ArrayList<String>(remoteMessage.getData().values()), new Pair<String, Integer>("property_detail", 6969), intent);
                }
            } else {
                // Create new intent
                Intent intent = new Intent(MessagingService.this, MainActivity.class);

                // Messages without "type" take their title and body from the data keys "title" and
                // "body".
                String title        = remoteMessage.getData().get("title");;
                String messageBody  = remoteMessage.getData().get("body");

                // Send notification
                String url = remoteMessage.getData().get("icon");
                loadPhoto(url, title, messageBody, new ArrayList<String>(remoteMessage.getData().values()), new Pair<String, Integer>("notification_id", 6969), intent);
            }
        } else {
            Log.i(TAG, "Remote message was null...");
        }
    }

    /**
     * Posts one notification for each call. With a null or empty url it posts at once with no
     * image. Otherwise it fetches the image through Fresco and posts from the callback on the
     * thread that delivers it: with the bitmap on success, and without one on cancellation or
     * failure.
     */
    private void loadPhoto(String url, final String title, final String messageBody, final List<String> values, final Pair<String, Integer> uniqueId, final Intent intent) {
        Log.i(TAG, "Load photo hit, url:" + url);
        if (TextUtils.isEmpty(url)) {
            sendNotification(title, messageBody, values, null, uniqueId, intent);
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();

        final DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The bitmap is only guaranteed valid during this callback, so the notification is
                // built before the data source is closed.
                sendNotification(title, messageBody, values, bitmap, uniqueId, intent);
                if (dataSource != null) {
                    dataSource.close();
                }
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                super.onCancellation(dataSource);
                Log.i(TAG, "Bitmap loading cancelled");
                if (dataSource != null) {
                    dataSource.close();
                }
                sendNotification(title, messageBody, values, null, uniqueId, intent);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                Log.i(TAG, "Failed to load bitmap");
                if (dataSource != null) {
                    dataSource.close();
                }
                sendNotification(title, messageBody, values, null, uniqueId, intent);
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void sendNotification(String title, String messageBody, List<String> values, Bitmap bitmap, Pair<String, Integer> uniqueId, Intent intent) {
        if (uniqueId != null) {
            intent.putExtra(uniqueId.first, uniqueId.second);
        }

        // Remote view created
        RemoteViews bigNotification = new RemoteViews(getPackageName(), R.layout.notification_big);
        bigNotification.setTextViewText(R.id.tv_NotificationText1, title);
        bigNotification.setTextViewText(R.id.tv_NotificationText2, messageBody);
        if (bitmap != null) {
            bigNotification.setImageViewBitmap(R.id.iv_NotificationImage, bitmap);
        }

        // If MainActivity is already in the task, the activities above it are cleared instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is fixed, so every notification uses the same PendingIntent slot;
        // FLAG_UPDATE_CURRENT gives it this intent's extras. FLAG_ONE_SHOT lets it fire only once.
        int requestCode = 90;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        // Android 8.0 and later require a channel. Recreating an existing channel does not change
        // its importance, lights or vibration, so edits here reach only installs where the channel
        // does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel =
                    new NotificationChannel("MY_CHANNEL", "TEST", importance);
            notificationChannel.setDescription("My notification");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            mNotificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder =
                    new NotificationCompat.Builder(this, "MY_CHANNEL");
        } else {
            notificationBuilder =
                    new NotificationCompat.Builder(this);
        }
        // No content text is set. The body appears only in the custom big view, when the
        // notification is expanded.
        notificationBuilder.setSmallIcon(R.drawable.ic_house)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.company_logo))
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_contents))
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setCustomBigContentView(bigNotification)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);

        // Posting with an id already shown replaces that notification.
        mNotificationManager.notify(uniqueId.second, notificationBuilder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels() {
    }
}
