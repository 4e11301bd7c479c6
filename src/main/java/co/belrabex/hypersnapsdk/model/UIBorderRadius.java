/*
 * Two float radii: a gradient background keeps 12.7 exactly, while a MaterialButton gets 12 after
 * truncation.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Button corner radii; only a positive radius is applied.
 */
public class UIBorderRadius {
    private float primaryButtonRadius;
    private float secondaryButtonRadius;

    public float getPrimaryButtonRadius() {
        return primaryButtonRadius;
    }

    public float getSecondaryButtonRadius() {
        return secondaryButtonRadius;
    }
}
