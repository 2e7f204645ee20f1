package unnamed;

/** The composer's empty-slot marker under another name (see ComposerConstants.EMPTY). */
public final class ComposerSentinel {
    public static final Object EMPTY = ComposerConstants.EMPTY;

    private ComposerSentinel() {
    }
}
