package unnamed;

/** A mutable long shared between a method and the callbacks it builds (Kotlin's Ref.LongRef). */
public final class LongRef {
    public long value;
}
