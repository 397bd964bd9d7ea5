// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechError): an error code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** No speech was heard before the front silence timeout. */
    public static final int ERROR_NO_SPEECH = 10118;
    /** The cloud service can't be reached. */
    public static final int ERROR_NO_NETWORK = 20001;

    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
