package unnamed;

/**
 * A mutable object reference shared between a method and the callbacks it builds (Kotlin's
 * Ref.ObjectRef). Kotlin callers that name the value {@code e} reach the same field.
 */
public class CandidateHolder {
    public Object value;

    public final Object getE() {
        return this.value;
    }

    public final void setE(Object value) {
        this.value = value;
    }

    /** The value under the name the book source's update gives it. */
    public final Object getImage() {
        return this.value;
    }

    public final void setImage(Object value) {
        this.value = value;
    }
}
