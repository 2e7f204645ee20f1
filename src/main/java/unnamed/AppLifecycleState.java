package unnamed;

/** The state of the app's lifecycle that background work waits on until it is shut down. */
public enum AppLifecycleState {
    ShutDown
}
