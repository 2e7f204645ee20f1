package unnamed;

/**
 * A job's incomplete state under its short name (the form Node, the handler list, answers):
 * b() whether the job is active, d() the list of its handler nodes.
 */
public interface IncompleteJobState {
    boolean b();

    Node d();
}
