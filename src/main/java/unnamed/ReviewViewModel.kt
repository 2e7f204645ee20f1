package unnamed

import app.ciji.data.db.AppDatabase

/**
 * The review session view model under the name the review screens hold it by (ReviewContentLambda,
 * ComposeLambdaBlock, ActionTask2): the older generation's class of this name is set aside in
 * pending/superseded/, and the current one, [ReviewSessionViewModel], takes its place.
 */
class ReviewViewModel(
    repository: ReviewRepository,
    database: AppDatabase,
    pronunciationSource: PronunciationSource?,
    wordSource: suspend () -> FilterSettings,
    mode: ReviewMode,
) : ReviewSessionViewModel(repository, database, pronunciationSource, wordSource, mode)
