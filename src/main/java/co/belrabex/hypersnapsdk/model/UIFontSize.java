/*
 * One whole-number size per text element; Gson leaves an omitted size at 0, which is below the
 * applied range and so changes nothing.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Text sizes in sp; 0 when unset. ThemeApplier applies only sizes from 6 to 40.
 */
public class UIFontSize {
    /**
     * Both bounds count: 6 and 40 are applied, 5 and 41 are not, and the pixel size becomes the
     * value times scaledDensity, so 18 at 2.0 gives 36px.
     */
    private int primaryButtonTextSize;
    private int secondaryButtonTextSize;
    private int alertTextBoxTextSize;
    private int retakeMessageTextSize;
    private int titleTextSize;
    private int descriptionTextSize;
    private int statusTextSize;
    private int documentSideHintTextSize;

    public int getPrimaryButtonTextSize() {
        return primaryButtonTextSize;
    }

    public int getSecondaryButtonTextSize() {
        return secondaryButtonTextSize;
    }

    public int getAlertTextBoxTextSize() {
        return alertTextBoxTextSize;
    }

    public int getRetakeMessageTextSize() {
        return retakeMessageTextSize;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public int getDescriptionTextSize() {
        return descriptionTextSize;
    }

    public int getStatusTextSize() {
        return statusTextSize;
    }

    public int getDocumentSideHintTextSize() {
        return documentSideHintTextSize;
    }
}
