/*
 * Keeps no state; each call logs at error level under a fixed tag, and Log.e appends the
 * throwable's stack trace.
 */
package co.belrabex.hypersnapsdk.reporting;

import android.util.Log;

/**
 * Writes each reported exception to the Android log; no crash-reporting service is named.
 */
public class ErrorMonitor {
    private static final String TAG = "ErrorMonitor";

    public void reportException(Throwable throwable) {
        Log.e(TAG, "Reported exception", throwable);
    }
}
