package unnamed;

/** The composer's constants under the name the word-detail screen reads them by (see {@link ComposerConstants}). */
public final class ComposerKt {
    /** The marker a slot holds before anything is remembered in it. */
    public static final EmptyMarker Empty = ComposerConstants.EMPTY;
    /** The layout node's companion (its constructor), which node-emitting code checks is there. */
    public static final NodeConstructor companion = ComposeUiNode.CONSTRUCTOR;
    /** The same companion under the name the scan overlay checks. */
    public static final NodeConstructor INSTANCE = companion;
    /** The same companion under the name the review end sheet checks. */
    public static final NodeConstructor instance = companion;

    private ComposerKt() {
    }

    /** The node companion as the export button reads it (h50.c). */
    public static final h50 c = h50.c;

    /** The node companion as the word detail's dictionary card checks it. */
    public static final NodeConstructor COMPANION = companion;
}
