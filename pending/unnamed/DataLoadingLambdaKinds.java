/*
 * Holds many coroutine bodies in one suspend lambda type and picks the body by the kind byte. f is
 * the entry point. It calls r to build a fresh instance bound to the completion continuation and
 * the receiver, then runs that copy's t with the unit value. r copies kind and argument. Some
 * kinds also copy the captured state, and the others set state to the receiver from thisRef. Each
 * body in t first passes the incoming result to g33.N and then does its work. Any throwable leaves
 * t through rethrow without being wrapped.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DataLoadingLambda's kinds that nothing in the build builds, moved here verbatim (kind 14, the
 * update manifest fetch, is in DataLoadingLambda).
 *
 * One class carries sixteen separate bodies chosen by kind. r, f and t each switch on the same
 * value, so a new kind has to be added to all three switches.
 */
public final class DataLoadingLambdaKinds extends AbstractSuspendLambda implements r11 {
    /**
     * The per-kind input fixed at construction, such as a callback, an Instant, an Integer, a
     * FetchHolder or an ImageLoader; r passes it unchanged to the copy.
     */
    public final Object argument;
    public final byte kind;
    /**
     * Not final because r assigns the receiver here after construction for kinds 2 to 7, 9 and 12;
     * for the other kinds it carries a second captured value.
     */
    public Object state;

    /**
     * Used by the kinds that capture two values, which r carries over as state and argument.
     */
    public DataLoadingLambdaKinds(Object obj, Object obj2, o80 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.state = obj;
        this.argument = obj2;
    }

    /**
     * Leaves state null; r fills it with the receiver right after calling this constructor.
     */
    public DataLoadingLambdaKinds(Object obj, o80 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.argument = obj;
    }

