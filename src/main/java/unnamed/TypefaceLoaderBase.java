package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Makes a typeface from a platform font family through the Typeface method that the platform
 * hides, found by reflection (TypefaceFamilyLoader names the method and calls it). Where the
 * platform has no such class or method, both fields stay null.
 */
public abstract class TypefaceLoaderBase {
    public final Class fontFamilyClass;
    public final Method createFromFamiliesMethod;

    protected TypefaceLoaderBase() {
        Class familyClass;
        Method createMethod;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            createMethod = getCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            createMethod = null;
        }
        this.fontFamilyClass = familyClass;
        this.createFromFamiliesMethod = createMethod;
    }

    /** The hidden Typeface method that makes a typeface from an array of familyClass. */
    public abstract Method getCreateMethod(Class familyClass) throws NoSuchMethodException;

    /** The typeface of the one font family given. */
    public abstract Typeface createTypeface(Object family);
}
