/*
 * Holds what one request gave back. NWHandler's runRequest fills it through the setters, then
 * calls returnResult or returnError depending on whether error is null. So error, not
 * outputContent, tells success from failure: a success can carry a null body, for example a blank
 * body read as a non-String type. Status, headers and content type are set only when an answer
 * arrived.
 */
package com.dornerel.android.network.model;

import org.jetbrains.annotations.Nullable;

import okhttp3.Headers;

/**
 * What a request gave back: the parsed body, or the error when it failed, with the status and
 * headers of the answer.
 */
public class BaseNetworkResult<T> {
    private T outputContent;
    private BaseNetworkError error;
    /**
     * Stays 0 when the request got no answer, since only a received response sets it.
     */
    private int httpStatusCode;
    /**
     * Starts true; NWHandler sets it false only for GET_STRING requests, whose body is handed on
     * as plain text.
     */
    private boolean isExpectingJsonResponse = true;
    private Headers responseHeaders;
    private String resultContentType;
    private String tag;

    public BaseNetworkResult(@Nullable T outputContent) {
        this.outputContent = outputContent;
    }

    public T getOutputContent() { return outputContent; }

    public void setOutputContent(@Nullable T outputContent) { this.outputContent = outputContent; }

    public BaseNetworkError getError() { return error; }

    public void setError(BaseNetworkError error) { this.error = error; }

    public int getHttpStatusCode() { return httpStatusCode; }

    public void setHttpStatusCode(int httpStatusCode) { this.httpStatusCode = httpStatusCode; }

    public boolean isExpectingJsonResponse() { return isExpectingJsonResponse; }

    public void setExpectingJsonResponse(boolean expectingJsonResponse) { isExpectingJsonResponse = expectingJsonResponse; }

    public Headers getResponseHeaders() { return responseHeaders; }

    public void setResponseHeaders(Headers responseHeaders) { this.responseHeaders = responseHeaders; }

    public String getResultContentType() { return resultContentType; }

    public void setResultContentType(String resultContentType) { this.resultContentType = resultContentType; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    @Override
    public String toString() {
        // The error part appears only when there is one; outputContent is printed whole, so a
        // large body makes a long string.
        return "BaseNetworkResult{httpStatusCode=" + httpStatusCode + ", outputContent=" + outputContent
                + (error != null ? ", error=" + error : "") + "}";
    }
}
