package unnamed;

/** A mutable boolean shared between a method and the callbacks it builds (Kotlin's Ref.BooleanRef). */
public final class BoolRef {
    public boolean value;
}
