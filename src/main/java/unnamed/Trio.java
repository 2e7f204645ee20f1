package unnamed;

/** Three values kept together (a chart point's x, y and placeables as SeriesRenderer reads them). */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
