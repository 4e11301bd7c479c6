/*
 * Holds a font family name per text element, joined by ThemeApplier with the same element's
 * UIFontWeight value to pick a font file.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Font families; each is applied together with its weight from UIFontWeight.
 */
public class UIFont {
    /**
     * Inter with Bold loads Inter_Bold.ttf from assets, Lato with Regular loads
     * flutter_assets/fonts/Lato-Regular.ttf, an unfound family gives the SDK's hv_muli font, and
     * no weight leaves the typeface unchanged.
     */
    private String primaryButtonTextFont;
    private String secondaryButtonTextFont;
    private String alertTextBoxTextFont;
    private String retakeMessageFont;
    private String titleTextFont;
    private String descriptionTextFont;
    private String statusTextFont;
    private String documentSideHintTextFont;

    public String getPrimaryButtonTextFont() {
        return primaryButtonTextFont;
    }

    public String getSecondaryButtonTextFont() {
        return secondaryButtonTextFont;
    }

    public String getAlertTextBoxTextFont() {
        return alertTextBoxTextFont;
    }

    public String getRetakeMessageFont() {
        return retakeMessageFont;
    }

    public String getTitleTextFont() {
        return titleTextFont;
    }

    public String getDescriptionTextFont() {
        return descriptionTextFont;
    }

    public String getStatusTextFont() {
        return statusTextFont;
    }

    public String getDocumentSideHintTextFont() {
        return documentSideHintTextFont;
    }
}
