package unnamed;

/** A function of seven arguments (a composable of five arguments with composer and flags). */
public interface SevenArgFunction {
    Object invoke(String name, Boolean flag, ContentStyle style, Object first, Object second, ComposerHandle composer, Integer changed);
}
