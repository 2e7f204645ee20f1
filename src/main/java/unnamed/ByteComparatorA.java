package unnamed;

/**
 * One-argument functions, picked by kind. Kind 9 maps a row prefix of review_task_today_words
 * (NEW or OLD) to the day of the review task that row belongs to, the key of that task's sync
 * record. Kind 10 maps a column name to the test that an update changed that column.
 */
public final class ByteComparatorA implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public ByteComparatorA(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 9:
                return "(SELECT day FROM review_tasks_today WHERE localId = " + value + ".taskId)";
            case 10:
                return "NEW.`" + value + "` IS NOT OLD.`" + value + "`";
            default:
                throw new IllegalStateException("ByteComparatorA has no body for kind " + this.kind);
        }
    }

    public Object map(Object value) {
        return invoke(value);
    }
}
