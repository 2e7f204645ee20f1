package unnamed;

/** A {@link SnapshotStateList} under the name the list screens make one by ({@code new StateList()}). */
public final class StateList extends SnapshotStateList {
    public StateList() {
    }
}
