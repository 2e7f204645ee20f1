/*
 * Kind 1 tags a word (kind 0, the settings store's read, is StoreDataRead now). In Focus mode it only
 * rewrites the words in uiState. Otherwise it tags through the repository and reloads the model.
 * Both paths log the change, and the meaning tag also launches a new model job. label records the
 * resume point, and the fields keep values across suspensions.
 */
package unnamed

// Kind 1 tags a review word and logs the change.
class ReviewTagger : CompiledSuspendLambda, x61 {
    /**
     * Resume point: 0 is not yet started, 1 is after the first suspending call, and 2 is after the
     * second.
     */
    var label: Byte = 0
    val kind: Byte
    /**
     * first is the ReviewWord; second is the ReviewTag.
     */
    val first: Any?
    val second: Any?
    var holder: Any? = null
    var flag: Boolean = false
    /**
     * Kind 1 prints it in the log line.
     */
    var index: Int = 0

    constructor(
        model: ViewHierarchyEventManager,
        word: ReviewWord,
        tag: ReviewTag,
        flag: Boolean,
        index: Int,
        completion: ob0?
    ) : super(2, completion) {
        kind = 1
        holder = model
        first = word
        second = tag
        this.flag = flag
        this.index = index
    }

    /**
     * Kind 1 expects a cd0 scope; a wrong type fails at the cast.
     */
    override fun g(value: Any?, completion: Any?): Any? {
        val unit = re4.a
        return when (kind.toInt()) {
            else -> {
                val scope = value as cd0
                (r(completion as ob0, scope) as ReviewTagger).t(unit)
            }
        }
    }

    /**
     * Kind 1 ignores value and copies flag and index from this instance.
     */
    override fun r(completion: ob0, value: Any?): ob0 {
        val second = this.second
        val first = this.first
        return when (kind.toInt()) {
            else -> ReviewTagger(
                holder as ViewHierarchyEventManager,
                first as ReviewWord,
                second as ReviewTag,
                flag,
                index,
                completion
            )
        }
    }

    override fun t(result: Any?): Any? {
        val suspended = dd0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            else -> {
                val tag = second as ReviewTag
                val word = first as ReviewWord
                val model = holder as ViewHierarchyEventManager
                val uiState = model.uiState
                val label = this.label
                val meaning = MeaningTag.INSTANCE
                run apply@{
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            if (label.toInt() == 2) {
                                pd3.T(result)
                                return@apply
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        pd3.T(result)
                    } else {
                        pd3.T(result)
                        // The Focus-mode branch neither calls the repository nor reloads; it
                        // returns straight to the logging.
                        if (model.mode == ReviewMode.Focus) {
                            // In focus mode only the local state is updated.
                            val words = (uiState.value as ReviewUiState).entries
                            val flag = this.flag
                            // Only the item whose id matches gets the tag. Its last flag argument
                            // is true only for the meaning tag combined with flag or the item's
                            // autoMeaning. Example: tag meaning, flag false, autoMeaning true
                            // gives true; any other tag gives false.
                            val updated = words.map { item ->
                                if (item.id == word.id) {
                                    ReviewWord.copyDefault(item, tag, null, false, null, false,
                                        tag == meaning && (flag || item.autoMeaning), 4031)
                                } else {
                                    item
                                }
                            }
                            // The summary comes from the same updated list on every retry, and the
                            // loop repeats until uiState.i accepts the copy built from the value
                            // just read.
                            do {
                                val current = uiState.value
                                val previous = current as ReviewUiState
                                val summary = model.repository.countsOf(updated)
                            } while (!uiState.i(
                                    current,
                                    ReviewUiState.copyDefault(previous, null, updated, summary, null, 0, null, null,
                                        false, false, false, null, null, 0, 0, false, 131047)
                                )
                            )
                            return@apply
                        }
                        // Outside Focus mode the word is tagged through the repository at label 1,
                        // and the model is reloaded at label 2.
                        val repository = model.repository
                        val flag = this.flag
                        this.label = 1
                        if (ReviewRepository.tag(repository, word, tag, null, flag, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    // Both the first pass and a resume at label 1 reach this reload, so the reload
                    // always follows the tag call.
                    this.label = 2
                    if (model.reload(this) === suspended) {
                        return suspended
                    }
                }
                // Every successful path ends here, Focus mode included.
                val index = this.index
                val text = ViewHierarchyEventManager.wordText(word)
                val status = tag.status()
                val message = "[review] tag stage=meaning index=" + index + " word=" + text + " tag=" +
                    (if (status == TagStatus.NotReviewed) "untag" else status.label)
                Logger.log(LogLevel.INFO, message)
                // Only the meaning tag starts a job, and its reference replaces model.pendingJob.
                if (tag == meaning) {
                    model.pendingJob = pp.O(tc4.z(model), null, ViewModelLambda(model, null, 14), 3)
                }
                return re4.a
            }
        }
    }
}
