package unnamed;

/** Answers whether something is switched on (j21 name; FunctionHelper answers no). */
public interface jo {
    boolean isEnabled();
}
