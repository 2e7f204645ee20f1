package unnamed;

/** An outcome that stayed on the device (DaoQueryFunction case 4 passes every other outcome on). */
public class LocalOnlyRecord extends SyncRecordSource {
    public LocalOnlyRecord(int code) {
        super(code);
    }
}
