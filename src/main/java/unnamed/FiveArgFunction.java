package unnamed;

/** A function of five arguments (a composable of three arguments with composer and flags). */
public interface FiveArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
