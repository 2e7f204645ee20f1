package unnamed;

import java.util.Locale;

/**
 * A function of no arguments whose body the kind picks (the program builds several under this
 * name: ServerUrlRepository, StyleResolver, DefaultSpecs, ConstantsHolder). Each helper adds its
 * kind as a case.
 */
public final class SystemClock2 implements NullaryFunction {
    public final byte kind;

    public SystemClock2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 16:
                // The device's region (its locale's country), from which ServerUrlRepository picks
                // the default server region.
                return Locale.getDefault().getCountry();
            default:
                throw new IllegalStateException("SystemClock2 kind " + kind + " has no body");
        }
    }
}
