package unnamed;

/**
 * The text colours of a date picker's day cell (DatePickerNavigation's label): a plain day, today
 * (enabled), and the chosen day (pressed).
 */
public final class ChipColors {
    public final long textColor;
    public final long enabledTextColor;
    public final long pressedTextColor;

    public ChipColors(long textColor, long enabledTextColor, long pressedTextColor) {
        this.textColor = textColor;
        this.enabledTextColor = enabledTextColor;
        this.pressedTextColor = pressedTextColor;
    }
}
