/*
 * Acts as a predicate whose i returns a Boolean, in one of two modes fixed by constructor order:
 * the Set-first constructor gives mode 0 over c51 groups, and the String-first one gives mode 1
 * over ItemEntity objects. Mode 0 rejects a group when its lowercased b is in names, or when the
 * lowercased slice of text that its range marks is. Mode 1 accepts an item when cd1.K holds for
 * its name and text, or when its category is non-null and in names.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public final class HostFilterPredicate implements UnaryFunction {
    public final byte mode;
    public final String text;
    public final Set names;

    public HostFilterPredicate(final String text, final Set names) {
        this.mode = 1;
        this.text = text;
        this.names = names;
    }

    @Override
    public final Object i(final Object obj) {
        final byte mode = this.mode;
        boolean result = true;
        final Set names = this.names;
        final String text = this.text;
        switch (mode) {
            case 0: {
                final c51 group = (c51) obj;
                final Locale locale = Locale.ROOT;
                final String value = group.b.toLowerCase(locale);
                if (!names.contains(value)) {
                    final vt3 range = group.a;
                    // Both ends go through h92.s with 0 and text.length() before substring, and
                    // the slice is lowercased with Locale.ROOT just as b is, so entries in names
                    // only match if they are lowercase.
                    final String part = text.substring(h92.s(range.a, 0, text.length()), h92.s(range.a(), 0, text.length()))
                            .toLowerCase(locale);
                    if (names.contains(part)) {
                        result = false;
                    }
                    break;
                }
                result = false;
                break;
            }
            default: {
                final ItemEntity itemEntity = (ItemEntity) obj;
                itemEntity.getClass();
                if (!cd1.K(itemEntity.name, text)) {
                    final String category = itemEntity.category;
                    if (category == null || !names.contains(category)) {
                        result = false;
                    }
                }
                break;
            }
        }
        return result;
    }

    public HostFilterPredicate(final Set names, final String text) {
        this.mode = 0;
        this.names = names;
        this.text = text;
    }
}
