package unnamed;

/** The state a composable lambda of three arguments is invoked with, beside its scope. */
public interface ContentState {
}
