/*
 * An immutable value holding one device sync row, with equality and hashing over all five fields
 * and a toString that names each field with its value.
 */
package unnamed;

import java.util.Objects;

/**
 * The sync_device row: this device's id, its pull cursor, the floor for change times and whether
 * remote changes are being applied.
 */
public final class CacheStats {
    public final int id;
    public final String deviceId;
    public final long cursor;
    public final long changedAtFloor;
    public final boolean applying;

    public CacheStats(int id, String deviceId, long cursor, long changedAtFloor, boolean applying) {
        this.id = id;
        this.deviceId = deviceId;
        this.cursor = cursor;
        this.changedAtFloor = changedAtFloor;
        this.applying = applying;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal without checking its fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheStats)) {
            return false;
        }
        CacheStats that = (CacheStats) other;
        // deviceId goes through Objects.equals, so two null ids count as equal; the other four
        // fields compare with ==.
        return this.id == that.id
                && Objects.equals(this.deviceId, that.deviceId)
                && this.cursor == that.cursor
                && this.changedAtFloor == that.changedAtFloor
                && this.applying == that.applying;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal rows always give equal
        // hashes.
        return Objects.hash(id, deviceId, cursor, changedAtFloor, applying);
    }

    @Override
    public String toString() {
        return "CacheStats(id=" + id + ", deviceId=" + deviceId + ", cursor=" + cursor + ", changedAtFloor=" + changedAtFloor + ", applying=" + applying + ")";
    }
}
