package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps a matched object on the database being built, under the class that required it: a type
 * converter (kind 1) or a provided class (kind 0), so the stores can ask the database for it.
 */
public final class ThreadFactory implements Function2<Object, Object, Object> {
    public final DatabaseBase database;
    public final byte kind;

    public ThreadFactory(DatabaseBase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object required, Object instance) {
        (this.kind == 1 ? this.database.typeConverters : this.database.providedClasses).put(required, instance);
        return kotlin.Unit.INSTANCE;
    }
}
