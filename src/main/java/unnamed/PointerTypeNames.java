package unnamed;

/** Pointer types (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser) as the j21 files name them. */
public final class PointerTypeNames {
    private PointerTypeNames() {
    }

    public static String a(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
