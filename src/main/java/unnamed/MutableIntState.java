package unnamed;

/** A {@link MutableState} holding an int, read and set without boxing by its callers. */
public interface MutableIntState extends MutableState {
    int getIntValue();

    void setIntValue(int value);
}
