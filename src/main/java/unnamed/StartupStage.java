package unnamed;

/** The stage the app's start has reached; work waits until it is past START. */
public enum StartupStage {
    START
}
