/*
 * Holds the alignment text for title, description and status; with no setters, values arrive
 * through a reflective reader such as Gson.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Text alignments: left, center or right, in any case.
 */
public class UIAlignment {
    private String titleTextAlignment;
    private String descriptionTextAlignment;
    private String statusTextAlignment;

    public String getTitleTextAlignment() {
        return titleTextAlignment;
    }

    public String getDescriptionTextAlignment() {
        return descriptionTextAlignment;
    }

    public String getStatusTextAlignment() {
        return statusTextAlignment;
    }
}
