package unnamed;

/**
 * The kinds of polymorphic descriptors: a sealed class (its subclasses known) and an open one.
 * polymorphic and OPEN_POLYMORPHIC are the names that some files read the open kind under.
 */
public final class SerialKinds {
    public static final SerialKind SEALED = new SerialKind() {
        @Override
        public String toString() {
            return "SEALED";
        }
    };
    public static final SerialKind OPEN_POLYMORPHIC = new SerialKind() {
        @Override
        public String toString() {
            return "OPEN";
        }
    };
    public static final SerialKind polymorphic = OPEN_POLYMORPHIC;
    /**
     * A value whose serializer is chosen when it is written (the value of a sealed class).
     */
    public static final SerialKind CONTEXTUAL = new SerialKind() {
        @Override
        public String toString() {
            return "CONTEXTUAL";
        }
    };

    private SerialKinds() {
    }
}
