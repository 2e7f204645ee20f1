/*
 * Parses a JSON update manifest into a PackageInfo2. It checks each required field in turn and, at
 * the first one that is missing or invalid, throws a Throwable built by ByteFormatter from a
 * message. The package URL is resolved against the manifest's own address and must end up on
 * https. Any failure, including an invalid manifest address, surfaces as a thrown Throwable rather
 * than a null result.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;

public final class UpdateManifestParser implements UpdateProvider {
    /**
     * Accepts exactly 64 lowercase hex characters; the hash is lowercased before matching, so
     * uppercase input still passes.
     */
    public static final Pattern2 sha256Pattern = new Pattern2("^[0-9a-f]{64}$");

    public final PackageInfo2 parseManifest(String str, String str2) {
        try {
            // Turns a rejection message into the Throwable that is thrown for that field.
            ByteFormatter byteFormatter = new ByteFormatter((byte) 22);
            Object parsed;
            try {
                JsonNode root = JsonFormat.DEFAULT.parse(str);
                if (root instanceof ChangeInfo) {
                    parsed = (ChangeInfo) root;
                } else {
                    parsed = null;
                }
                if (parsed == null) {
                    JsonUtil.typeError(root, "JsonObject");
                    throw null;
                }
            } catch (Throwable e) {
                parsed = new FailureBox(e);
            }
            // Parse errors and a root that is not an object both end up as null here, so both
            // report "not JSON".
            ChangeInfo changeInfo = (ChangeInfo) (parsed instanceof FailureBox ? null : parsed);
            if (changeInfo == null) {
                throw (Throwable) byteFormatter.invoke("not JSON");
            }
            JsonNode jsonElement = (JsonNode) changeInfo.get("versionCode");
            Integer f = null;
            if (jsonElement != null) {
                // A missing versionCode, or one that toIntOrNull cannot convert, reports "no
                // versionCode".
                f = JsonUtil.toIntOrNull(JsonUtil.primitive(jsonElement));
            }
            if (f == null) {
                throw (Throwable) byteFormatter.invoke("no versionCode");
            }
            int intValue = f;
            JsonNode jsonElement2 = (JsonNode) changeInfo.get("versionName");
            String versionName = null;
            if (jsonElement2 != null) {
                JsonScalar scalar = JsonUtil.primitive(jsonElement2);
                // A JSON null counts as missing, the same as an absent key; sha256 and url follow
                // the same rule.
                versionName = scalar instanceof JsonNullValue ? null : scalar.content();
            }
            if (versionName == null) {
                throw (Throwable) byteFormatter.invoke("no versionName");
            }
            JsonNode jsonElement3 = (JsonNode) changeInfo.get("sha256");
            String sha256 = null;
            if (jsonElement3 != null) {
                JsonScalar scalar = JsonUtil.primitive(jsonElement3);
                sha256 = scalar instanceof JsonNullValue ? null : scalar.content();
            }
            if (sha256 == null) {
                throw (Throwable) byteFormatter.invoke("no sha256");
            }
            String lowerCase = sha256.toLowerCase(Locale.ROOT);
            if (!sha256Pattern.matches(lowerCase)) {
                lowerCase = null;
            }
            if (lowerCase == null) {
                throw (Throwable) byteFormatter.invoke("no sha256");
            }
            String str3 = lowerCase;
            JsonNode jsonElement4 = (JsonNode) changeInfo.get("size");
            Long h = null;
            if (jsonElement4 != null) {
                JsonScalar scalar = JsonUtil.primitive(jsonElement4);
                try {
                    // A size that cannot be read as a long is treated as absent rather than ending
                    // the parse with a format error.
                    h = JsonUtil.toLong(scalar);
                } catch (JsonFormatError ignored) {
                }
            }
            // Zero and negative sizes are rejected like a missing size; for example, size 0
            // reports "no size".
            if (h != null && h.longValue() <= 0L) {
                h = null;
            }
            if (h == null) {
                throw (Throwable) byteFormatter.invoke("no size");
            }
            long longValue = h;
            JsonNode jsonElement5 = (JsonNode) changeInfo.get("url");
            String url = null;
            if (jsonElement5 != null) {
                JsonScalar scalar = JsonUtil.primitive(jsonElement5);
                url = scalar instanceof JsonNullValue ? null : scalar.content();
            }
            if (url == null) {
                throw (Throwable) byteFormatter.invoke("no url");
            }
            // The package url may be relative to the manifest location.
            Object resolved;
            try {
                // A relative url such as pkg.apk is resolved against the manifest's directory,
                // while an absolute url replaces it entirely.
                resolved = new URI(str2).resolve(url).toString();
            } catch (Throwable e) {
                resolved = new FailureBox(e);
            }
            String str4 = (String) (resolved instanceof FailureBox ? null : resolved);
            if (str4 == null) {
                throw (Throwable) byteFormatter.invoke("bad url");
            }
            // Only the resolved scheme is checked, so a relative url inherits the manifest's
            // scheme, and a manifest fetched over http may still point at an https package.
            if (!Comparisons.areEqual(new URI(str4).getScheme(), "https")) {
                throw (Throwable) byteFormatter.invoke("the package is not on https");
            }
            return new PackageInfo2(intValue, versionName, str4, str3, longValue);
        } catch (Throwable thrown) {
            // The original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
