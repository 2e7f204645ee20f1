package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The replacement backend: a stand-in for the app's server, written from the app's client calls
 * (not the real service). It runs on this machine on the JDK's HttpServer, keeps accounts, tokens
 * and synced records in memory, serves the files it holds with their real sizes and SHA-256, and
 * hands the work to Debian programs: WordNet (wn) for the dictionary, espeak-ng and lame for
 * speech, tesseract-ocr for text recognition. Tests start it with {@link #start(int)}; the start
 * command runs {@link #main}. The app reaches it through its developer server URL setting
 * (developer_server_url, ServerUrlRepository.setDeveloperServerUrl(baseUrl())); the hosts its code
 * fixes (the update manifest's) reach it after {@link #routeFixedHosts()}.
 *
 * <p>Paths (errors are {"error":{"code","message"}} with Retry-After where it applies; "Bearer"
 * marks calls that need "Authorization: Bearer &lt;token&gt;", a 401 otherwise):
 * <pre>
 * client call                          | method, path                           | body -> answer
 * -------------------------------------+----------------------------------------+------------------------------------------
 * WordApiClient.sendCode               | POST /v1/auth/code                     | {email} -> 204; 400 invalidRequest;
 *                                      |                                        |   429 rateLimited + Retry-After
 * WordApiClient.signIn                 | POST /v1/auth/sign-in                  | {email, code, deviceId?} -> {accountId, email,
 *                                      |                                        |   userId, displayName, serverUrl,
 *                                      |                                        |   tokens{token, refreshToken, expiresIn}};
 *                                      |                                        |   400 invalidCode / codeExpired
 * WordApiClient.refreshToken           | POST /v1/auth/refresh                  | {refreshToken, deviceId} -> {accessToken,
 *                                      |                                        |   refreshToken, expiresIn}; 401
 * WordApiClient.signOut / logout       | POST /v1/auth/sign-out         Bearer  | {email?} -> 204
 * WordApiClient.pullChanges/fetchPage  | POST /v1/sync/pull             Bearer  | {since, limit, collections?} -> {changes[
 *                                      |                                        |   {collection, id, seq, updatedAt, deleted,
 *                                      |                                        |   data}], cursor, more, tuning?}
 * WordApiClient.push                   | POST /v1/sync/push             Bearer  | {records[{collection, id, updatedAt (the
 *                                      |                                        |   last one seen), deleted, data, parents?[
 *                                      |                                        |   {collection, id}]}], pushOnly?, auto?} ->
 *                                      |                                        |   {results[{status, reason, messages,
 *                                      |                                        |   payload, updatedAt, related[]}], seq}
 * WordApiClient.listenForChanges       | GET  /v1/sync/listen?since=N   Bearer  | long poll -> {changed, version}
 * WordApiClient.fetchDigest            | GET  /v1/sync/digest           Bearer  | {seq, groups{collection: {count, digest}}}
 * WordApiClient.verify                 | POST /v1/sync/verify           Bearer  | {cursor} -> {signedIn, seq}
 * WordApiClient.uploadReport           | POST /v1/reports               Bearer? | report JSON (diagnostics, crash, feedback)
 *                                      |                                        |   -> {id}
 * WordApiClient.uploadLog              | POST /v1/logs?name=N           Bearer? | raw deflate (nowrap) -> {name}
 * WordApiClient.uploadFile             | POST /v1/uploads?name=N        Bearer  | bytes + Content-Type -> {name}
 * WordApiClient.recognize              | POST /v1/vision/recognize?mode=M Bearer| JPEG/PNG -> {provider, blocks[{id, text,
 *                                      |                                        |   box{left, top, right, bottom}, confidence}]};
 *                                      |                                        |   429 rateLimited + Retry-After
 * WordApiClient.synthesizeSpeech       | POST /v1/speech                Bearer  | {text, voice: standard|natural} -> MP3,
 *                                      |                                        |   headers X-Speech-Voice, X-Speech-Fallback
 *                                      |                                        |   (quota|unavailable), X-Speech-Reset-At (ms)
 * WordApiClient.fetchSpeechUsage       | GET  /v1/speech/usage          Bearer  | {voice, used, limit, resetAt}
 * WordApiClient.fetchText("/v1/fonts") | GET  /v1/fonts                         | {fonts[{id, name, kind, scale, bytes,
 *                                      |                                        |   sha256, file, licence}]}
 * FontManager.downloadFont             | GET  /v1/fonts/ID/file, /v1/fonts/ID/licence
 * refreshPackCatalog (PackCatalog's    | GET  /v1/packs                         | {packs[{id, displayName, iconId,
 *   catalog-HASH.json)                 |                                        |   schemaVersion, bytes, sha256, downloadPath}]}
 * fetchPackBody                        | GET  /v1/packs/ID                      | the pack (format wordscollect.pack); a
 *                                      |                                        |   moved pack answers 302 + Location
 * QuickActionTasks (presets)           | GET  /v1/quick-actions/presets?region=&lang=&defLang=&platform= -> {presets[...]},
 *                                      |                                        |   ETag; If-None-Match -> 304
 * fetchQuickActionIcon                 | GET  /v1/quick-actions/icons/NAME      | PNG
 * phrase lookup (DataLoadingLambda)    | GET  ...phrase?phrase=S (any prefix)   | {success, code, message, data[{id, word,
 *                                      |                                        |   phonetic, definition, translation, pos,
 *                                      |                                        |   exchange, audio}]}
 * explain (LookupClient.explain)       | GET  /v1/explain?text=S&lang=L         | {word, text, reading, snippet,
 *                                      |                                        |   inflection{base, code}}
 * explain (StorageWriteCoroutine)      | POST /v1/explain               Bearer  | {text, lang, context, force} ->
 *                                      |                                        |   {explanation} (null: none)
 * word pronunciation (SourceTask 4)    | GET  ...tts?text=S (any prefix)        | MP3 (WAV with format=wav); 400 blank/long
 * update manifest (DataLoadingLambda)  | GET  https://updates.example/download/android/NAME.json -> {versionCode,
 *                                      |                                        |   versionName, sha256, size, url}
 * UpdateChecker.downloadBuild          | GET  https://updates.example/download/android/ciji-CODE.apk
 * </pre>
 */
