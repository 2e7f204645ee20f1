/*
 * Singleton export target with a lazily created serializer; all instances compare equal and share
 * one fixed hash.
 */
package unnamed;

@SerializableType
public final class StudyExport implements ExportTarget {
    public static final StudyExport INSTANCE = new StudyExport();
    /**
     * Created on the first serializer() call from a DefaultValueFactory2 with kind 4, in
     * publication mode.
     */
    public static final LazyRef cachedSerializer = CancellationChecks.lazyOf(LazyMode.PUBLICATION, new DefaultValueFactory2((byte) 4));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyExport)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1336897933;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "StudyExport";
    }
}
