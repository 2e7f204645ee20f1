package unnamed;

/**
 * The accessibility role a clickable element announces (0 = button), under the name the quick-action
 * tiles and the topic rows give it to their clickable modifiers.
 */
public final class AccessibilityRole {
    public final int value;

    public AccessibilityRole(int value) {
        this.value = value;
    }
}