public final class ReplacementServer {
    /** How long a listen call waits for a change before it answers "no change". */
    static final long DEFAULT_LISTEN_HOLD_MS = 25_000;
    /** Characters of natural-voice speech an account may have each day (UTC). */
    static final int DEFAULT_NATURAL_CHARS_PER_DAY = 10_000;
    static final int MAX_SPEECH_CHARS = 5_000;
    static final int MAX_WORD_CHARS = 200;
    private static final Pattern FONT_PATH = Pattern.compile("^/v1/fonts/([a-z0-9-]+)/(file|licence)$");
    private static final Pattern CLIENT = Pattern.compile("^android/[^/]+/(\\d+)$");

    /** One request as it arrived, for tests. */
    public static final class Seen {
        public final String method;
        public final String target;
        public final String client;
        public final boolean bearer;

        Seen(String method, String target, String client, boolean bearer) {
            this.method = method;
            this.target = target;
            this.client = client;
            this.bearer = bearer;
        }

        @Override
        public String toString() {
            return method + " " + target;
        }
    }

    private static Tls tlsOfThisJvm;
    private final HttpServer http;
    private HttpsServer https;
    private Tls tls;
    private Tls.Relay relay;
    private final ExecutorService pool;
    private final AtomicLong clockOffset = new AtomicLong();
    private final Accounts accounts = new Accounts();
    private final Map<String, SyncRecords> records = new HashMap<>();
    private final Dictionary dictionary = new Dictionary();
    private final Speech speech = new Speech();
    private final Recognizer recognizer = new Recognizer();
    private final Shelf shelf = new Shelf(dictionary);
    private final Inbox inbox = new Inbox();
    private final List<Seen> seen = new ArrayList<>();
    private final Map<String, Integer> naturalChars = new HashMap<>();
    private final Map<String, List<Long>> visionCalls = new HashMap<>();
    private volatile long listenHoldMs = DEFAULT_LISTEN_HOLD_MS;
    private volatile boolean listenSupported = true;
    private volatile int naturalCharsPerDay = DEFAULT_NATURAL_CHARS_PER_DAY;
    private volatile int visionPerMinute = 20;
    private volatile int visionPerDay = 500;
    private volatile int minimumBuild;
    private volatile Map<String, Object> tuning;
    private ProxySelector previousSelector;
    private SSLSocketFactory previousFactory;
    private boolean routed;

