/*
 * Runs one of several sheet actions on a ModalSheetState, picked by kind. For most kinds, a()
 * starts a SwitchCoroutine in scope via vs.J and registers a Mapper holding state and next as the
 * job's completion handler, so what happens to next is left to Mapper. Kind 2 launches only when
 * its Hidden check passes. Kind 3 uses the state's c() ordinal to choose between calling next
 * directly and launching with no handler.
 */
package unnamed;

public final class TaskRunner implements Action {
    public final NullaryFunction next;
    public final z90 scope;
    public final ModalSheetState state;
    public final byte kind;

    /**
     * Takes kind explicitly; the other constructors differ only in parameter order, and two of
     * them fix kind at 3 or 2.
     */
    public TaskRunner(z90 scope, ModalSheetState state, NullaryFunction next, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.next = next;
    }

    public TaskRunner(ModalSheetState state, NullaryFunction next, z90 scope) {
        this.kind = 3;
        this.state = state;
        this.next = next;
        this.scope = scope;
    }

    public TaskRunner(NullaryFunction next, z90 scope, ModalSheetState state, byte b) {
        this.kind = b;
        this.next = next;
        this.scope = scope;
        this.state = state;
    }

    public TaskRunner(ModalSheetState state, z90 scope, NullaryFunction next) {
        this.kind = 2;
        this.state = state;
        this.scope = scope;
        this.next = next;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        NullaryFunction next = this.next;
        ModalSheetState state = this.state;
        // The SwitchCoroutine and Mapper codes do not follow kind in step: kind 5 uses 12 and 7,
        // and kind 8 uses 11 and 5, so check both codes of a pair when editing a branch.
        switch (this.kind) {
            case 0:
                // In every branch vs.J receives the scope, null, the coroutine and 3; its returned
                // job gets the Mapper, which is handed the same state and next.
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 0), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 0)
                );
                return unit;
            case 1:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 1), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 1)
                );
                return unit;
            case 2:
                // Kind 2 launches only when the ModalSheetValue.Hidden check is true. Otherwise nothing starts
                // and next is never called.
                if (((Boolean) state.d.d.i(ModalSheetValue.Hidden))) {
                    vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 5), 3).invokeOnCompletion(
                            new Mapper(state, next, (byte) 2)
                    );
                    return unit;
                }
                return unit;
            case 3:
                // Ordinal 1 calls next synchronously and starts nothing; any other ordinal
                // launches a coroutine instead.
                switch (state.c().ordinal()) {
                    case 1:
                        next.a();
                        return unit;
                    case 2:
                        // No completion handler is attached here or in the default case below, so
                        // this path never calls next.
                        vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 6), 3);
                        return unit;
                    default:
                        vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 7), 3);
                        return unit;
                }
            case 4:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 10), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 4)
                );
                return unit;
            case 5:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 12), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 7)
                );
                return unit;
            case 6:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 13), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 6)
                );
                return unit;
            case 7:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 14), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 8)
                );
                return unit;
            case 8:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 11), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 5)
                );
                return unit;
            case 9:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 15), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 9)
                );
                return unit;
            case 10:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 16), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 10)
                );
                return unit;
            case 11:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 17), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 11)
                );
                return unit;
            // Kind 12 and any other value outside 0 to 11, including negative bytes, end up here.
            default:
                vs.J(this.scope, null, new SwitchCoroutine(state, null, (byte) 18), 3).invokeOnCompletion(
                        new Mapper(state, next, (byte) 12)
                );
                return unit;
        }
    }
}
