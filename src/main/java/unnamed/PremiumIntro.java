/*
 * A stateless singleton destination: every PremiumIntro equals every other, all hash to one
 * constant and all print as their name. Its serializer comes from a DefaultValueFactory, created
 * lazily in PUBLICATION mode on first request.
 */
package unnamed;

@SerializableClass
public final class PremiumIntro implements Destination {
    public static final PremiumIntro INSTANCE = new PremiumIntro();
    public static final LazyValue $cachedSerializer$delegate;

    static {
        DefaultValueFactory provider = new DefaultValueFactory((byte) 28);
        $cachedSerializer$delegate = CoroutineUtils.lazy(LazyMode.PUBLICATION, provider);
    }

    /**
     * Every call after the first returns the same cached serializer.
     */
    public final TypeSerializer serializer() {
        return (TypeSerializer)$cachedSerializer$delegate.getValue();
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       }
       // Any PremiumIntro is equal to any other, since the type has no fields to compare.
       if (!(other instanceof PremiumIntro)) {
          return false;
       }
       return true;
    }

    @Override
    public final int hashCode() {
       return 1658895743;
    }

    @Override
    public final String toString() {
       return "PremiumIntro";
    }
}
