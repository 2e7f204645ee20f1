/*
 * Decodes JSON text directly from the string, without building a tree first. A serializer calls
 * beginStructure, then decodeElementIndex in a loop until DECODE_DONE, reading each element with a
 * decode call, then endStructure. All readers of one document share one Cursor, so a child
 * reader's reads move the parent's position, and the parent must not read again until the child's
 * endStructure has taken the closing bracket. Each reader keeps its own mode and element count,
 * which decide the closing bracket, whether keys are read and where a comma is required. White
 * space is skipped before each token, and each error names the cursor offset at the moment of
 * failure.
 */
package unnamed;

/**
 * Reads values from JSON text, driven by their serializers: a JSON object is read as a class
 * (keys looked up among the descriptor's element names) or a map, a JSON array as a list. Each
 * structure that beginStructure opens gets its own reader over the same position in the text.
 * Malformed input raises WrappedException with the offset; a key that the descriptor does not
 * know is an error unless the format ignores unknown keys.
 */
public final class JsonStreamReader implements Decoder, CompositeDecoder {
    /**
     * A reader's mode picks its closing bracket in endStructure and its branch in
     * decodeElementIndex. OBJECT is a class read by key name and MAP an object whose keys and
     * values alternate as elements. TOP, the root, falls into the object branch.
     */
    private static final int TOP = 0;
    private static final int OBJECT = 1;
    private static final int LIST = 2;
    private static final int MAP = 3;

    /**
     * Its configuration flags isLenient and ignoreUnknownKeys change how strings and unknown keys
     * are read.
     */
    public final JsonCodec json;
    /**
     * The same instance is handed to every child reader that beginStructure creates.
     */
    private final Cursor cursor;
    private final int mode;
    /**
     * The number of elements (for a map: keys and values) read so far in this structure.
     */
    private int count;

    /**
     * The text and the read position, shared by a reader and the readers of its structures.
     */
    private static final class Cursor {
        final String text;
        int pos;

        Cursor(String text) {
            this.text = text;
        }
    }

    /**
     * The root reader starts at offset 0; after its top value, expectEnd rejects any text left
     * over.
     */
    public JsonStreamReader(JsonCodec json, String text) {
        this(json, new Cursor(text), TOP);
    }

    private JsonStreamReader(JsonCodec json, Cursor cursor, int mode) {
        this.json = json;
        this.cursor = cursor;
        this.mode = mode;
    }

    public JsonCodec getJson() {
        return json;
    }

    /**
     * Returned rather than thrown, so callers write throw fail(...); several readers first move
     * cursor.pos back to the start of the token so the offset points at it.
     */
    private WrappedException fail(String message) {
        return new WrappedException("Unexpected JSON token at offset " + cursor.pos + ": " + message, null);
    }

