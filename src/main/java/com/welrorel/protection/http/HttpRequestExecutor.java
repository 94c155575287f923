/*
 * Sends one HTTP request per call over HttpURLConnection and turns the reply into an HttpResponse.
 * apply takes an HttpRequest, opens a connection for its URL through the stored connector, and
 * passes both to execute. execute sets timeouts, method, headers and an optional body, then reads
 * the status, headers, TLS details and full body, and always closes the stream and disconnects.
 * Sending and receiving are reported to InstrumentationCallbacks at each stage. getInstance hands
 * out the one shared instance, whose connector just opens the URL.
 */
package com.welrorel.protection.http;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.welrorel.protection.exceptions.ProtectionException;
import com.welrorel.protection.functional.HttpResponse;
import com.welrorel.protection.functional.Option;
import com.welrorel.protection.functional.ThrowingFunction;
import com.welrorel.protection.io.Streams;
import com.welrorel.protection.tls.TlsInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestExecutor implements ThrowingFunction {
    /**
     * The only instance, since the constructor is private; its connector opens the URL directly
     * through openConnection.
     */
    private static final ThrowingFunction<HttpRequest, HttpResponse, IOException> DEFAULT_CONNECTOR = new HttpRequestExecutor(url -> openConnection(url));
    /**
     * Read and connect timeouts are both 75 seconds, i.e. 75000 ms after conversion.
     */
    private static final int READ_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(75));
    // Obfuscation state: counter always stays odd and flag even, so the trapping branches never run.
    private static int flag;
    private static int counter = 1;
    private static final int CONNECT_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(75));
    /**
     * Maps a request URL to an unopened connection, keeping connection creation separate from the
     * request logic in execute.
     */
    private final ThrowingFunction<URL, HttpURLConnection, IOException> connector;

    static {
        flag = (counter + 17) % 128;
        if (flag % 2 != 0) {
            ((HttpRequestExecutor) null).hashCode();
        }
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i = flag;
        counter = ((((i & 23) + (i | 23)) - 1) + 1) % 128;
        if (!(counter % 2 == 0)) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) this.connector.apply(((HttpRequest) obj).url);
            return execute(httpURLConnection, (HttpRequest) obj);
        }
        HttpURLConnection httpURLConnection2 = (HttpURLConnection) this.connector.apply(((HttpRequest) obj).url);
        HttpResponse response = execute(httpURLConnection2, (HttpRequest) obj);
        int i2 = 8 / 0;
        return response;
    }

    /**
     * The cast assumes an http or https URL; a URL whose handler returns another URLConnection
     * type fails with ClassCastException.
     */
    private static HttpURLConnection openConnection(URL url) throws IOException {
        int i = flag;
        int i2 = (i & 73) + (i | 73);
        counter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return (HttpURLConnection) url.openConnection();
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        int i3 = 48 / 0;
        return httpURLConnection;
    }

    /**
     * Callers share one executor, which is stateless per request apart from the connector.
     */
    public static ThrowingFunction<HttpRequest, HttpResponse, IOException> getInstance() {
        int i = counter;
        flag = ((i & 71) + (i | 71)) % 128;
        if (flag % 2 != 0) {
            throw null;
        }
        flag = (counter + 23) % 128;
        return DEFAULT_CONNECTOR;
    }

    private HttpRequestExecutor(ThrowingFunction<URL, HttpURLConnection, IOException> connector) {
        this.connector = connector;
    }

    /**
     * Timeouts are set first because they must be in place before the connection is opened by
     * getOutputStream or getInputStream.
     */
    private static HttpResponse execute(HttpURLConnection httpURLConnection, HttpRequest request) throws IOException {
        counter = (flag + 1) % 128;
        httpURLConnection.setReadTimeout(READ_TIMEOUT_MS);
        httpURLConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        try {
            httpURLConnection.setRequestMethod(request.method.name());
            Iterator<Map.Entry<String, String>> it = request.headers.entrySet().iterator();
            counter = (flag + 123) % 128;
            while (it.hasNext()) {
                counter = (flag + 105) % 128;
                Map.Entry<String, String> next = it.next();
                httpURLConnection.setRequestProperty(next.getKey(), next.getValue());
                flag = (counter + 93) % 128;
            }
            Option<String> body = request.body;
            if (body.isPresent()) {
                counter = (flag + 93) % 128;
                if (counter % 2 != 0) {
                    httpURLConnection.setDoOutput(true);
                } else {
                    httpURLConnection.setDoOutput(false);
                }
                // Fixed-length streaming needs the exact encoded byte count, not the character
                // count; for example "abc" in a single-byte charset gives 3, but a multi-byte
                // character adds more.
                byte[] bytes = body.get().getBytes(ProtectionException.CHARSET);
                httpURLConnection.setFixedLengthStreamingMode(bytes.length);
                try {
                    InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection);
                    OutputStream outputStream;
                    try {
                        outputStream = httpURLConnection.getOutputStream();
                        InstrumentationCallbacks.requestSent(httpURLConnection);
                    } catch (IOException e) {
                        // Send failures are reported to the instrumentation and then rethrown
                        // unchanged.
                        InstrumentationCallbacks.networkError(httpURLConnection, e);
                        throw e;
                    }
                    // try-with-resources closes the output stream even if the write fails, which
                    // finishes the request body.
                    try (OutputStream stream = outputStream) {
                        stream.write(bytes);
                    }
                } catch (NullPointerException e) {
                    // An NPE mentioning setSoTimeout is turned into a retryable IOException; any
                    // other NPE propagates as is.
                    if (e.toString().contains("setSoTimeout")) {
                        throw new IOException("HttpURLConnection could not get a fresh connection. Please retry!", e);
                    }
                    throw e;
                }
                flag = (counter + 63) % 128;
            }
            InputStream inputStream;
            try {
                // For HTTP error statuses the input stream throws IOException, so the error stream
                // is used as the body instead.
                inputStream = InstrumentationCallbacks.getInputStream(httpURLConnection);
                counter = (flag + 103) % 128;
            } catch (IOException e) {
                inputStream = InstrumentationCallbacks.getErrorStream(httpURLConnection);
                // A null error stream means there is no response body to read at all, so the call
                // fails instead of returning an empty response.
                if (inputStream == null) {
                    throw new IOException("No connection or server did not give an error response");
                }
                counter = (flag + 55) % 128;
            } catch (SecurityException e) {
                throw new IOException("Failed to connect to server due to a security exception", e);
            }
            HttpResponse response;
            try {
                InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection);
                int responseCode;
                try {
                    // The status is read only after the stream was obtained, so the request has
                    // already been sent by now.
                    responseCode = httpURLConnection.getResponseCode();
                    InstrumentationCallbacks.requestHarvestable(httpURLConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(httpURLConnection, e);
                    throw e;
                }
                Option tlsInfo;
                if (httpURLConnection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                    // TLS details exist only for HTTPS; the cipher suite may be null and is
                    // wrapped in Option.ofNullable, while the server certificates are passed as
                    // returned.
                    tlsInfo = Option.of(new TlsInfo(Option.ofNullable(httpsURLConnection.getCipherSuite()),
                            httpsURLConnection.getServerCertificates()));
                    counter = (flag + 21) % 128;
                } else {
                    tlsInfo = Option.empty();
                    counter = (flag + 63) % 128;
                }
                boolean isSuccess = false;
                // Success means 200 to 299 inclusive: 200 and 204 succeed, while 199, 301 and 404
                // do not.
                if (responseCode >= 200) {
                    flag = (counter + 41) % 128;
                    if (responseCode < 300) {
                        counter = (flag + 85) % 128;
                        isSuccess = true;
                    }
                }
                if (!isSuccess) {
                    flag = (counter + 109) % 128;
                }
                InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection);
                Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                InstrumentationCallbacks.requestHarvestable(httpURLConnection);
                // The whole body is read into memory before the response is built, so its size is
                // bounded only by available memory.
                response = HttpResponse.create(responseCode, isSuccess, headerFields, tlsInfo, Streams.readAll(inputStream));
            } finally {
                // The stream is closed even if reading headers or body throws.
                inputStream.close();
            }
            counter = (flag + 97) % 128;
            return response;
        } finally {
            // Every call disconnects its connection, so a connection is never used for a second
            // request.
            httpURLConnection.disconnect();
        }
    }
}
