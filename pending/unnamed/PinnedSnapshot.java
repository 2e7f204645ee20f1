/*
 * A w73 whose f() always answers true and which holds on to a previous snapshot for its whole
 * life. The constructor calls k() on that snapshot. c() later calls l() on it at most once,
 * because a second c() returns as soon as this.c is true. u() builds a sibling from this.b, this.a
 * and the same previous snapshot, with observers merged through SnapshotKit.i, so each nested
 * instance adds its own k()/l() pair.
 */
package unnamed;

public final class PinnedSnapshot extends w73 {
    public final w73 $previousSnapshot;

    public PinnedSnapshot(long j, b83 snapshotIdInvalid, UnaryFunction nullPolicyEqualityPolicy, w73 snapshot) {
        super(j, snapshotIdInvalid);
        this.context = nullPolicyEqualityPolicy;
        this.$previousSnapshot = snapshot;
        snapshot.k();
    }

    public final UnaryFunction context;

    @Override
    public final UnaryFunction e() {
        return this.context;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final w73 u(UnaryFunction nullPolicyEqualityPolicy) {
        return new PinnedSnapshot(this.b, this.a, SnapshotKit.i(nullPolicyEqualityPolicy, this.context, true), this.$previousSnapshot);
    }

    @Override
    public final void c() {
        w73 snapshot = this.$previousSnapshot;
        if (this.c) {
            return;
        }
        // a() runs only when this.b no longer equals the previous snapshot's g() value.
        if (this.b != snapshot.g()) {
            a();
        }
        snapshot.l();
        this.c = true;
        synchronized (SnapshotKit.c) {
            o();
        }
    }
}
