package unnamed;

/** Which dimensions a fill modifier fills. */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
