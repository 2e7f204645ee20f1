package unnamed;

/** The hash steps of the data classes ({@link HashUtil}) under the names FocusPickerWord calls. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return HashUtil.mixHash(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return HashUtil.addBoolean(hash, multiplier, value);
    }

    /** (hash + value) * multiplier, the value given first. */
    public static int hashInt(int value, int hash, int multiplier) {
        return HashUtil.combineInt(value, hash, multiplier);
    }
}
