/*
 * Builds a message by changing a private copy of an immutable default instance, where f() true
 * means mutable. c swaps an immutable f for a mutable copy merged from it. b makes f immutable
 * through the registry and returns it, and a also needs r21.e(result, true) or throws u34. clone
 * shares b's immutable result, which c copies before any change.
 */
package unnamed;

public abstract class p21 implements Cloneable {
    public final r21 e;
    public r21 f;

    public p21(r21 e) {
        this.e = e;
        if (e.f()) {
            oh.p("Default instance must be immutable.");
            throw null;
        }
        this.f = e.h();
    }

    public final r21 a() {
        r21 result = b();
        result.getClass();
        if (r21.e(result, true)) {
            return result;
        }
        throw new u34();
    }

    public final r21 b() {
        if (!this.f.f()) {
            return this.f;
        }
        r21 message = this.f;
        message.getClass();
        al2 registry = al2.b;
        registry.getClass();
        registry.a(message.getClass()).c(message);
        message.g();
        return this.f;
    }

    @Override
    public final Object clone() {
        p21 builder = (p21) this.e.b(5);
        builder.f = b();
        return builder;
    }

    public final void c() {
        if (!this.f.f()) {
            r21 mutableInstance = this.e.h();
            r21 current = this.f;
            al2 registry = al2.b;
            registry.getClass();
            registry.a(mutableInstance.getClass()).b(mutableInstance, current);
            this.f = mutableInstance;
        }
    }

    public static void d(bl2 list, int i) {
        // E.g. with g = 5 and i = 2 the message names index 3, and entries 4, 3 and 2 are removed
        // before the throw.
        int nullIndex = list.g - i;
        StringBuilder sb = new StringBuilder("Element at index ");
        sb.append(nullIndex);
        sb.append(" is null.");
        String string = sb.toString();
        for (int index = list.g - 1; index >= i; index--) {
            list.remove(index);
        }
        throw new NullPointerException(string);
    }
}
