/*
 * Builds a Typeface by calling Typeface.createFromFamiliesWithDefault through reflection.
 * getCreateMethod looks up that method and makes it accessible, and createTypeface passes it a
 * single font family with a sans-serif fallback name.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFamilyLoader extends TypefaceLoaderBase {
    @Override
    public final Method getCreateMethod(Class constructor) throws NoSuchMethodException {
        Class[] params = new Class[4];
        // The first parameter type is an array class, obtained by creating a one-element array of
        // the given element class and taking its class.
        params[0] = Array.newInstance(constructor, 1).getClass();
        params[1] = String.class;
        params[2] = Integer.TYPE;
        params[3] = Integer.TYPE;
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", params);
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypeface(Object createMethod) {
        Object[] params = new Object[4];
        Integer integer = -1;
        try {
            // Wraps the argument as the only element of a fontFamilyClass array and invokes
            // createFromFamiliesMethod with a null receiver, so it is called as a static method;
            // both reflection failures are rethrown unchecked as RuntimeException.
            Object newInstance = Array.newInstance(fontFamilyClass, 1);
            params[0] = newInstance;
            params[1] = "sans-serif";
            params[2] = integer;
            params[3] = integer;
            Array.set(newInstance, 0, createMethod);
            Object invoke = createFromFamiliesMethod.invoke(null, params);
            Typeface typeface = (Typeface) invoke;
            return typeface;
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }
}
