package unnamed;

/** A function of no arguments under the name the view-model factories and click handlers use. */
public interface Provider extends Action {
}
