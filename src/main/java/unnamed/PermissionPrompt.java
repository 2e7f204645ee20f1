package unnamed;

/** The update dialog asking for the permission to install packages before the installer starts. */
public final class PermissionPrompt {
    public static final PermissionPrompt INSTANCE = new PermissionPrompt();

    private PermissionPrompt() {
    }
}
