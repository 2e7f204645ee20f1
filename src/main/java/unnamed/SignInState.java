package unnamed;

/**
 * The outcome of a text-recognition request, under the name its NotSignedIn case implements: the
 * serializers write its cases under the serial names app.ciji.domain.vision.VisionOutcome.*
 * (Empty, NetworkError, NotSignedIn, Unavailable).
 */
public interface SignInState {
}
