package unnamed;

/** How far the look-up of a marked word has come (shown beside the mark). */
public interface Usage extends LookupState {
}
