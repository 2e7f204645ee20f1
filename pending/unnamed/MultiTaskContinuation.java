/*
 * Bundles fourteen unrelated asynchronous tasks into one class, chosen by the byte kind: a toast,
 * a one-time URI event, launching word and review jobs, queueing icon jobs, several parameterised
 * database reads that map rows into entity lists, picking the next unvalidated item, writing bytes
 * or a file to a content URI, and downloading a verified package. Each instance holds four untyped
 * slots whose meaning depends on kind. g is the entry point: it asks r for a fresh instance bound
 * to its first argument and then runs t on that instance. t dispatches on kind, and every failure
 * leaves unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Kind is fixed at construction, and r copies the slots into a new instance of the same kind, so
 * the slot layout each kind uses must agree between the constructors, r and t.
 */
public final class MultiTaskContinuation extends CompiledSuspendLambda implements x61 {
    /**
     * Selects the branch in g, r and t; values 0 to 12 have their own case, and every other value,
     * including the 13 that r passes on, reaches the default branch.
     */
    public final byte kind;
    /**
     * Not final because r fills it with the object handed to g for most kinds; for kinds 0 and 1
     * it is copied instead and holds a Context or a nullable Uri, and for kinds 7 and 8 it holds
     * the Context.
     */
    public Object scope;
    public final Object argument;
    public final Object extra;
    /**
     * Also mutable: for kinds 7 and 8, r stores g's object here rather than in scope; for the
     * other kinds it holds the query string, the toast text or a per-kind input.
     */
    public Object value;

