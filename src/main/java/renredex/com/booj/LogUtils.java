/*
 * Writes a debug log line only when BuildConfig.DEBUG is true, and it is false here.
 */
package renredex.com.booj;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String info) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, info);
        }
    }
}
