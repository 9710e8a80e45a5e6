package cfg;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Holds the client configuration and the device class for the whole app.
 */
public class EntHelper {

    public static Client CLIENT;

    /**
     * True below 600dp smallest width, where the resources pick the phone layouts over the
     * layout-sw600dp ones.
     */
    public static boolean isPhone;

    // Sent as the search "count"; copied from PropertyConfigurator.getSearchResultsCount() at startup.
    public static int MAX_SEARCH_BATCH;

    /**
     * agentListLastModified is the stored stamp of the agent list; nothing reads it yet.
     */
    public static void init(Context context, Client client, @Nullable String agentListLastModified) {
        CLIENT = client;
        isPhone = context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public static void setMaxSearchBatch(int count) {
        MAX_SEARCH_BATCH = count;
    }
}
