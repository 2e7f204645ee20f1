package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A function reference bound to a receiver ({@code viewModel::setText}, {@code cache::fontFile}),
 * as Kotlin compiles one: the arity, the receiver, the class that declares the function, its name
 * and its JVM signature. Calling it calls that method on the receiver (a top-level or static
 * function gets the receiver as its first argument). A suspend function's continuation is its last
 * argument, so a reference to one is called like any other. The kind is the compiled class's own
 * variant number and changes nothing here.
 *
 * <p>It keeps these itself rather than extending Kotlin's FunctionReferenceImpl, whose function
 * supertypes are raw: the program's references are also the program's function types (an
 * {@link Action} is a {@code Function0<Object>}), which a raw supertype would clash with. Two
 * references are equal when they name the same function on the same receiver, as Kotlin's are, so
 * a composition sees a rebuilt reference as unchanged.
 */
public class ReferenceAdapter implements Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object> {
    /** The receiver of a reference that has none (an unbound or top-level function). */
    public static final Object NO_RECEIVER = new Object();

    public final byte kind;
    private final int arity;
    private final Object receiver;
    private final Class ownerClass;
    private final String name;
    private final String signature;
    private final int flags;
    private transient Method method;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, (byte) 0);
    }

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.ownerClass = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public final int getArity() {
        return arity;
    }

    public final Object getBoundReceiver() {
        return receiver;
    }

    public final String getName() {
        return name;
    }

    public final String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReferenceAdapter)) {
            return false;
        }
        ReferenceAdapter that = (ReferenceAdapter) other;
        return ownerClass == that.ownerClass && name.equals(that.name) && signature.equals(that.signature)
                && flags == that.flags && java.util.Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (ownerClass == null ? 0 : ownerClass.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }

    @Override
    public Object invoke() {
        return callTarget(new Object[0]);
    }

    @Override
    public Object invoke(Object p1) {
        return callTarget(new Object[]{p1});
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callTarget(new Object[]{p1, p2});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return callTarget(new Object[]{p1, p2, p3});
    }

    /** The one-argument call under the name the font cache gives it. */
    public final Object k(Object p1) {
        return invoke(p1);
    }

    private Object callTarget(Object[] args) {
        Method target = target();
        Object receiver = getBoundReceiver();
        boolean bound = receiver != NO_RECEIVER;
        try {
            if (Modifier.isStatic(target.getModifiers())) {
                if (bound) {
                    Object[] all = new Object[args.length + 1];
                    all[0] = receiver;
                    System.arraycopy(args, 0, all, 1, args.length);
                    args = all;
                }
                return target.invoke(null, args);
            }
            if (!bound) {
                // An unbound member reference takes its receiver as the first argument.
                Object[] rest = new Object[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                return target.invoke(args[0], rest);
            }
            return target.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw ReferenceAdapter.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method target() {
        Method found = this.method;
        if (found != null) {
            return found;
        }
        String signature = this.signature;
        for (Class type = this.ownerClass;
                type != null && found == null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(this.name) && signature.equals(signatureOf(candidate))) {
                    found = candidate;
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException("no method " + signature + " on " + this.ownerClass);
        }
        found.setAccessible(true);
        this.method = found;
        return found;
    }

    private static String signatureOf(Method method) {
        StringBuilder text = new StringBuilder(method.getName()).append('(');
        for (Class parameter : method.getParameterTypes()) {
            text.append(descriptorOf(parameter));
        }
        return text.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            return "D";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
