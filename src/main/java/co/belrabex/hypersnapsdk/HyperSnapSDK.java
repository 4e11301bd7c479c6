/*
 * Keeps one SDK object, built when the class loads, and the one config it owns, so every
 * getInstance caller reads and writes the same config.
 */
package co.belrabex.hypersnapsdk;

import co.belrabex.hypersnapsdk.model.HyperSnapSDKConfig;

/**
 * The SDK's single entry point. Its config exists from the start; an embedding app hands the SDK
 * its UI config through {@link HyperSnapSDKConfig#setUiConfig}.
 */
public class HyperSnapSDK {
    /**
     * Class initialisation builds it once, so no locking is needed to share it.
     */
    private static final HyperSnapSDK INSTANCE = new HyperSnapSDK();

    private final HyperSnapSDKConfig hyperSnapSDKConfig = new HyperSnapSDKConfig();

    private HyperSnapSDK() {
    }

    public static HyperSnapSDK getInstance() {
        return INSTANCE;
    }

    public HyperSnapSDKConfig getHyperSnapSDKConfig() {
        return hyperSnapSDKConfig;
    }
}
