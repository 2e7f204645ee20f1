/*
 * Holds one JSON scalar as its raw text and a flag for whether that text was quoted. Equality and
 * the hash both use the flag and the text, so the string "42" and the number 42 share their
 * content but are not equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A JSON string, number or boolean: its text and whether it was quoted.
 */
public final class JsonLiteralValue extends of1 {
    public final String content;
    public final boolean string;

    public JsonLiteralValue(String content, boolean isString) {
        this.content = content;
        this.string = isString;
    }

    @Override
    public boolean isString() {
        return string;
    }

    @Override
    public String getAsString() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteralValue && string == ((JsonLiteralValue) other).string && content.equals(((JsonLiteralValue) other).content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(string, content);
    }
}
