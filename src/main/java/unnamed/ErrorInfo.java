package unnamed;

/** What a ResultListener is told when its work fails (onError). */
public interface ErrorInfo {
}
