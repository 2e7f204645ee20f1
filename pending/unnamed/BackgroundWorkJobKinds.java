/*
 * Runs one of several suspendable jobs chosen by stateIndex, each reading its inputs from the same
 * four slots. f takes a receiver and a continuation, has r build a fresh instance of the same job
 * bound to that receiver, and calls t on it with y34.a. t casts the slots back to its case's types
 * and does the work. Case 0 shows a toast and case 1 opens an initial image at most once per
 * storage flag. Case 2 hands two collectors on with the scope, cases 3, 7 and the default read SQL
 * rows into entity lists, and case 4 picks the next item not yet Correct. Cases 5 and 6 write
 * bytes or copy a file to a content Uri and report success as a Boolean, and anything thrown
 * inside t leaves through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * BackgroundWorkJob's jobs other than the update download, moved here verbatim: 2 (PointerHandler's
 * two pointer collectors) and 0, 1, 3 to 7 and the default, which nothing in the first commit
 * builds. The same four fields carry different values for each job, so every case casts them to its
 * own types.
 */
public final class BackgroundWorkJobKinds extends AbstractSuspendLambda
        implements r11 {
    /**
     * Selects the body in f, r and t. r passes it to each copy unchanged, except in its default
     * case.
     */
    public final byte stateIndex;

    /**
     * receiver and payload are not final because r fills one of them after construction. It fills
     * receiver for cases 2, 3, 4, 7 and the default, and payload for cases 5 and 6, whose receiver
     * slot already holds the Context.
     */
    public Object receiver;
    public Object payload;
    public final Object viewModel;
    public final Object extra;

    /**
     * Used for cases 0 and 1, which need all four slots set at once. r rebuilds them with this
     * constructor and does not store its receiver argument in the copy.
     */
    public BackgroundWorkJobKinds(
            Object receiver,
            Object payload,
            AddWordViewModel viewModel,
            Object extra,
            o80 completion,
            byte stateIndex) {
        super(2, completion);

        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.payload = payload;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    /**
     * For cases 0, 1, 2 and 4 the value from t is dropped and y34.a is returned. Cases 3, 5, 6, 7
     * and the default return what t produced, the entity list or the success Boolean. Cases 3, 7
     * and the default expect an iw2 as the first argument, and the others a z90.
     */
    @Override
    public final Object f(Object param1, Object param2) {
        switch (this.stateIndex) {
            case 0: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);

                return y34.a;
            }
            case 1: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);

                return y34.a;
            }
            case 2: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);

                return y34.a;
            }
            case 3: {
                var sqlConnection = (iw2) param1;
                var param = (o80) param2;

                return ((BackgroundWorkJobKinds) r(param, sqlConnection)).t(y34.a);
            }
            case 4: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);

                return y34.a;
            }
            case 5: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                return ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);
            }
            case 6: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                return ((BackgroundWorkJobKinds) r(param, coroutineScope2)).t(y34.a);
            }
            case 7: {
                var sqlConnection = (iw2) param1;
                var param = (o80) param2;

                return ((BackgroundWorkJobKinds) r(param, sqlConnection)).t(y34.a);
            }
            default: {
                var sqlConnection = (iw2) param1;
                var param = (o80) param2;

                return ((BackgroundWorkJobKinds) r(param, sqlConnection)).t(y34.a);
            }
        }
    }

    /**
     * Used for cases 5 and 6: the Uri goes to viewModel and the bytes or File to extra, while
     * payload stays null until r puts the receiver there. A byte[] and a File both fit the
     * Serializable parameter.
     */
    public BackgroundWorkJobKinds(
            Context receiver,
            Uri payload,
            Serializable ll,
            o80 completion,
            byte stateIndex) {
        super(2, completion);

        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.viewModel = payload;
        this.extra = ll;
    }

    @Override
    public final o80 r(o80 completion, Object receiver) {
        switch (this.stateIndex) {
            case 0: {
                return new BackgroundWorkJobKinds(
                        (Context) this.receiver,
                        (String) this.payload,
                        (AddWordViewModel) this.viewModel,
                        (cz1) this.extra,
                        completion,
                        (byte) 0);
            }
            case 1: {
                return new BackgroundWorkJobKinds(
                        (Uri) this.receiver,
                        (Dimension) this.payload,
                        (AddWordViewModel) this.viewModel,
                        (UnaryFunction) this.extra,
                        completion,
                        (byte) 1);
            }
            case 2: {
                var job = new BackgroundWorkJobKinds(
                        (WordSnapshotListener) this.payload,
                        (SnapshotSource) this.viewModel,
                        (SnapshotConfig) this.extra,
                        completion,
                        (byte) 2);
                // The receiver passed to f becomes the scope that case 2 of t reads from receiver.
                job.receiver = receiver;

                return job;
            }
            case 3: {
                var job = new BackgroundWorkJobKinds(
                        (String) this.payload,
                        (List) this.viewModel,
                        (ReviewQuery) this.extra,
                        completion,
                        (byte) 3);
                job.receiver = receiver;
                return job;
            }
            case 4: {
                var job = new BackgroundWorkJobKinds(
                        (Integer) this.payload,
                        (ArrayList) this.viewModel,
                        (List) this.extra,
                        completion,
                        (byte) 4);

                job.receiver = receiver;
                return job;
            }
            case 5: {
                var job = new BackgroundWorkJobKinds(
                        (Context) this.receiver,
                        (Uri) this.viewModel,
                        (byte[]) this.extra,
                        completion,
                        (byte) 5);

                // Context already occupies receiver in this case, so the receiver passed in is
                // kept in payload.
                job.payload = receiver;
                return job;
            }
            case 6: {
                var job = new BackgroundWorkJobKinds(
                        (Context) this.receiver,
                        (Uri) this.viewModel,
                        (File) this.extra,
                        completion,
                        (byte) 6);

                job.payload = receiver;
                return job;
            }
            case 7: {
                var job = new BackgroundWorkJobKinds(
                        (String) this.payload,
                        (Collection) this.viewModel,
                        (BookDao) this.extra,
                        completion,
                        (byte) 7);
                job.receiver = receiver;
                return job;
            }
            default: {
                // The copy gets index 9 rather than the original's index. t and f also send 9 to
                // their default case, so the copy runs the same body.
                var job = new BackgroundWorkJobKinds(
                        (String) this.payload,
                        (ArrayList) this.viewModel,
                        (WordRepository) this.extra,
                        completion,
                        (byte) 9);
                job.receiver = receiver;
                return job;
            }
        }
    }

    @Override
    public final Object t(Object result) {
        try {
            // Declared once outside the switch because cases 3, 7 and the default each assign it
            // from sqlConnection.D with the payload text, then close it in their own finally.
            kw2 r9;

            switch (this.stateIndex) {
                case 0: {
                    g33.N(result);
                    ReadOnlyState shown = (cz1) this.extra;
                    // The toast with payload's text appears only while the flag reads true; when
                    // it is false, the case just returns y34.a.
                    if ((Boolean) shown.getValue()) {
                        Toast.makeText(
                                (Context) this.receiver,
                                (String) this.payload,
                                Toast.LENGTH_SHORT).show();

                        var _this = ((AddWordViewModel) this.viewModel).visionFlow;
                        Boolean target = Boolean.FALSE;

                        // getClass() throws NullPointerException when visionFlow is null, so l is
                        // never called on a null field.
                        _this.getClass();
                        _this.l(null, target);
                    }

                    return y34.a;
                }
                case 1: {
                    var asyncOpen = (AddWordViewModel) this.viewModel;

                    g33.N(result);

                    Uri r8 = (Uri) this.receiver;
                    // Needs both a non-null Uri and a non-null Dimension. An absent or false
                    // storage flag lets the image open once, because the flag is set to true
                    // before the CameraFile built from the Uri string is passed to i.
                    if (r8 != null && (Dimension) this.payload != null) {
                        Boolean opened = (Boolean) asyncOpen.storage
                                .get("add_word_initial_image_opened");
                        if (opened != null ? !opened.booleanValue() : true) {
                            asyncOpen.storage.put(
                                    Boolean.TRUE,
                                    "add_word_initial_image_opened");
                            ((UnaryFunction) this.extra).i(
                                    new CameraFile(
                                            Objects.requireNonNull(
                                                            r8.toString())));
                        }
                    }

                    return y34.a;
                }
                case 2: {
                    // receiver holds the scope r stored, and both tasks go to vs.J with that same
                    // scope. The first task is built from the listener and source, the second from
                    // the listener and config.
                    var coroutineScope2 = (z90) this.receiver;

                    g33.N(result);
                    vs.J(
                            coroutineScope2,
                            null,
                            new SnapshotCollector(
                                    (WordSnapshotListener) this.payload,
                                (SnapshotSource) this.viewModel,
                                null,
                                (byte) 0),
                            1);

                    vs.J(
                            coroutineScope2,
                            null,
                            new Work(
                                    (WordSnapshotListener) this.payload,
                                (SnapshotConfig) this.extra,
                                null,
                                (byte) 18), 1);

                    return y34.a;
                }
                case 3: {
                    var sqlConnection = (iw2) this.receiver;

                    g33.N(result);
                    // payload holds the statement text and viewModel the values bound to it, in
                    // list order starting at position 1. With ["a", "b"], "a" is bound at 1 and
                    // "b" at 2.
                    r9 = sqlConnection.D((String) this.payload);
                    var destination = new ArrayList();

                    try {
                        Iterator iterator = ((List) this.viewModel).iterator();
                        int i = 1;
                        while (iterator.hasNext()) {
                            r9.c((String) iterator.next(), i);
                            i++;
                        }

                        // Each column is looked up once by name before the row loop, and the
                        // returned index is what every read in the loop uses.
                        int recordIndex         = h92.x(r9, "wordCollectionId");
                        int columnIndex         = h92.x(r9, "state");
                        int wordIndex           = h92.x(r9, "nextReview");
                        int requestedIndex      = h92.x(r9, "requestReview");
                        int tagsIndex           = h92.x(r9, "updateDate");
                        int attachmentsIt       = h92.x(r9, "intervalDays");
                        int itemIndex           = h92.x(r9, "resultDay");
                        int noteIndex           = h92.x(r9, "result");

                        // Each pass that r9.A() allows adds exactly one entity, so destination
                        // stays empty when the first call returns false.
                        while (r9.A()) {
                            // wordCollectionId is read without a null check, unlike the other text
                            // columns. The three date converters receive a null Long when their
                            // column is null.
                            String collectionId = r9.d(recordIndex);
                            String state        = r9.isNull(columnIndex) ? null : r9.d(columnIndex);
                            Long nextReview     = r9.isNull(wordIndex) ? null : new Long(r9.getLong(wordIndex));
                            Instant nextR       = DateConverter.toInstant(nextReview);
                            Long requested      = r9.isNull(requestedIndex) ? null : new Long(r9.getLong(requestedIndex));
                            Instant requestRev  = DateConverter.toInstant(requested);
                            Long updateDate     = r9.isNull(tagsIndex) ? null : new Long(r9.getLong(tagsIndex));
                            Instant updateDat   = DateConverter.toInstant(updateDate);
                            // intervalDays is read as a long without a null check and narrowed to
                            // int, so a stored value outside the int range keeps only its low 32
                            // bits.
                            int intervalDays    = (int) r9.getLong(attachmentsIt);
                            String resultDay    = r9.isNull(itemIndex) ? null : r9.d(itemIndex);
                            String reviewResult = r9.isNull(noteIndex) ? null : r9.d(noteIndex);

                            // The constructor takes intervalDays first, then the text columns,
                            // then the three instants, an order different from the column lookups
                            // above.
                            destination.add(
                                    (Object)
                                            new WordCollectionReviewStatusEntity(
                                                    intervalDays,
                                                collectionId,
                                                state,
                                                resultDay,
                                                reviewResult,
                                                nextR,
                                                requestRev,
                                                updateDat));
                        }

                    } finally {
                        // Closing in finally means a failed bind or read still closes the
                        // statement before the error reaches the outer catch.
                        r9.close();
                    }

                    return destination;
                }
                case 4: {
                    var arrayList = (ArrayList) this.viewModel;

                    var coroutineScope2 = (z90) this.receiver;
                    g33.N(result);
                    var num = (Integer) this.payload;
                    // A null payload index, or one for which u0 does not return Correct, ends the
                    // job with nothing called.
                    if (num != null) {
                        int textRenderer = num.intValue();
                        if (CollectionFunctions.u0(textRenderer, arrayList) == Verdict.Correct) {
                            // look for the next index other than the current one that is not yet correct
                            Iterator iterator2 = vs.D(arrayList).iterator();
                            Object elem;
                            int candidate;

                            // The scan skips the current index and every index already Correct; if
                            // indices.g reads false before a match, elem is null and nothing is
                            // called. With verdicts Correct, Correct, Wrong, current index 0 and
                            // indices yielded as 0, 1, 2, index 2 is chosen.
                            do {
                                var indices = (ClosedIntRangeIterator) iterator2;
                                if (!indices.g) {
                                    elem = null;
                                    break;
                                }
                                elem = indices.next();
                                candidate = ((Number) elem).intValue();
                            } while (candidate == textRenderer ||
                                     arrayList.get(candidate) ==
                                             Verdict.Correct);

                            var num2 = (Integer) elem;
                            if
                                    (num2 == null) {
                                return y34.a;
                            } else {
                                int i2 = num2.intValue();
                                // extra's item at the chosen index goes to fz0.a. Anything thrown,
                                // including an index past the end of extra, is swallowed.
                                try {
                                    List list = (List) this.extra;
                                    fz0.a((fz0) list.get(i2));
                                } catch (Throwable th) {
                                    // failures are ignored
                                }

                                return y34.a;
                            }
                        }
                    }

                    return y34.a;
                }
                case 5: {
                    var coroutineScope2 = (z90) payload;

                    g33.N(result);

                    // The result is true unless something is thrown. Only a caught failure turns
                    // wrapper into FailedResult.
                    Object wrapper = y34.a;
                    try {
                        // openOutputStream can itself throw, for example when the Uri cannot be
                        // opened, and that lands in the outer catch with a false result.
                        var outputStream = ((Context) this.receiver)
                                .getContentResolver()
                                .openOutputStream(((Uri) this.viewModel));

                        // A null stream from the resolver also ends in true, because null is not a
                        // FailedResult.
                        if (outputStream != null) {

                            try {
                                outputStream.write(
                                        (byte[]) extra);
                                outputStream.flush();

                            } catch (Throwable ll) {

                                // A failed write or flush hands the stream and the failure to ou.u
                                // and then rethrows the same throwable, which the outer catch
                                // turns into false. The close below runs only after a successful
                                // write.
                                try {
                                    throw ll;
                                } catch (Throwable js) {

                                    ou.u(
                                        outputStream, ll);
                                    throw js;
                                }
                            }

                            // A throw from close also reaches the outer catch, so the write counts
                            // as failed even though the bytes were flushed.
                            outputStream.close();
                        } else {
                            wrapper = null;
                        }

                    } catch (Throwable failure) {
                        wrapper = new FailedResult(failure);
                    }

                    return Boolean.valueOf(!(wrapper instanceof FailedResult));
                }
                case 6: {
                    var coroutineScope2 = (z90) payload;

                    g33.N(result);
                    Object result2;
                    try {
                        var outputStream = ((Context) this.receiver)
                                .getContentResolver()
                                .openOutputStream(((Uri) this.viewModel));

                        if (outputStream != null) {
                            try {
                                // The file is opened inside this try, so a missing or unreadable
                                // file goes to the catch that hands outputStream to ou.u. From
                                // there it moves on to the outer catch and a false result.
                                var inputStream = new FileInputStream(
                                        ((File) extra));
                                long t2;
                                try {
                                    // The length returned by qu.x is kept only to tell success
                                    // apart from FailedResult; its value does not affect the
                                    // Boolean.
                                    t2 = qu.x(
                                            inputStream, outputStream);
                                } catch (Throwable ll) {

                                    // A failed copy passes the input stream to ou.u and rethrows.
                                    // The enclosing catch then passes outputStream to ou.u with
                                    // the same throwable before it reaches the outer catch.
                                    try {
                                        throw ll;
                                    } catch (Throwable js) {
                                        ou.u(
                                            inputStream, ll);
                                        throw js;
                                    }
                                }
                                inputStream.close();

                                result2 = new Long(t2);
                            } catch (Throwable ll) {

                                try {
                                    throw ll;
                                } catch (Throwable js) {
                                    ou.u(
                                        outputStream, ll);
                                    throw js;
                                }
                            }

                            outputStream.close();
                        } else {
                            // A null stream leaves result2 null, which counts as success, as in
                            // case 5.
                            result2 = null;
                        }
                    } catch (Throwable failure) {
                        result2 = new FailedResult(failure);
                    }

                    return Boolean.valueOf(!(result2 instanceof FailedResult));
                }
                case 7: {
                    var sqlConnection = (iw2) receiver;

                    g33.N(result);
                    // Binds values the same way as case 3, but from any Collection, in the order
                    // its iterator yields them.
                    r9 = sqlConnection.D((String) this.payload);
                    var destination = new ArrayList();

                    try {
                        Iterator iterator = ((Collection) this.viewModel).iterator();
                        int i = 1;
                        while (iterator.hasNext()) {
                            r9.c((String) iterator.next(), i);
                            i++;
                        }

                        int resource = h92.x(r9, "id");
                        int contextAttachment = h92.x(r9, "topicId");
                        int commandBarVisibility = h92.x(r9, "wordCollectionId");
                        int noteIndex = h92.x(r9, "wordCollectionPhraseId");
                        int nextKey = h92.x(
                                r9, "role");
                        int previousPage = h92.x(
                                r9, "origin");
                        int relociDirty = h92.x(
                                r9, "confidence");
                        int updateDateIndex = h92.x(
                                r9, "note");
                        int noteIndex2 = h92.x(
                                r9, "addDate");
                        int index = h92.x(
                                r9, "updateDate");

                        while (r9.A()) {
                            // id, topicId and confidence are read without isNull checks; every
                            // other column becomes null when its value is null.
                            String id = r9.d(resource);
                            String topicId = r9.d(contextAttachment);
                            String wordCollectionId = r9.isNull(commandBarVisibility) ? null : r9.d(commandBarVisibility);
                            String phraseIdd = r9.isNull(noteIndex) ? null : r9.d(noteIndex);
                            String role = r9.isNull(nextKey) ? null : r9.d(nextKey);
                            String origin = r9.isNull(previousPage) ? null : r9.d(previousPage);
                            double confidence = r9.getDouble(relociDirty);
                            String note = r9.isNull(updateDateIndex) ? null : r9.d(updateDateIndex);
                            Long addDate = r9.isNull(noteIndex2) ? null : new Long(r9.getLong(noteIndex2));
                            Instant addD = DateConverter.toInstant(addDate);
                            Long updateDate = r9.isNull(index) ? null : new Long(r9.getLong(index));
                            Instant updateD = DateConverter.toInstant(updateDate);

                            destination.add(
                                    (Object) new ItemEntity(
                                            id,
                                            topicId,
                                            wordCollectionId,
                                            phraseIdd,
                                            role,
                                            origin,
                                            confidence,
                                            note,
                                            addD,
                                            updateD));
                        }

                    } finally {
                        r9.close();
                    }

                    return destination;
                }
                default: {
                    // Reached for index 9 and for any other index without its own case. It binds
                    // the ArrayList values like case 3 and builds one WordContextEntity per row,
                    // reading id and context without null checks.
                    var sqlConnection = (iw2) this.receiver;

                    g33.N(result);
                    r9 = sqlConnection.D((String) this.payload);
                    var destination = new ArrayList();

                    try {
                        var iterator5 = ((ArrayList) this.viewModel).iterator();
                        int i = 1;
                        while (iterator5.hasNext()) {
                            r9.c((String) iterator5.next(), i);
                            i++;
                        }

                        int index2 = h92.x(r9, "id");
                        int categoryId = h92.x(r9, "context");
                        int categoryPhraseId = h92.x(r9, "addDate");
                        int userId = h92.x(r9, "updateDate");
                        int roleId = h92.x(r9, "contextSourceId");

                        while (r9.A()) {
                            String id         = r9.d(index2);
                            String context     = r9.d(categoryId);
                            Long date           = r9.isNull(categoryPhraseId) ? null : new Long(r9.getLong(categoryPhraseId));
                            Instant addDate     = DateConverter.toInstant(date);
                            Long date2          = r9.isNull(userId) ? null : new Long(r9.getLong(userId));
                            Instant updateDate   = DateConverter.toInstant(date2);
                            String sourceId    = r9.isNull(roleId) ? null : r9.d(roleId);

                            destination.add(
                                    (Object)
                                            new WordContextEntity(
                                                id,
                                                    context,
                                                    addDate,
                                                    updateDate,
                                                    sourceId));
                        }

                    } finally {
                        r9.close();
                    }

                    return destination;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, checked or not, so this throw
            // statement is never reached; it only lets the method end without a return.
            throw rethrow(thrown);
        }
    }

    /**
     * Used by r for cases 2, 3, 4, 7 and the default. receiver is left null here, and r sets it
     * right after.
     */
    public BackgroundWorkJobKinds(Object payload,
                             Object viewModel,
                             Object extra,
                             o80 continuation,
                             byte stateIndex) {
        super(2, continuation);

        this.stateIndex = stateIndex;
        this.payload = payload;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // leaves unchanged.
        throw (T) thrown;
    }
}
