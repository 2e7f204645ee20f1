package unnamed;

/**
 * A bound function reference ({@link ReferenceAdapter}) under the name the components hub and the
 * scroll capture give it: the hub hands {@code fontCache::fontFile} to the typeface loader and the
 * settings and dictionary checks to the definition-language check this way.
 */
public final class MethodRef extends ReferenceAdapter {

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
