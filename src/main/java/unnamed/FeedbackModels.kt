package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the feedback form shows: the typed text, whether it is being sent or was sent, and a failure. */
data class FeedbackUiState(
    @JvmField val text: String = "",
    @JvmField val sending: Boolean = false,
    @JvmField val submitted: Boolean = false,
    @JvmField val failure: FailureMessage? = null,
)

/** A failure the feedback form shows in its error dialog. */
class FailureMessage(@JvmField val message: String?)

/** The read-only view of a view model's state ([source] is the flow the model writes). */
class UiStateFlow(@JvmField val source: MutableStateFlow<Any?>) : StateFlow<Any?> by source

/**
 * The feedback form's view model: keeps the typed text and sends it through the sync service as
 * feedback (without logs); a failure stays shown until it is dismissed.
 */
class FeedbackState(private val sync: SyncManager2) : BaseViewModel() {
    private val state = MutableStateFlow<Any?>(FeedbackUiState())

    @JvmField val uiState: UiStateFlow = UiStateFlow(state)

    private val current: FeedbackUiState get() = state.value as FeedbackUiState

    fun setText(text: String) {
        state.update { (it as FeedbackUiState).copy(text = text) }
    }

    /** Sends the text once; blank text or a send already running does nothing. */
    fun submit() {
        val text = current.text
        if (text.isBlank() || current.sending) return
        state.update { (it as FeedbackUiState).copy(sending = true, failure = null) }
        getViewModelScope().launch {
            try {
                sync.sendFeedback(text, false)
                state.update { (it as FeedbackUiState).copy(sending = false, submitted = true) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.e("[feedback] send failed: ${e.message}", e)
                state.update { (it as FeedbackUiState).copy(sending = false, failure = FailureMessage(e.message)) }
            }
        }
    }

    fun dismissFailure() {
        state.update { (it as FeedbackUiState).copy(failure = null) }
    }
}
