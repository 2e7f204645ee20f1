package unnamed;

import java.util.Objects;

/**
 * The word-detail route: the word (wordKey) and, when one is chosen, its detail (detailKey) that
 * the detail screen shows; the screen's view model is keyed by both. Serial name
 * app.ciji.ui.navigation.AppRoute.WordDetail (after that key, word_detail_&lt;word&gt;_&lt;detail&gt;).
 */
@Serializable
public final class FallbackRoute implements Destination {
    public final String wordKey;
    public final String detailKey;

    public FallbackRoute(String wordKey, String detailKey) {
        this.wordKey = wordKey;
        this.detailKey = detailKey;
    }

    /**
     * The decoding constructor that FallbackRouteSerializer calls: bit 0 of seen marks wordKey,
     * bit 1 detailKey; without wordKey it raises MissingFieldsException, and an absent detailKey
     * is null.
     */
    public FallbackRoute(int seen, String wordKey, String detailKey) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, FallbackRouteSerializer.INSTANCE.getDescriptor());
        }
        this.wordKey = wordKey;
        this.detailKey = (seen & 2) == 0 ? null : detailKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackRoute)) {
            return false;
        }
        FallbackRoute route = (FallbackRoute) other;
        return wordKey.equals(route.wordKey) && Objects.equals(detailKey, route.detailKey);
    }

    @Override
    public int hashCode() {
        return wordKey.hashCode() * 31 + Objects.hashCode(detailKey);
    }

    @Override
    public String toString() {
        return "WordDetail(wordKey=" + wordKey + ", detailKey=" + detailKey + ")";
    }
}
