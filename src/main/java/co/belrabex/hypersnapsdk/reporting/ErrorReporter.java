/*
 * Holds one reporter, built at class load, owning one monitor; getErrorMonitor ignores its context
 * and returns that same monitor every time.
 */
package co.belrabex.hypersnapsdk.reporting;

import android.content.Context;

/**
 * Hands out the monitor that the SDK reports caught exceptions to.
 */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private final ErrorMonitor errorMonitor = new ErrorMonitor();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public ErrorMonitor getErrorMonitor(Context context) {
        return errorMonitor;
    }
}
