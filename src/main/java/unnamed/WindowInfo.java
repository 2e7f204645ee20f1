package unnamed;

/** The window the composition is shown in (LocalWindowInfo), as the screens consume it; see ContainerWindowInfo. */
public interface WindowInfo {
}
