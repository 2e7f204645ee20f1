package unnamed;

/**
 * The structure kinds that a descriptor reports from getKind(): a class with named elements, a
 * list, a map, or an object without elements. The JSON format writes a class and a map as a JSON
 * object and a list as a JSON array.
 */
public final class StructureKinds {
    public static final PointerType CLASS = new PointerType() {
        @Override
        public String toString() {
            return "CLASS";
        }
    };
    public static final PointerType LIST = new PointerType() {
        @Override
        public String toString() {
            return "LIST";
        }
    };
    public static final PointerType MAP = new PointerType() {
        @Override
        public String toString() {
            return "MAP";
        }
    };
    public static final PointerType OBJECT = new PointerType() {
        @Override
        public String toString() {
            return "OBJECT";
        }
    };

    private StructureKinds() {
    }
}
