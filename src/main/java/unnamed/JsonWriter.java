/*
 * Serialises a JSON element tree into a StringBuilder. writeElement dispatches on the element kind
 * and recurses into arrays and objects, and writeString escapes strings and keys. Numbers are
 * normalised, and a shared UTC formatter produces timestamps with millisecond precision.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public abstract class JsonWriter implements Encoder {
    /**
     * Formats an instant as UTC with three fractional digits and a literal Z suffix, for example
     * 2000-01-02T03:04:05.006Z.
     */
    public static final DateTimeFormatter ISO_DATE_TIME_FORMAT;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
        ISO_DATE_TIME_FORMAT = formatter;
    }

    public static void writeString(StringBuilder sb, String s) {
        sb.append('"');

        for (int i = 0; i < s.length(); ++i) {
            char ch = s.charAt(i);
            if (ch == '"') {
                sb.append("\\\"");
            } else if (ch == '\\') {
                sb.append("\\\\");
            } else if (ch == '\b') {
                sb.append("\\b");
            } else if (ch == '\t') {
                sb.append("\\t");
            } else if (ch == '\n') {
                sb.append("\\n");
            } else if (ch == '\f') {
                sb.append("\\f");
            } else if (ch == '\r') {
                sb.append("\\r");
            } else if (ch < ' ') {
                sb.append("\\u");
                RadixUtils.checkRadix(16);
                String hex = Integer.toString(ch, 16);
                hex = StringHelpers.padStart(hex, 4);
                sb.append(hex);

            } else if (Character.isHighSurrogate(ch) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
                sb.append(ch);
                ++i;
                sb.append(s.charAt(i));

            } else if ('\ud800' <= ch && ch < '\ue000') {
                // lone surrogates are written as escapes
                sb.append("\\u");
                RadixUtils.checkRadix(16);
                String hex = Integer.toString(ch, 16);
                hex = StringHelpers.padStart(hex, 4);
                sb.append(hex);
            } else {
                sb.append(ch);
            }
        }

        sb.append('"');
    }

    /**
     * Recursive writer: null becomes null, string primitives are quoted, arrays and objects are
     * comma-separated without whitespace, and any other element type fails through Check.fail.
     */
    public static void writeElement(StringBuilder sb, JsonElement element) {
        if (element instanceof JsonNull) {
            sb.append("null");
            return;
        }

        int index = 0;
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            boolean isString = primitive.isString();
            String text = primitive.getAsString();
            if (isString) {
                writeString(sb, text);
                return;
            }

            // true, false and all-digit text such as "42" pass through unchanged. The scan stops
            // at the first non-digit, which may be a leading minus sign.
            if (!ObjectsUtil.equal(text, "true") && !ObjectsUtil.equal(text, "false")) {
                for (int i = 0; i < text.length(); ++i) {
                    if (!Character.isDigit(text.charAt(i))) {
                        boolean negativeInteger = false;
                        // Text of the form "-" plus digits, such as "-17", is kept as written.
                        // "-1.0" fails this test and is normalised below to "-1".
                        if (StringExt.startsWith(text, "-", false)) {
                            String digits = StringHelpers.drop(text, 1);
                            negativeInteger = true;
                            for (int j = 0; j < digits.length(); ++j) {
                                if (!Character.isDigit(digits.charAt(j))) {
                                    negativeInteger = false;
                                    break;
                                }
                            }
                        }

                        // Breaking here leaves text unchanged. Otherwise "1.50" becomes "1.5",
                        // "1e3" becomes "1000" and "0.00" becomes "0".
                        if (negativeInteger) {
                            break;
                        }

                        // other numbers are written in plain notation without trailing zeros
                        BigDecimal decimal = new BigDecimal(text);
                        BigDecimal normalized = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
                        text = normalized.signum() == 0 ? "0" : normalized.toPlainString();
                        break;
                    }
                }
            }

            sb.append(text);
        } else if (element instanceof JsonArray) {
            sb.append('[');

            // index counts emitted items so a comma is written before every item except the first;
            // a negative index means the int counter wrapped.
            for (Object item : (Iterable) element) {
                if (index < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                }

                JsonElement child = (JsonElement) item;
                if (index > 0) {
                    sb.append(',');
                }

                writeElement(sb, child);
                ++index;
            }

            sb.append(']');
        } else if (element instanceof ChangeInfo) {
            sb.append('{');

            // Keys are copied to a list before iteration, and entries are written in the map's key
            // order.
            for (Object item : CollectionUtils.toList((Iterable) ((ChangeInfo) element).members.keySet())) {
                if (index < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                }

                String key = (String) item;
                if (index > 0) {
                    sb.append(',');
                }

                writeString(sb, key);
                sb.append(':');
                JsonElement value = (JsonElement) MapHelpers.getValue(key, (Map) element);
                writeElement(sb, value);
                ++index;
            }

            sb.append('}');
        } else {
            Check.fail();
        }
    }

    /** writeElement under the name the pack fingerprint uses. */
    public static void write(StringBuilder sb, JsonElement element) {
        writeElement(sb, element);
    }
}
