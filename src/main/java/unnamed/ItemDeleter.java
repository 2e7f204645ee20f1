package unnamed;

/** A focus requester (see FocusRequest) under the name the add-word card holds it by. */
public interface ItemDeleter {
    void requestFocus();
}
