package unnamed;

/**
 * A text field's keyboard type (KeyboardOptions): 1 text, 2 ASCII, 3 number, 4 phone, 5 URI,
 * 6 email, 7 password, 8 number password, 9 decimal; 0 unset.
 */
public final class KeyboardKind {
    public final int value;

    public KeyboardKind(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "Unspecified";
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            default:
                return "Invalid";
        }
    }
}
