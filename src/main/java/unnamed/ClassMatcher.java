package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Whether a supplied object is an instance of a required class: the test the database builder
 * matches its required type converters (kind 20) and provided classes (kind 19) with.
 */
public final class ClassMatcher implements Function2<Object, Object, Object> {
    public final byte kind;

    public ClassMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object required, Object candidate) {
        return ((ClassRef) required).isInstance(candidate);
    }
}
