package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group values of a match (Kotlin's groupValues), group 0 the whole match; a group that did not take part is "". */
public final class g02 extends AbstractList<String> {
    private final String[] values;

    public g02(Matcher matcher) {
        this.values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < this.values.length; i++) {
            String group = matcher.group(i);
            this.values[i] = group != null ? group : "";
        }
    }

    @Override
    public String get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }
}
