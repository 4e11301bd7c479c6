/*
 * Every configurable colour as a raw string, one per themed element; Gson fills them and
 * ThemeApplier's helpers read and parse them.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Colors as "#RRGGBB" or "#AARRGGBB"; ThemeApplier ignores any other value.
 */
public class UIColors {
    /**
     * Set for every state of the text colour list, so pressed and disabled text both show this
     * colour.
     */
    private String primaryButtonTextColor;
    /**
     * Border colours stroke a GradientDrawable background 1dp wide or set a MaterialButton's own
     * stroke; a ColorDrawable background keeps its look.
     */
    private String primaryButtonBorderColor;
    /**
     * Background colours go to a ShapeDrawable's paint, a GradientDrawable or ColorDrawable
     * colour, or a MaterialButton's tint; #112233 is applied as 0xFF112233.
     */
    private String primaryButtonBackgroundColor;
    private String secondaryButtonTextColor;
    private String secondaryButtonBorderColor;
    private String secondaryButtonBackgroundColor;
    private String alertTextBoxTextColor;
    private String alertTextBoxBorderColor;
    private String alertTextBoxBackgroundColor;
    private String titleTextColor;
    private String descriptionTextColor;
    private String retakeMessageColor;
    private String documentSideHintTextColor;
    private String statusTextColor;
    /**
     * Applied as the ImageView's image tint rather than to a background.
     */
    private String captureButtonColor;

    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public String getPrimaryButtonBorderColor() {
        return primaryButtonBorderColor;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    public String getSecondaryButtonTextColor() {
        return secondaryButtonTextColor;
    }

    public String getSecondaryButtonBorderColor() {
        return secondaryButtonBorderColor;
    }

    public String getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public String getAlertTextBoxTextColor() {
        return alertTextBoxTextColor;
    }

    public String getAlertTextBoxBorderColor() {
        return alertTextBoxBorderColor;
    }

    public String getAlertTextBoxBackgroundColor() {
        return alertTextBoxBackgroundColor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getRetakeMessageColor() {
        return retakeMessageColor;
    }

    public String getDocumentSideHintTextColor() {
        return documentSideHintTextColor;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public String getCaptureButtonColor() {
        return captureButtonColor;
    }
}
