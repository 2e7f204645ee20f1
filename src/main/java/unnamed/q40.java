package unnamed;

/**
 * A function of two arguments under its short name: the node setters that a composable hands to
 * the node updater (node and value) and the remembered composable lambdas (composer and flags).
 * Stands beside {@link Function2} and {@link r11}.
 */
public interface q40 extends r11 {
}