    @Override
    public final o80 r(o80 completion, Object thisRef) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return new DataLoadingLambdaKinds((SyncStatus) this.state, (NullaryFunction) argument, completion, (byte) 0);
            case 1:
                return new DataLoadingLambdaKinds((SyncStateHolder) this.state, (cz1) argument, completion, (byte) 1);
            case 2:
                DataLoadingLambdaKinds dataLoadingLambda = new DataLoadingLambdaKinds((Instant) argument, completion, (byte) 2);
                dataLoadingLambda.state = thisRef;
                return dataLoadingLambda;
            case 3:
                DataLoadingLambdaKinds dataLoadingLambda2 = new DataLoadingLambdaKinds((Integer) argument, completion, (byte) 3);
                dataLoadingLambda2.state = thisRef;
                return dataLoadingLambda2;
            case 4:
                DataLoadingLambdaKinds dataLoadingLambda3 = new DataLoadingLambdaKinds((FetchHolder) argument, completion, (byte) 4);
                dataLoadingLambda3.state = thisRef;
                return dataLoadingLambda3;
            case 5:
                DataLoadingLambdaKinds dataLoadingLambda4 = new DataLoadingLambdaKinds((ib0) argument, completion, (byte) 5);
                dataLoadingLambda4.state = thisRef;
                return dataLoadingLambda4;
            case 6:
                DataLoadingLambdaKinds dataLoadingLambda5 = new DataLoadingLambdaKinds((Navigator) argument, completion, (byte) 6);
                dataLoadingLambda5.state = thisRef;
                return dataLoadingLambda5;
            case 7:
                DataLoadingLambdaKinds dataLoadingLambda6 = new DataLoadingLambdaKinds((Notifier) argument, completion, (byte) 7);
                dataLoadingLambda6.state = thisRef;
                return dataLoadingLambda6;
            case 8:
                return new DataLoadingLambdaKinds((ArrayList) this.state, (n83) argument, completion, (byte) 8);
            case 9:
                DataLoadingLambdaKinds dataLoadingLambda7 = new DataLoadingLambdaKinds((StudyExportStrings) argument, completion, (byte) 9);
                dataLoadingLambda7.state = thisRef;
                return dataLoadingLambda7;
            case 10:
                return new DataLoadingLambdaKinds((UnaryFunction) this.state, (FontEntry) argument, completion, (byte) 10);
            case 11:
                return new DataLoadingLambdaKinds((ManifestController) this.state, (ManifestListener) argument, completion, (byte) 11);
            case 12:
                DataLoadingLambdaKinds dataLoadingLambda8 = new DataLoadingLambdaKinds((Selection) argument, completion, (byte) 12);
                dataLoadingLambda8.state = thisRef;
                return dataLoadingLambda8;
            case 13:
                return new DataLoadingLambdaKinds((jg3) this.state, (UnaryFunction) argument, completion, (byte) 13);
            default:
                return new DataLoadingLambdaKinds((Map) this.state, (ImageLoader) argument, completion, (byte) 15);
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte kind = this.kind;
        y34 unit = y34.a;
        switch (kind) {
            case 0:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            case 1:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            case 2:
                ((DataLoadingLambdaKinds) r((o80) p2, (sy1) p1)).t(unit);
                return unit;
            case 3:
                ((DataLoadingLambdaKinds) r((o80) p2, (sy1) p1)).t(unit);
                return unit;
            case 4:
                return ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
            case 5:
                return ((DataLoadingLambdaKinds) r((o80) p2, (tb3) p1)).t(unit);
            case 6:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            case 7:
                return ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
            case 8:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            case 9:
                return ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
            case 10:
                return ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
            case 11:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            case 12:
                return ((DataLoadingLambdaKinds) r((o80) p2, (TextLayout) p1)).t(unit);
            case 13:
                ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
                return unit;
            default:
                return ((DataLoadingLambdaKinds) r((o80) p2, (z90) p1)).t(unit);
        }
    }

    @Override
    public final Object t(Object result) {
        try {
            byte kind = this.kind;
            // flag starts true and is the default answer of kinds 4 and 5; output starts null and
            // is what kinds 7, 8 and 9 answer when they produce nothing.
            boolean flag = true;
            Object output = null;
            y34 unit = y34.a;
            Object argument = this.argument;
            switch (kind) {
                case 0:
                    g33.N(result);
                    // The callback runs only when the status is not active; an active status makes
                    // this body a no-op.
                    if (!((SyncStatus) this.state).isActive()) {
                        ((NullaryFunction) argument).a();
                    }
                    return unit;
                case 1:
                    {
                        g33.N(result);
                        UpdateInfo value = (UpdateInfo) ((cz1) argument).getValue();
                        if (value != null) {
                            SyncStateHolder holder = (SyncStateHolder) this.state;
                            holder.getClass();
                            // Publishes an UpdateAvailable only when update info exists and no
                            // update state is set yet, so this body leaves an existing state in
                            // place.
                            if ((UpdateState) holder.state.getValue() == null) {
                                holder.update(new UpdateAvailable(value, true));
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        sy1 preferences = (sy1) this.state;
                        g33.N(result);
                        // Stored as epoch milliseconds; an Instant one second after the epoch is
                        // stored as 1000.
                        long toEpochMilli = ((Instant) argument).toEpochMilli();
                        Long l = new Long(toEpochMilli);
                        preferences.e(PrefKeys.instantKey, l);
                        return unit;
                    }
                case 3:
                    {
                        sy1 preferences = (sy1) this.state;
                        g33.N(result);
                        Integer integer = (Integer) argument;
                        xh2 key = PrefKeys.integerKey;
                        // A null Integer removes the key rather than storing null.
                        if (integer == null) {
                            preferences.d(key);
                        } else {
                            preferences.e(key, integer);
                        }
                        return unit;
                    }
                case 4:
                    {
                        g33.N(result);
                        z90 scope = (z90) this.state;
                        FetchHolder holder = (FetchHolder) argument;
                        // Takes the previous job out of the holder, leaving null, and hands it to
                        // the JobLambda from which vs.J builds the new job in scope.
                        CoroutineJob previous = (CoroutineJob) holder.jobRef.getAndSet(null);
                        AtomicReference jobRef = holder.jobRef;
                        mb3 job = vs.J(scope, null, new JobLambda(previous, holder, null, (byte) 3), 3);
                        // Store the new job only if no other job has been stored meanwhile.
                        while (!jobRef.compareAndSet(null, job)) {
                            // A failed compareAndSet whose re-read finds null loops and tries
                            // again; only a non-null occupant ends the loop, with false, leaving
                            // the other job stored.
                            if (jobRef.get() != null) {
                                flag = false;
                                break;
                            }
                        }
                        return flag;
                    }
                case 5:
                    {
                        tb3 current = (tb3) this.state;
                        g33.N(result);
                        // True only when the current state is an ib0 whose a is at most the
                        // argument's a; e.g. 3 against 5 gives true, 6 against 5 gives false, and
                        // a state of any other type gives false.
                        return !(current instanceof ib0) || ((ib0) current).a > ((ib0) argument).a ? false : flag;
                    }
                case 6:
                    {
                        z90 scope = (z90) this.state;
                        g33.N(result);
                        // Logged before onOpened is called, so the entry is written even when
                        // onOpened throws.
                        AppLog.log(LogLevel.INFO, "[feedback] screen opened");
                        Navigator navigator = (Navigator) argument;
                        try {
                            Navigator.onOpened(navigator);
                        } catch (Throwable e) {
                            // Failures are ignored.
                        }
                        return unit;
                    }
                case 7:
                    {
                        z90 scope = (z90) this.state;
                        g33.N(result);
                        File file = ((Notifier) argument).fileSource.getFile();
                        if (file != null) {
                            Object readResult;
                            try {
                                // Any throwable from the read becomes a FailedResult instead of
                                // leaving the body.
                                readResult = FileBytes.n0(file);
                            } catch (Throwable e) {
                                readResult = new FailedResult(e);
                            }
                            // FailedResult marks a failed read. A missing file, a failed read and an empty
                            // file all give null.
                            byte[] bytes = (byte[]) (readResult instanceof FailedResult ? null : readResult);
                            if (bytes != null && bytes.length != 0) {
                                output = bytes;
                            }
                        }
                        return output;
                    }
                case 8:
                    {
                        g33.N(result);
                        ArrayList list = (ArrayList) this.state;
                        n83 stateList = (n83) argument;
                        // An empty list answers unit; a non-empty one ends with wc3.b() and
                        // answers null.
                        if (list.size() > 0) {
                            if (list.get(0) == null) {
                                stateList.getClass();
                                i0 items = ka.o(stateList).c;
                                int size = items.a();
                                new ArrayList<>(size);
                                if (items.a() <= 0) {
                                    throw null;
                                }
                                items.get(0).getClass();
                                wc3.b();
                            } else {
                                wc3.b();
                            }
                        } else {
                            output = unit;
                        }
                        return output;
                    }
                case 9:
                    {
                        z90 scope = (z90) this.state;
                        g33.N(result);
                        StudyExportStrings strings = (StudyExportStrings) argument;
                        Object bitmapResult;
                        try {
                            ArrayList list = g33.k(strings);
                            HintStyle style = HintStyle.FIRST_LETTER_AND_LENGTH;
                            // The current time and the system zone are read on every run and
                            // passed to g33.P with the strings and the FIRST_LETTER_AND_LENGTH
                            // style.
                            Instant instant = Instant.now();
                            instant.getClass();
                            ZoneId id = ZoneId.systemDefault();
                            id.getClass();
                            Bitmap bitmap = x72.l(g33.P(list, style, instant, id, strings), strings.renderOptions);
                            // Crop to at most a 4:3 landscape area from the top.
                            bitmapResult = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    Math.min(bitmap.getHeight(), bitmap.getWidth() * 3 / 4));
                        } catch (Throwable e) {
                            bitmapResult = new FailedResult(e);
                        }
                        // A failure while rendering or cropping answers null instead of throwing.
                        return !(bitmapResult instanceof FailedResult) ? bitmapResult : output;
                    }
                case 10:
                    g33.N(result);
                    // Answers whatever the function returns for the font entry's value.
                    return ((UnaryFunction) this.state).i(((FontEntry) argument).value);
                case 11:
                    {
                        g33.N(result);
                        ManifestController controller = (ManifestController) this.state;
                        controller.listener = (ManifestListener) argument;
                        controller.refresh();
                        return unit;
                    }
                case 12:
                    {
                        TextLayout textLayout = (TextLayout) this.state;
                        g33.N(result);
                        return cd1.K(textLayout.layoutState.selection, (Selection) argument);
                    }
                case 13:
                    {
                        g33.N(result);
                        jg3 dismissState = (jg3) this.state;
                        // The function is called with dismissState.a() only while the state value
                        // is not Settled; a settled state does nothing.
                        if ((kg3) ((q92) dismissState.a.e).getValue() != kg3.Settled) {
                            ((UnaryFunction) argument).i(dismissState.a());
                        }
                        return unit;
                    }
                default:
                    {
                        g33.N(result);
                        // Joins the map's entries with "&", each formatted by FunctionLambda kind
                        // 22, into the query that follows "phrase?" on the loader's base URL.
                        String query = CollectionFunctions.x0((Iterable) ((Map) this.state).entrySet(), "&", null, null, new FunctionLambda((byte) 22), 30);
                        ImageLoader loader = (ImageLoader) argument;
                        ConfiguredJsonCodec json = ImageLoader.json;
                        String url = gi2.i(loader.baseUrl(), "phrase?", query);
                        URLConnection rawConnection = new URL(url).openConnection();
                        rawConnection.getClass();
                        HttpURLConnection connection = (HttpURLConnection) rawConnection;
                        // Connecting may take up to 10 s and each read up to 15 s; a timeout
                        // surfaces as an exception and takes the failure path.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(15000);
                        connection.setRequestMethod("GET");
                        Throwable error;
                        // The labelled block collects each failure into error; a successful run
                        // returns from inside it, so the code after the block runs only on
                        // failure.
                        failed: {
                            InputStream inputStream;
                            try {
                                int responseCode = connection.getResponseCode();
                                // Any status outside 200 to 299 fails with its code in the
                                // message, e.g. 204 passes and 304 fails as "HTTP 304".
                                if (200 > responseCode || responseCode >= 300) {
                                    String errorMessage = "HTTP " + responseCode;
                                    throw new DictApiException(errorMessage);
                                }
                                inputStream = connection.getInputStream();
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            String body;
                            try {
                                inputStream.getClass();
                                // The whole body is read into memory and decoded with jz.a before
                                // any parsing.
                                byte[] bytes = qu.e0(inputStream);
                                Charset charset = jz.a;
                                body = new String(bytes, charset);
                            } catch (Throwable readError) {
                                // On a read failure the stream and the read error go to ou.u, then
                                // the read error is rethrown; whatever comes out is taken as the
                                // failure.
                                try {
                                    throw readError;
                                } catch (Throwable pending) {
                                    try {
                                        ou.u(inputStream, readError);
                                        throw pending;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            List data;
                            try {
                                // The stream is closed before parsing, so a parse failure does not
                                // leave it open.
                                inputStream.close();
                                PhraseResponse response = (PhraseResponse) ImageLoader.json.b((ig1) PhraseResponse.Companion.serializer(), body);
                                // Only success equal to TRUE counts; a missing code shows as -1
                                // and a missing message as "<no message>", e.g. "code -1, <no
                                // message>".
                                if (!cd1.K(response.success, Boolean.TRUE)) {
                                    Integer code = response.code;
                                    int codeValue = code != null ? code.intValue() : -1;
                                    String message = response.message;
                                    String errorMessage = "code " + codeValue + ", " + (message == null ? "<no message>" : message);
                                    throw new DictApiException(errorMessage);
                                }
                                data = response.data;
                                // A successful response that carries no data is still a failure.
                                if (data == null) {
                                    throw new DictApiException("no data");
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            connection.disconnect();
                            return data;
                        }
                        // Each failure is logged with its message and rethrown, and finally
                        // disconnects the connection on the way out.
                        try {
                            AppLog.error("[dict] phrase failed: " + error.getMessage(), null);
                            throw error;
                        } finally {
                            connection.disconnect();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through rethrow unchanged, so callers see the original
            // throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
