package unnamed;

import java.io.Serializable;

/** A function of six arguments (a composable of four arguments with composer and flags). */
public interface SixArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Serializable changed);
}
