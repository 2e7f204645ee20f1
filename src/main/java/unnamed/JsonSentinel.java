package unnamed;

/** The JSON null literal under the name the quick-action parser holds it by; JsonNull implements it. */
public interface JsonSentinel {
}
