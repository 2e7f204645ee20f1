/*
 * Turns JSON manifest text into a list of FontEntry records. parseFonts parses the text, takes the
 * "fonts" array from a top-level object, and runs each element through a fixed chain of field
 * checks; the first check that fails drops the element and the loop moves on. readString and
 * isSafePath handle the string reads and path checks, and the three patterns hold the id, hash and
 * path formats. Ids are deduplicated across the array, and the first fully valid entry for an id
 * wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Parses a font manifest; every entry that fails a check is skipped.
 */
public final class FontManifestParser {
    /**
     * A shared instance; every method here is static, so callers need not go through it.
     */
    public static final FontManifestParser INSTANCE = new FontManifestParser();
    /**
     * Lowercase letters and digits in hyphen-separated groups: "mono-2" and "abc" pass, while
     * "Serif", "a--b" and "-a" fail.
     */
    public static final wp2 ID_PATTERN = new wp2("^[a-z0-9]+(?:-[a-z0-9]+)*$");
    /**
     * Exactly 64 lowercase hex digits; an uppercase digest fails.
     */
    public static final wp2 SHA256_PATTERN = new wp2("^[0-9a-f]{64}$");
    /**
     * A slash followed by 1 to 200 characters from the set, so "/" alone fails and "/a/b.ttf"
     * passes; total length runs from 2 to 201.
     */
    public static final wp2 PATH_PATTERN = new wp2("^/[A-Za-z0-9._~/-]{1,200}$");

    /**
     * A path is accepted when it matches PATH_PATTERN and both the StringsKt.R test for "//" and
     * the CharSequenceFunctions.U test for ".." return false; all three conditions must hold.
     */
    public static boolean isSafePath(String path) {
        return PATH_PATTERN.a(path)
                && !StringsKt.R(path, "//", false)
                && !CharSequenceFunctions.U(path, "..", false);
    }

    /**
     * Returns the field's a() text only when the value is an of1 whose b() is true and which is
     * not an ff1; a null from get, a non-primitive value or any other primitive gives null.
     */
    public static String readString(JsonTreeObject obj, String key) {
        Object field = obj.get(key);
        if (field instanceof of1) {
            of1 primitive = (of1) field;
            if (primitive != null) {
                if (!primitive.b()) {
                    primitive = null;
                }
                if (primitive != null) {
                    DefaultJsonCodec json = JsonHelpers.a;
                    if (primitive instanceof ff1) {
                        return null;
                    }
                    return primitive.a();
                }
            }
        }
        return null;
    }

