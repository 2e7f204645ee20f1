/*
 * A job handle that is attached to its parent on construction and decides once whether it handles
 * exceptions. It walks up the chain of ChildLink states from the parent's job and stores true as
 * soon as an ancestor reports handlesException, or false when the chain ends first.
 * completesOnCancel always returns true.
 */
package unnamed;

public class TerminalNode extends JobHandle2 {
    public final boolean terminal;

    public TerminalNode(ListFetcher listFetcher) {
        super(true);
        attachParent(listFetcher);
        // The state is read after attachParent; any state other than a ChildLink means there is no
        // parent to consult, so terminal ends false.
        StateEntry state = (StateEntry) UnsafeAccess.UNSAFE.getObjectVolatile(this, JobHandle2.STATE_OFFSET);
        ChildLink childHandle = null;
        if (state instanceof ChildLink) {
            childHandle = (ChildLink) state;
        }
        boolean handles = childHandle != null;
        if (handles) {
            // Follow the parent links until a job reports true or a link is missing
            JobHandle2 job = childHandle.getJob();
            while (true) {
                if (job.handlesException()) {
                    handles = true;
                    break;
                }
                Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(job, JobHandle2.STATE_OFFSET);
                if (!(objectVolatile instanceof ChildLink)) {
                    handles = false;
                    break;
                }
                job = ((ChildLink) objectVolatile).getJob();
            }
        }
        this.terminal = handles;
    }

    @Override
    public final boolean handlesException() {
        return this.terminal;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