    private ReplacementServer(int port) throws IOException {
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stubs-server");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", exchange -> handle(exchange, false));
        http.setExecutor(pool);
        try {
            tls = sharedTls();
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls.context));
            https.createContext("/", exchange -> handle(exchange, true));
            https.setExecutor(pool);
        } catch (Exception e) {
            System.out.println("[stubs] no https: " + e.getMessage());
            tls = null;
            https = null;
        }
    }

    /** One certificate for all servers of this JVM, as keytool takes a second to make one. */
    private static synchronized Tls sharedTls() throws Exception {
        if (tlsOfThisJvm == null) {
            tlsOfThisJvm = new Tls();
        }
        return tlsOfThisJvm;
    }

    /** Starts the server on this port of 127.0.0.1 (0 picks a free one). */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(port);
        server.http.start();
        if (server.https != null) {
            server.https.start();
            server.relay = new Tls.Relay(server.port(), server.httpsPort());
            Thread thread = new Thread(server.relay, "stubs-relay");
            thread.setDaemon(true);
            thread.start();
        }
        System.out.println("[stubs] listening on " + server.baseUrl()
                + (server.https != null ? " and " + server.httpsBaseUrl() : ""));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app: http://127.0.0.1:PORT, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public String httpsBaseUrl() {
        return https == null ? null : "https://127.0.0.1:" + httpsPort();
    }

    /**
     * Points this JVM's HttpsURLConnection at the server's certificate and sends the hosts that
     * the app's code fixes (updates.example, the region hosts) here through the default
     * ProxySelector. {@link #stop()} puts both settings back.
     */
    public synchronized void routeFixedHosts() {
        if (tls == null || routed) {
            return;
        }
        previousSelector = ProxySelector.getDefault();
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        ProxySelector.setDefault(Tls.selector(relay.socket.getLocalPort(), previousSelector));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.context.getSocketFactory());
        routed = true;
    }

    public synchronized void stop() {
        if (routed) {
            ProxySelector.setDefault(previousSelector);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
            routed = false;
        }
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        if (relay != null) {
            try {
                relay.socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
        synchronized (records) {
            for (SyncRecords store : records.values()) {
                store.clear();
            }
        }
        pool.shutdownNow();
    }

    // ---- for tests

    /** The last sign-in code made for this address (no mail is sent). */
    public String lastCodeFor(String email) {
        return accounts.lastCodeFor(email);
    }

    public synchronized List<Seen> requests() {
        return new ArrayList<>(seen);
    }

    public Inbox inbox() {
        return inbox;
    }

    public List<String> signOuts() {
        return accounts.signOuts();
    }

    /** Moves the server's clock (token expiry, code gaps, quotas) forward. */
    public void advanceClock(long millis) {
        clockOffset.addAndGet(millis);
    }

    public void setTokenLifetimeSeconds(long seconds) {
        accounts.setTokenLifetimeSeconds(seconds);
    }

    /** Makes every refresh token unknown, as after a server-side sign-out. */
    public void forgetRefreshTokens() {
        accounts.forgetRefreshTokens();
    }

    public void setPremium(String email, boolean premium) {
        Accounts.Account account = accounts.find(email);
        if (account == null) {
            throw new IllegalStateException(email + " has not signed in");
        }
        account.premium = premium;
    }

    /** The synced data of one record of an account, or null (for tests). */
    public Map<String, Object> record(String email, String collection, String id) {
        Accounts.Account account = accounts.find(email);
        return account == null ? null : store(account).data(collection, id);
    }

    public void setListenHoldMillis(long millis) {
        listenHoldMs = millis;
    }

    /** False makes the listen call answer 404, as a server without it. */
    public void setListenSupported(boolean supported) {
        listenSupported = supported;
    }

    /** Sync tuning sent with every pull, as a JSON object; null sends none. */
    public void setTuning(String jsonObject) {
        tuning = jsonObject == null ? null : Json.parseObject(jsonObject);
    }

    public void setNaturalCharsPerDay(int chars) {
        naturalCharsPerDay = chars;
    }

    public void setVisionLimits(int perMinute, int perDay) {
        visionPerMinute = perMinute;
        visionPerDay = perDay;
    }

    /** Calls whose X-Ciji-Client names a lower build get 426 upgradeRequired on /v1/ paths. */
    public void setMinimumBuild(int build) {
        minimumBuild = build;
    }

    /** Adds a word pack (JSON bytes of format wordscollect.pack); answers its id. */
    public String putPack(byte[] packJson) {
        return shelf.putPack(packJson);
    }

    /** Moves a word pack to another id: its old path answers 302 with the new one. */
    public void movePack(String id, String newId) {
        shelf.movePack(id, newId);
    }

    /** Replaces the quick-action presets with a JSON array of preset objects. */
    public void setPresets(String jsonArray) {
        shelf.setPresets(jsonArray);
    }

    /** Publishes an app update under download/android/MANIFEST.json. */
    public void publishUpdate(String manifestName, int versionCode, String versionName, byte[] apk) {
        shelf.publish(manifestName, versionCode, versionName, apk);
    }

    // ---- serving

    long now() {
        return System.currentTimeMillis() + clockOffset.get();
    }

    private void handle(HttpExchange exchange, boolean secure) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, secure);
            synchronized (this) {
                seen.add(new Seen(call.method, exchange.getRequestURI().toString(), call.header("X-Ciji-Client"),
                        call.bearer() != null));
            }
            reply = route(call);
        } catch (Reply.Failure failure) {
            reply = failure.reply();
        } catch (IOException | RuntimeException e) {
            System.out.println("[stubs] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
            reply = new Reply.Failure(500, "server", String.valueOf(e.getMessage())).reply();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            reply = new Reply.Failure(503, "unavailable", "the server is stopping").reply();
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        boolean noBody = reply.status == 204 || reply.status == 304 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply route(Call call) throws IOException, InterruptedException {
        String path = call.path;
        if (path.startsWith("/v1/")) {
            checkBuild(call);
        }
        if (path.endsWith("/phrase")) {
            return phrase(call);
        }
        if (path.endsWith("/tts")) {
            return wordSpeech(call);
        }
        if (path.startsWith("/download/android/")) {
            return download(path.substring("/download/android/".length()));
        }
        switch (call.method + " " + path) {
            case "POST /v1/auth/code":
                accounts.sendCode(Accounts.normalEmail(Json.string(call.json(), "email")), now());
                return Reply.empty();
            case "POST /v1/auth/sign-in":
                return signIn(call);
            case "POST /v1/auth/refresh": {
                Accounts.Session session = accounts.refresh(Json.string(call.json(), "refreshToken"), now());
                return Reply.json(Json.object("accessToken", session.token, "refreshToken", session.refreshToken,
                        "expiresIn", accounts.tokenLifetimeSeconds()));
            }
            case "POST /v1/auth/sign-out":
                accounts.signOut(call.bearer());
                return Reply.empty();
            case "POST /v1/sync/pull":
                return pull(call);
            case "POST /v1/sync/push": {
                List<Object> pushed = Json.list(call.json(), "records");
                if (pushed == null) {
                    throw Reply.invalid("records is a list");
                }
                SyncRecords store = store(account(call));
                List<Object> results = store.push(pushed, now());
                return Reply.json(Json.object("results", results, "seq", store.seq()));
            }
            case "GET /v1/sync/listen":
                return listen(call);
            case "GET /v1/sync/digest":
                return Reply.json(store(account(call)).digest());
            case "POST /v1/sync/verify":
                return Reply.json(Json.object("signedIn", true, "seq", store(account(call)).seq()));
            case "POST /v1/reports":
                return report(call);
            case "POST /v1/logs": {
                Accounts.Account account = optionalAccount(call);
                String name = call.query.getOrDefault("name", "device");
                String reference = inbox.log(name, account == null ? null : account.id, call.body);
                return Reply.json(Json.object("name", reference));
            }
            case "POST /v1/uploads": {
                Accounts.Account account = account(call);
                String type = call.header("Content-Type");
                String reference = inbox.file(call.query.getOrDefault("name", "file"),
                        type == null ? "application/octet-stream" : type, account.id, call.body);
                return Reply.json(Json.object("name", reference));
            }
            case "POST /v1/vision/recognize":
                return recognize(call);
            case "POST /v1/speech":
                return paragraphSpeech(call);
            case "GET /v1/speech/usage": {
                Accounts.Account account = account(call);
                return Reply.json(Json.object("voice", Speech.NATURAL, "used", naturalUsed(account),
                        "limit", naturalCharsPerDay, "resetAt", nextMidnight()));
            }
            case "GET /v1/explain":
                return Reply.json(dictionary.explain(call.query.get("text")));
            case "POST /v1/explain": {
                account(call);
                Map<String, Object> body = call.json();
                return Reply.json(dictionary.explain(Json.string(body, "text"), Json.string(body, "context"),
                        Json.string(body, "lang")));
            }
            case "GET /v1/fonts":
                return Reply.json(shelf.fontCatalogue());
            case "GET /v1/packs":
                return Reply.json(shelf.packCatalogue());
            case "GET /v1/quick-actions/presets":
                return presets(call);
            default:
                break;
        }
        if (call.method.equals("GET")) {
            Matcher font = FONT_PATH.matcher(path);
            if (font.matches()) {
                Shelf.Font f = shelf.font(font.group(1));
                return font.group(2).equals("file") ? Reply.bytes("font/ttf", f.file) : Reply.text(f.licence);
            }
            if (path.startsWith("/v1/packs/")) {
                String moved = shelf.movedPack(path.substring("/v1/packs/".length()));
                if (moved != null) {
                    return new Reply(302, null, new byte[0]).header("Location", "/v1/packs/" + moved);
                }
                return Reply.bytes("application/json", shelf.pack(path.substring("/v1/packs/".length())));
            }
            if (path.startsWith("/v1/quick-actions/icons/")) {
                return Reply.bytes("image/png", shelf.icon(path.substring("/v1/quick-actions/icons/".length())));
            }
        }
        throw Reply.notFound(call.method + " " + path);
    }

    private void checkBuild(Call call) {
        // Only the app's API client names its build; plain downloads (packs, presets) do not.
        String client = call.header("X-Ciji-Client");
        Matcher m = client == null ? null : CLIENT.matcher(client);
        if (minimumBuild > 0 && m != null && (!m.matches() || Integer.parseInt(m.group(1)) < minimumBuild)) {
            throw new Reply.Failure(426, "upgradeRequired", "this server needs build " + minimumBuild + " or later");
        }
    }

    private Accounts.Account account(Call call) {
        return accounts.account(call.bearer(), now());
    }

    /** The signed-in account, or null for a call without a token; a bad token is still a 401. */
    private Accounts.Account optionalAccount(Call call) {
        return call.bearer() == null ? null : account(call);
    }

    private SyncRecords store(Accounts.Account account) {
        synchronized (records) {
            return records.computeIfAbsent(account.id, id -> new SyncRecords());
        }
    }

    private Reply signIn(Call call) {
        Map<String, Object> body = call.json();
        String email = Accounts.normalEmail(Json.string(body, "email"));
        Accounts.Session session = accounts.signIn(email, Json.string(body, "code"), Json.string(body, "deviceId"), now());
        Accounts.Account account = session.account;
        return Reply.json(Json.object(
                "accountId", account.id,
                "email", account.email,
                "userId", account.id,
                "displayName", account.displayName(),
                "serverUrl", call.base,
                "tokens", Json.object("token", session.token, "refreshToken", session.refreshToken,
                        "expiresIn", accounts.tokenLifetimeSeconds())));
    }

    private Reply pull(Call call) {
        Map<String, Object> body = call.json();
        Long since = Json.number(body, "since");
        Long limit = Json.number(body, "limit");
        Map<String, Object> page = store(account(call)).pull(since == null ? 0 : since,
                limit == null ? 0 : limit.intValue(), Json.list(body, "collections"));
        Map<String, Object> sent = tuning;
        if (sent != null) {
            page.put("tuning", sent);
        }
        return Reply.json(page);
    }

    private Reply listen(Call call) throws InterruptedException {
        SyncRecords store = store(account(call));
        if (!listenSupported) {
            throw Reply.notFound("listening");
        }
        String since = call.query.get("since");
        long from;
        try {
            from = since == null || since.isEmpty() ? store.seq() : Long.parseLong(since);
        } catch (NumberFormatException e) {
            throw Reply.invalid("since is a number");
        }
        return Reply.json(store.listen(from, listenHoldMs));
    }

    private Reply report(Call call) {
        Accounts.Account account = optionalAccount(call);
        String id = inbox.report(account == null ? null : account.id, call.json());
        return Reply.json(Json.object("id", id));
    }

    private Reply recognize(Call call) throws IOException {
        Accounts.Account account = account(call);
        if (call.body.length == 0) {
            throw Reply.invalid("no image");
        }
        long now = now();
        synchronized (visionCalls) {
            List<Long> calls = visionCalls.computeIfAbsent(account.id, id -> new ArrayList<>());
            long dayStart = nextMidnight() - 86_400_000L;
            calls.removeIf(t -> t < Math.min(dayStart, now - 60_000));
            long today = calls.stream().filter(t -> t >= dayStart).count();
            if (today >= visionPerDay) {
                throw new Reply.Failure(429, "rateLimited", "the daily number of photos is used up",
                        Math.max(1, (nextMidnight() - now) / 1000));
            }
            List<Long> lastMinute = calls.stream().filter(t -> t > now - 60_000).sorted().toList();
            if (lastMinute.size() >= visionPerMinute) {
                throw new Reply.Failure(429, "rateLimited", "too many photos in a minute",
                        Math.max(1, (lastMinute.get(0) + 60_000 - now + 999) / 1000));
            }
            calls.add(now);
        }
        return Reply.json(recognizer.recognize(call.body));
    }

    private Reply wordSpeech(Call call) throws IOException {
        String text = call.query.getOrDefault("text", "").trim();
        if (text.isEmpty() || text.length() > MAX_WORD_CHARS) {
            throw Reply.invalid("text is 1 to " + MAX_WORD_CHARS + " characters");
        }
        boolean wav = "wav".equals(call.query.get("format"));
        return Reply.bytes(wav ? "audio/wav" : "audio/mpeg", speech.say(text, Speech.STANDARD, !wav));
    }

    /**
     * Paragraph speech: the natural voice for premium accounts while their daily characters
     * last, else the standard voice with the reason in X-Speech-Fallback.
     */
    private Reply paragraphSpeech(Call call) throws IOException {
        Accounts.Account account = account(call);
        Map<String, Object> body = call.json();
        String text = Json.string(body, "text");
        text = text == null ? "" : text.trim();
        if (text.isEmpty() || text.length() > MAX_SPEECH_CHARS) {
            throw Reply.invalid("text is 1 to " + MAX_SPEECH_CHARS + " characters");
        }
        String voice = Speech.STANDARD;
        String fallback = null;
        if (Speech.NATURAL.equals(Json.string(body, "voice"))) {
            if (!account.premium) {
                fallback = "unavailable";
            } else {
                synchronized (naturalChars) {
                    String key = account.id + "@" + day();
                    int used = naturalChars.getOrDefault(key, 0);
                    if (used + text.length() > naturalCharsPerDay) {
                        fallback = "quota";
                    } else {
                        naturalChars.put(key, used + text.length());
                        voice = Speech.NATURAL;
                    }
                }
            }
        }
        return Reply.bytes("audio/mpeg", speech.say(text, voice, true))
                .header("X-Speech-Voice", voice)
                .header("X-Speech-Fallback", fallback)
                .header("X-Speech-Reset-At", "quota".equals(fallback) ? String.valueOf(nextMidnight()) : null);
    }

    private int naturalUsed(Accounts.Account account) {
        synchronized (naturalChars) {
            return naturalChars.getOrDefault(account.id + "@" + day(), 0);
        }
    }

    private Reply phrase(Call call) throws IOException {
        String phrase = call.query.get("phrase");
        if (phrase == null || phrase.trim().isEmpty()) {
            return Reply.json(Json.object("success", false, "code", 400, "message", "phrase is needed", "data", null));
        }
        try {
            return Reply.json(Json.object("success", true, "code", 0, "message", "ok",
                    "data", dictionary.words(phrase, call.base)));
        } catch (Reply.Failure failure) {
            return Reply.json(Json.object("success", false, "code", failure.status, "message", failure.getMessage(),
                    "data", null));
        }
    }

    private Reply presets(Call call) {
        byte[] body = shelf.presets();
        String etag = "\"" + Shelf.sha256(body).substring(0, 32) + "\"";
        String asked = call.header("If-None-Match");
        if (asked != null && asked.trim().equals(etag)) {
            return new Reply(304, null, new byte[0]).header("ETag", etag);
        }
        return Reply.bytes("application/json", body).header("ETag", etag);
    }

    private Reply download(String file) {
        if (file.endsWith(".json")) {
            return Reply.json(shelf.manifest(file.substring(0, file.length() - 5)));
        }
        return Reply.bytes("application/vnd.android.package-archive", shelf.apk(file));
    }

    private String day() {
        return LocalDate.ofEpochDay(Math.floorDiv(now(), 86_400_000L)).toString();
    }

    private long nextMidnight() {
        return (Math.floorDiv(now(), 86_400_000L) + 1) * 86_400_000L;
    }

    /**
     * The start command: {@code java stubs.ReplacementServer [--port N] [--pack FILE]...
     * [--update NAME:VERSIONCODE:VERSIONNAME:APK]}. Runs until the process is ended.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        List<String> packs = new ArrayList<>();
        List<String> updates = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (i + 1 >= args.length) {
                throw new IllegalArgumentException(arg + " needs a value");
            }
            switch (arg) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--pack": packs.add(args[++i]); break;
                case "--update": updates.add(args[++i]); break;
                default: throw new IllegalArgumentException("unknown argument " + arg);
            }
        }
        ReplacementServer server = start(port);
        for (String pack : packs) {
            System.out.println("[stubs] pack " + server.putPack(Files.readAllBytes(Path.of(pack))));
        }
        for (String update : updates) {
            String[] parts = update.split(":", 4);
            server.publishUpdate(parts[0], Integer.parseInt(parts[1]), parts[2], Files.readAllBytes(Path.of(parts[3])));
        }
        System.out.println("[stubs] developer_server_url=" + server.baseUrl());
        Thread.currentThread().join();
    }
}
