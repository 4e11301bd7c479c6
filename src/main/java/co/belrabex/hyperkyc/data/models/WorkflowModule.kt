/*
 * Describes one workflow step as data that Gson fills from JSON, mapping each key named in
 * @SerializedName to its field. Serializable lets a parsed step, with its nested Properties and
 * Variable objects, be passed around as a whole. A step holds its kind in type and subType, and
 * the strings for the steps after and before it in next and previous. Optional settings sit in
 * Properties, and named path lookups sit in Variables. Companion constants hold known type
 * strings, deprecated end states and prefixes for variable paths.
 */
package co.belrabex.hyperkyc.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Kotlin names next and previous differ from their JSON keys nextStep and previousStep.
 * Renaming those fields leaves parsing unchanged, but editing an annotation value changes which
 * JSON key is read.
 */
data class WorkflowModule(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("subType")
    val subType: String,
    @SerializedName("nextStep")
    val next: String,
    @SerializedName("previousStep")
    val previous: String? = null,
    @SerializedName("properties")
    val properties: Properties? = null,
    @SerializedName("variables")
    val variables: List<Variable>? = null
) : Serializable {
    companion object {
        const val TYPE_BARCODE = "barcode"
        const val TYPE_DOCUMENT = "document"
        const val TYPE_FACE = "face"
        const val TYPE_FORM = "form"
        const val TYPE_COUNTRY = "countries"
        const val TYPE_WEBVIEW = "webview"
        const val TYPE_START = "start"
        const val TYPE_API = "api"

        @Deprecated(deprecatedMsg)
        const val END_STATE_APPROVE = "approve"
        @Deprecated(deprecatedMsg)
        const val END_STATE_DECLINE = "decline"
        @Deprecated(deprecatedMsg)
        const val END_STATE_MANUAL_REVIEW = "manualReview"
        /**
         * Collects the three deprecated end-state strings into one array that is visible only
         * inside this module.
         */
        internal val END_STATES =
            arrayOf(END_STATE_APPROVE, END_STATE_DECLINE, END_STATE_MANUAL_REVIEW)

        /**
         * PREFIX_CONDITION ends in an underscore, so a suffix can be joined straight onto it:
         * "condition_" plus "a" gives "condition_a".
         */
        const val PREFIX_CONDITIONAL_VARS = "conditionalVariables"
        const val PREFIX_INPUTS = "inputs"
        const val PREFIX_CONDITION = "condition_"
        private const val deprecatedMsg = "use HyperKycResult.Status, remove once clients start using new workflow config statuses"
    }

    /**
     * One class holds the capture, document, API, webview and query settings for every step. Each
     * Boolean defaults to false, except showInstruction, which defaults to true.
     */
    data class Properties(
        @SerializedName("countriesSupported")
        val countries: List<String>? = null,
        @SerializedName("allowUpload")
        val allowUpload: Boolean = false,
        @SerializedName("disableOCR")
        val disableOCR: Boolean = false,
        @SerializedName("countryId")
        val countryId: String = "",
        @SerializedName("documentsSupported")
        val documents: Map<String, List<String>>? = null,
        @SerializedName("documentsOverride")
        val documentsOverride: Map<String, Map<String, DocumentsOverride>>? = null,
        @SerializedName("disableLiveness")
        val disableLiveness: Boolean = false,
        @SerializedName("autoCapture")
        val autoCapture: Boolean = false,
        @SerializedName("autoCaptureDuration")
        val autoCaptureDuration: Int? = null,
        @SerializedName("videoRecording")
        val videoRecording: Boolean = false,
        @SerializedName("videoRecordingDuration")
        val videoRecordingDuration: Int? = null,
        @SerializedName("alertTextBox")
        val alertTextBox: Boolean = false,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("apiType")
        val apiType: String? = null,
        @SerializedName("headers")
        val headers: Map<String, String>? = null,
        @SerializedName("showInstruction")
        val showInstruction: Boolean = true,
        @SerializedName("requestParameters")
        val requestParams: List<RequestParam>? = null,
        @SerializedName("requestBody")
        val requestBody: Map<String, Any>? = null,
        @SerializedName("data")
        val data: Data? = null
    ) : Serializable {
        // Unlike name, value is a var, so a parsed parameter's value can be replaced in place
        // while its name stays fixed.
        data class RequestParam(
            @SerializedName("name")
            val name: String,
            @SerializedName("value")
            var value: String,
            @SerializedName("type")
            val type: String? = null
        ) : Serializable

        // Used as the leaf of documentsOverride, a map nested two string keys deep that leads to
        // these per-document side settings.
        data class DocumentsOverride(
            @SerializedName("sidesConfig")
            val sidesConfig: KycDocument.SidesConfig? = null,
            @SerializedName("sides")
            val sides: List<String>? = null
        ) : Serializable

        // queryParams is a var, so the whole map can be swapped after parsing.
        data class Data(
            @SerializedName("queryParams")
            var queryParams: Map<String, String>? = null
        ) : Serializable
    }

    /**
     * Pairs a variable name with a path string; the companion's prefixes name the possible path
     * roots.
     */
    data class Variable(
        @SerializedName("name")
        val name: String,
        @SerializedName("path")
        val path: String
    ) : Serializable {
        companion object {
            const val PREFIX_RESPONSE = "response"
            const val PREFIX_HEADERS = "headers"
        }
    }
}
