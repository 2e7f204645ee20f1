/*
 * Two-argument function object whose behaviour is picked by the kind byte. Kinds 0 to 3 are
 * composer callbacks. Kinds 4 and 5 build missing-converter messages, and kind 6 increments an
 * Integer. Kind 7 rebuilds a registry map. The remaining kinds convert a value in obj2 into a
 * saved form, using obj as the w63 scope, through pp.o and f83.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements x61 {
    public final byte kind;

    /**
     * Ignores its argument and always selects kind 2.
     */
    public DispatchFunction(int i) {
        this.kind = 2;
    }

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * Any kind outside 0 to 28 falls through to the default branch, which expects obj2 to be a
     * cw1.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        w63 scope;
        int kind = this.kind;
        re4 unit = re4.a;
        switch (kind) {
            // Kinds 0 and 1 differ only in the key passed to d0. Each d0 call is matched by
            // q(false) before returning, so the two calls stay paired.
            case 0:
                p71 composer = (p71) obj;
                composer.d0(-920924761);
                rz0 created = new rz0(0);
                composer.q(false);
                return created;
            case 1:
                p71 composer2 = (p71) obj;
                composer2.d0(-720497201);
                rz0 created2 = new rz0(0);
                composer2.q(false);
                return created2;
            case 2:
                p71 composer3 = (p71) obj;
                pi1.S(yf4.a0(1), composer3);
                return unit;
            case 3:
                return unit;
            case 4:
                // Kinds 4 and 5 build the message from the a() text of both c10 arguments, first
                // obj and then obj2.
                return "A required DAO return type converter (" + ((c10) obj).a() + ") for " + ((c10) obj2).a() + " is missing in the database configuration.";
            case 5:
                return "A required column type converter (" + ((c10) obj).a() + ") for " + ((c10) obj2).a() + " is missing in the database configuration.";
            case 6:
                // Kind 6 returns the boxed value plus one, so 4 gives 5; Integer.MAX_VALUE wraps
                // to Integer.MIN_VALUE.
                int intValue = ((Integer) obj).intValue();
                return Integer.valueOf(intValue + 1);
            case 7:
                // Kind 7 refreshes registry.e from the slots of registry.f. For each occupied
                // slot, e() is read from its c73 value: an empty map removes the key and any other
                // map replaces it. The same map object is returned, or null if it ends up empty.
                z63 registry = (z63) obj2;
                Map result = registry.e;
                i52 entries = registry.f;
                Object[] keys = entries.b;
                Object[] values = entries.c;
                long[] metadata = entries.a;
                // Metadata holds one control word per group; with three words, lastGroup is 1, so
                // groups 0 and 1 are visited.
                int lastGroup = metadata.length - 2;
                // Walk the occupied slots, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group that fails this bit test on its whole word is skipped without
                        // reading its bytes.
                        if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for groups before lastGroup and 7 at lastGroup. At group
                            // 0 with lastGroup 1, ~(-1) is 0, giving 8. At group 1, ~0 is -1,
                            // whose top bit gives 1, giving 7.
                            int count = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // The low byte of word is this slot's control byte; a value below
                                // 128 means the slot holds an entry.
                                if ((word & 255) < 128) {
                                    // Each group covers eight consecutive indexes, so slot 3 of
                                    // group 2 is index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map value = ((c73) values[index]).e();
                                    if (value.isEmpty()) {
                                        result.remove(key);
                                    } else {
                                        result.put(key, value);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group is short, so the scan ends after it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                if (result.isEmpty()) {
                    result = null;
                }
                return result;
            case 8:
                return obj2;
            case 9:
                gf annotated = (gf) obj2;
                scope = (w63) obj;
                // Nested values go through f83.a with the same scope, so they are saved by the
                // same rules as their parent.
                return pp.o(annotated.f, f83.a(annotated.e, f83.b, scope));
            case 10:
                return ((u14) obj2).a;
            case 11:
                m34 transform = (m34) obj2;
                return pp.o(new Float[]{transform.a, transform.b});
            case 12:
                o34 indent = (o34) obj2;
                scope = (w63) obj;
                return pp.o(f83.a(new z44(indent.a), f83.x, scope), f83.a(new z44(indent.b), f83.x, scope));
            case 13:
                return ((r51) obj2).e;
            case 14:
                ru1 urlLink = (ru1) obj2;
                scope = (w63) obj;
                return pp.o(urlLink.a, f83.a(urlLink.b, f83.j, scope));
            case 15:
                return ((rr) obj2).a;
            case 16:
                // Kind 16 converts each ff in list order through f83.c; the result is presized to
                // the input length.
                List list = (List) obj2;
                scope = (w63) obj;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(f83.a((ff) list.get(i), f83.c, scope));
                }
                return arrayList;
            case 17:
                long packedRange = ((m44) obj2).a;
                // Splits the packed long into its high and low 32-bit halves, so
                // 0x0000000500000009 gives [5, 9].
                return pp.o(new Integer[]{(int) (packedRange >> 32), (int) (packedRange & 4294967295L)});
            case 18:
                de3 shadow = (de3) obj2;
                scope = (w63) obj;
                return pp.o(f83.a(new k20(shadow.a), f83.r, scope), f83.a(new s92(shadow.b), f83.z, scope), shadow.c);
            case 19:
                return ((s04) obj2).a;
            case 20:
                return ((x14) obj2).a;
            case 21:
                return ((kd1) obj2).a;
            case 22:
                return ((l51) obj2).a;
            case 23:
                return ((m51) obj2).a;
            case 24:
                z44 textUnit = (z44) obj2;
                scope = (w63) obj;
                // A value equal to z44.c is saved as Boolean.FALSE instead of a pair.
                if (textUnit != null && z44.a(textUnit.a, z44.c)) {
                    return Boolean.FALSE;
                }
                return pp.o(z44.c(textUnit.a), f83.a(new a54(z44.b(textUnit.a)), f83.y, scope));
            case 25:
                qu1 clickable = (qu1) obj2;
                scope = (w63) obj;
                return pp.o(clickable.a, f83.a(clickable.b, f83.j, scope));
            case 26:
                long unitType = ((a54) obj2).a;
                // Only two unit values are encoded, as 0 and 1; any other value yields
                // Boolean.FALSE.
                return a54.a(unitType, 8589934592L) ? Integer.valueOf(0)
                        : a54.a(unitType, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            case 27:
                s92 offset = (s92) obj2;
                // An offset equal to this long is saved as FALSE. Otherwise each 32-bit half is
                // read back as raw float bits.
                if (offset != null && s92.c(offset.a, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                return pp.o(new Float[]{Float.intBitsToFloat((int) (offset.a >> 32)),
                        Float.intBitsToFloat((int) (offset.a & 4294967295L))});
            case 28:
                ff range = (ff) obj2;
                scope = (w63) obj;
                // Kind 28 tags the range item with an lf type so that its class can be recorded
                // alongside the saved form.
                Object item = range.a;
                lf type;
                if (item instanceof kh2) {
                    type = lf.Paragraph;
                } else if (item instanceof sk3) {
                    type = lf.Span;
                } else if (item instanceof ih4) {
                    type = lf.VerbatimTts;
                } else if (item instanceof vf4) {
                    type = lf.Url;
                } else if (item instanceof ru1) {
                    type = lf.Link;
                } else if (item instanceof qu1) {
                    type = lf.Clickable;
                } else {
                    // An item of any class not listed here is rejected with
                    // UnsupportedOperationException.
                    if (!(item instanceof mn3)) {
                        throw new UnsupportedOperationException();
                    }
                    type = lf.String;
                }
                Object saved;
                // These branches assume lf declares Paragraph, Span, VerbatimTts, Url, Link,
                // Clickable and String in that order. Reordering lf would cast items to the wrong
                // class.
                int ordinal = type.ordinal();
                if (ordinal == 0) {
                    saved = f83.a((kh2) item, f83.h, scope);
                } else if (ordinal == 1) {
                    saved = f83.a((sk3) item, f83.i, scope);
                } else if (ordinal == 2) {
                    saved = f83.a((ih4) item, f83.d, scope);
                } else if (ordinal == 3) {
                    saved = f83.a((vf4) item, f83.e, scope);
                } else if (ordinal == 4) {
                    saved = f83.a((ru1) item, f83.f, scope);
                } else if (ordinal == 5) {
                    saved = f83.a((qu1) item, f83.g, scope);
                } else {
                    if (ordinal != 6) {
                        Check.failNoBranch();
                        return null;
                    }
                    saved = ((mn3) item).a;
                }
                // The saved tuple is the type tag, the converted item, then the range fields b, c
                // and d.
                return pp.o(type, saved, range.b, range.c, range.d);
            default:
                // Saves each bw1 of the cw1's list e in order; an empty list gives an empty
                // ArrayList.
                scope = (w63) obj;
                List locales = ((cw1) obj2).e;
                ArrayList savedLocales = new ArrayList(locales.size());
                int localeCount = locales.size();
                for (int i = 0; i < localeCount; i++) {
                    savedLocales.add(f83.a((bw1) locales.get(i), f83.B, scope));
                }
                return savedLocales;
        }
    }
}
