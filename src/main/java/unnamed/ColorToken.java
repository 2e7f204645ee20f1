package unnamed;

/** The Material3 colour roles by token name, as the component defaults name them. */
public enum ColorToken {
    OnPrimary,
    OnPrimaryContainer,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    OutlineVariant,
    Primary,
    SecondaryContainer,
    Surface,
    SurfaceContainer,
    SurfaceContainerHigh,
    SurfaceContainerHighest,
    Secondary,
    Background
}
