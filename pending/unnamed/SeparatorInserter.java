/*
 * Formats typed date characters by cutting them to the length of the undelimited pattern and
 * inserting the configured delimiter where the delimited pattern has one. The constructor finds
 * those positions once, and transform applies them on each call. Each result is paired with the
 * single helper built in the constructor.
 */
package unnamed;

public final class SeparatorInserter implements Transformation, DateDelimiters {
    public final DateInputFormat config;
    public final int firstIndex;
    public final int lastIndex;
    public final int maxLength;
    public final Canvas2 helper;

    @Override
    public final TransformedText transform(TextInput input) {
        int length = input.text.length();
        String sourceString = input.text;
        int index = 0;
        int maxLength = this.maxLength;
        if (length > maxLength) {
            // Input longer than the undelimited pattern is cut to the span CursorUtil.until(0,
            // maxLength) gives, with last treated as inclusive.
            IntSpan range = CursorUtil.until(0, maxLength);
            sourceString = sourceString.substring(range.first, range.last + 1);
        }

        String outString = "";
        int position = 0;
        while (index < sourceString.length()) {
            char c = sourceString.charAt(index);
            int next = position + 1;
            outString = new StringBuilder(outString).append(c).toString();
            // position is the 0-based index of c among the kept characters. With pattern
            // MM/dd/yyyy, firstIndex is 2 and lastIndex 5, so input 12312024 gets a delimiter
            // after position 1 (next is 2) and after position 3 (3 + 2 is 5), giving 12/31/2024.
            if (next == this.firstIndex || position + 2 == this.lastIndex) {
                outString = new StringBuilder(outString).append(this.config.delimiter).toString();
            }
            index++;
            position = next;
        }

        return new TransformedText(new TextInput(outString), this.helper);
    }

    public SeparatorInserter(final DateInputFormat config) {
        this.config = config;
        String pattern = config.patternWithDelimiters;
        char delim = config.delimiter;
        this.firstIndex = StringSearch.indexOf(pattern, delim, 0, 6);
        this.lastIndex = StringSearch.lastIndexOf(pattern, delim);
        this.maxLength = config.pattern.length();
        this.helper = new Canvas2(this, (byte) 11);
    }

    @Override
    public int firstIndex() {
        return this.firstIndex;
    }

    @Override
    public int lastIndex() {
        return this.lastIndex;
    }

    @Override
    public int maxLength() {
        return this.maxLength;
    }
}
