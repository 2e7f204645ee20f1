package unnamed;

/** The accessibility role of a clickable as the j21 files give it (Role: 0 button, 1 checkbox, ...; see AccessibilityRole). */
public class ClickableRole {
    public final int value;

    public ClickableRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableRole && other.getClass() == getClass() && ((ClickableRole) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
