/*
 * Runs a suspend body chosen by kind, and handles only kind 14; every other kind throws
 * IllegalArgumentException in r, f and t. For kind 14, f builds a fresh copy through r bound to
 * the completion and runs its t. t downloads a JSON manifest named by the request, parses it with
 * the stored parser and returns the PackageInfo2. Opening and connecting failures become NETWORK
 * ErrorCodeExceptions and non-200 responses SERVER ones. After configuration, each exit
 * disconnects the connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import kotlin.io.TextStreamsKt;

/**
 * The suspend bodies of the kinds that the build runs, chosen by kind; r, f and t each switch on it.
 * Kind 14 fetches a channel's update manifest (UpdateChecker.checkForUpdate) and answers the build
 * it offers. The other kinds stand in DataLoadingLambdaKinds; their kinds throw here.
 */
public final class DataLoadingLambda extends AbstractSuspendLambda implements r11 {
    /**
     * For kind 14 this is the ManifestRequest, whose manifestName picks the file to fetch.
     */
    public final Object argument;
    public final byte kind;
    /**
     * For kind 14 this is the UpdateManifestParser that turns the body into a PackageInfo2.
     */
    public Object state;

    public DataLoadingLambda(Object obj, Object obj2, o80 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.state = obj;
        this.argument = obj2;
    }

    @Override
    public final o80 r(o80 completion, Object thisRef) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 14:
                return new DataLoadingLambda((UpdateManifestParser) this.state, (ManifestRequest) argument, completion, (byte) 14);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte kind = this.kind;
        y34 unit = y34.a;
        switch (kind) {
            case 14:
                return ((DataLoadingLambda) r((o80) p2, (z90) p1)).t(unit);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public final Object t(Object result) {
        try {
            byte kind = this.kind;
            Object argument = this.argument;
            switch (kind) {
                case 14:
                    {
                        ErrorCode networkKind = ErrorCode.NETWORK;
                        String noConnection = "no connection";
                        g33.N(result);
                        UpdateManifestParser parser = (UpdateManifestParser) this.state;
                        // The manifest name is placed between the fixed download prefix and
                        // ".json"; the same url is also handed to the parser.
                        String url = gi2.i("https://updates.example/download/android/", ((ManifestRequest) argument).manifestName, ".json");
                        HttpURLConnection connection;
                        try {
                            URLConnection rawConnection = new URL(url).openConnection();
                            rawConnection.getClass();
                            connection = (HttpURLConnection) rawConnection;
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(15000);
                            // Caching is turned off both locally and through the Cache-Control
                            // header, so each check asks the server again.
                            connection.setUseCaches(false);
                            connection.setRequestProperty("Cache-Control", "no-cache");
                        } catch (IOException e) {
                            String message = e.getMessage();
                            // An IOException without a message falls back to "no connection".
                            String errorMessage = message != null ? message : noConnection;
                            throw new ErrorCodeException(networkKind, errorMessage);
                        }
                        BufferedReader reader;
                        Throwable error;
                        try {
                            int responseCode;
                            try {
                                // getResponseCode is where the request is actually made, so
                                // connect and timeout failures surface here and become NETWORK
                                // errors.
                                responseCode = connection.getResponseCode();
                            } catch (IOException e) {
                                String message = e.getMessage();
                                String errorMessage = message != null ? message : noConnection;
                                throw new ErrorCodeException(networkKind, errorMessage);
                            }
                            // Only exactly 200 is accepted; e.g. 204 or 304 gives a SERVER error
                            // with the message "HTTP 204" or "HTTP 304".
                            if (responseCode != 200) {
                                ErrorCode serverKind = ErrorCode.SERVER;
                                String errorMessage = "HTTP " + responseCode;
                                throw new ErrorCodeException(serverKind, errorMessage);
                            }
                            InputStream inputStream = connection.getInputStream();
                            inputStream.getClass();
                            Charset charset = jz.a;
                            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                            // The body is decoded with jz.a through a buffer of 8192 chars.
                            reader = new BufferedReader(streamReader, 8192);
                        } catch (Throwable e) {
                            // Any failure from the status check up to opening the reader
                            // disconnects first; the ErrorCodeExceptions thrown above pass through
                            // unchanged.
                            error = e;
                            connection.disconnect();
                            throw error;
                        }
                        String body;
                        try {
                            body = TextStreamsKt.readText(reader);
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } catch (Throwable pending) {
                                try {
                                    // On a read failure the reader and the read error go to ou.u;
                                    // whichever throwable comes out disconnects the connection
                                    // before it propagates.
                                    ou.u(reader, readError);
                                    throw pending;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    connection.disconnect();
                                    throw error;
                                }
                            }
                        }
                        PackageInfo2 info;
                        try {
                            // The reader is closed before parsing, so a parse failure still leaves
                            // the stream closed.
                            reader.close();
                            // Parser failures propagate as they are, not as ErrorCodeException,
                            // after the connection is disconnected.
                            info = parser.parseManifest(body, url);
                        } catch (Throwable e) {
                            error = e;
                            connection.disconnect();
                            throw error;
                        }
                        connection.disconnect();
                        return info;
                    }
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave t through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown.
        throw (T) thrown;
    }
}
