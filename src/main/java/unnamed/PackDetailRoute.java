package unnamed;

import java.util.Objects;

/**
 * A pack's page (ScreenContentLambda's default case): the pack's catalogue id (key) and the title
 * and subtitle the catalogue showed for it, which the page shows until the pack itself is read.
 */
public final class PackDetailRoute implements Destination {
    public final String key;
    public final String title;
    public final String subtitle;

    public PackDetailRoute(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackDetailRoute)) {
            return false;
        }
        PackDetailRoute route = (PackDetailRoute) other;
        return key.equals(route.key) && Objects.equals(title, route.title) && Objects.equals(subtitle, route.subtitle);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + Objects.hashCode(title)) * 31 + Objects.hashCode(subtitle);
    }

    @Override
    public String toString() {
        return "PackDetail(key=" + key + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
}
