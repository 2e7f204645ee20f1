package unnamed;

/** An action under the name the sync server dialog casts its save action to; see {@link Action}. */
public interface ActionFn extends Action {
}
