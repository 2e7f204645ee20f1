package unnamed;

/**
 * Taps counted on the settings' version line: how many came in a row and when the last one came
 * (ms), which the version line's click handler reads and updates (ModifyTagsSubMenu, ActionTask
 * kind 6). The remembered version-tap counter is one.
 */
public class TapCounter {
    public int count;
    public Long lastTapAt;

    public TapCounter() {
    }
}
