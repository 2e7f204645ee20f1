package unnamed;

/**
 * The sync state as the screens read it: the app-wide sync phase (the Home top bar's status line
 * and the settings' sync section) and the status made whole for display.
 */
public final class SyncRepository {
    /** The app-wide phase (a SyncPhase); idle until a run is reported. */
    public static final MutableState phaseState = (MutableState) SchemaUtil.mutableStateOf(SyncPhase.IDLE);

    private SyncRepository() {
    }

    /** The status to show: the given one, or a signed-out status with nothing known when there is none. */
    public static SyncStatus normalize(SyncStatus status) {
        return status != null ? status : new SyncStatus();
    }
}
