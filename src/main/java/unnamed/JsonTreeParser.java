/*
 * Builds a JSON tree in one recursive descent over a string. readValue looks at the first
 * non-blank character to choose an object, an array, a string or a literal, and calls itself for
 * each member and item. One position field only ever moves forward, and parse does not reset it,
 * so a second parse call starts at the end of the text. White space is skipped before each token,
 * and each error names the position where reading stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Parses JSON text into a tree: objects as JsonTreeObject (a ChangeInfo) with their keys in input order,
 * arrays as JsonTreeArray (a JsonArray), strings and other literals as JsonLiteralValue, null as
 * JsonNullValue. Malformed input raises WrappedException with the offset.
 */
public final class JsonTreeParser {
    private final String text;
    /**
     * When true, object keys may be unquoted literals; nothing else changes with it.
     */
    private final boolean lenient;
    /**
     * Index of the next unread character.
     */
    private int pos;

    public JsonTreeParser(String text, boolean lenient) {
        this.text = text;
        this.lenient = lenient;
    }

    /**
     * The one value that the whole text holds.
     */
    public JsonElement parse() {
        JsonElement value = readValue();
        // Only white space may follow the value, so "1 2" fails at the 2.
        if (peek() != -1) {
            throw fail("Expected EOF after parsing, but had " + text.charAt(pos) + " instead");
        }
        return value;
    }

    /**
     * Returned rather than thrown, so callers write throw fail(...).
     */
    private WrappedException fail(String message) {
        return new WrappedException("Unexpected JSON token at offset " + pos + ": " + message, null);
    }

    private int peek() {
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                pos++;
            } else {
                return ch;
            }
        }
        return -1;
    }

    private void expect(char expected) {
        int ch = peek();
        if (ch != expected) {
            throw fail("Expected '" + expected + "', but had '" + (ch == -1 ? "EOF" : String.valueOf((char) ch)) + "' instead");
        }
        pos++;
    }

    private JsonElement readValue() {
        int ch = peek();
        if (ch == '{') {
            pos++;
            // Keys keep their input order; for a repeated key put keeps the first position but the
            // later value, so {"a":1,"a":2} gives a mapped to 2.
            LinkedHashMap members = new LinkedHashMap();
            if (peek() == '}') {
                pos++;
                return new JsonTreeObject(members);
            }
            while (true) {
                if (peek() != '"' && !lenient) {
                    throw fail("Expected quotation mark '\"' before a key");
                }
                // An unquoted key ends at the first delimiter, so in lenient mode {a:1} gives the
                // key a.
                String key = peek() == '"' ? readString() : readLiteral();
                expect(':');
                members.put(key, readValue());
                int next = peek();
                if (next == ',') {
                    pos++;
                    // A comma must be followed by another member, so {"a":1,} fails here.
                    if (peek() == '}') {
                        throw fail("Trailing comma before the end of JSON object");
                    }
                } else {
                    // Any other character after a member, such as a missing comma in {"a":1
                    // "b":2}, fails here.
                    expect('}');
                    return new JsonTreeObject(members);
                }
            }
        }
        if (ch == '[') {
            pos++;
            ArrayList items = new ArrayList();
            if (peek() == ']') {
                pos++;
                return new JsonTreeArray(items);
            }
            while (true) {
                items.add(readValue());
                int next = peek();
                if (next == ',') {
                    pos++;
                    if (peek() == ']') {
                        throw fail("Trailing comma before the end of JSON array");
                    }
                } else {
                    expect(']');
                    return new JsonTreeArray(items);
                }
            }
        }
        if (ch == '"') {
            return new JsonLiteralValue(readString(), true);
        }
        // Checked before readLiteral so empty or blank text gets an EOF message.
        if (ch == -1) {
            throw fail("Expected a JSON value, but had EOF instead");
        }
        // Any other run of characters, such as true or 12, is kept as an unquoted literal without
        // checking its form; only the exact text null maps to the shared instance.
        String literal = readLiteral();
        if (literal.equals("null")) {
            return JsonNullValue.INSTANCE;
        }
        return new JsonLiteralValue(literal, false);
    }

    private String readLiteral() {
        int start = pos;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            // Here '[' and '{' also end a literal.
            if (ch == ',' || ch == ':' || ch == ']' || ch == '}' || ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' || ch == '"' || ch == '[' || ch == '{') {
                break;
            }
            pos++;
        }
        if (pos == start) {
            throw fail("Expected a literal");
        }
        return text.substring(start, pos);
    }

    private String readString() {
        // expect skips white space before the opening quote.
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw fail("Unexpected EOF in a string");
            }
            // pos is already past c, so the errors below report the offset after it.
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw fail("Unexpected EOF after escape character");
            }
            char esc = text.charAt(pos++);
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
                    if (pos + 4 > text.length()) {
                        throw fail("Unexpected EOF during unicode escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException e) {
                        throw fail("Invalid unicode escape");
                    }
                    pos += 4;
                    break;
                default:
                    throw fail("Invalid escaped char '" + esc + "'");
            }
        }
    }
}
