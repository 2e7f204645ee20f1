/*
 * Parses a newline-separated string into a DataRecord, returning null instead of throwing on a
 * null line or any mismatch.
 */
package unnamed;

import java.util.List;

public final class DataRecordParser {

    // expects five lines: tag, three numbers and a boolean
    public static DataRecord parseRecord(String line, String tag) {
        tag.getClass();
        if (line == null) {
            return null;
        }
        List parts = StringSplitter.split(line, new char[]{'\n'});
        // A part count other than five, or a first part that differs from tag, yields null. For
        // example, "tag\n1\n2\n3\ntrue" parsed with tag "tag" gives DataRecord(1, 2, 3, true).
        if (parts.size() == 5 && ObjectsUtil.areEqual(parts.get(0), tag)) {
            // Each of the three numeric parts must parse as a long; the first one that fails ends
            // parsing with null.
            Long first = StringsKt.toLongOrNull((String) parts.get(1));
            if (first == null) {
                return null;
            }
            Long second = StringsKt.toLongOrNull((String) parts.get(2));
            if (second != null) {
                second.longValue();
                Long third = StringsKt.toLongOrNull((String) parts.get(3));
                if (third != null) {
                    third.longValue();
                    String str = (String) parts.get(4);
                    str.getClass();
                    Boolean boolValueOf = null;
                    // Only the exact lowercase strings true and false are accepted, so "True" or
                    // "1" give null.
                    if (str.equals("true")) {
                        boolValueOf = Boolean.TRUE;
                    } else if (str.equals("false")) {
                        boolValueOf = Boolean.FALSE;
                    }
                    if (boolValueOf != null) {
                        return new DataRecord(first.longValue(), second.longValue(), third.longValue(), boolValueOf.booleanValue());
                    }
                }
            }
        }
        return null;
    }
}
