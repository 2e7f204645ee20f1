package unnamed;

/** The input that a TouchInputHandler hears in onInput; the first commit reads nothing from it. */
public final class InputInfo {
}
