/*
 * Turns a throwable's stack trace, causes included, into one string by printing it into an
 * in-memory writer.
 */
package co.belrabex.hypersnapsdk.theme;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorUtils {
    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
