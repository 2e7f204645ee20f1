package unnamed;

/**
 * Why the last sync failed, as the settings' sync rows name it (in the order their messages are
 * picked): no network, the server busy, an app update needed, the session ended so the person
 * signs in again, or another error.
 */
public enum SyncIssue {
    NO_NETWORK,
    SERVER_BUSY,
    UPDATE_NEEDED,
    SIGN_IN_AGAIN,
    ERROR;

    /** The companion helpers; {@link ProviderRegistry#issueOf} names the issue of a sync state. */
    public static final ProviderRegistry Companion = new ProviderRegistry((byte) 2);
}
