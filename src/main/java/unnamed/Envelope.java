package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The answer of the word-search service (serial name
 * app.ciji.network.WordSearchApiClient.Envelope): whether it succeeded, a code and message, and the
 * word details found. Every element is optional.
 */
@Serializable
public final class Envelope {
    /**
     * The serializers of the elements that have their own, by element index: only data (a list of
     * WordDetail).
     */
    public static final LazyValue[] serializers = {null, null, null, DrawHelper.lazy(LazyMode.PUBLICATION, new Action() {
        @Override
        public Object invoke() {
            return new FontTaskScope(WordDetailSerializer.INSTANCE);
        }
    })};

    public final Boolean success;
    public final Integer code;
    public final String message;
    public final List data;

    /**
     * The decoding constructor that EnvelopeSerializer calls: bit n of seen marks element n as
     * present (success 1, code 2, message 4, data 8); an absent element is null.
     */
    public Envelope(int seen, Boolean success, Integer code, String message, List data) {
        this.success = (seen & 1) == 0 ? null : success;
        this.code = (seen & 2) == 0 ? null : code;
        this.message = (seen & 4) == 0 ? null : message;
        this.data = (seen & 8) == 0 ? null : data;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope other = (Envelope) obj;
        return Objects.equals(success, other.success) && Objects.equals(code, other.code)
                && Objects.equals(message, other.message) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(success, code, message, data);
    }

    @Override
    public String toString() {
        return "Envelope(success=" + success + ", code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
