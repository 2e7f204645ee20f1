/*
 * One suspend-lambda class whose variant byte selects its work. invoke calls create to build a
 * fresh instance bound to the receiver, then runs invokeSuspend on it. Variant 1 reads one
 * context_sources row by id and returns a ContextSource, or null. Variant 4 runs a SpeechFetch.
 * Every other unlisted variant fetches a web page and returns a ShareDocument built from the
 * page's title and its largest decodable icon. The first, second and third fields hold the
 * captured arguments, and what each one means depends on the variant.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

public final class SourceTask extends SuspendLambda implements Function2 {
    public final byte variant;
    /**
     * Not final because create sets it to the receiver after construction in variant 1 and in the
     * default branch.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for variant 4, which fills all three argument slots.
     */
    public SourceTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
            case 2:
            case 3:
            case 5:
                // Kinds 0, 2, 3 and 5, which nothing in the first commit builds, are SourceTaskKinds.
                throw new IllegalStateException("SourceTask kind " + b + " is in SourceTaskKinds");
            case 1:
                // For variant 1 the receiver must be a SqlConnection.
                return ((SourceTask) create((Continuation) obj2, (SqlConnection) obj)).invokeSuspend(unit);
            case 4:
                return ((SourceTask) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(unit);
            default:
                // Any byte not listed above, such as 6, takes this branch and treats the receiver
                // as a CoroutineScope2.
                return ((SourceTask) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the captured arguments into a new instance tied to the given continuation, so
        // each invoke runs on its own object.
        byte b = this.variant;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
            case 2:
            case 3:
            case 5:
                // Kinds 0, 2, 3 and 5, which nothing in the first commit builds, are SourceTaskKinds.
                throw new IllegalStateException("SourceTask kind " + b + " is in SourceTaskKinds");
            case 1:
                String str = (String) obj3;
                // The four-argument constructor puts the id string in second and the ImageDao in
                // third; the receiver connection then goes into first, where invokeSuspend reads
                // it.
                SourceTask sourceTask = new SourceTask(str, (ImageDao) obj2, continuation, (byte) 1);
                sourceTask.first = obj;
                return sourceTask;
            case 4:
                // Variant 4 does not use the receiver and copies all three captured values.
                return new SourceTask((String) obj4, (AudioCache) obj3, (File) obj2, continuation, (byte) 4);
            default:
                String str3 = (String) obj3;
                // The copy is always tagged 6, which invokeSuspend handles through its default
                // branch.
                SourceTask sourceTask4 = new SourceTask(str3, (ShareRepository) obj2, continuation, (byte) 6);
                sourceTask4.first = obj;
                return sourceTask4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable from the body is rethrown unchanged through sneakyThrow.
        try {
            switch (this.variant) {
                case 0:
                case 2:
                case 3:
                case 5:
                    throw new IllegalStateException("SourceTask kind " + this.variant + " is in SourceTaskKinds");
                case 1: {
                    SqlConnection sqlConnection = (SqlConnection) this.first;
                    // A failed resume value is thrown here, before any work starts.
                    ResultKt.throwOnFailure(obj);
                    // The id in second is bound to parameter 1. LIMIT 1 means at most one row is
                    // read.
                    final SqliteStatement statement = sqlConnection.prepare("SELECT * FROM context_sources WHERE id = ? LIMIT 1");
                    ContextSource source;
                    try {
                        statement.bindText((String) this.second, 1);
                        // Column indexes are looked up by name, so the column order of SELECT *
                        // does not matter; a missing column throws.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(statement, "icon");
                        int locationIndex = CursorUtil.getColumnIndexOrThrow(statement, "location");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(statement, "description");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(statement, "type");
                        int addDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "addDate");
                        int updateDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "updateDate");
                        // When step returns false no row matched and the result is null.
                        if (statement.step()) {
                            String text = statement.getText(idIndex);
                            // Name, icon, location and description are checked for SQL NULL; id
                            // and type are read without that check.
                            String text2 = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            byte[] blob = statement.isNull(iconIndex) ? null : statement.getBlob(iconIndex);
                            String text3 = statement.isNull(locationIndex) ? null : statement.getText(locationIndex);
                            String text4 = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String text5 = statement.getText(typeIndex);
                            // Each date column is read as a Long, or null when NULL, and passed to
                            // DateConverter.
                            Instant addDate = DateConverter.toInstant(statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex)));
                            Instant updateDate = DateConverter.toInstant(statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex)));
                            source = new ContextSource(text, text2, blob, text3, text4, text5, addDate, updateDate);
                        } else {
                            source = null;
                        }
                    } finally {
                        // The finally block closes the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return source;
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    return new SpeechFetch((String) this.first, (AudioCache) this.second, (File) this.third).fetch();
                default: {
                    // Default branch: first holds the scope, second the page URL and third the
                    // ShareRepository.
                    CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.first;
                    ResultKt.throwOnFailure(obj);
                    String pageUrl = (String) this.second;
                    Object pageResult;
                    // Any failure while connecting or fetching is caught and stored as a Failure
                    // value, so the method goes on without a document.
                    try {
                        PageConnection pageConnection = PageConnection.connect(pageUrl);
                        PageRequest request = pageConnection.request;
                        // Sends mobile-browser request headers, sets a 10000 ms timeout and
                        // follows redirects.
                        request.header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0 Mobile Safari/537.36");
                        request.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
                        request.header("Accept-Language", "en-US,en;q=0.9,zh-CN;q=0.8,zh;q=0.7");
                        request.timeoutMillis = 10000;
                        request.followRedirects = true;
                        pageResult = pageConnection.get();
                    } catch (Throwable th) {
                        pageResult = new Failure(th);
                    }
                    Throwable fetchError = ResultUtil.exceptionOrNull(pageResult);
                    if (fetchError != null) {
                        WindowBoundsProvider.logError("[source] fetch page failed: " + fetchError.getMessage(), null);
                    }
                    // A Failure gives a null document. The later steps still run and produce the
                    // URL as the title and a favicon-only icon attempt.
                    HtmlDocument document = (HtmlDocument) (pageResult instanceof Failure ? null : pageResult);
                    String title;
                    if (document != null) {
                        // The title comes from the first element in head that matches
                        // TITLE_EVALUATOR. Its text is whitespace-normalised and trimmed, and an
                        // empty result becomes null.
                        HtmlElement head = document.head();
                        TagEvaluator titleEvaluator = HtmlDocument.TITLE_EVALUATOR;
                        HtmlElement titleElement = (HtmlElement) IconKt.streamOf(head, HtmlElement.class)
                                .filter(new EvaluatorPredicate(titleEvaluator, head, (byte) 0)).findFirst().orElse(null);
                        String rawTitle;
                        if (titleElement != null) {
                            String titleText = titleElement.text();
                            StringBuilder builder = WhitespaceUtil.borrowBuilder();
                            WhitespaceUtil.appendNormalised(titleText, builder, false);
                            rawTitle = WhitespaceUtil.releaseBuilder(builder).trim();
                        } else {
                            rawTitle = "";
                        }
                        rawTitle.getClass();
                        title = StringUtil.trim(rawTitle).toString();
                        if (title.length() <= 0) {
                            title = null;
                        }
                        // Fall back to the first non-empty meta content among the known selectors
                        if (title == null) {
                            // Tries the selectors in order and, for each, takes the first matching
                            // element in the whole document. If that element has a content
                            // attribute, its trimmed value becomes the candidate. The loop
                            // continues while the candidate is null or empty; a content of only
                            // spaces, for example, trims to empty and moves on to the next
                            // selector. When the selectors run out, title is null.
                            Iterator iterator = ShareRepository.TITLE_META_SELECTORS.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    title = null;
                                    break;
                                }
                                String selector = (String) iterator.next();
                                Validate.notEmpty(selector);
                                Evaluator evaluator = SelectorParser.parse(selector);
                                // The evaluator is reset before and after each match.
                                evaluator.reset();
                                HtmlNode meta = (HtmlElement) IconKt.streamOf(document, HtmlElement.class)
                                        .filter(new EvaluatorPredicate(evaluator, document, (byte) 0)).findFirst().orElse(null);
                                evaluator.reset();
                                String content;
                                if (meta != null && (content = meta.attributeOrNull("content")) != null) {
                                    title = StringUtil.trim(content).toString();
                                } else {
                                    title = null;
                                }
                            } while (title == null || title.length() == 0);
                        }
                    } else {
                        title = null;
                    }
                    // displayTitle falls back to the page URL. The possibly-null title is still
                    // passed separately to ShareDocument.
                    String displayTitle = title == null ? pageUrl : title;
                    // The LinkedHashSet keeps candidates in discovery order and drops repeats, so
                    // each icon URL is tried once.
                    AbstractCollection iconUrls = new LinkedHashSet<>();
                    if (document != null) {
                        ArrayList rels = ShareRepository.ICON_RELS;
                        int size = rels.size();
                        int index = 0;
                        // For each rel value in ICON_RELS, every matching link element contributes
                        // its non-blank href.
                        while (index < size) {
                            Object rel = rels.get(index);
                            index++;
                            String selector = "link[rel=" + (String) rel + "]";
                            Validate.notEmpty(selector);
                            ArrayList links = FlagsUtil.select(SelectorParser.parse(selector), document);
                            links.getClass();
                            int linkCount = links.size();
                            int linkIndex = 0;
                            while (linkIndex < linkCount) {
                                Object link = links.get(linkIndex);
                                linkIndex++;
                                String href = ((HtmlElement) link).attr("href");
                                href.getClass();
                                if (StringUtil.isBlank(href)) {
                                    href = null;
                                }
                                if (href != null) {
                                    try {
                                        // Resolves a relative href against the document's
                                        // location, or against the page URL when there is no
                                        // location. If resolution throws, the raw href is added as
                                        // it stands.
                                        href = new URL(new URL(document.location != null ? document.location : pageUrl), href).toString();
                                    } catch (Exception ignored) {
                                    }
                                    iconUrls.add(href);
                                }
                            }
                        }
                    }
                    Object parsedUrl;
                    try {
                        String location;
                        // The base is the document's location, or the page URL when there is no
                        // document or no location. If it does not parse, no favicon candidate is
                        // added.
                        if (document == null || (location = document.location) == null) {
                            location = pageUrl;
                        }
                        parsedUrl = new URL(location);
                    } catch (Throwable th2) {
                        parsedUrl = new Failure(th2);
                    }
                    URL url3 = (URL) (parsedUrl instanceof Failure ? null : parsedUrl);
                    if (url3 != null) {
                        // The root favicon.ico is added last, so it is tried after every link
                        // icon.
                        iconUrls.add(url3.getProtocol() + "://" + url3.getHost() + "/favicon.ico");
                    }
                    Iterator it2 = iconUrls.iterator();
                    it2.getClass();
                    Bitmap bitmap2 = null;
                    // Each candidate is downloaded with 10000 ms connect and read timeouts. Only
                    // 2xx responses are decoded, and any exception turns that candidate into a
                    // Failure that is skipped.
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        next.getClass();
                        String str4 = (String) next;
                        Object decoded;
                        try {
                            URLConnection urlConnectionOpenConnection2 = new URL(str4).openConnection();
                            urlConnectionOpenConnection2.getClass();
                            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnectionOpenConnection2;
                            httpURLConnection.setConnectTimeout(10000);
                            httpURLConnection.setReadTimeout(10000);
                            httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0 Mobile Safari/537.36");
                            try {
                                int responseCode2 = httpURLConnection.getResponseCode();
                                if (200 <= responseCode2 && responseCode2 < 300) {
                                    InputStream inputStream2 = httpURLConnection.getInputStream();
                                    byte[] downloaded;
                                    try {
                                        inputStream2.getClass();
                                        downloaded = ListUtilsKt.readBytes(inputStream2);
                                    } catch (Throwable th3) {
                                        // On a read error the stream is closed through
                                        // closeFinally, and the original error is then rethrown to
                                        // the outer catch.
                                        Channels.closeFinally(inputStream2, th3);
                                        throw th3;
                                    }
                                    inputStream2.close();
                                    decoded = BitmapFactory.decodeByteArray(downloaded, 0, downloaded.length);
                                } else {
                                    decoded = null;
                                }
                            } catch (Throwable th4) {
                                // The connection is disconnected on both the throwing and the
                                // normal path.
                                httpURLConnection.disconnect();
                                throw th4;
                            }
                            httpURLConnection.disconnect();
                        } catch (Throwable th5) {
                            decoded = new Failure(th5);
                        }
                        Bitmap bitmap = (Bitmap) (decoded instanceof Failure ? null : decoded);
                        // Keeps the bitmap with the largest pixel area, and on a tie the earlier
                        // one. For example, a 32×32 icon (1024 pixels) is replaced by a 48×48 one
                        // (2304 pixels).
                        if (bitmap != null && (bitmap2 == null || bitmap.getWidth() * bitmap.getHeight() > bitmap2.getWidth() * bitmap2.getHeight())) {
                            bitmap2 = bitmap;
                        }
                    }
                    byte[] iconBytes;
                    if (bitmap2 == null) {
                        iconBytes = null;
                    } else {
                        Bitmap bitmapCreateScaledBitmap;
                        // Bitmaps with a side over 256 are scaled by 256 divided by the longer
                        // side, with the result truncated to int. For example, 512×384 gives a
                        // factor of 0.5 and a size of 256×192; 200×100 is kept as it is.
                        if (bitmap2.getWidth() > 256 || bitmap2.getHeight() > 256) {
                            float fMax = 256.0f / Math.max(bitmap2.getWidth(), bitmap2.getHeight());
                            bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap2, (int) (bitmap2.getWidth() * fMax), (int) (bitmap2.getHeight() * fMax), true);
                            bitmapCreateScaledBitmap.getClass();
                        } else {
                            bitmapCreateScaledBitmap = bitmap2;
                        }
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            // The chosen bitmap is encoded as PNG, and those bytes become the
                            // stored icon.
                            bitmapCreateScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            iconBytes = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th6) {
                            Channels.closeFinally(byteArrayOutputStream, th6);
                            throw th6;
                        }
                        byteArrayOutputStream.close();
                    }
                    // Logs the title cut to 60 characters, or "(none)" when it is null, and the
                    // icon size in bytes, which is 0 when there is no icon.
                    String message = "[source] page metadata title=" + StringUtil.take(title == null ? "(none)" : title, 60) + " icon="
                            + (iconBytes != null ? iconBytes.length : 0) + "B";
                    WindowBoundsProvider.logWithLevel(LogLevel.INFO, message);
                    return new ShareDocument(pageUrl, displayTitle, iconBytes, title);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the compiler accept the catch block.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Leaves first null; create assigns the receiver to it right after construction.
     */
    public SourceTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.second = obj;
        this.third = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
