package unnamed;

/**
 * The scope a scroll runs its steps in (Compose's ScrollScope), under the name the first commit
 * gives it: scrollBy asks for a move by the delta in pixels and answers the part it consumed
 * (ScreenEventLambda kinds 2/3 are such steps with nothing to do).
 */
public interface SettingsScreen {
    float scrollBy(float delta);
}
