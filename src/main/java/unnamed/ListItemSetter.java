/*
 * Consumer that takes an Integer index, reads that element of the held list as a String and writes
 * it into the held MutableValue; both kind branches run the same steps.
 */
package unnamed;

import java.util.List;

public final class ListItemSetter implements ValueConsumer {
    public final byte kind;
    public final List list;
    public final MutableValue state;

    @Override
    public Object accept(Object p) {
        switch (kind) {
            case 0: {
                // A null argument fails on unboxing, and an index outside the list throws from
                // List.get.
                int input = (Integer) p;
                state.setValue((String) list.get(input));
                break;
            }
            default: {
                int input = (Integer) p;
                state.setValue((String) list.get(input));
                break;
            }
        }

        return UnitValue.INSTANCE;
    }


    public ListItemSetter(List list, MutableValue state, byte kind) {
        super();
        this.kind = kind;
        this.list = list;
        this.state = state;
    }
}
