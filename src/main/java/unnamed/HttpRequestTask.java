/*
 * Performs one HTTP request as a coroutine block. It returns the body bytes with lower-cased
 * response headers as an ApiResponse, or throws ApiError. invoke builds a fresh copy through
 * create, storing the scope in L$0, and runs invokeSuspend on it. The URL is the base (or the
 * client's target) plus the path; then headers and an optional JSON or raw body are written. The
 * status code decides between reading the success stream, optionally through readResponse, and
 * turning the error body into an ApiError. Failures while opening, writing or getting the status
 * become ApiError with status 0 and code network.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HttpRequestTask extends SuspendBlock implements BiCallback {
    /**
     * Coroutine scope given to create; invokeSuspend reads it to launch the health-check job.
     */
    public Object L$0;
    public final String $baseUrl;
    public final WordApiClient this$0;
    public final String $path;
    /**
     * When true, a ForwardAction job holding the connection runs on the scope for the length of
     * the request and is cancelled afterwards.
     */
    public final boolean $isHealthCheck;
    /**
     * If set, a successful response stream is passed to it and the returned body bytes are empty.
     */
    public final ValueConsumer $readResponse;
    /**
     * Read timeout in milliseconds; the connect timeout is fixed at 10000 ms.
     */
    public final int $readTimeout;
    public final String $method;
    public final String $accept;
    public final String $token;
    /**
     * Extra headers set after Accept, Authorization and the client header, so an equal key here
     * replaces them; keys and values are cast to String.
     */
    public final Map $headers;
    /**
     * When non-null this JSON body is sent and rawBody is ignored.
     */
    public final JsonMap $body;
    public final byte[] $rawBody;

    public HttpRequestTask(String $baseUrl, WordApiClient this$0, String $path, boolean $isHealthCheck,
            ValueConsumer $readResponse, int $readTimeout, String $method, String $accept, String $token,
            Map $headers, JsonMap $body, byte[] $rawBody, Continuation2 $completion) {
        super(2, $completion);
        this.$baseUrl = $baseUrl;
        this.this$0 = this$0;
        this.$path = $path;
        this.$isHealthCheck = $isHealthCheck;
        this.$readResponse = $readResponse;
        this.$readTimeout = $readTimeout;
        this.$method = $method;
        this.$accept = $accept;
        this.$token = $token;
        this.$headers = $headers;
        this.$body = $body;
        this.$rawBody = $rawBody;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) o;
        // Each invoke runs on a new instance made by create, so L$0 is never shared between calls.
        return ((HttpRequestTask) this.create((Continuation2) o1, coroutineScope2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object object) {
        JsonMap $body = this.$body;
        byte[] $rawBody = this.$rawBody;
        HttpRequestTask httpRequestTask = new HttpRequestTask(this.$baseUrl, this.this$0, this.$path,
                this.$isHealthCheck, this.$readResponse, this.$readTimeout, this.$method, this.$accept, this.$token,
                this.$headers, $body, $rawBody, continuation2);
        httpRequestTask.L$0 = object;
        return httpRequestTask;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            WordApiClient client = this.this$0;
            String fallbackMessage = "cannot reach the server";
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.L$0;
            // Rethrows if the incoming resume value is a failure, before any network work starts.
            ResultChecks.throwOnFailure(value);
            HttpURLConnection httpURLConnection;
            try {
                String baseUrl = this.$baseUrl;
                // Trailing slashes are stripped from the base before the path is appended, so base
                // "a/" with path "/b" gives "a/b". A null base falls back to the server URL from
                // the sync manager.
                // The client's target is a function that answers the server URL (the sync
                // service's own client) or the sync service (the font client, AppComponents'
                // fontStore, through the provider of kind 19).
                Object server = baseUrl == null ? ((kotlin.jvm.functions.Function0) client.target).invoke() : null;
                String url = StringUtil.trimEnd(baseUrl == null
                        ? (server instanceof SyncManager2 ? ((SyncManager2) server).getServerUrl() : (String) server)
                        : baseUrl, '/') + this.$path;
                // openConnection does not connect yet; the cast to HttpURLConnection holds for
                // http and https URLs.
                URLConnection openConnection = new URL(url).openConnection();
                httpURLConnection = (HttpURLConnection) openConnection;
            } catch (IOException ex) {
                String message = ex.getMessage();
                // An IOException here, including a malformed URL from new URL, becomes status 0,
                // code network, with the fallback text when the exception has no message.
                throw new ApiError(0, "network", message != null ? message : fallbackMessage, null);
            }
            BackgroundJob job;
            // The launched job gets the connection; the finally below cancels it whatever the
            // outcome.
            if (this.$isHealthCheck) {
                job = CoroutineBuilders.launch(coroutineScope2, null,
                        new ForwardAction(httpURLConnection, null, (byte) 18), 1);
            } else {
                job = null;
            }
            // The job is cancelled and the connection closed however the request ends.
            try {
                try {
                    JsonMap body = this.$body;
                    byte[] rawBody = this.$rawBody;
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(this.$readTimeout);
                    httpURLConnection.setRequestMethod(this.$method);
                    httpURLConnection.setRequestProperty("Accept", this.$accept);
                    // A null token sends no Authorization header; otherwise the token goes out in
                    // Bearer form.
                    if (this.$token != null) {
                        httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(this.$token));
                    }
                    httpURLConnection.setRequestProperty("X-Ciji-Client", "android/0.1.0/91");
                    for (Object item : this.$headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    // The JSON body is serialised with toString and sent as UTF-8. Its
                    // application/json Content-Type is set after the caller's headers, so it
                    // overrides any Content-Type given there.
                    if (body != null) {
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            byte[] bytes = body.toString().getBytes(TextCharsets.UTF_8);
                            outputStream.write(bytes);
                        } catch (Throwable t) {
                            // On a write failure the stream is closed with the failure attached
                            // and the failure rethrown; on success it is closed normally.
                            CloseUtil.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                    } else if (rawBody != null) {
                        httpURLConnection.setDoOutput(true);
                        // A caller-supplied Content-Type (any case) wins over the default.
                        boolean hasContentType = false;
                        for (Object key : this.$headers.keySet()) {
                            if (StringTools.equalsIgnoreCase((String) key, "Content-Type")) {
                                hasContentType = true;
                                break;
                            }
                        }
                        if (!hasContentType) {
                            httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream");
                        }
                        // Fixed-length streaming sends Content-Length as the raw byte count
                        // instead of buffering the whole body in the connection.
                        httpURLConnection.setFixedLengthStreamingMode(rawBody.length);
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            outputStream.write(rawBody);
                        } catch (Throwable t) {
                            CloseUtil.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                    }
                } catch (IOException ex) {
                    String message = ex.getMessage();
                    throw new ApiError(0, "network", message != null ? message : fallbackMessage, null);
                }
                int responseCode;
                try {
                    // getResponseCode sends the request if needed and reads the status; an
                    // IOException maps to a network ApiError.
                    responseCode = httpURLConnection.getResponseCode();
                } catch (IOException ex) {
                    String message = ex.getMessage();
                    throw new ApiError(0, "network", message != null ? message : fallbackMessage, null);
                }
                // Only 200 to 299 counts as success, so 204 succeeds while 304 and 404 take the
                // error path.
                boolean success = 200 <= responseCode && responseCode < 300;
                ValueConsumer readResponse = this.$readResponse;
                byte[] responseBytes;
                // With a reader, the stream is consumed by it and then closed.
                if (success && readResponse != null) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        readResponse.accept(inputStream);
                    } catch (Throwable t) {
                        CloseUtil.closeFinally(inputStream, t);
                        throw t;
                    }
                    CloseUtil.closeFinally(inputStream, null);
                    responseBytes = new byte[0];
                } else {
                    // The error stream may be null, for example when there is no body, which gives
                    // empty bytes.
                    InputStream stream = success ? httpURLConnection.getInputStream()
                            : httpURLConnection.getErrorStream();
                    if (stream == null) {
                        responseBytes = new byte[0];
                    } else {
                        try {
                            responseBytes = StreamUtil.readBytes(stream);
                        } catch (Throwable t) {
                            CloseUtil.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                    }
                }
                if (!success) {
                    // Error bodies may carry {"error": {"code": ..., "message": ...}}.
                    Object parsed;
                    try {
                        // Parse failures are caught, so a non-JSON or non-object error body falls
                        // back to the generic code and message.
                        JsonNode element = JsonCodec.DEFAULT.parse(new String(responseBytes, TextCharsets.UTF_8));
                        if (element instanceof JsonMap) {
                            parsed = (JsonMap) element;
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable t) {
                        parsed = new ResultFailure(t);
                    }
                    JsonMap errorBody = (JsonMap) (parsed instanceof ResultFailure ? null : parsed);
                    JsonNode error;
                    if (errorBody != null) {
                        error = (JsonNode) errorBody.get("error");
                    } else {
                        error = null;
                    }
                    JsonMap errorObject;
                    if (error instanceof JsonMap) {
                        errorObject = (JsonMap) error;
                    } else {
                        errorObject = null;
                    }
                    String code;
                    // A 503 without a usable error object gives code http503 and message HTTP 503;
                    // each field falls back separately when missing.
                    if (errorObject == null || (code = JsonUtil.optString(errorObject, "code")) == null) {
                        code = "http" + responseCode;
                    }
                    String message;
                    if (errorObject == null || (message = JsonUtil.optString(errorObject, "message")) == null) {
                        message = "HTTP " + responseCode;
                    }
                    String retryAfterHeader = httpURLConnection.getHeaderField("Retry-After");
                    // Retry-After is kept only when it parses as a whole number; any other text
                    // gives null.
                    Long retryAfter = retryAfterHeader != null ? StringTools.toLongOrNull(retryAfterHeader) : null;
                    throw new ApiError(responseCode, code, message, retryAfter);
                }
                // Header names are lower-cased; only the first value of each header is kept.
                ArrayList<ValuePair> list = new ArrayList<>();
                for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
                    String key = entry.getKey();
                    List<String> headerValues = entry.getValue();
                    ValuePair pair;
                    // The entry with a null name is dropped, and an empty value list gives an
                    // empty string.
                    if (key != null) {
                        String lowerKey = key.toLowerCase(Locale.ROOT);
                        String first = (String) ListUtil.firstOrNull(headerValues);
                        if (first == null) {
                            first = "";
                        }
                        pair = new ValuePair(lowerKey, first);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        list.add(pair);
                    }
                }
                Map map = MapUtil.toMap(list);
                return new ApiResponse(responseBytes, map);
            } finally {
                if (job != null) {
                    job.cancel(null);
                }
                // Disconnecting here releases the connection after success, ApiError or any other
                // failure.
                httpURLConnection.disconnect();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the streams leave through sneakyThrow without being declared
            // or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
