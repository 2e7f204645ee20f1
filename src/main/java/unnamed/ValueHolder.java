/*
 * A property reference whose get reads from the receiver held by BoundPropertyRef. Kind 0 reads
 * StoredValue.value directly, and any other kind calls MutableFlag.getValue. call simply delegates
 * to get.
 */
package unnamed;

public final class ValueHolder extends BoundPropertyRef implements ValueGetter {

    public final byte kind;
    /** A lazily made value the holder keeps (CleanupTask kind 4 closes it when its composable leaves). */
    public kotlin.Lazy lazy;

    public ValueHolder(Object owner, Class containerClass, String nameFragment, String descriptor, int kindFlags, byte kind) {
        super(owner, containerClass, nameFragment, descriptor, kindFlags);
        this.kind = kind;
    }

    @Override
    public final CallableRef resolveReflected() {
        // Throws NullPointerException when the factory is null; otherwise the reference resolves
        // to itself.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object call() {
        return this.get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((StoredValue) this.receiver).value;
            default:
                return ((MutableFlag) this.receiver).getValue();
        }
    }
}
