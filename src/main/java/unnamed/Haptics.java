package unnamed;

/** Haptic feedback as the screens take it from the composition (Compose's HapticFeedback). */
public interface Haptics {
}
