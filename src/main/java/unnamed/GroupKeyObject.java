package unnamed;

/** An object key of a group that has no value of its own, named for debugging. */
public final class GroupKeyObject {
    private final String name;

    public GroupKeyObject(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