    /**
     * @return null when the manifest itself is malformed; otherwise every font that
     * passed all checks.
     */
    public static ArrayList parseFonts(String source) {
        // A null source throws NullPointerException here, outside the try below.
        source.getClass();
        Object manifests;
        // Any Throwable from parsing is captured as a Failure and then mapped to null, so
        // malformed text, a non-object root, a missing "fonts" key or a non-array value all make
        // parseFonts return null.
        try {
            JsonElement root = DefaultJsonFormat.d.d(source);
            JsonTreeObject obj;
            if (root instanceof JsonTreeObject) {
                obj = (JsonTreeObject) root;
            } else {
                obj = null;
            }
            JsonElement fontsElement;
            if (obj != null) {
                fontsElement = (JsonElement) obj.get("fonts");
            } else {
                fontsElement = null;
            }
            if (fontsElement instanceof JsonTreeArray) {
                manifests = (JsonTreeArray) fontsElement;
            } else {
                manifests = null;
            }
        } catch (Throwable created) {
            manifests = new Failure(created);
        }
        JsonTreeArray fonts = (JsonTreeArray) (manifests instanceof Failure ? null : manifests);
        if (fonts == null) {
            return null;
        }
        // Filled only by entries that passed every other check; see the condition that builds each
        // FontEntry.
        HashSet seenIds = new HashSet();
        ArrayList survivors = new ArrayList();
        // Elements are visited in array order, and survivors keep that order.
        for (JsonElement entry : (List<JsonElement>) fonts.e) {
            JsonTreeObject objectOrNull;
            // A non-object element, such as a bare string or number, is dropped.
            if (entry instanceof JsonTreeObject) {
                objectOrNull = (JsonTreeObject) entry;
            } else {
                objectOrNull = null;
            }
            FontEntry survivor;
            if (objectOrNull != null) {
                // Fields are checked in this order: id, name, kind, scale, bytes, sha256, file,
                // licence; an entry is dropped at the first failure and its later fields are never
                // read.
                String id = readString(objectOrNull, "id");
                if (id != null) {
                    String idField;
                    // An id failing ID_PATTERN drops the entry before any other field is read.
                    if (ID_PATTERN.a(id)) {
                        idField = id;
                    } else {
                        idField = null;
                    }
                    if (idField != null) {
                        String name = readString(objectOrNull, "name");
                        if (name != null) {
                            // The 1 to 80 length limit applies to the w0 result, which is also
                            // what gets stored: an empty result or one of 81 characters drops the
                            // entry.
                            String trim = CharSequenceFunctions.w0(name).toString();
                            String nameText;
                            if (trim != null) {
                                if (trim.length() > 0 && trim.length() <= 80) {
                                    nameText = trim;
                                } else {
                                    nameText = null;
                                }
                            } else {
                                nameText = null;
                            }
                            if (nameText != null) {
                                String kind = readString(objectOrNull, "kind");
                                Boolean serifFlag;
                                // Only "serif" and "sans" are accepted, as true and false
                                // respectively; any other value drops the entry.
                                if (cd1.K(kind, "serif")) {
                                    serifFlag = true;
                                } else if (cd1.K(kind, "sans")) {
                                    serifFlag = false;
                                } else {
                                    serifFlag = null;
                                }
                                if (serifFlag != null) {
                                    // The scale must be an unquoted number: a string primitive is rejected.
                                    Object scaleField = objectOrNull.get("scale");
                                    of1 scaleValue;
                                    if (scaleField instanceof of1) {
                                        scaleValue = (of1) scaleField;
                                    } else {
                                        scaleValue = null;
                                    }
                                    Float scaleChecked;
                                    if (scaleValue != null) {
                                        // An of1 whose b() is true is discarded here, and a scale
                                        // that is not an of1, such as an object or array, was
                                        // already dropped at the instanceof check above.
                                        if (scaleValue.b()) {
                                            scaleValue = null;
                                        }
                                        if (scaleValue == null) {
                                            scaleChecked = null;
                                        } else {
                                            DefaultJsonCodec json = JsonHelpers.a;
                                            // Text that DoubleParser.L cannot turn into a Double gives null
                                            // and drops the entry.
                                            Double doubleValue = DoubleParser.L(scaleValue.a());
                                            Float scaleNumber;
                                            if (doubleValue != null) {
                                                // The double is narrowed to float before the range
                                                // test, and both bounds are inclusive: 0.5 and 2.0
                                                // pass, 0.49 and 2.01 fail. A NaN fails both
                                                // comparisons and is dropped as well.
                                                scaleNumber = (float) (double) doubleValue;
                                            } else {
                                                scaleNumber = null;
                                            }
                                            if (scaleNumber != null) {
                                                float scaleNumberPrimitive = scaleNumber.floatValue();
                                                if (0.5f <= scaleNumberPrimitive
                                                        && scaleNumberPrimitive <= 2.0f) {
                                                    scaleChecked = scaleNumber;
                                                } else {
                                                    scaleChecked = null;
                                                }
                                            } else {
                                                scaleChecked = null;
                                            }
                                        }
                                    } else {
                                        scaleChecked = null;
                                    }
                                    if (scaleChecked != null) {
                                        float scale = scaleChecked.floatValue();
                                        Object bytesField = objectOrNull.get("bytes");
                                        of1 bytesValue;
                                        if (bytesField instanceof of1) {
                                            bytesValue = (of1) bytesField;
                                        } else {
                                            bytesValue = null;
                                        }
                                        Long bytesChecked;
                                        if (bytesValue != null) {
                                            // As with scale, an of1 whose b() is true is rejected
                                            // before any number parsing.
                                            if (bytesValue.b()) {
                                                bytesValue = null;
                                            }
                                            if (bytesValue == null) {
                                                bytesChecked = null;
                                            } else {
                                                Long numberOrNull;
                                                try {
                                                    // A JsonNumberFormatException from JsonHelpers.h
                                                    // counts as no number and drops the entry.
                                                    numberOrNull = JsonHelpers.h(bytesValue);
                                                } catch (JsonNumberFormatException cause) {
                                                    numberOrNull = null;
                                                }
                                                if (numberOrNull != null) {
                                                    long bytesNumber = numberOrNull.longValue();
                                                    // Accepts 1 through 8,388,608 inclusive; 0,
                                                    // negatives and 8,388,609 drop the entry.
                                                    if (1 <= bytesNumber
                                                            && bytesNumber < 8_388_609) {
                                                        bytesChecked = numberOrNull;
                                                    } else {
                                                        bytesChecked = null;
                                                    }
                                                } else {
                                                    bytesChecked = null;
                                                }
                                            }
                                        } else {
                                            bytesChecked = null;
                                        }
                                        if (bytesChecked != null) {
                                            long bytes = bytesChecked.longValue();
                                            String sha = readString(objectOrNull, "sha256");
                                            if (sha != null) {
                                                String shaField;
                                                // A sha256 value not matching SHA256_PATTERN drops
                                                // the entry.
                                                if (SHA256_PATTERN.a(sha)) {
                                                    shaField = sha;
                                                } else {
                                                    shaField = null;
                                                }
                                                if (shaField != null) {
                                                    // file and licence are both required and each goes
                                                    // through isSafePath; failing either one drops the
                                                    // entry.
                                                    String file = readString(objectOrNull, "file");
                                                    String fileField;
                                                    if (file != null) {
                                                        String safePathText;
                                                        if (isSafePath(file)) {
                                                            safePathText = file;
                                                        } else {
                                                            safePathText = null;
                                                        }
                                                        fileField = safePathText;
                                                    } else {
                                                        fileField = null;
                                                    }
                                                    if (fileField != null) {
                                                        String licence = readString(objectOrNull, "licence");
                                                        String licenceField;
                                                        if (licence != null) {
                                                            String safePathText;
                                                            if (isSafePath(licence)) {
                                                                safePathText = licence;
                                                            } else {
                                                                safePathText = null;
                                                            }
                                                            licenceField = safePathText;
                                                        } else {
                                                            licenceField = null;
                                                        }
                                                        // seenIds.add runs last and only after the licence
                                                        // passed, so an invalid entry never reserves its id.
                                                        // For three entries with id x, in the order invalid,
                                                        // valid, valid, the second is kept and the third is
                                                        // dropped because add returns false.
                                                        if (licenceField != null && seenIds.add(idField)) {
                                                            // The FontEntry receives the checked id, the w0
                                                            // name, the kind as a boolean, scale as a float,
                                                            // bytes as a long, the hash and both paths.
                                                            survivor = new FontEntry(
                                                                    idField,
                                                                    nameText,
                                                                    serifFlag.booleanValue(),
                                                                    scale,
                                                                    bytes,
                                                                    shaField,
                                                                    fileField,
                                                                    licenceField);
                                                        } else {
                                                            survivor = null;
                                                        }
                                                    } else {
                                                        survivor = null;
                                                    }
                                                } else {
                                                    survivor = null;
                                                }
                                            } else {
                                                survivor = null;
                                            }
                                        } else {
                                            survivor = null;
                                        }
                                    } else {
                                        survivor = null;
                                    }
                                } else {
                                    survivor = null;
                                }
                            } else {
                                survivor = null;
                            }
                        } else {
                            survivor = null;
                        }
                    } else {
                        survivor = null;
                    }
                } else {
                    survivor = null;
                }
            } else {
                survivor = null;
            }
            // A null survivor means some check failed; only non-null entries are appended.
            if (survivor != null) {
                survivors.add(survivor);
            }
        }
        // An empty "fonts" array, or one where every entry fails, yields an empty list rather than
        // null.
        return survivors;
    }
}
