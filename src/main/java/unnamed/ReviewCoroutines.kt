package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The review view model's launched bodies, in the form the program's launch takes them: invoked
// with the new coroutine's scope and a continuation, and run as a suspend block on that
// continuation.

@Suppress("UNCHECKED_CAST")
private fun runOn(continuation: Any?, block: suspend () -> kotlin.Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

/** Sets a field of the review screen's state, retrying until no other writer came between. */
private inline fun ReviewSessionViewModel.updateState(change: (ReviewUiState) -> ReviewUiState) {
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, change(current))) return
    }
}

/**
 * The review view model's first load (kind 8). A daily session takes today's plan (making it on
 * first use), puts back on it the words answered today that it misses, and loads the words and
 * counts; a focus session loads the focus list without today's answers. Loading ends either way.
 */
class DataStoreCoroutine(
    @JvmField val model: ReviewSessionViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runOn(continuation) {
        check(kind == 8) { "DataStoreCoroutine has no body for kind $kind" }
        val repository = model.repository
        val now = Instant.now()
        try {
            if (model.mode == ReviewMode.Focus) {
                val entries = repository.loadSessionWords(now)
                model.updateState { it.copy(entries = entries, counts = repository.countsOf(entries)) }
            } else {
                var session = repository.resolveTodaySession(now)
                repository.database.withTransaction {
                    val plan = repository.database.listSource().findPlanForDay(session.day)
                    val restored = repository.restoreReviewedWords(plan, session.day, now)
                    if (restored != null) {
                        session = session.copy(planId = restored.id)
                    }
                }
                model.sessionState = session
                model.loadSession()
            }
        } finally {
            model.updateState { it.copy(loading = false) }
        }
    }
}

/**
 * The end of the meaning stage (kind 8): reloads the session and shows the meaning end sheet with
 * the words given the MeaningTag, the words tagged with missed parts and the untagged words, and
 * logs the sheet with its buttons.
 */
class ReviewRefresh(
    @JvmField val model: ReviewSessionViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runOn(continuation) {
        check(kind == 8) { "ReviewRefresh has no body for kind $kind" }
        model.loadSession()
        val entries = model.state.value.entries
        val skipped = entries.count { it.status == WordStatus.Forgotten }
        val flagged = entries.count { it.status is WordStatus.Missed }
        val unjudged = entries.count { !it.status.isOk() }
        // The buttons depend on the counts: with nothing tagged only finishing (or going on with
        // the untagged words); with every word tagged, leaving or the spelling stage; else all
        // three.
        val buttons = when {
            skipped + flagged == 0 -> if (unjudged == 0) listOf("完成") else listOf("退出", "继续（未判定的 $unjudged 个）")
            unjudged == 0 -> listOf("退出", "拼写回顾")
            else -> listOf("继续（未判定的 $unjudged 个）", "拼写回顾", "退出")
        }
        Logger.log(LogLevel.INFO, FormatUtils.buildSummary("meaning", skipped, flagged, unjudged, buttons))
        val prompt = MeaningEndState(skipped, flagged, unjudged)
        model.updateState { it.copy(prompt = prompt) }
    }
}

/** Fetches the pronunciation of a session word into the store before it is first played. */
class PrefetchWord(
    @JvmField val model: ReviewSessionViewModel,
    @JvmField val wordId: String,
    @JvmField val source: PronunciationSource,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runOn(continuation) {
        val entry = model.state.value.entries.firstOrNull { it.wordId == wordId } ?: return@runOn
        source.fetchFile(entry.word)
    }
}

/** The review view model's launched jobs, by kind: 14 moves on to the next word after the MeaningTag. */
class ViewModelLambda(
    @JvmField val model: ReviewSessionViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runOn(continuation) {
        check(kind == 14) { "ViewModelLambda has no body for kind $kind" }
        model.advance()
    }
}
