package unnamed;

/** One suggestion of a list that MenuStateProvider kind 23 asks about: it counts when it has content. */
public final class Suggestion {
    public final Object content;

    public Suggestion(Object content) {
        this.content = content;
    }
}
