package unnamed

/** The axis a scrolling container moves along, as FeedbackUiKt's scroll modifier names it. */
typealias Axis = Orientation2
