/*
 * Interface for lookups by index or name; f and h default to false, and getAnnotations defaults to
 * zp0.e.
 */
package unnamed;

import java.util.List;

public interface p23 {
    List i(int index);

    p23 j(int index);

    int a(String name);

    String e(int index);

    int d();

    wc2 c();

    String b();

    default boolean f() {
        return false;
    }

    default boolean h() {
        return false;
    }

    boolean k(int index);

    default List getAnnotations() {
        return zp0.e;
    }
}
