package unnamed;

/**
 * A text field's IME action (KeyboardOptions): 0 none, 1 default, 2 go, 3 search, 4 send,
 * 5 previous, 6 next, 7 done; -1 unset.
 */
public final class ImeActionKind {
    public final int value;

    public ImeActionKind(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        switch (value) {
            case -1:
                return "Unspecified";
            case 0:
                return "None";
            case 1:
                return "Default";
            case 2:
                return "Go";
            case 3:
                return "Search";
            case 4:
                return "Send";
            case 5:
                return "Previous";
            case 6:
                return "Next";
            case 7:
                return "Done";
            default:
                return "Invalid";
        }
    }
}
