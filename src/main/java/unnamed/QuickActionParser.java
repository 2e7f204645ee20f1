/*
 * Reads quick-action presets from a JSON string and validates each field before building
 * QuickAction2 values. parsePresets parses the text and pulls out the "presets" array. It then
 * checks each entry in a fixed order: id, type, name, summary, content, duplicate id, icon and
 * default flag. readString is the shared accessor, and it yields a value only for string
 * primitives. isValidIconPath and isValidSha256 apply the regex patterns plus further checks to
 * the optional icon block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public abstract class QuickActionParser {
    /**
     * After the fixed prefix, 1 to 200 characters from the listed set are allowed, so both
     * "/v1/quick-actions/icons/a.png" and "/v1/quick-actions/icons/x/y" pass this pattern.
     */
    public static final Pattern iconPathPattern = new Pattern("^/v1/quick-actions/icons/[A-Za-z0-9._/-]{1,200}$");
    public static final Pattern sha256Pattern = new Pattern("^[0-9a-f]{64}$");

    /**
     * All five checks must hold. The ".." and "//" checks catch paths the regex alone would
     * accept: "/v1/quick-actions/icons/a/../b" matches the character set but is rejected here. A
     * trailing slash such as "/v1/quick-actions/icons/a/" is rejected as well.
     */
    public static boolean isValidIconPath(String path) {
        return StringExt.startsWith(path, "/v1/quick-actions/icons/", false)
                && iconPathPattern.matches(path)
                && StringHelpers.indexOf(path, "..", 0, false, 2) < 0
                && StringHelpers.indexOf(path, "//", 0, false, 2) < 0
                && !path.endsWith("/");
    }

    /**
     * The value is trimmed and lower-cased before matching, so " ABCD…(64 hex chars) " is
     * accepted; a 63- or 65-character value is not.
     */
    public static boolean isValidSha256(String value) {
        String lower = StringHelpers.trim(value).toString().toLowerCase(Locale.US);
        return sha256Pattern.matches(lower);
    }

    /**
     * Returns null when the input does not parse, the root is not an object, or "presets" is
     * missing or not an array. Otherwise it returns a list that may be empty. Any entry that fails
     * a check is dropped silently, and the rest are kept in input order.
     */
    public static ArrayList parsePresets(String raw) {
        ChangeInfo root = null;
        try {
            JsonElement parsed = JsonParser.INSTANCE.parseToElement(raw);
            if (parsed instanceof ChangeInfo) {
                root = (ChangeInfo) parsed;
            }
        } catch (Throwable ignored) {
            // unparsable input yields no presets
        }
        // A JSON root that is an array or a primitive ends up here together with unparsable text.
        if (root == null) {
            return null;
        }
        Object presetsRaw = root.get("presets");
        JsonArray presetsArr = presetsRaw instanceof JsonArray ? (JsonArray) presetsRaw : null;
        if (presetsArr == null) {
            return null;
        }
        // Holds ids already accepted. The first valid preset with a given id wins, and later ones
        // with the same id are skipped.
        HashSet seen = new HashSet<>();
        ArrayList out = new ArrayList<>();
        for (JsonElement pe : presetsArr.elements) {
            ChangeInfo po = pe instanceof ChangeInfo ? (ChangeInfo) pe : null;
            QuickAction2 result = null;
            if (po != null) {
                String id = readString(po, "id");
                if (id != null) {
                    id = StringHelpers.trim(id).toString();
                    // A whitespace-only id counts as missing. The trimmed id is the one that gets
                    // stored and deduplicated, so " a" and "a" collide.
                    if (id.length() <= 0) {
                        id = null;
                    }
                    if (id != null) {
                        String typeStr = readString(po, "type");
                        // A missing type string or one that actionTypeOf does not recognise drops
                        // the whole entry.
                        ActionType type = Converters.actionTypeOf(typeStr);
                        if (type != null) {
                            String name = readString(po, "name");
                            if (name != null) {
                                name = StringHelpers.trim(name).toString();
                            }
                            if (name != null) {
                                if (name.length() <= 0) {
                                    name = null;
                                }
                                if (name != null) {
                                    String summary = readString(po, "summary");
                                    // Unlike id and name, a missing summary does not drop the
                                    // entry; it becomes the empty string.
                                    String summaryText = summary == null ? null : StringHelpers.trim(summary).toString();
                                    if (summaryText == null) {
                                        summaryText = "";
                                    }
                                    String content = readString(po, "content");
                                    // Content is checked for blankness but stored untrimmed, so
                                    // any leading or trailing whitespace is kept.
                                    if (content != null && !StringHelpers.isBlank(content)) {
                                        // The id is claimed only after id, type, name and content
                                        // have all passed. An invalid earlier entry therefore
                                        // never blocks a later valid one with the same id.
                                        if (seen.add(id)) {
                                            IconSource icon = null;
                                            JsonElement iconEl = (JsonElement) po.get("icon");
                                            // The icon is optional. Any failure inside this block
                                            // leaves icon null, and the preset is still emitted
                                            // without an icon.
                                            if (iconEl != null && !(iconEl instanceof JsonNull)) {
                                                ChangeInfo iconObj = iconEl instanceof ChangeInfo ? (ChangeInfo) iconEl : null;
                                                if (iconObj != null) {
                                                    String url = readString(iconObj, "url");
                                                    if (url != null && isValidIconPath(url)) {
                                                        Object bytesRaw = iconObj.get("bytes");
                                                        JsonPrimitive bytesPrim = bytesRaw instanceof JsonPrimitive ? (JsonPrimitive) bytesRaw : null;
                                                        // The size must be a JSON number; the string "1024"
                                                        // is rejected. A value that parseLong cannot read,
                                                        // such as a fraction, leaves bytesNum null.
                                                        if (bytesPrim != null && !bytesPrim.isString()) {
                                                            Long bytesNum = null;
                                                            try {
                                                                bytesNum = JsonUtil.parseLong(bytesPrim);
                                                            } catch (JsonNumberException ignored) {
                                                            }
                                                            if (bytesNum != null) {
                                                                long bytesValue = bytesNum.longValue();
                                                                Long bytesOk = null;
                                                                // icon size must lie between 1 byte and 2 MiB
                                                                if (1L <= bytesValue && bytesValue < 2097153L) {
                                                                    bytesOk = bytesNum;
                                                                }
                                                                if (bytesOk != null) {
                                                                    long bytes = bytesOk.longValue();
                                                                    String shaRaw = readString(iconObj, "sha256");
                                                                    if (shaRaw != null) {
                                                                        shaRaw = StringHelpers.trim(shaRaw).toString();
                                                                        if (shaRaw != null) {
                                                                            String shaLower = shaRaw.toLowerCase(Locale.US);
                                                                            // The value is already trimmed and lower-cased, so
                                                                            // isValidSha256 only confirms the 64-hex-digit
                                                                            // shape; the lower-case form is what IconSource
                                                                            // stores.
                                                                            if (!isValidSha256(shaLower)) {
                                                                                shaLower = null;
                                                                            }
                                                                            if (shaLower != null) {
                                                                                icon = new IconSource(url, bytes, shaLower);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Only a non-string primitive is read as the default
                                            // flag. The string "true", a missing key, or anything
                                            // parseBoolean returns null for all give false.
                                            Object defElem = po.get("default");
                                            JsonPrimitive defPrim = defElem instanceof JsonPrimitive ? (JsonPrimitive) defElem : null;
                                            Boolean defaultValue = null;
                                            if (defPrim != null && !defPrim.isString()) {
                                                defaultValue = JsonUtil.parseBoolean(defPrim);
                                            }
                                            boolean def = defaultValue != null ? defaultValue.booleanValue() : false;
                                            result = new QuickAction2(id, type, name, summaryText, content, icon, def);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (result != null) {
                out.add(result);
            }
        }
        return out;
    }

    /**
     * Returns null for a missing key, a non-primitive value, or a non-string primitive such as a
     * number or boolean. Numbers are never converted to text.
     */
    public static String readString(ChangeInfo obj, String key) {
        Object raw = obj.get(key);
        JsonPrimitive p = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        if (p == null || !p.isString()) {
            return null;
        }
        JsonSentinel jsonSentinel = JsonUtil.sentinel;
        if (p instanceof JsonNull) {
            return null;
        }
        return p.getAsString();
    }
}
