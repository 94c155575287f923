package com.dornerel.android.network.model;

/**
 * A failed request: the error body (or a message), the HTTP status and, when the request did not
 * get an answer or the answer could not be read, the exception that stopped it.
 */
public class BaseNetworkError {
    public static final String UNKNOWN_ERROR = "Unknown error";
    public static final int UNKNOWN_ERROR_CODE = -1;
    /** The answer came with a success status but its body could not be read as the response type. */
    public static final String RESPONSE_NOT_ACCEPTABLE = "Response not acceptable";
    public static final int RESPONSE_NOT_ACCEPTABLE_CODE = 406;
    public static final String IMPROVA_NETWORK_ERROR = "Imperva network error";

    private String errorString;
    private int httpStatus;
    private Exception cause;
    private String tag;

    public BaseNetworkError(String errorString, int httpStatus) {
        this.errorString = errorString;
        this.httpStatus = httpStatus;
    }

    public BaseNetworkError(String errorString, int httpStatus, Exception cause) {
        this(errorString, httpStatus);
        this.cause = cause;
    }

    public String getErrorString() { return errorString; }

    public void setErrorString(String errorString) { this.errorString = errorString; }

    public int getHttpStatus() { return httpStatus; }

    public void setHttpStatus(int httpStatus) { this.httpStatus = httpStatus; }

    public Exception getCause() { return cause; }

    public void setCause(Exception cause) { this.cause = cause; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    @Override
    public String toString() {
        return "BaseNetworkError{httpStatus=" + httpStatus + ", errorString=" + errorString
                + (cause != null ? ", cause=" + cause : "") + "}";
    }
}
