package unnamed;

/**
 * A node of a job's handler list (kotlinx's lock-free linked list node) under its short name; Node,
 * the head of such a list, extends it. k() tells whether the node has been taken out of its list:
 * nothing takes a plain node out here, so it answers false.
 */
public class qq1 {
    public boolean k() {
        return false;
    }
}
