package unnamed;

/**
 * The properties of a dialog as the j21 files make them (DialogProperties): the window flags
 * (the platform's default width, fitting the system windows, the secure policy), whether the
 * secure policy is inherited, and whether back and a tap outside dismiss it.
 */
public final class DialogProperties {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogProperties(int flags, boolean inheritSecurePolicy, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.flags = flags;
        this.inheritSecurePolicy = inheritSecurePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
