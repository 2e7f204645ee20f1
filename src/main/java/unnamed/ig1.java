package unnamed;

/**
 * A serializer ({@link KSerializer}) under the short name that the collection serializers and
 * the companions of some models use.
 */
public interface ig1 extends KSerializer {
}