    /**
     * Skips white space and returns the next character without taking it, or -1 at the end.
     */
    private int peek() {
        String text = cursor.text;
        while (cursor.pos < text.length()) {
            char ch = text.charAt(cursor.pos);
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                cursor.pos++;
            } else {
                return ch;
            }
        }
        return -1;
    }

    private void expect(char expected) {
        // Skips white space, then takes exactly this one character; any other character, or the
        // end of the text, fails without moving past it.
        int ch = peek();
        if (ch != expected) {
            throw fail("Expected '" + expected + "', but had '" + (ch == -1 ? "EOF" : String.valueOf((char) ch)) + "' instead");
        }
        cursor.pos++;
    }

    /**
     * After the top-level value only white space may follow.
     */
    public void expectEnd() {
        if (peek() != -1) {
            // peek has just returned a character, so pos indexes a character of the text.
            throw fail("Expected EOF after parsing, but had " + cursor.text.charAt(cursor.pos) + " instead");
        }
    }

    private boolean atNull() {
        int ch = peek();
        // Takes nothing; callers that accept the null add 4 to pos themselves. Five letters such
        // as "nullx" give false because the fifth character continues the literal, while "null" at
        // the very end gives true.
        return ch == 'n' && cursor.text.startsWith("null", cursor.pos) && !isLiteralChar(cursor.pos + 4);
    }

    private boolean isLiteralChar(int at) {
        // The end of the text counts as a stop, so a literal may run up to the last character.
        if (at >= cursor.text.length()) {
            return false;
        }
        char ch = cursor.text.charAt(at);
        // Anything but a comma, colon, closing bracket, the four white-space characters or a quote
        // may continue an unquoted literal.
        return !(ch == ',' || ch == ':' || ch == ']' || ch == '}' || ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' || ch == '"');
    }

    /**
     * Reads a quoted string; in lenient mode an unquoted literal is taken as text too.
     */
    private String readString() {
        int ch = peek();
        if (ch != '"') {
            // In lenient mode an unquoted token such as abc is read as the text abc; at the end of
            // the text it still fails.
            if (json.configuration.isLenient && ch != -1) {
                return readLiteral();
            }
            throw fail("Expected quotation mark '\"', but had '" + (ch == -1 ? "EOF" : String.valueOf((char) ch)) + "' instead");
        }
        String text = cursor.text;
        // i walks the text after the opening quote; cursor.pos is set only on return, or to the
        // failing spot just before an error so the offset points there.
        int i = cursor.pos + 1;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (i >= text.length()) {
                cursor.pos = i;
                throw fail("Unexpected EOF in a string");
            }
            char c = text.charAt(i);
            if (c == '"') {
                i++;
                break;
            }
            if (c == '\\') {
                if (i + 1 >= text.length()) {
                    cursor.pos = i;
                    throw fail("Unexpected EOF after escape character");
                }
                char esc = text.charAt(i + 1);
                // i skips the backslash and the escape letter together, so for a u escape it now
                // points at the first of the four hex digits.
                i += 2;
                switch (esc) {
                    case '"': sb.append('"'); break;
                    case '\\': sb.append('\\'); break;
                    case '/': sb.append('/'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (i + 4 > text.length()) {
                            cursor.pos = i;
                            throw fail("Unexpected EOF during unicode escape");
                        }
                        try {
                            sb.append((char) Integer.parseInt(text.substring(i, i + 4), 16));
                        } catch (NumberFormatException e) {
                            cursor.pos = i;
                            throw fail("Invalid unicode escape");
                        }
                        i += 4;
                        break;
                    default:
                        // i - 1 is the escape letter itself, so the offset names it.
                        cursor.pos = i - 1;
                        throw fail("Invalid escaped char '" + esc + "'");
                }
            } else {
                sb.append(c);
                i++;
            }
        }
        cursor.pos = i;
        return sb.toString();
    }

    /**
     * Reads an unquoted literal (number, true, false), or the text of a quoted one.
     */
    private String readLiteral() {
        int ch = peek();
        if (ch == '"') {
            return readString();
        }
        // peek has already skipped white space, so start is the literal's first character. The
        // text is returned as it stands; callers check whether it is a number or a word.
        int start = cursor.pos;
        int end = start;
        while (isLiteralChar(end)) {
            // For "12,5" the loop stops at the comma, so "12" is returned and pos is left on the
            // comma.
            end++;
        }
        if (end == start) {
            // Reached when the next character ends a literal at once, such as a comma or a closing
            // bracket.
            throw fail("Expected a literal, but had '" + (ch == -1 ? "EOF" : String.valueOf((char) ch)) + "' instead");
        }
        cursor.pos = end;
        return cursor.text.substring(start, end);
    }

    private long readLong() {
        // start is taken before white space is skipped; on a parse failure pos returns to it so
        // the offset is not past the literal. Long.parseLong takes only integers, so 1.0 or 1e3
        // fail here.
        int start = cursor.pos;
        String literal = readLiteral();
        try {
            return Long.parseLong(literal);
        } catch (NumberFormatException e) {
            cursor.pos = start;
            throw fail("Expected a number, but had '" + literal + "'");
        }
    }

    private double readDouble() {
        int start = cursor.pos;
        String literal = readLiteral();
        try {
            // Double.parseDouble also accepts text such as NaN or Infinity, so those literals read
            // as those values.
            return Double.parseDouble(literal);
        } catch (NumberFormatException e) {
            cursor.pos = start;
            throw fail("Expected a number, but had '" + literal + "'");
        }
    }

    /**
     * The next value as a JSON tree, for a serializer that looks at a value's shape before
     * reading it (a pack text is a string or a map of languages).
     */
    public JsonElement decodeJsonElement() {
        // peek first, so start lands on the value's first character and not on white space before
        // it.
        peek();
        int start = cursor.pos;
        skipValue();
        // The value is scanned once to find its end, then its text is parsed again into a tree;
        // offsets in that parser's errors count from the start of this value.
        return new JsonTreeParser(cursor.text.substring(start, cursor.pos), json.configuration.isLenient).parse();
    }

    /**
     * Skips one value of any shape, for a key that the format ignores.
     */
    private void skipValue() {
        int ch = peek();
        // Containers are walked recursively; anything else goes to readLiteral, which reads a
        // quoted string through readString.
        if (ch == '{' || ch == '[') {
            char close = ch == '{' ? '}' : ']';
            cursor.pos++;
            // An empty container is taken whole here, before any member is expected.
            if (peek() == close) {
                cursor.pos++;
                return;
            }
            while (true) {
                // In an object each member's key and colon come before its value.
                if (close == '}') {
                    readString();
                    expect(':');
                }
                skipValue();
                int next = peek();
                // A comma right before the closing bracket still fails, in readLiteral or
                // readString, because neither can start at ']' or '}'.
                if (next == ',') {
                    cursor.pos++;
                } else {
                    expect(close);
                    return;
                }
            }
        }
        readLiteral();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // Every kind other than LIST must start with '{'; MAP kind gives alternating key and value
        // elements, every other kind is read by key name.
        SerialKind kind = descriptor.getKind();
        if (kind == StructureKinds.LIST) {
            expect('[');
            // The child shares this cursor, so it continues just after the bracket.
            return new JsonStreamReader(json, cursor, LIST);
        }
        expect('{');
        return new JsonStreamReader(json, cursor, kind == StructureKinds.MAP ? MAP : OBJECT);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        char close = mode == LIST ? ']' : '}';
        // Elements the serializer did not ask for (after an unknown key in lenient use) are
        // skipped before the closing bracket.
        while (peek() == ',') {
            cursor.pos++;
            // Members of objects and maps carry a key and a colon before their value.
            if (mode == OBJECT || mode == MAP) {
                readString();
                expect(':');
            }
            skipValue();
        }
        expect(close);
    }

    /**
     * Takes the comma before every element but the first; false at the closing bracket.
     */
    private boolean nextElement(char close) {
        int ch = peek();
        if (ch == close) {
            return false;
        }
        // A positive count means an element was already read, so a comma must separate the next
        // one: "[1 2]" fails here at the 2, and "[1,]" fails just below.
        if (count > 0) {
            if (ch != ',') {
                throw fail("Expected end of the structure or comma");
            }
            cursor.pos++;
            if (peek() == close) {
                throw fail("Trailing comma before the end of JSON " + (close == ']' ? "array" : "object"));
            }
        }
        return true;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        switch (mode) {
            case LIST:
                if (!nextElement(']')) {
                    return DECODE_DONE;
                }
                // List elements get indices 0, 1, 2 in order, counted as they are handed out.
                return count++;
            case MAP:
                // An odd count means a key was just read and its value comes next. For
                // {"a":1,"b":2} the indices go 0 (key a), 1 after the colon, 2 after the comma
                // (key b), 3, then DECODE_DONE at the closing brace.
                if (count % 2 == 1) {
                    expect(':');
                    return count++;
                }
                if (!nextElement('}')) {
                    return DECODE_DONE;
                }
                return count++;
            default:
                // The loop runs again after an unknown key's value is skipped, so the serializer
                // only ever sees known indices.
                while (true) {
                    if (!nextElement('}')) {
                        return DECODE_DONE;
                    }
                    // Counted before the key is read, so the comma rule holds for the next member
                    // even when this key turns out unknown and is skipped.
                    count++;
                    String key = readString();
                    expect(':');
                    int index = descriptor.getElementIndex(key);
                    if (index != UNKNOWN_NAME) {
                        return index;
                    }
                    if (!json.configuration.ignoreUnknownKeys) {
                        throw fail("Encountered an unknown key '" + key + "'. Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
                    }
                    // Only the value remains, since the key and colon are already taken.
                    skipValue();
                }
        }
    }

    @Override
    public boolean decodeNotNullMark() {
        // Takes nothing either way; true tells the serializer a value follows for it to read.
        return !atNull();
    }

    @Override
    public Object decodeNull() {
        if (!atNull()) {
            throw fail("Expected 'null' literal");
        }
        // The literal null is four characters long.
        cursor.pos += 4;
        return null;
    }

    @Override
    public boolean decodeBoolean() {
        // Only the exact words true and false pass; "True" or 1 fail, with the offset moved back
        // to where reading began.
        int start = cursor.pos;
        String literal = readLiteral();
        if ("true".equals(literal)) {
            return true;
        }
        if ("false".equals(literal)) {
            return false;
        }
        cursor.pos = start;
        throw fail("Expected valid boolean literal prefix, but had '" + literal + "'");
    }

    @Override
    public byte decodeByte() {
        long value = readLong();
        // The long must survive a cast round trip: 300 casts to the byte 44, which differs, so it
        // fails; only -128 to 127 pass.
        if (value != (byte) value) {
            throw fail("Failed to parse byte for input '" + value + "'");
        }
        return (byte) value;
    }

    @Override
    public short decodeShort() {
        long value = readLong();
        // Only -32768 to 32767 survive the cast.
        if (value != (short) value) {
            throw fail("Failed to parse short for input '" + value + "'");
        }
        return (short) value;
    }

    @Override
    public char decodeChar() {
        // A quoted string of exactly one character; "" and "ab" both fail.
        String text = readString();
        if (text.length() != 1) {
            throw fail("Expected single char, but got '" + text + "'");
        }
        return text.charAt(0);
    }

    @Override
    public int decodeInt() {
        long value = readLong();
        // Values outside the int range, such as 3000000000, change under the cast and fail.
        if (value != (int) value) {
            throw fail("Failed to parse int for input '" + value + "'");
        }
        return (int) value;
    }

    @Override
    public long decodeLong() {
        return readLong();
    }

    @Override
    public float decodeFloat() {
        return (float) readDouble();
    }

    @Override
    public double decodeDouble() {
        return readDouble();
    }

    @Override
    public String decodeString() {
        return readString();
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        // The enum constant is found by its exact element name.
        String name = readString();
        int index = enumDescriptor.getElementIndex(name);
        if (index == UNKNOWN_NAME) {
            throw fail(enumDescriptor.getSerialName() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        // An inline value is read at the same position with no wrapper, as its underlying value.
        return this;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        // The element methods ignore descriptor and index: decodeElementIndex has already left the
        // cursor at the value.
        return decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return this;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        // previousValue is not used; the element is decoded fresh from the text.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        // The null literal is taken here, so the deserializer only ever sees a non-null value.
        if (atNull()) {
            cursor.pos += 4;
            return null;
        }
        return decodeSerializableValue(deserializer);
    }
}
