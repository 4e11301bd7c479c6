/*
 * Converts dp to whole pixels: at density 2.0, 1dp is 2px and 1.25dp is 2.5, rounded to 3.
 */
package co.belrabex.hypersnapsdk.theme;

import android.content.Context;

public class DimensionUtils {
    /**
     * The dp value in whole pixels for the display's density.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
