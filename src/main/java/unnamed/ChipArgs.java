package unnamed;

/** The accessibility role of a clickable under the name the topic cards give it (0 = button; see AccessibilityRole). */
public final class ChipArgs {
    public final int value;

    public ChipArgs(int value) {
        this.value = value;
    }
}
