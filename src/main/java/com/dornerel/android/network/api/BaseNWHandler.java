package com.dornerel.android.network.api;

import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * What one request is: each handler overrides the parts it needs (address, method, headers,
 * query, body, response type) and receives the outcome in returnResult or returnError.
 * NWHandler runs it. Declared in Java so that Kotlin handlers override these as getX() functions
 * and still read them as properties (url, httpMethod, errorLabelName ...).
 */
public abstract class BaseNWHandler<T> {

    /** Receives the request and response lines when a connection is started with logging on. */
    public interface NetworkLogger {
        void log(String tag, String msg);
    }

    protected String tag = getClass().getSimpleName();
    private NetworkLogger logger;

    public void setLogger(NetworkLogger logger) {
        this.logger = logger;
    }

    public NetworkLogger getLogger() {
        return logger;
    }

    /** Hands one line to the logger, when one is set. */
    protected final void logLine(String msg) {
        if (logger != null) logger.log(tag, msg);
    }

    /** The full address, query parameters left out. */
    protected abstract String getUrl();

    public NetworkModuleHttpMethods getHttpMethod() {
        return NetworkModuleHttpMethods.GET;
    }

    public List<Pair<String, String>> getHeaders() {
        return new ArrayList<>();
    }

    public List<Pair<String, String>> getQueryParameters() {
        return new ArrayList<>();
    }

    /**
     * The body sent with POST, PUT, PATCH and DELETE; for FORMPOST a JSON object of the form's fields.
     * Empty when there is none (a handler returns it as its body for a GET).
     */
    public String getRequestData() {
        return "";
    }

    /** The class the response body is read as; String.class hands on the body as text. */
    public Class<? extends T> getResponseType() {
        return null;
    }

    /** A generic type to read the body as (e.g. a List of a class); it wins over getResponseType(). */
    public Type getTypeToken() {
        return null;
    }

    /** True when the body holds personal information: it is then left out of the log. */
    public boolean isPIRequestData() {
        return false;
    }

    /** True when the address holds personal information: it is then left out of the log. */
    public boolean isPIURL() {
        return false;
    }

    /** The key a domain-protection service is asked with, when enableDomainProtection() is on. */
    public String getDomainKey() {
        return null;
    }

    public boolean enableDomainProtection() {
        return false;
    }

    public String getErrorLabelName() {
        return getClass().getSimpleName();
    }

    public String getAPIErrorCode(BaseNetworkError error) {
        return error != null ? String.valueOf(error.getHttpStatus()) : String.valueOf(BaseNetworkError.UNKNOWN_ERROR_CODE);
    }

    public String getAPIErrorMessage(BaseNetworkError error) {
        return error != null && error.getErrorString() != null ? error.getErrorString() : BaseNetworkError.UNKNOWN_ERROR;
    }

    /** The outcome of startNwConnection(); handlers that only run suspended leave it empty. */
    public void returnResult(BaseNetworkResult<T> res) {
    }

    public void returnError(BaseNetworkError error) {
    }
}
