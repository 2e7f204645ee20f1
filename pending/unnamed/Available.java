/*
 * Availability status carrying the package information that was found. Equality and hashing
 * delegate entirely to that info, so two results with equal info are interchangeable.
 */
package unnamed;

public final class Available
implements AvailabilityStatus {
    public final PackageInfo2 info;

    public Available(PackageInfo2 packageInfo2) {
        // A null info fails here with a NullPointerException, which lets hashCode call
        // info.hashCode without a check.
        packageInfo2.getClass();
        this.info = packageInfo2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Available)) {
            return false;
        }
        Available available = (Available)object;
        if (!Comparisons.areEqual(this.info, available.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Available(info=");
        stringBuilder.append(this.info);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
