package unnamed

/**
 * Coroutine bodies launched in a scope, picked by kind (the study export's loads). The engine word
 * player's fetch, which TextToSpeechPlayer once launched as kind 7, is ContinuationWorker kind 7.
 */
class WordEnqueueJob(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {

    /** The study export's loads (ReportViewModel): first is the view model, second what it loads for. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(first, second, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        // The number of words in the scope (second), kept in the export screen's state; the reload
        // cleared it before this load (mask 479 keeps every other field).
        23 -> {
            val model = first as ReportViewModel
            val count = model.repository.exportEntries(second as ReportStrategy).size
            val state = model.filterState
            while (true) {
                val value = state.value as StudyExportUiState
                if (state.i(value, StudyExportUiState.copy(value, null, null, null, null, null, count, false, null, null, 479))) break
            }
            kotlin.Unit
        }
        // The export of the screen's state (second): the file when it is written (mask 319 keeps
        // all but exporting and file), else the reason, no_words for an empty scope (mask 191).
        24 -> {
            val model = first as ReportViewModel
            val request = second as StudyExportUiState
            val file: java.io.File? = try {
                model.repository.export(request.format as Meta, ReportViewModel.createStrategy(request), request.hint as HintStyle)
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                val error = ExportError(e.message ?: e.javaClass.simpleName)
                val state = model.filterState
                while (true) {
                    val value = state.value as StudyExportUiState
                    if (state.i(value, StudyExportUiState.copy(value, null, null, null, null, null, null, false, null, error, 191))) break
                }
                null
            }
            if (file != null) {
                val state = model.filterState
                while (true) {
                    val value = state.value as StudyExportUiState
                    if (state.i(value, StudyExportUiState.copy(value, null, null, null, null, null, null, false, file, null, 319))) break
                }
            }
            kotlin.Unit
        }
        else -> throw IllegalStateException("WordEnqueueJob has no body for kind $kind")
    }
}