    /**
     * Fills all four slots; r uses it for kinds 0 and 1, where nothing is taken from g's object.
     */
    public MultiTaskContinuation(Object scope, Object value, ViewModelHolder argument, Object extra, ob0 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.scope = scope;
        this.value = value;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Leaves value unset; r uses it for kinds 7 and 8, because both a byte[] and a File fit the
     * Serializable parameter, and assigns value right after.
     */
    public MultiTaskContinuation(Context context, Uri uri, Serializable serializable, ob0 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.scope = context;
        this.argument = uri;
        this.extra = serializable;
    }

    /**
     * Leaves scope unset so that r can assign it straight after construction.
     */
    public MultiTaskContinuation(Object value, Object argument, Object extra, ob0 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.value = value;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kinds 0 to 3 and 6 discard t's result and return re4.a, while the rest hand back whatever t
     * produced, such as a row list, a Boolean or a File. The cast to o63 is used exactly for the
     * kinds whose branch in t reads scope as an o63 and calls C on it.
     */
    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        switch (kind) {
            case 0:
                ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
                return re4.a;
            case 1:
                ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
                return re4.a;
            case 2:
                ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
                return re4.a;
            case 3:
                ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
                return re4.a;
            case 4:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
            case 5:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
            case 6:
                ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
                return re4.a;
            case 7:
                return ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
            case 8:
                return ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
            case 9:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
            case 10:
                return ((MultiTaskContinuation) r((ob0) continuation, (cd0) coroutineScope)).t(re4.a);
            case 11:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
            case 12:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
            default:
                return ((MultiTaskContinuation) r((ob0) continuation, (o63) coroutineScope)).t(re4.a);
        }
    }

    /**
     * Each case casts the current slots to the types its branch in t reads, so a slot of the wrong
     * type fails here with ClassCastException rather than inside t. The new instance gets the
     * passed continuation, and obj goes into scope or value depending on kind.
     */
    @Override
    public final ob0 r(ob0 continuation, Object obj) {
        switch (kind) {
            case 0:
                // obj is not used for this kind; the new instance keeps the same scope as this
                // one.
                return new MultiTaskContinuation((Context) scope, (String) value, (ViewModelHolder) argument, (o52) extra, continuation, (byte) 0);
            case 1:
                return new MultiTaskContinuation((Uri) scope, (RequestHandle) value, (ViewModelHolder) argument, (Invokable) extra, continuation, (byte) 1);
            case 2:
                MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation((ScopeProvider) value, (WordRepo) argument, (ReviewRepo) extra, continuation, (byte) 2);
                multiTaskContinuation.scope = obj;
                return multiTaskContinuation;
            case 3:
                MultiTaskContinuation multiTaskContinuation2 = new MultiTaskContinuation((QuickActionPresetStore) value, (ExistingWordMap) argument, (o52) extra, continuation, (byte) 3);
                multiTaskContinuation2.scope = obj;
                return multiTaskContinuation2;
            case 4:
                MultiTaskContinuation multiTaskContinuation3 = new MultiTaskContinuation((String) value, (ArrayList) argument, (ListSource) extra, continuation, (byte) 4);
                multiTaskContinuation3.scope = obj;
                return multiTaskContinuation3;
            case 5:
                MultiTaskContinuation multiTaskContinuation4 = new MultiTaskContinuation((String) value, (List) argument, (ListSource) extra, continuation, (byte) 5);
                multiTaskContinuation4.scope = obj;
                return multiTaskContinuation4;
            case 6:
                MultiTaskContinuation multiTaskContinuation5 = new MultiTaskContinuation((Integer) value, (ArrayList) argument, (List) extra, continuation, (byte) 6);
                multiTaskContinuation5.scope = obj;
                return multiTaskContinuation5;
            case 7:
                // value, not scope, receives obj here because scope must keep the Context that t
                // uses to reach the ContentResolver.
                MultiTaskContinuation multiTaskContinuation6 = new MultiTaskContinuation((Context) scope, (Uri) argument, (byte[]) extra, continuation, (byte) 7);
                multiTaskContinuation6.value = obj;
                return multiTaskContinuation6;
            case 8:
                MultiTaskContinuation multiTaskContinuation7 = new MultiTaskContinuation((Context) scope, (Uri) argument, (File) extra, continuation, (byte) 8);
                multiTaskContinuation7.value = obj;
                return multiTaskContinuation7;
            case 9:
                MultiTaskContinuation multiTaskContinuation8 = new MultiTaskContinuation((String) value, (Collection) argument, (TopicMembershipDao) extra, continuation, (byte) 9);
                multiTaskContinuation8.scope = obj;
                return multiTaskContinuation8;
            case 10:
                MultiTaskContinuation multiTaskContinuation9 = new MultiTaskContinuation((CacheDirs) value, (PackageInfo2) argument, (ProgressListener) extra, continuation, (byte) 10);
                multiTaskContinuation9.scope = obj;
                return multiTaskContinuation9;
            case 11:
                MultiTaskContinuation multiTaskContinuation10 = new MultiTaskContinuation((String) value, (Collection) argument, (WordContextSource) extra, continuation, (byte) 11);
                multiTaskContinuation10.scope = obj;
                return multiTaskContinuation10;
            case 12:
                MultiTaskContinuation multiTaskContinuation11 = new MultiTaskContinuation((String) value, (List) argument, (WordContextSource) extra, continuation, (byte) 12);
                multiTaskContinuation11.scope = obj;
                return multiTaskContinuation11;
            default:
                // Every kind not matched above is rebuilt as kind 13, so after one pass through r
                // an unknown kind becomes 13.
                MultiTaskContinuation multiTaskContinuation12 = new MultiTaskContinuation((String) value, (ArrayList) argument, (WordContextRepository) extra, continuation, (byte) 13);
                multiTaskContinuation12.scope = obj;
                return multiTaskContinuation12;
        }
    }

    // Downloads the package into the cache directory, checking its size and SHA-256 digest.
    private Object downloadApk(Object obj) {
        // Everything below sits inside one catch-all, so checked exceptions, including those from
        // MessageDigest and from closing streams, leave through rethrow without being declared.
        try {
            DownloadFailure network = DownloadFailure.NETWORK;
            String noConnection = "no connection";
            // For kind 10, r stored g's object in scope, and f() is read from it throughout the
            // download.
            cd0 coroutineScope = (cd0) scope;
            pd3.T(obj);
            CacheDirs cacheDirs = (CacheDirs) value;
            File dir = cacheDirs.dir;
            PackageInfo2 packageInfo = (PackageInfo2) argument;
            // A file reported by existingFile ends the task at once, before the directory is
            // created or cleaned.
            File existing = cacheDirs.existingFile(packageInfo);
            long size = packageInfo.size;
            if (existing != null) {
                return existing;
            }
            // The mkdirs result is not checked; if dir is still not a directory, listFiles returns
            // null and the cleanup is skipped.
            dir.mkdirs();
            File[] files = dir.listFiles();
            if (files != null) {
                // remove everything except the expected package file
                ArrayList stale = new ArrayList();
                for (File file : files) {
                    // The name comparison goes through pi1.b0 against the target file's name, and
                    // the return values of delete are not checked.
                    if (!pi1.b0(file.getName(), cacheDirs.targetFile(packageInfo).getName())) {
                        stale.add(file);
                    }
                }
                Iterator staleIterator = stale.iterator();
                while (staleIterator.hasNext()) {
                    ((File) staleIterator.next()).delete();
                }
            }
            // The partial download gets its own name built by n81.j from the version, so a file
            // under the target name only appears through the rename after verification.
            File partFile = new File(dir, n81.j(packageInfo.version, "ciji-", ".apk.part"));
            HttpURLConnection connection;
            try {
                URLConnection urlConnection = new URL(packageInfo.url).openConnection();
                connection = (HttpURLConnection) urlConnection;
                // Connect timeout is 10 seconds and read timeout 30 seconds, both given in
                // milliseconds; caches are disabled for this connection.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                connection.setUseCaches(false);
            } catch (IOException e) {
                String message = e.getMessage();
                throw new DownloadException(network, message != null ? message : noConnection);
            }
            // If f() yields an lj1 under the key ch.Z, a CompletionLambda holding the connection
            // is registered through v, and the returned handle is released with dispose() in the finally
            // block, however the download ends.
            lj1 job = (lj1) coroutineScope.f().r(ch.Z);
            kotlinx.coroutines.DisposableHandle handle = job != null ? job.v(new CompletionLambda(connection, (byte) 2)) : null;
            try {
                int responseCode;
                try {
                    // getResponseCode is the first call that sends the request, so most network
                    // failures surface here.
                    responseCode = connection.getResponseCode();
                } catch (IOException e) {
                    // db0.t runs on the context before the NETWORK error is built, so anything it
                    // throws takes the place of that error.
                    db0.t(coroutineScope.f());
                    String message = e.getMessage();
                    throw new DownloadException(network, message != null ? message : noConnection);
                }
                // Only status 200 is accepted; any other code, such as 404, is reported as a
                // SERVER failure with text like "HTTP 404".
                if (responseCode != 200) {
                    throw new DownloadException(DownloadFailure.SERVER, "HTTP " + responseCode);
                }
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                DownloadFailure mismatch = DownloadFailure.MISMATCH;
                // total is declared outside the stream block so the checks after it can compare
                // the received byte count with size.
                long total = 0L;
                try {
                    InputStream input = connection.getInputStream();
                    ProgressListener listener = (ProgressListener) extra;
                    try {
                        FileOutputStream output = new FileOutputStream(partFile);
                        try {
                            // Data is read in chunks of at most 65536 bytes.
                            byte[] buffer = new byte[65536];
                            total = 0L;
                            while (true) {
                                // db0.t is applied to the context before every read, giving it a
                                // chance to act between chunks of a long download.
                                db0.t(coroutineScope.f());
                                int read = input.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                total += (long) read;
                                // The limit is checked before the chunk is written or hashed, so
                                // an oversized response stops at the first chunk that passes size:
                                // with size 100000 and two full reads, total reaches 131072 on the
                                // second and the download aborts with MISMATCH.
                                if (total > size) {
                                    throw new DownloadException(mismatch, "larger than " + size + " bytes");
                                }
                                output.write(buffer, 0, read);
                                digest.update(buffer, 0, read);
                                // Progress is the fraction of the expected size received so far:
                                // after 65536 bytes of a 262144-byte package it reports 0.25.
                                listener.onProgress(new Float((float) total / size));
                            }
                        } catch (Throwable e) {
                            // On failure us.E receives the stream and the original throwable
                            // before that throwable is rethrown; on success the stream is closed
                            // normally below.
                            us.E(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        us.E(input, e);
                        throw e;
                    }
                    input.close();
                } catch (DownloadException e) {
                    throw e;
                } catch (IOException e) {
                    db0.t(coroutineScope.f());
                    String message = e.getMessage();
                    // A read or write failure mid-stream becomes NETWORK, with "the download
                    // stopped" when the exception has no message.
                    throw new DownloadException(network, message == null ? "the download stopped" : message);
                }
                db0.t(coroutineScope.f());
                // The digest covers exactly the bytes written to partFile, since each chunk goes
                // to both in the same order.
                byte[] hash = digest.digest();
                String hex = jo.x0(hash, "", new TransformLambda((byte) 24), 30);
                // A short response, where the stream ended before size bytes, fails here, as does
                // any digest difference; jo.x0 turns the digest bytes into the string that is
                // compared with packageInfo.sha256.
                if (total != size || !hex.equals(packageInfo.sha256)) {
                    throw new DownloadException(mismatch, "got " + total + " bytes, sha256 " + hex);
                }
                File target = cacheDirs.targetFile(packageInfo);
                // The rename is the only way the target file is produced, so a file at the target
                // path has passed both the size and digest checks.
                if (!partFile.renameTo(target)) {
                    throw new DownloadException(network, "could not keep the package");
                }
                return target;
            } finally {
                if (handle != null) {
                    handle.dispose();
                }
                connection.disconnect();
                partFile.delete();
            }
        } catch (Throwable e) {
            // rethrow throws e unchanged; the throw keyword only tells Java's flow analysis that
            // this path never completes normally.
            throw rethrow(e);
        }
    }

    /**
     * Runs for kind 12: value is the query string passed to C, argument supplies the strings to
     * bind, and each row becomes a WordCollectionPhrase.
     */
    private Object queryWordsByIds(Object obj) throws Exception {
        o63 wordDatabase = (o63) scope;
        pd3.T(obj);
        q63 itrQuery = wordDatabase.C((String) value);
        try {
            Iterator it = ((List) argument).iterator();
            // Bind positions start at 1, so the n-th string goes to position n; with "a" and "b"
            // the calls are d("a", 1) and d("b", 2).
            int index = 1;
            while (it.hasNext()) {
                itrQuery.d((String) it.next(), index);
                index++;
            }
            // Column positions are looked up once by name through l92.x, so the row loop does not
            // depend on the column order of the query.
            int columnIndex = l92.x(itrQuery, "id");
            int columnIndex1 = l92.x(itrQuery, "word");
            int columnIndex2 = l92.x(itrQuery, "highlightStart");
            int columnIndex3 = l92.x(itrQuery, "highlightLength");
            int columnIndex4 = l92.x(itrQuery, "note");
            int columnIndex5 = l92.x(itrQuery, "addDate");
            int columnIndex6 = l92.x(itrQuery, "updateDate");
            int columnIndex7 = l92.x(itrQuery, "wordCollectionId");
            ArrayList arrayList = new ArrayList();
            // B advances to the next row; an empty result leaves the loop at once and the method
            // returns an empty list.
            while (itrQuery.B()) {
                // id and wordCollectionId are read without an isNull check, while word, note and
                // both dates may be null; the highlight values come back as long and are narrowed
                // to int.
                String string = itrQuery.e(columnIndex);
                String string2 = itrQuery.isNull(columnIndex1) ? null : itrQuery.e(columnIndex1);
                int start = (int) itrQuery.getLong(columnIndex2);
                int length = (int) itrQuery.getLong(columnIndex3);
                String string3 = itrQuery.isNull(columnIndex4) ? null : itrQuery.e(columnIndex4);
                // Converters.toInstant receives a Long, or null when the column is NULL.
                Instant instant = Converters.toInstant(itrQuery.isNull(columnIndex5) ? null : Long.valueOf(itrQuery.getLong(columnIndex5)));
                Instant instant2 = Converters.toInstant(itrQuery.isNull(columnIndex6) ? null : Long.valueOf(itrQuery.getLong(columnIndex6)));
                arrayList.add(new WordCollectionPhrase(string, string2, start, length, string3, instant, instant2, itrQuery.e(columnIndex7)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the query even when binding or a row conversion throws.
            itrQuery.close();
        }
    }

    /**
     * Each case reads the slots as r laid them out for that kind; results are re4.a for the
     * side-effect kinds, a list for the query kinds, a Boolean for the content-URI writes and a
     * File for the download.
     */
    @Override
    public final Object t(Object obj) {
        try {
            switch (kind) {
                case 0:
                    pd3.T(obj);
                    // When the o52 value is false, no toast is shown and state is left untouched.
                    if (!((Boolean) ((o52) extra).getValue()).booleanValue()) {
                        return re4.a;
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) scope, (String) value, 0).show();
                    vm3 state = ((ViewModelHolder) argument).state;
                    Boolean bool = Boolean.FALSE;
                    state.k(null, bool);
                    return re4.a;
                case 1:
                    ViewModelHolder viewModelHolder = (ViewModelHolder) argument;
                    pd3.T(obj);
                    Uri uri = (Uri) scope;
                    // Both the Uri and the RequestHandle must be present; if either is null the
                    // task ends with no event and no change to the flag.
                    if (uri == null || ((RequestHandle) value) == null) {
                        return re4.a;
                    }
                    // A missing flag reads as null and is treated like false, so the first run
                    // with a Uri goes ahead.
                    Boolean opened = (Boolean) viewModelHolder.prefs.a("add_word_initial_image_opened");
                    if (opened != null && opened.booleanValue()) {
                        return re4.a;
                    }
                    // The flag is written before the event is emitted, so later runs return early
                    // even if the emit throws.
                    viewModelHolder.prefs.c(Boolean.TRUE, "add_word_initial_image_opened");
                    ((Invokable) extra).emit(new UriChangedEvent(Objects.requireNonNull(uri.toString())));
                    return re4.a;
                case 2:
                    pd3.T(obj);
                    cd0 coroutineScope = (cd0) scope;
                    ScopeProvider completionChecker = (ScopeProvider) value;
                    // Both jobs receive the same ScopeProvider and are started on the same scope
                    // through pp.O; the first gets the WordRepo and the second the ReviewRepo.
                    pp.O(coroutineScope, null, new WordSaveJob(completionChecker, (WordRepo) argument, null, (byte) 0), 1);
                    pp.O(coroutineScope, null, new WordInsertJob(completionChecker, (ReviewRepo) extra, null, (byte) 18), 1);
                    return re4.a;
                case 3:
                    ExistingWordMap existingWordMap = (ExistingWordMap) argument;
                    cd0 coroutineScope2 = (cd0) scope;
                    pd3.T(obj);
                    QuickActionPresetStore quickActionPresetStore = (QuickActionPresetStore) value;
                    // A null store or a null preset list skips all work and the branch returns
                    // re4.a.
                    if (quickActionPresetStore != null) {
                        List list = (List) ((o52) extra).getValue();
                        if (list != null) {
                            ArrayList arrayList = new ArrayList();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Actions whose icon is null are dropped before deduplication.
                                IconSource iconSource = ((QuickAction2) it.next()).icon;
                                if (iconSource != null) {
                                    arrayList.add(iconSource);
                                }
                            }
                            HashSet hashSet = new HashSet();
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                IconSource iconSource2 = (IconSource) it2.next();
                                // HashSet.add returns false for a key already seen, so only the
                                // first IconSource per key is kept: keys a, b, a, c give a, b, c.
                                if (hashSet.add(iconSource2.key)) {
                                    arrayList2.add(iconSource2);
                                }
                            }
                            Iterator it3 = arrayList2.iterator();
                            while (it3.hasNext()) {
                                IconSource iconSource3 = (IconSource) it3.next();
                                // Keys already in existingWordMap get no job; with a, b, c and b
                                // already present, jobs start for a and c only.
                                if (!existingWordMap.containsKey(iconSource3.key)) {
                                    pp.O(coroutineScope2, null, new WordEnqueueJob(quickActionPresetStore, iconSource3, existingWordMap, null, (byte) 9), 3);
                                }
                            }
                        }
                    }
                    return re4.a;
                case 4:
                    o63 wordDatabase = (o63) scope;
                    pd3.T(obj);
                    // Same binding and column lookup as queryWordsByIds, but each row becomes a
                    // ReviewDay; id, wordCollectionId and day are read without null checks.
                    q63 itrQuery = wordDatabase.C((String) value);
                    try {
                        ArrayList arrayList3 = (ArrayList) argument;
                        Iterator it4 = arrayList3.iterator();
                        int i = 1;
                        while (it4.hasNext()) {
                            itrQuery.d((String) it4.next(), i);
                            i++;
                        }
                        int columnIndex2 = l92.x(itrQuery, "id");
                        int columnIndex3 = l92.x(itrQuery, "wordCollectionId");
                        int columnIndex4 = l92.x(itrQuery, "day");
                        int columnIndex5 = l92.x(itrQuery, "addDate");
                        int columnIndex6 = l92.x(itrQuery, "meaning");
                        int columnIndex7 = l92.x(itrQuery, "meaningDate");
                        int columnIndex8 = l92.x(itrQuery, "spelling");
                        int columnIndex9 = l92.x(itrQuery, "spellingDate");
                        int columnIndex10 = l92.x(itrQuery, "result");
                        int columnIndex11 = l92.x(itrQuery, "resultDate");
                        // meaningSeconds and spellingSeconds are read without an isNull check,
                        // unlike the text and date columns around them.
                        int columnIndex12 = l92.x(itrQuery, "meaningSeconds");
                        int columnIndex13 = l92.x(itrQuery, "spellingSeconds");
                        int columnIndex14 = l92.x(itrQuery, "rating");
                        ArrayList arrayList4 = new ArrayList();
                        while (itrQuery.B()) {
                            String string = itrQuery.e(columnIndex2);
                            String string2 = itrQuery.e(columnIndex3);
                            String string3 = itrQuery.e(columnIndex4);
                            arrayList4.add(new ReviewDay(string, string2, string3, Converters.toInstant(itrQuery.isNull(columnIndex5) ? null : Long.valueOf(itrQuery.getLong(columnIndex5))), itrQuery.isNull(columnIndex6) ? null : itrQuery.e(columnIndex6), Converters.toInstant(itrQuery.isNull(columnIndex7) ? null : Long.valueOf(itrQuery.getLong(columnIndex7))), itrQuery.isNull(columnIndex8) ? null : itrQuery.e(columnIndex8), Converters.toInstant(itrQuery.isNull(columnIndex9) ? null : Long.valueOf(itrQuery.getLong(columnIndex9))), itrQuery.isNull(columnIndex10) ? null : itrQuery.e(columnIndex10), Converters.toInstant(itrQuery.isNull(columnIndex11) ? null : Long.valueOf(itrQuery.getLong(columnIndex11))), itrQuery.getLong(columnIndex12), itrQuery.getLong(columnIndex13), itrQuery.isNull(columnIndex14) ? null : itrQuery.e(columnIndex14)));
                        }
                        return arrayList4;
                    } finally {
                        itrQuery.close();
                    }
                case 5:
                    o63 wordDatabase2 = (o63) scope;
                    pd3.T(obj);
                    // Rows become ReviewStateEntity; among the text columns only wordCollectionId
                    // is read without an isNull check.
                    q63 itrQuery2 = wordDatabase2.C((String) value);
                    try {
                        Iterator it5 = ((List) argument).iterator();
                        int i2 = 1;
                        while (it5.hasNext()) {
                            itrQuery2.d((String) it5.next(), i2);
                            i2++;
                        }
                        int columnIndex15 = l92.x(itrQuery2, "wordCollectionId");
                        int columnIndex16 = l92.x(itrQuery2, "state");
                        int columnIndex17 = l92.x(itrQuery2, "nextReview");
                        int columnIndex18 = l92.x(itrQuery2, "requestReview");
                        int columnIndex19 = l92.x(itrQuery2, "updateDate");
                        int columnIndex20 = l92.x(itrQuery2, "intervalDays");
                        int columnIndex21 = l92.x(itrQuery2, "resultDay");
                        int columnIndex22 = l92.x(itrQuery2, "result");
                        // stability and difficulty keep NULL as a null Double.
                        int columnIndex23 = l92.x(itrQuery2, "stability");
                        int columnIndex24 = l92.x(itrQuery2, "difficulty");
                        int columnIndex25 = l92.x(itrQuery2, "lapses");
                        int columnIndex26 = l92.x(itrQuery2, "suspendedAt");
                        int columnIndex27 = l92.x(itrQuery2, "focusAddedAt");
                        ArrayList arrayList5 = new ArrayList();
                        while (itrQuery2.B()) {
                            String string4 = itrQuery2.e(columnIndex15);
                            String string5 = itrQuery2.isNull(columnIndex16) ? null : itrQuery2.e(columnIndex16);
                            Instant instant = Converters.toInstant(itrQuery2.isNull(columnIndex17) ? null : Long.valueOf(itrQuery2.getLong(columnIndex17)));
                            Instant instant2 = Converters.toInstant(itrQuery2.isNull(columnIndex18) ? null : Long.valueOf(itrQuery2.getLong(columnIndex18)));
                            Instant instant3 = Converters.toInstant(itrQuery2.isNull(columnIndex19) ? null : Long.valueOf(itrQuery2.getLong(columnIndex19)));
                            // intervalDays and lapses are narrowed from long to int with no null
                            // check.
                            arrayList5.add(new ReviewStateEntity(string4, string5, instant, instant2, instant3, (int) itrQuery2.getLong(columnIndex20), itrQuery2.isNull(columnIndex21) ? null : itrQuery2.e(columnIndex21), itrQuery2.isNull(columnIndex22) ? null : itrQuery2.e(columnIndex22), itrQuery2.isNull(columnIndex23) ? null : Double.valueOf(itrQuery2.getDouble(columnIndex23)), itrQuery2.isNull(columnIndex24) ? null : Double.valueOf(itrQuery2.getDouble(columnIndex24)), (int) itrQuery2.getLong(columnIndex25), Converters.toInstant(itrQuery2.isNull(columnIndex26) ? null : Long.valueOf(itrQuery2.getLong(columnIndex26))), Converters.toInstant(itrQuery2.isNull(columnIndex27) ? null : Long.valueOf(itrQuery2.getLong(columnIndex27)))));
                        }
                        return arrayList5;
                    } finally {
                        itrQuery2.close();
                    }
                case 6:
                    ArrayList arrayList6 = (ArrayList) argument;
                    cd0 coroutineScope3 = (cd0) scope;
                    pd3.T(obj);
                    Integer num = (Integer) value;
                    // A null current index means there is nothing to move on from.
                    if (num == null) {
                        return re4.a;
                    }
                    int intValue = num.intValue();
                    // Only when d20.y0 reports Correct for the current index does the branch look
                    // for another item.
                    if (d20.y0(intValue, arrayList6) != ValidationState.Correct) {
                        return re4.a;
                    }
                    // find the next index, other than the current one, whose state is not yet correct
                    Iterator it6 = pp.J(arrayList6).iterator();
                    Object nextIndex;
                    int candidate;
                    // The loop stops at the first candidate that is neither the current index nor
                    // Correct in arrayList6, and leaves nextIndex null once g on the mh1 is false.
                    // With states Correct, Correct, Wrong, current index 0 and candidates 0, 1, 2
                    // in that order, 0 and 1 are skipped and 2 is chosen.
                    do {
                        mh1 indexIterator = (mh1) it6;
                        if (!indexIterator.g) {
                            nextIndex = null;
                            break;
                        }
                        nextIndex = indexIterator.next();
                        candidate = ((Number) nextIndex).intValue();
                    } while (candidate == intValue || arrayList6.get(candidate) == ValidationState.Correct);
                    Integer num2 = (Integer) nextIndex;
                    if (num2 == null) {
                        return re4.a;
                    }
                    int intValue2 = num2.intValue();
                    try {
                        // The same index selects the element of extra, so extra and arrayList6 are
                        // matched by position.
                        p31.a((p31) ((List) extra).get(intValue2));
                    } catch (Throwable th) {
                        // failures here are ignored
                    }
                    return re4.a;
                case 7:
                    cd0 coroutineScope4 = (cd0) value;
                    pd3.T(obj);
                    Object result = re4.a;
                    try {
                        // ContentResolver.openOutputStream can return null, in which case nothing
                        // is written.
                        OutputStream openOutputStream = ((Context) scope).getContentResolver().openOutputStream((Uri) argument);
                        if (openOutputStream == null) {
                            result = null;
                        } else {
                            try {
                                openOutputStream.write((byte[]) extra);
                                openOutputStream.flush();
                            } catch (Throwable th) {
                                // A failure in write or flush hands the stream and the throwable
                                // to us.E, then rethrows to the outer catch.
                                us.E(openOutputStream, th);
                                throw th;
                            }
                            openOutputStream.close();
                        }
                    } catch (Throwable th2) {
                        // Any throwable, including one from opening the stream, is wrapped in f03,
                        // which the return turns into false.
                        result = new f03(th2);
                    }
                    return !(result instanceof f03);
                case 8:
                    cd0 coroutineScope5 = (cd0) value;
                    pd3.T(obj);
                    Object copied;
                    try {
                        OutputStream openOutputStream2 = ((Context) scope).getContentResolver().openOutputStream((Uri) argument);
                        if (openOutputStream2 == null) {
                            copied = null;
                        } else {
                            try {
                                // The input file is opened only after the output stream exists,
                                // and on failure it reaches us.E before the output stream does.
                                FileInputStream fileInputStream = new FileInputStream((File) extra);
                                long byteCount;
                                try {
                                    // zo.s copies the file into the URI stream and returns a
                                    // count, boxed into copied; that count is not returned, only
                                    // whether an f03 was recorded.
                                    byteCount = zo.s(fileInputStream, openOutputStream2);
                                } catch (Throwable th) {
                                    us.E(fileInputStream, th);
                                    throw th;
                                }
                                fileInputStream.close();
                                copied = new Long(byteCount);
                            } catch (Throwable th) {
                                us.E(openOutputStream2, th);
                                throw th;
                            }
                            openOutputStream2.close();
                        }
                    } catch (Throwable th3) {
                        copied = new f03(th3);
                    }
                    return !(copied instanceof f03);
                case 9:
                    o63 wordDatabase3 = (o63) scope;
                    pd3.T(obj);
                    // Rows become TopicMembership; id and topicId are read without null checks,
                    // confidence is read as a plain double, and the other text and date columns
                    // may be null.
                    q63 itrQuery3 = wordDatabase3.C((String) value);
                    try {
                        Iterator it7 = ((Collection) argument).iterator();
                        int i3 = 1;
                        while (it7.hasNext()) {
                            itrQuery3.d((String) it7.next(), i3);
                            i3++;
                        }
                        int columnIndex28 = l92.x(itrQuery3, "id");
                        int columnIndex29 = l92.x(itrQuery3, "topicId");
                        int columnIndex30 = l92.x(itrQuery3, "wordCollectionId");
                        int columnIndex31 = l92.x(itrQuery3, "wordCollectionPhraseId");
                        int columnIndex32 = l92.x(itrQuery3, "role");
                        int columnIndex33 = l92.x(itrQuery3, "origin");
                        int columnIndex34 = l92.x(itrQuery3, "confidence");
                        int columnIndex35 = l92.x(itrQuery3, "note");
                        int columnIndex36 = l92.x(itrQuery3, "addDate");
                        int columnIndex37 = l92.x(itrQuery3, "updateDate");
                        ArrayList arrayList8 = new ArrayList();
                        while (itrQuery3.B()) {
                            arrayList8.add(new TopicMembership(itrQuery3.e(columnIndex28), itrQuery3.e(columnIndex29), itrQuery3.isNull(columnIndex30) ? null : itrQuery3.e(columnIndex30), itrQuery3.isNull(columnIndex31) ? null : itrQuery3.e(columnIndex31), itrQuery3.isNull(columnIndex32) ? null : itrQuery3.e(columnIndex32), itrQuery3.isNull(columnIndex33) ? null : itrQuery3.e(columnIndex33), itrQuery3.getDouble(columnIndex34), itrQuery3.isNull(columnIndex35) ? null : itrQuery3.e(columnIndex35), Converters.toInstant(itrQuery3.isNull(columnIndex36) ? null : Long.valueOf(itrQuery3.getLong(columnIndex36))), Converters.toInstant(itrQuery3.isNull(columnIndex37) ? null : Long.valueOf(itrQuery3.getLong(columnIndex37)))));
                        }
                        return arrayList8;
                    } finally {
                        itrQuery3.close();
                    }
                case 10:
                    // Kind 10 returns the verified File, or its DownloadException leaves through
                    // rethrow.
                    return downloadApk(obj);
                case 11:
                    o63 wordDatabase4 = (o63) scope;
                    pd3.T(obj);
                    // Rows become WordCollection; wordContextId is read without a null check, and
                    // userReviewIntervalDays stays null for a NULL column and is otherwise
                    // narrowed to an Integer.
                    q63 itrQuery4 = wordDatabase4.C((String) value);
                    try {
                        Iterator it8 = ((Collection) argument).iterator();
                        int i4 = 1;
                        while (it8.hasNext()) {
                            itrQuery4.d((String) it8.next(), i4);
                            i4++;
                        }
                        int columnIndex38 = l92.x(itrQuery4, "id");
                        int columnIndex39 = l92.x(itrQuery4, "word");
                        int columnIndex40 = l92.x(itrQuery4, "highlightStart");
                        int columnIndex41 = l92.x(itrQuery4, "highlightLength");
                        int columnIndex42 = l92.x(itrQuery4, "note");
                        int columnIndex43 = l92.x(itrQuery4, "addDate");
                        int columnIndex44 = l92.x(itrQuery4, "updateDate");
                        int columnIndex45 = l92.x(itrQuery4, "wordContextId");
                        int columnIndex46 = l92.x(itrQuery4, "userReviewIntervalDays");
                        ArrayList arrayList9 = new ArrayList();
                        while (itrQuery4.B()) {
                            String string7 = itrQuery4.e(columnIndex38);
                            String string8 = itrQuery4.isNull(columnIndex39) ? null : itrQuery4.e(columnIndex39);
                            int j = (int) itrQuery4.getLong(columnIndex40);
                            int j2 = (int) itrQuery4.getLong(columnIndex41);
                            String string9 = itrQuery4.isNull(columnIndex42) ? null : itrQuery4.e(columnIndex42);
                            WordCollection wordCollection = new WordCollection(string7, string8, j, j2, string9, Converters.toInstant(itrQuery4.isNull(columnIndex43) ? null : Long.valueOf(itrQuery4.getLong(columnIndex43))), Converters.toInstant(itrQuery4.isNull(columnIndex44) ? null : Long.valueOf(itrQuery4.getLong(columnIndex44))), itrQuery4.e(columnIndex45), itrQuery4.isNull(columnIndex46) ? null : Integer.valueOf((int) itrQuery4.getLong(columnIndex46)));
                            arrayList9.add(wordCollection);
                        }
                        return arrayList9;
                    } finally {
                        itrQuery4.close();
                    }
                case 12:
                    // Kind 12 reads WordCollectionPhrase rows through queryWordsByIds.
                    return queryWordsByIds(obj);
                default:
                    o63 wordDatabase5 = (o63) scope;
                    pd3.T(obj);
                    // Kind 13 and any other value read ContextRow rows; id and context are read
                    // without null checks, while the two dates and the four source and pack
                    // columns may be null.
                    q63 itrQuery5 = wordDatabase5.C((String) value);
                    try {
                        ArrayList arrayList10 = (ArrayList) argument;
                        Iterator it9 = arrayList10.iterator();
                        int i5 = 1;
                        while (it9.hasNext()) {
                            itrQuery5.d((String) it9.next(), i5);
                            i5++;
                        }
                        int columnIndex47 = l92.x(itrQuery5, "id");
                        int columnIndex48 = l92.x(itrQuery5, "context");
                        int columnIndex49 = l92.x(itrQuery5, "addDate");
                        int columnIndex50 = l92.x(itrQuery5, "updateDate");
                        int columnIndex51 = l92.x(itrQuery5, "contextSourceId");
                        int columnIndex52 = l92.x(itrQuery5, "importedPackId");
                        int columnIndex53 = l92.x(itrQuery5, "packItemKey");
                        int columnIndex54 = l92.x(itrQuery5, "packBaselineHash");
                        ArrayList arrayList11 = new ArrayList();
                        while (itrQuery5.B()) {
                            arrayList11.add(new ContextRow(itrQuery5.e(columnIndex47), itrQuery5.e(columnIndex48), Converters.toInstant(itrQuery5.isNull(columnIndex49) ? null : Long.valueOf(itrQuery5.getLong(columnIndex49))), Converters.toInstant(itrQuery5.isNull(columnIndex50) ? null : Long.valueOf(itrQuery5.getLong(columnIndex50))), itrQuery5.isNull(columnIndex51) ? null : itrQuery5.e(columnIndex51), itrQuery5.isNull(columnIndex52) ? null : itrQuery5.e(columnIndex52), itrQuery5.isNull(columnIndex53) ? null : itrQuery5.e(columnIndex53), itrQuery5.isNull(columnIndex54) ? null : itrQuery5.e(columnIndex54)));
                        }
                        return arrayList11;
                    } finally {
                        itrQuery5.close();
                    }
            }
        } catch (Throwable e) {
            // Checked exceptions from the cases, such as those from queryWordsByIds, reach the
            // caller unchanged through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time; callers let
        // T be inferred as RuntimeException, so any throwable propagates without a throws clause,
        // and the RuntimeException return type lets them write throw rethrow(e).
        throw (T) thrown;
    }
}
