package unnamed

/** The outcome of an edit of a saved context (ContextRepository). */
enum class EditStatus {
    Updated,
    ContextDeleted,
}
