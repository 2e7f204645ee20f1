package unnamed;

/** The object keys of the groups that composition-local providers open. */
public final class GroupKeys {
    public static final GroupKeyObject providerKey = new GroupKeyObject("provider");
    public static final GroupKeyObject providerMapsKey = new GroupKeyObject("providers");
    /** The key of the group whose data is the locals map its content reads. */
    public static final GroupKeyObject localMapKey = new GroupKeyObject("compositionLocalMap");

    private GroupKeys() {
    }
}
