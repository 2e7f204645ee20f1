package unnamed;

import java.util.List;

/**
 * A one-argument function picked by kind. With a sheet state and a follow-up (TaskRunner), it is
 * the completion handler of a sheet's show/hide job: once the job ends and the sheet is no longer
 * visible, the follow-up runs (a dismissal). Kind 7 with a key function and a list (Dispatcher2
 * kind 7) answers the key of the item at an index.
 */
public final class Mapper implements kotlin.jvm.functions.Function1 {
    public final Object arg1;
    public final Object arg2;
    public final byte kind;

    public Mapper(Object arg1, Object arg2, byte kind) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (this.kind == 7 && this.arg2 instanceof List) {
            // The key of the item at the index.
            return ((ValueConsumer) this.arg1).accept(((List) this.arg2).get(((Number) input).intValue()));
        }
        ModalSheetState state = (ModalSheetState) this.arg1;
        NullaryFunction next = (NullaryFunction) this.arg2;
        if (!state.isVisible()) {
            next.a();
        }
        return Unit.INSTANCE;
    }
}
