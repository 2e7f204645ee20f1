package unnamed;

/** The default value of composition local kind 7 of DefaultValueFactory2 (j21 name; nothing reads it yet). */
public final class mp {
}
