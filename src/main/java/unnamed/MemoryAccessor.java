/*
 * Abstract accessor base whose constructor fixes one backing object, which the concrete helpers
 * cast to the type they need: the child-recording methods use it as an ArrayList, resolveList as a
 * Cache and isUnsafeAvailable as an Unsafe. Each helper therefore only works on an instance built
 * the matching way; for example, resolveList needs the byte constructor with kind 1. Allocation,
 * offset reads and writes, channel setup and holders are left to subclasses, and onUpdate and
 * onReset are empty hooks.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Object backing;

    /**
     * Kind 1 yields a new Cache, 2 a plain Object, 3 the value of
     * FlagsUtil.stateOf(Boolean.FALSE), and every other value, including 0, an empty ArrayList.
     */
    public MemoryAccessor(byte kind) {
        switch (kind) {
            case 1: {
                Cache empty = EmptyCaches.EMPTY;
                this.backing = new Cache();
                return;
            }
            case 2:
                this.backing = new Object();
                return;
            case 3:
                this.backing = FlagsUtil.stateOf(Boolean.FALSE);
                return;
            default:
                this.backing = new ArrayList();
                return;
        }
    }

    public MemoryAccessor(Unsafe backing) {
        this.backing = backing;
    }

    public void onUpdate(TransitionState state) {
    }

    public void onReset() {
    }

    public abstract void initialize(Channel2 channel);

    public abstract void release();

    public abstract void flush();

    public abstract ValueConsumer createAccessor(Channel2 channel);

    public abstract AllocatedItem allocate(int index, int generation, int size, long deallocation);

    public abstract void free(Object arena);

    public abstract boolean getBoolean(long offset, Object arena);

    public abstract double getDouble(long offset, Object arena);

    public abstract float getFloat(long offset, Object arena);

    public abstract Object newHolder();

    public abstract void setup(Channel2 channel);

    public abstract void putBoolean(Object arena, long offset, boolean value);

    public abstract void putDouble(Object arena, long offset, double value);

    public abstract void putFloat(Object arena, long offset, float value);

    public abstract Object getHolder();

    public abstract boolean isSupported();

    // Checks via reflection that the Unsafe instance offers all the accessors that are used.
    public boolean isUnsafeAvailable() {
        // The cast runs before the try block, so backing must be an Unsafe or null; null returns
        // false without any reflection.
        Unsafe unsafe = (Unsafe) this.backing;
        if (unsafe == null) {
            return false;
        } else {
            try {
                Class cls = unsafe.getClass();
                cls.getMethod("objectFieldOffset", Field.class);
                cls.getMethod("arrayBaseOffset", Class.class);
                cls.getMethod("arrayIndexScale", Class.class);
                Class<Integer> cl_int = int.class;
                Class<Long> cls4 = long.class;
                Class cl_object = Object.class;

                // Each lookup names an exact parameter list, (Object, long) for getters and
                // (Object, long, value type) for setters, so a method with other parameter types
                // counts as missing and throws NoSuchMethodException.
                Class[] arrayOfClass_int = new Class[2];
                arrayOfClass_int[0] = cl_object;
                arrayOfClass_int[1] = cls4;
                cls.getMethod("getInt", arrayOfClass_int);
                Class[] arrayOfClass_int2 = new Class[3];
                arrayOfClass_int2[0] = cl_object;
                arrayOfClass_int2[1] = cls4;
                arrayOfClass_int2[2] = cl_int;
                cls.getMethod("putInt", arrayOfClass_int2);
                Class[] arrayOfClass_long = new Class[2];
                arrayOfClass_long[0] = cl_object;
                arrayOfClass_long[1] = cls4;
                cls.getMethod("getLong", arrayOfClass_long);
                Class[] arrayOfClass_long2 = new Class[3];
                arrayOfClass_long2[0] = cl_object;
                arrayOfClass_long2[1] = cls4;
                arrayOfClass_long2[2] = cls4;
                cls.getMethod("putLong", arrayOfClass_long2);
                Class[] arrayOfClass_object = new Class[2];
                arrayOfClass_object[0] = cl_object;
                arrayOfClass_object[1] = cls4;
                cls.getMethod("getObject", arrayOfClass_object);
                Class[] arrayOfClassObject2 = new Class[3];
                arrayOfClassObject2[0] = cl_object;
                arrayOfClassObject2[1] = cls4;
                arrayOfClassObject2[2] = cl_object;
                cls.getMethod("putObject", arrayOfClassObject2);
                return true;
            } catch (Throwable e) {
                // Any failure goes to ExceptionUtil.handleThrowable, and if that returns, the
                // method reports false.
                ExceptionUtil.handleThrowable(e);
                return false;
            }
        }
    }

    /**
     * Appends a SourceInfoRecord holding only key to the backing list; group and child do not go
     * into the record.
     */
    public final void addChild(int key, SourceInfoGroup group, Object child) {
        ((ArrayList) backing).add(new SourceInfoRecord((int) key, null, null));
    }

    public final void addChildIfEmpty(int key, Object value, SourceInfoGroup group, Object extra) {
        // Only a value equal to ComposerSentinel.EMPTY under ObjectsUtil.areEqual leads to a
        // record; any other value leaves the list unchanged.
        if (!ObjectsUtil.areEqual(value, ComposerSentinel.EMPTY)) {
            return;
        }
        addChild(key, group, null);
    }


    /**
     * Memoizes measured children per index: the first call measures every child with constraints
     * and caches the list, and later calls for that index return the cached list even with
     * different constraints.
     */
    public final List resolveList(LazyMeasureWrapper wrapper, int index, long constraints) {
        Cache cache = (Cache)this.backing;
        List cached = (List)cache.get(index);
        if (cached != null) {
            return cached;
        } else {
            List children = wrapper.getChildren(index);
            int size = children.size();
            ArrayList placeables = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                placeables.add(((MeasurableItem) children.get(i)).measure(constraints));
            }

            cache.put(index, placeables);
            return placeables;
        }
    }

    /**
     * Depth-first search for value by identity. A group with null children records id and counts
     * as a match, and every group on the path back up records key 0, so an entry found two groups
     * down yields two records with key 0, innermost first.
     */
    public final boolean search(int id, SourceInfoGroup sourceInfo, Object value) {
        List children = sourceInfo.children;
        if (children == null) {
            this.addChild(id, sourceInfo, null);
            return true;
        } else {
            int i = 0;

            for (int n = children.size(); i < n; ++i) {
                Object child = children.get(i);
                if (child instanceof SourceInfoEntry) {
                    if (child == value) {

                        this.addChild(0, sourceInfo, child);
                        return true;
                    }
                } else {
                    if (!(child instanceof SourceInfoGroup)) {
                        // A child that is neither an entry nor a group goes to failWithPrefix, and
                        // false is returned if that call returns.
                        FunctionHelper.failWithPrefix(child,"Unexpected child source info ");
                        return false;
                    }

                    // descend into nested groups
                    if (this.search(id, (SourceInfoGroup)child, value)) {
                        this.addChild(0, sourceInfo, child);
                        return true;
                    }
                }
            }

            return false;
        }
    }


}
