package unnamed;

/** Haptic feedback under the name the mark handlers and list rows hold it by. */
public interface WordSource extends Haptics {
}
