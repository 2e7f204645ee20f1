/*
 * Holds one feed section: a required key and title, a count, a card list, an icon, and optional
 * favicon bytes, source id and source URL. Equality and hashing cover every field. The favicon is
 * compared by content, so two sections built from separate but identical byte arrays are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FeedSection {
    public final int count;
    public final List cards;
    public final SectionIcon icon;
    public final byte[] faviconBytes;
    public final String sourceId;
    public final String sourceUrl;
    public final String title;
    public final String key;

    public FeedSection(String key, String title, int count, List cards, SectionIcon icon) {
        // Short form: favicon bytes, source id and source URL stay null.
        this(key, title, count, cards, icon, null, null, null);
    }

    public FeedSection(String key, String title, int count, List cards, SectionIcon icon, byte[] faviconBytes, String sourceId, String sourceUrl) {
        // Throws NullPointerException when key or title is null; the remaining fields are stored
        // without checks.
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.count = count;
        this.cards = cards;
        this.icon = icon;
        this.faviconBytes = faviconBytes;
        this.sourceId = sourceId;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedSection)) {
            return false;
        }
        FeedSection feedSection = (FeedSection) obj;
        // icon is compared by reference; the other object fields go through Comparisons.areEqual.
        return Comparisons.areEqual(this.key, feedSection.key) && Comparisons.areEqual(this.title, feedSection.title) && this.count == feedSection.count && Comparisons.areEqual(this.cards, feedSection.cards) && this.icon == feedSection.icon && Arrays.equals(this.faviconBytes, feedSection.faviconBytes) && Comparisons.areEqual(this.sourceId, feedSection.sourceId) && Comparisons.areEqual(this.sourceUrl, feedSection.sourceUrl);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over key, title, count, cards and then icon; key,
        // title and icon are dereferenced directly.
        int cardsHash = Hashing.addList((Hashing.addString(this.key.hashCode() * 31, 31, this.title) + this.count) * 31, 31, this.cards);
        int hashCode = (this.icon.hashCode() + cardsHash) * 31;
        byte[] favicon = this.faviconBytes;
        // Each of the three optional fields adds 0 when null.
        int hashCode2 = (hashCode + (favicon == null ? 0 : Arrays.hashCode(favicon))) * 31;
        String id = this.sourceId;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        String url = this.sourceUrl;
        return hashCode3 + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, or "null" when there are no favicon bytes.
        String faviconText = Arrays.toString(this.faviconBytes);
        StringBuilder builder = FormatUtils.startBuilder("FeedSection(key=", this.key, ", title=", this.title, ", count=");
        builder.append(this.count);
        builder.append(", cards=");
        builder.append(this.cards);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", faviconBytes=");
        builder.append(faviconText);
        builder.append(", sourceId=");
        return FormatUtils.finishBuilder(builder, this.sourceId, ", sourceUrl=", this.sourceUrl, ")");
    }
}
