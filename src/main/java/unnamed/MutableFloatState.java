/*
 * Snapshot-aware holder for one float. Field f heads a chain of FloatRecords: h reads through
 * SnapshotKit and i writes through it, and the boxed getValue and setValue simply wrap h and i. b,
 * d and e are the hooks that resolve records, replace the head and report structural equality.
 * Parceling stores only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends SnapshotStateBase implements Parcelable, ProviderHolder, StateRef, cz1 {
    public static final Parcelable.Creator<MutableFloatState> CREATOR = new StateParcelCreator((byte) 4);
    public FloatRecord f;

    /**
     * The first record carries the current snapshot's id. Unless that snapshot is an
     * ObserverSnapshot, a second record with the same value and id 1 is linked after it.
     */
    public MutableFloatState(float f) {
        Snapshot2 snapshot = SnapshotKit.h();
        FloatRecord record = new FloatRecord(f, snapshot.getId());
        if (!(snapshot instanceof ObserverSnapshot)) {
            record.next = new FloatRecord(f, 1L);
        }
        this.f = record;
    }

    @Override
    public final SnapshotRecord a() {
        return this.f;
    }

    @Override
    public final SnapshotRecord b(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Keeps current when it and applied hold the same float, and returns null otherwise. For
        // example, 1.5 against 1.5 keeps current, while 1.5 against 2.0 returns null.
        if (((FloatRecord) current).value == ((FloatRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void d(SnapshotRecord record) {
        this.f = (FloatRecord) record;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final EqualityPolicy e() {
        return EqualityPolicy.STRUCTURAL;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(h());
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed with floatValue, so Integer 3 becomes 3.0f. A value
        // that is not a Number throws ClassCastException.
        i(((Number) obj).floatValue());
    }

    public final float h() {
        return ((FloatRecord) SnapshotKit.s(this.f, this)).value;
    }

    public final void i(float f) {
        SnapshotRecord writable;
        FloatRecord current = (FloatRecord) SnapshotKit.f(this.f);
        // An equal value skips the lock and SnapshotKit.l entirely. Because != is used, 0.0f and
        // -0.0f count as equal, and writing NaN over NaN still goes through.
        if (current.value != f) {
            FloatRecord record = this.f;
            Snapshot2 snapshot;
            // The writable record is obtained and written under SnapshotKit.c. SnapshotKit.l runs after the lock
            // is released.
            synchronized (SnapshotKit.c) {
                snapshot = SnapshotKit.h();
                writable = SnapshotKit.n(record, this, snapshot, current);
                ((FloatRecord) writable).value = f;
            }
            SnapshotKit.l(snapshot, this);
        }
    }

    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotKit.f(this.f)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the value from h() is written; neither the record chain nor any snapshot id goes
        // into the parcel.
        parcel.writeFloat(h());
    }

    /** The float value (h()) under the name the scroll-linked states read it by. */
    public final float getFloatValue() {
        return h();
    }
}
