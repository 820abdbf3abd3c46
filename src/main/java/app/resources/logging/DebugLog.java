/*
 * Sends messages to Android's debug log; a null message logs as "null".
 */
package app.resources.logging;

import android.util.Log;

public class DebugLog {
    public static final String TAG = "Quavonia";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
