/*
 * Groups the seven style sections an app can give. Gson builds it through the implicit no-argument
 * constructor, so these initializers run first and any section the JSON names then replaces them.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * The UI config an app reads from JSON with Gson; the JSON keys are the field names. Colors, fonts,
 * font weights and alignment always exist, so a section the JSON leaves out keeps its empty
 * default; font size, border radius and animation stay null when left out.
 */
public class UIConfig {
    private UIColors colors = new UIColors();
    /**
     * Null when omitted, as are borderRadius and animation, so every reader of these three getters
     * must handle null.
     */
    private UIFontSize fontSize;
    private UIFont fonts = new UIFont();
    private UIFontWeight fontWeight = new UIFontWeight();
    private UIAlignment alignment = new UIAlignment();
    private UIBorderRadius borderRadius;
    private UIAnimation animation;

    public UIColors getColors() {
        return colors;
    }

    public UIFontSize getFontSize() {
        return fontSize;
    }

    public UIFont getFonts() {
        return fonts;
    }

    public UIFontWeight getFontWeight() {
        return fontWeight;
    }

    public UIAlignment getAlignment() {
        return alignment;
    }

    public UIBorderRadius getBorderRadius() {
        return borderRadius;
    }

    public UIAnimation getAnimation() {
        return animation;
    }
}
