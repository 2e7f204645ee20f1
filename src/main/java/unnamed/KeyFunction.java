package unnamed;

/** {@link KeySelector} under the name the search builds it by (kinds 20 and 21). */
public final class KeyFunction extends KeySelector {
    public KeyFunction(byte kind) {
        super(kind);
    }
}
