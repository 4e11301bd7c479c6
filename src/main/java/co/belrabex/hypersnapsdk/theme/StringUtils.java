/*
 * Treats null and zero-length text alike; whitespace counts as content.
 */
package co.belrabex.hypersnapsdk.theme;

public class StringUtils {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
