package unnamed;

/** A mutable int that a lambda and the code around it share (Kotlin's Ref.IntRef). */
public final class SharedInt {
    public int e;
}
