package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The message the database builder fails with when a class that a store needs is not in its
 * configuration: a type converter (kind 10) or a provided class (kind 9), named with the store
 * that needs it.
 */
public final class ClassDescriber implements Function2<Object, Object, Object> {
    public final byte kind;

    public ClassDescriber(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object required, Object owner) {
        String what = this.kind == 10 ? "type converter" : "provided class";
        return "A required " + what + " (" + ((ClassRef) required).qualifiedName() + ") for "
                + ((ClassRef) owner).qualifiedName() + " is missing in the database configuration.";
    }
}
