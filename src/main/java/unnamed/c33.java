package unnamed;

/** {@link ResultList} under the short name one query body builds its set with. */
public final class c33 extends ResultList {
}
