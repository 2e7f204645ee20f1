package unnamed;

/**
 * Forwards queries to $delegate, or to SnapshotKit.j when $delegate is null. Its observer is kept in its
 * own context.
 */
public final class DelegatingSnapshot extends w73 {
    public final w73 $delegate;
    public final boolean $inheritObservers;
    public final boolean $propagateDisposalsToDelegate;

    public DelegatingSnapshot(w73 snapshot, UnaryFunction nullPolicyEqualityPolicy, boolean z, boolean z2) {
        super(0L, b83.i);
        wx2 snapshotLock = SnapshotKit.a;
        this.$delegate = snapshot;
        this.$inheritObservers = z;
        this.$propagateDisposalsToDelegate = z2;
        UnaryFunction parentObserver;
        // Falls back to the global snapshot's observer when the delegate has none.
        if (snapshot == null || (parentObserver = snapshot.e()) == null) {
            parentObserver = SnapshotKit.j.e;
        }
        this.context = SnapshotKit.i(nullPolicyEqualityPolicy, parentObserver, z);
        this.createdId = r82.r();
    }

    public UnaryFunction context;

    /**
     * A null delegate always resolves to SnapshotKit.j.
     */
    public final w73 getDelegate() {
        w73 delegate = this.$delegate;
        if (delegate == null) {
            return SnapshotKit.j;
        }
        return delegate;
    }

    @Override
    public final UnaryFunction i() {
        return null;
    }

    @Override
    public final boolean f() {
        return getDelegate().f();
    }

    @Override
    public final void c() {
        // Marks this disposed. The delegate is disposed only when $propagateDisposalsToDelegate is
        // set and the delegate is not null.
        this.c = true;
        if (this.$propagateDisposalsToDelegate) {
            w73 delegate = this.$delegate;
            if (delegate == null) {
                return;
            }
            delegate.c();
        }
    }

    @Override
    public final b83 d() {
        return getDelegate().d();
    }

    @Override
    public final long g() {
        return getDelegate().g();
    }

    @Override
    public final void k() {
        // k() and l() always throw and never return normally.
        gf0.H();
        throw null;
    }

    @Override
    public final void l() {
        gf0.H();
        throw null;
    }

    @Override
    public final void m() {
        getDelegate().m();
    }

    @Override
    public final void n(cc3 observer) {
        getDelegate().n(observer);
    }

    @Override
    public final UnaryFunction e() {
        return this.context;
    }

    /**
     * Observers are merged here. Without $inheritObservers, the delegate's child is made with
     * none, and the merged set is attached through SnapshotKit.e.
     */
    @Override
    public final w73 u(UnaryFunction nullPolicyEqualityPolicy) {
        UnaryFunction mergedObservers = SnapshotKit.i(nullPolicyEqualityPolicy, this.context, true);
        if (!this.$inheritObservers) {
            return SnapshotKit.e(getDelegate().u(null), mergedObservers, true);
        }
        return getDelegate().u(mergedObservers);
    }

    public final long createdId;
}
