package unnamed;

/** The controller of a text field's input session, handed to its input handlers. */
public interface InputController {
}
