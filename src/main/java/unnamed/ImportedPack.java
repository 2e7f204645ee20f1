package unnamed;

import java.time.Instant;
import java.util.Objects;

/** An imported_packs row: a word pack that was imported, its version, title, author and look. */
public final class ImportedPack {
    public final String id;
    public final String packId;
    public final long version;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final String authorName;
    public final String authorUrl;
    public final String accentColor;
    public final String icon;
    public final Instant importedAt;
    public final Instant updateDate;
    /** The title under the name the Home feed's pack groups read it by. */
    public final String name;
    /** The pack's language as the Home feed's pack title takes it: imported_packs keeps none. */
    public final String language = null;
    /** The pack's id as the word detail's pack card hands it to its handler (DeferredAction kind 14). */
    public final String value;

    public ImportedPack(String id, String packId, long version, String kind, String title, String subtitle, String authorName,
            String authorUrl, String accentColor, String icon, Instant importedAt, Instant updateDate) {
        this.id = id;
        this.packId = packId;
        this.value = packId;
        this.version = version;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.accentColor = accentColor;
        this.icon = icon;
        this.importedAt = importedAt;
        this.updateDate = updateDate;
        this.name = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedPack)) {
            return false;
        }
        ImportedPack pack = (ImportedPack) other;
        return version == pack.version && id.equals(pack.id) && Objects.equals(packId, pack.packId) && Objects.equals(kind, pack.kind)
                && Objects.equals(title, pack.title) && Objects.equals(subtitle, pack.subtitle) && Objects.equals(authorName, pack.authorName)
                && Objects.equals(authorUrl, pack.authorUrl) && Objects.equals(accentColor, pack.accentColor) && Objects.equals(icon, pack.icon)
                && Objects.equals(importedAt, pack.importedAt) && Objects.equals(updateDate, pack.updateDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, packId, version, kind, title, subtitle, authorName, authorUrl, accentColor, icon, importedAt, updateDate);
    }
}
