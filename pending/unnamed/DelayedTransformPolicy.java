/*
 * Service factory that builds a service with the wrapped factory and wraps it in a
 * DelayedTransform with a fixed delay. Equality and hash cover both the wrapped factory and the
 * delay, so policies built from equal inputs compare equal.
 */
package unnamed;

public final class DelayedTransformPolicy implements ServiceFactory {

    public final BaseFactory serviceFactory;
    public final long        delay;

    public DelayedTransformPolicy(BaseFactory serviceFactory, long delay) {
        this.serviceFactory = serviceFactory;
        this.delay = delay;
    }

    @Override
    public final Service create(Converter converter) {
        Service service = serviceFactory.create(converter);
        return new DelayedTransform(service, delay);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DelayedTransformPolicy) {
            DelayedTransformPolicy policy = (DelayedTransformPolicy) other;
            if (policy.delay == delay && Equality.areEqual(policy.serviceFactory, serviceFactory)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 × factory hash + hash of delay; it uses the same two fields as equals.
        int result = serviceFactory.hashCode() * 31;
        return Long.hashCode(delay) + result;
    }
}
