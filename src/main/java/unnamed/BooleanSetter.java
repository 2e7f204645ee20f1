/*
 * Asks a FlaggedNode whether it has the stored flag byte, records the answer in ref.value and
 * returns that same answer.
 */
package unnamed;

public final class BooleanSetter implements ValueConsumer {
    public final byte flag;
    public final ValueRef ref;

    public BooleanSetter(ValueRef ref, int flag) {
        this.ref = ref;
        this.flag = (byte) flag;
    }

    @Override
    public final Object accept(Object obj) {
        byte b = this.flag;
        Boolean boolStatus = ((FlaggedNode) obj).hasFlag(b);
        this.ref.value = boolStatus;
        return boolStatus;
    }
}
