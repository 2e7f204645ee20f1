package unnamed;

/**
 * Companion helpers that several classes reach under this one name, and the creation-extras keys
 * it stands for by kind: kind 0 is the key of a view model's default arguments (a Bundle), kind 1
 * the key of its store key (a String); kind 9 is the lock of a ModelStoreProvider. As SyncIssue's
 * companion it names the issue that a sync state shows; PrecomputedTextCheck answers whether a text
 * is precomputed.
 */
public class ProviderRegistry {
    public final byte kind;

    public ProviderRegistry(byte kind) {
        this.kind = kind;
    }

    /**
     * The issue that the settings' sync rows show for the sync status's state: none for no
     * failure, else the failure's kind as the rows group it.
     */
    public static SyncIssue issueOf(Object state) {
        if (!(state instanceof Problem)) {
            return null;
        }
        switch (((Problem) state).kind) {
            case NETWORK:
                return SyncIssue.NO_NETWORK;
            case RATE_LIMITED:
            case UNAVAILABLE:
                return SyncIssue.SERVER_BUSY;
            case UPGRADE_REQUIRED:
                return SyncIssue.UPDATE_NEEDED;
            case SESSION_ENDED:
                return SyncIssue.SIGN_IN_AGAIN;
            default:
                return SyncIssue.ERROR;
        }
    }

    /** Whether the text is already laid out for drawing; only PrecomputedTextCheck knows such texts. */
    public boolean isPrecomputed(CharSequence sequence) {
        return false;
    }

    @Override
    public String toString() {
        String hex = Integer.toHexString(hashCode());
        switch (this.kind) {
            case 0:
                return "CreationExtras.Key@" + hex + "<Bundle>";
            case 1:
                return "CreationExtras.Key@" + hex + "<String>";
            default:
                return super.toString();
        }
    }

    /** The server region with this code (ServerRegion id), or null. */
    public static ServerRegion fromCode(String code) {
        return code == null ? null : ServerRegion.byId(code);
    }

    /** The server region of a country: China's for CN, the global one for any other country, none for none. */
    public static ServerRegion fromCountry(String country) {
        if (country == null || StringHelpers.isBlank(country)) {
            return null;
        }
        return country.trim().equalsIgnoreCase("CN") ? ServerRegion.CN : ServerRegion.GLOBAL;
    }
}
