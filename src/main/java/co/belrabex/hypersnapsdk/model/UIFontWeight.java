/*
 * Holds a weight name per text element, read with the same element's UIFont family to form the
 * font file name.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Font weights, such as "Bold"; each is applied together with its family from UIFont.
 */
public class UIFontWeight {
    /**
     * The separator depends on where the file is found: Bold with Inter gives Inter_Bold.ttf in
     * assets, Regular with Lato gives Lato-Regular.ttf under flutter_assets/fonts. A null weight
     * leaves the typeface as it was even when a family is set.
     */
    private String primaryButtonTextWeight;
    private String secondaryButtonTextWeight;
    private String alertTextBoxTextWeight;
    private String retakeMessageWeight;
    private String titleTextWeight;
    private String descriptionTextWeight;
    private String statusTextWeight;
    private String documentSideHintTextWeight;

    public String getPrimaryButtonTextWeight() {
        return primaryButtonTextWeight;
    }

    public String getSecondaryButtonTextWeight() {
        return secondaryButtonTextWeight;
    }

    public String getAlertTextBoxTextWeight() {
        return alertTextBoxTextWeight;
    }

    public String getRetakeMessageWeight() {
        return retakeMessageWeight;
    }

    public String getTitleTextWeight() {
        return titleTextWeight;
    }

    public String getDescriptionTextWeight() {
        return descriptionTextWeight;
    }

    public String getStatusTextWeight() {
        return statusTextWeight;
    }

    public String getDocumentSideHintTextWeight() {
        return documentSideHintTextWeight;
    }
}
