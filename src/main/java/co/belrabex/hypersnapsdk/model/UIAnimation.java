/*
 * One animation name per screen state for the face, document, QR, upload and end-state steps,
 * filled from JSON and handed out unchanged by ThemeApplier's matching getters, for example
 * getFaceSuccessAnimation for faceSuccessLottie.
 */
package co.belrabex.hypersnapsdk.model;

/**
 * Names of the animations the SDK shows at each step.
 */
public class UIAnimation {
    /**
     * Each field is null until the JSON names it, and no getter here supplies a default, so
     * callers see null for an omitted name.
     */
    private String faceInstructionLottie;
    private String faceProcessingLottie;
    private String faceSuccessLottie;
    private String faceFailureLottie;
    private String documentInstructionLottie;
    private String documentProcessingLottie;
    private String documentSuccessLottie;
    private String documentFailureLottie;
    /**
     * The last five names drop the Lottie suffix, yet qrInstruction still pairs with
     * getQrInstructionAnimation and endStateProcessing with getEndStateProcessingAnimation.
     */
    private String qrInstruction;
    private String uploadFailure;
    private String endStateSuccess;
    private String endStateFailure;
    private String endStateProcessing;

    public String getFaceInstructionLottie() {
        return faceInstructionLottie;
    }

    public String getFaceProcessingLottie() {
        return faceProcessingLottie;
    }

    public String getFaceSuccessLottie() {
        return faceSuccessLottie;
    }

    public String getFaceFailureLottie() {
        return faceFailureLottie;
    }

    public String getDocumentInstructionLottie() {
        return documentInstructionLottie;
    }

    public String getDocumentProcessingLottie() {
        return documentProcessingLottie;
    }

    public String getDocumentSuccessLottie() {
        return documentSuccessLottie;
    }

    public String getDocumentFailureLottie() {
        return documentFailureLottie;
    }

    public String getQrInstruction() {
        return qrInstruction;
    }

    public String getUploadFailure() {
        return uploadFailure;
    }

    public String getEndStateSuccess() {
        return endStateSuccess;
    }

    public String getEndStateFailure() {
        return endStateFailure;
    }

    public String getEndStateProcessing() {
        return endStateProcessing;
    }
}
