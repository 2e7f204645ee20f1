package unnamed

// What a recognition run ends in (ImageAnalysisCoroutine variant 1) and what the vision screen
// shows from it; the screen compares the objects by equals and reads VisionRateLimited.retryAfter.

/** A recognition outcome or a state of the vision screen. */
interface VisionState

/** The photo was empty or no block had any text. */
object EmptyResult : VisionState

/** The recognised blocks (never empty), in reading order, and who recognised them. */
data class VisionSuccess(@JvmField val provider: String, @JvmField val blocks: List<TextBlock>) : VisionState

/** Recognition is switched off or the account may not use it (401). */
object VisionUnavailable : VisionState

/** Any other failure. */
object VisionFailed : VisionState

/** The server was not reached. */
object VisionNetworkError : VisionState

/** Too many photos; retryAfter is the server's wait in seconds, when it gave one. */
data class VisionRateLimited(@JvmField val retryAfter: Long?) : VisionState

/** The screen's state once recognition gave blocks: the blocks it shows and picks from. */
data class VisionReady(@JvmField val blocks: List<Segment>?) : VisionState

/** The screen's state when the photo held no text. */
object VisionNoResults : VisionState

/** The screen's state when recognition needs an account and no one is signed in. */
object VisionNotSignedIn : VisionState
