/*
 * Collects objects in the public ArrayList a, keeping the order of the calls. Each single-letter
 * append method wraps its float arguments in one new node object and adds it; b instead reuses the
 * shared na2.c instance. a(Object) spreads the elements of a container into the same list, so both
 * kinds of call interleave in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ka2 {
    public final ArrayList a;

    public ka2() {
        // The default capacity is 32 entries, and the list still grows past it when needed.
        this.a = new ArrayList(0x20);
    }

    public ka2(int initialCapacity) {
        this.a = new ArrayList(initialCapacity);
    }

    public final void b() {
        ArrayList list = this.a;
        na2 node = na2.c;
        list.add(node);
    }

    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        ArrayList list = this.a;
        wa2 node = new wa2(x1, y1, x2, y2, x3, y3);
        list.add(node);
    }

    public final void d(float value) {
        ArrayList list = this.a;
        xa2 node = new xa2(value);
        list.add(node);
    }

    public final void h(float value) {
        ArrayList list = this.a;
        db2 node = new db2(value);
        list.add(node);
    }

    public final void f(float x, float y) {
        ArrayList list = this.a;
        ya2 node = new ya2(x, y);
        list.add(node);
    }

    public final void e(float x, float y) {
        ArrayList list = this.a;
        qa2 node = new qa2(x, y);
        list.add(node);
    }

    public final void g(float x, float y) {
        ArrayList list = this.a;
        ra2 node = new ra2(x, y);
        list.add(node);
    }

    // Adds every element of an array, collection, iterable or iterator
    public final void a(Object value) {
        // A null value adds nothing and raises no error.
        if(value == null) {
            return;
        }
        if(value instanceof Object[]) {
            if(((Object[])value).length <= 0) {
                return;
            }
            // The backing array grows once for all the elements instead of step by step. An empty
            // array has already returned above without touching the list.
            this.a.ensureCapacity(this.a.size() + ((Object[])value).length);
            Collections.addAll(this.a, ((Object[])value));
            return;
        }
        // Collection must be tested before Iterable, because every Collection is also an Iterable
        // and would otherwise take the element-by-element loop below.
        if(value instanceof Collection) {
            this.a.addAll(((Collection)value));
            return;
        }
        if(value instanceof Iterable) {
            for(Object element: ((Iterable)value)) {
                this.a.add(element);
            }
            return;
        }
        // Any other type, such as a lone String or Integer, is rejected with
        // UnsupportedOperationException naming its class.
        if(!(value instanceof Iterator)) {
            throw new UnsupportedOperationException("Don\'t know how to spread " + value.getClass());
        }
        // This drains the iterator, so the caller is left holding an exhausted one.
        while(((Iterator)value).hasNext()) {
            this.a.add(((Iterator)value).next());
        }
    }
}
