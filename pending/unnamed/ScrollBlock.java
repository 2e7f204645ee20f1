/*
 * A two-argument callback that, depending on the mode, renders either the owner's main content or
 * its secondary content through the composer, or skips the group.
 */
package unnamed;

public final class ScrollBlock implements BiCallback {
    public final byte mode;
    public final DataSource owner;

    public ScrollBlock(DataSource owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        switch (this.mode) {
            case 0:
                ComposerHandle state1 = (ComposerHandle) obj;
                int changed = (Integer) obj1;
                // The second flag is false only when the low two bits of changed are 2, e.g.
                // changed 2 or 6; when the composer declines, the group is skipped instead of
                // rendered.
                if (state1.shouldRun(changed & 1, (changed & 3) != 2)) {
                    this.owner.mainContent.invoke(state1, 0);
                } else {
                    state1.skipGroup();
                }
                break;
            default:
                ComposerHandle state = (ComposerHandle) obj;
                int changed1 = (Integer) obj1;
                if (state.shouldRun(changed1 & 1, (changed1 & 3) != 2)) {
                    this.owner.secondaryContent.render(0, state);
                } else {
                    state.skipGroup();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
