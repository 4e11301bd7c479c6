/*
 * A plain holder: each setUiConfig call replaces the config for all later readers, and null clears
 * it.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * The SDK's config. The UI config is null until the app sets one; ThemeApplier then uses a default
 * UIConfig.
 */
public class HyperSnapSDKConfig {
    private UIConfig uiConfig;

    public UIConfig getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(UIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }
}
