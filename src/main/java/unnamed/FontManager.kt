package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The font manager: the catalogue, the selected font, its size, and the downloads.
class FontManager(
    private val paths: FontCache,
    private val settings: SettingsKeys,
    private val server: Provider,
    private val scope: CoroutineScope,
    validator: (File) -> Boolean,
) : KeyedStore {
    private val validator: (File) -> Boolean = validator

    private val dispatcher: CoroutineContext = Dispatchers.IO
    private val state: MutableStateFlow<ReadingState> = MutableStateFlow(ReadingState(null, 0, 0, null, null, null, null, 511))
    val stateView: StateFlow<ReadingState> = state.asStateFlow()
    // The same state under the names the theme and the settings row read it by.
    @JvmField val readingStateFlow: StateFlow<ReadingState> = stateView
    @JvmField val stateFlow: StateFlow<ReadingState> = stateView
    private val mutex: Mutex = Mutex()
    private val initJob: Job = scope.launch(dispatcher) {
        refreshState()
    }

    // The running refresh, so that a second call does not start another one.
    private var refreshJob: Job? = null

    @Volatile
    private var pendingFace: String? = null

    // Whether a font file can be made of the font with this name; any failure counts as no.
    fun isUsable(face: String): Boolean =
        try {
            val file = paths.directory(face)
            validator(file)
        } catch (error: Throwable) {
            false
        }

    fun selectFace(face: String) {
        pendingFace = null
        scope.launch(dispatcher) {
            setFace(face)
        }
    }

    // Downloads one font, checks its size and hash, fetches its licence and moves both into
    // place.  On any failure the files stay as parts and are not moved.
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun downloadFont(entry: FontEntry) {
        // Writing to a ".part" file keeps a half-finished download from ever carrying the final
        // name.
        val part = File(paths.root, entry.name + ".ttf.part")
        part.parentFile?.mkdirs()
        val fontClient = server.create() as WordApiClient
        val fontPath = entry.fontPath
        // The path is checked before any request is made.
        if (!isServerPath(fontPath)) {
            throw IOException("not a path of the server")
        }
        fontClient.download(fontPath, part, entry.size) { received ->
            state.update { ReadingState.copy(it, null, 0, 0, null, null, it.downloads + (entry.name to received), null, null, 446) }
        }
        // The cheap size check runs before the whole file is hashed.
        if (part.length() != entry.size) {
            throw IOException("${part.length()} bytes came, the list says ${entry.size}")
        }
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(part).use { stream ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) {
                    break
                }
                digest.update(buffer, 0, read)
            }
        }
        // Lower-case hex with two digits per byte: 0x0a gives "0a", and 32 bytes give 64
        // characters. The comparison with entry.sha256 is exact, so case matters.
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        if (hash != entry.sha256) {
            throw IOException("the file is not the one the list names")
        }
        val licenceClient = server.create() as WordApiClient
        val licencePath = entry.licencePath
        if (!isServerPath(licencePath)) {
            throw IOException("not a path of the server")
        }
        val licence: String = licenceClient.fetchText(licencePath)
        if (licence.isBlank()) {
            throw IOException("no licence came with the file")
        }
        // The validator runs on the part file before anything is moved into place.
        if (!validator(part)) {
            throw IOException("no font can be made of the file")
        }
        val name = entry.name
        val licencePart = File(paths.root, name + ".licence.txt.part")
        // The licence reaches its final name before the font is moved.
        licencePart.writeText(licence)
        FontCache.move(licencePart, paths.licenceFile(name))
        FontCache.move(part, paths.directory(name))
    }

    // The catalogue with the built-in font in it: in the place of an entry of the same name,
    // or else in front.
    fun mergeWithCurrent(server: List<FontEntry>?): List<FontEntry> {
        val current = paths.builtInFont.value
        val name = current.name
        val ours = (server ?: emptyList()).map {
            if (it.name == name) current else it
        }
        // For a list [A, X, B], where X has the built-in font's name, X is replaced in place. If
        // the list is null or has no such name, the built-in font goes first.
        return if (ours.any { it.name == name }) ours else listOf(current) + ours
    }

    // Reads what the device holds and the settings, drops a chosen font that is gone, and
    // puts the result into the state.
    suspend fun refreshState() {
        val started = System.nanoTime()
        // A failed prepare is only logged; the refresh goes on with whatever can still be read.
        val prepareError = runCatching { paths.prepare() }.exceptionOrNull()
        if (prepareError != null) {
            AppLog.logError("[reading] the fonts' directory cannot be prepared: " + prepareError.javaClass.simpleName, null)
        }
        // The server's font list is kept as the catalogue; when it cannot be fetched, the one kept
        // last is read.
        runCatching { File(paths.root, FontCache.CATALOGUE).writeText((server.create() as WordApiClient).fetchText("/v1/fonts")) }
        // A null here makes the status Unknown instead of Kept.
        val installed: List<FontEntry>? = runCatching { paths.installed() }.getOrNull()
        val catalogue = mergeWithCurrent(installed)
        // Only names that are also in the catalogue count as fonts.
        val names: Iterable<String> = runCatching { paths.fontNames() }.getOrDefault(emptySet())
        val fonts = HashSet<String>()
        for (name in names) {
            if (catalogue.any { it.name == name }) {
                fonts.add(name)
            }
        }
        val builtInName = paths.builtInFont.value.name
        if (fonts.contains(builtInName) && !isUsable(builtInName)) {
            fonts.remove(builtInName)
        }
        var face: String? = runCatching { settings.face.first() }.getOrNull()
        // "system" is always kept. The built-in font is not checked here again, because its
        // usability was settled above.
        if (face != null && face != "system" && (!fonts.contains(face) || face != builtInName && !isUsable(face))) {
            AppLog.logWithLevel(LogLevel.INFO, "[reading] the chosen font $face is not on this device any more: back to the default")
            if (fonts.contains(face)) {
                fonts.remove(face)
            }
            runCatching { settings.setReadingFontId(null) }
            face = null
        }
        // An unread setting falls back to 2. The value is clamped, so 99 becomes
        // FontSize.MAX_STEP.
        val step = (runCatching { settings.fontStep.first() }.getOrNull() ?: 2).coerceIn(0, FontSizes.maxIndex)
        val line = (runCatching { settings.lineStep.first() }.getOrNull() ?: 0).coerceIn(0, LineHeights.maxIndex)
        val status = if (installed != null) ListKind.Kept else ListKind.Unknown
        val defaultFontId = if (fonts.contains(builtInName)) builtInName else null
        state.value = ReadingState(face, step, line, catalogue, fonts, status, defaultFontId, 0)
        val shownFace = state.value.resolveChoice()
        // Nanoseconds to milliseconds, truncated: 3_500_000 ns gives 3.
        val elapsedMs = (System.nanoTime() - started) / 1000000L
        AppLog.logWithLevel(LogLevel.INFO, "[reading] face=$shownFace step=$step line=$line fonts=${fonts.size} ms=$elapsedMs")
    }

    fun startRefresh() {
        val running = refreshJob
        // A refresh that is still running is not started a second time.
        if (running != null && running.isActive) return
        refreshJob = scope.launch(dispatcher) {
            refreshState()
        }
    }

    // Switches to the font with this name or to the system font.  A font that is not in the
    // catalogue or not on the device is not chosen, and one that can no longer be read is
    // dropped from the fonts instead.
    suspend fun setFace(face: String?) {
        // The mutex keeps the checks and the writes of one call from interleaving with another
        // call's.
        mutex.withLock {
            if (face != null && face != "system") {
                val current = state.value
                if ((current.fonts as List<FontEntry>).none { it.name == face }) return
                if (face !in current.onDevice) return
                if (!isUsable(face)) {
                    state.update {
                        val wasDefault = it.defaultFontId
                        // The default is cleared only when it was the face being dropped.
                        ReadingState.copy(it, null, 0, 0, null, LinkedHashSet(it.onDevice - face), null, null, if (wasDefault == face) null else wasDefault, 222)
                    }
                    return
                }
            }
            // A failed settings write is ignored, and the state still changes.
            runCatching { settings.setReadingFontId(face) }
            state.update { ReadingState.copy(it, face, 0, 0, null, null, null, null, null, 508) }
        }
    }

    // The reading steps (the reading style screen's sliders): the state shows the step at once,
    // and the settings keep it for the next start (refreshState reads it back).
    override fun setSizeStep(step: Int) {
        state.update { ReadingState.copy(it, null, step, 0, null, null, null, null, null, 506) }
        scope.launch(dispatcher) { runCatching { settings.setReadingSizeStep(step) } }
    }

    override fun setLineStep(step: Int) {
        state.update { ReadingState.copy(it, null, 0, step, null, null, null, null, null, 502) }
        scope.launch(dispatcher) { runCatching { settings.setReadingLineStep(step) } }
    }

    // A font row's click: a font that is not on the device is downloaded first and chosen when
    // it has come, unless another face was chosen meanwhile (selectFace clears pendingFace). A
    // failed download is logged and leaves the choice as it was; the state is read again either
    // way, which takes the download's progress out of it.
    fun choose(entry: FontEntry) {
        val face = entry.name
        if (face in state.value.onDevice) {
            selectFace(face)
            return
        }
        pendingFace = face
        scope.launch(dispatcher) {
            val failure = runCatching { downloadFont(entry) }.exceptionOrNull()
            if (failure != null) {
                AppLog.logError("[reading] the font $face could not be downloaded: " + failure.message, failure)
            }
            refreshState()
            if (failure == null && pendingFace == face) {
                pendingFace = null
                setFace(face)
            }
        }
    }

    // A font's paths must be the server's own: the catalogue's rule for them.
    private fun isServerPath(path: String): Boolean = FontManifestParser.isSafePath(path)
}
