/*
 * A serializable holder whose nested type stands for one document's per-side settings.
 */
package co.belrabex.hyperkyc.data.models

import java.io.Serializable

class KycDocument : Serializable {
    /**
     * A document's per-side settings from a workflow's documentsOverride; no member is read yet.
     */
    class SidesConfig : Serializable
}
