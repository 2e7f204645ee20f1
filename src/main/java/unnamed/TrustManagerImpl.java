package unnamed;

/**
 * The pack service's shared key holder (PackSyncService.defaultKey), made by kind.
 */
public final class TrustManagerImpl {
    public final int kind;

    public TrustManagerImpl(int kind) {
        this.kind = kind;
    }
}
