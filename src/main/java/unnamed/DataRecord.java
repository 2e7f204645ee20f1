package unnamed;

/** One record that DataRecordParser reads back from its tagged text: three numbers and a flag. */
public final class DataRecord {
    public final long first;
    public final long second;
    public final long third;
    public final boolean flag;

    public DataRecord(long first, long second, long third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
