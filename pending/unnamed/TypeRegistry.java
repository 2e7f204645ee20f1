/*
 * Combines static lookup and parsing helpers with an instance whose type byte selects behaviour.
 * The static methods find ItemType and WordStatus values by key, gather setting keys by version
 * threshold and map a URL or region name to a RegionCode. Others reduce a URL to host:port or to a
 * checked base URL and turn a Problem into a NetworkError. On an instance, the type byte picks the
 * result of flowOf and toString. getInstance lazily builds one shared SpeechAudioEngine from the
 * application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.net.URI;
import java.util.Locale;
import java.util.Objects;

public class TypeRegistry implements FlowFactory, Lookup {
    /**
     * Set at construction. Value 9 changes flowOf, and values 3, 4, 5, 9, 10, 12, 23 and 24 each
     * change toString.
     */
    public final byte type;

    /**
     * Always uses tag 18, which falls to the default branches of flowOf and toString; the config
     * argument is not stored.
     */
    public TypeRegistry(RegistryConfig registryConfig) {
        type = (byte) 18;
    }

    /**
     * Linear scan of ItemType.ENTRIES that returns the first exact key match, or null. The key
     * itself must be non-null.
     */
    public static ItemType findSettingByKey(String str) {
        Objects.requireNonNull(str);
        EntryIterator iterator = new EntryIterator(ItemType.ENTRIES, (byte) 0);
        while (iterator.hasNext()) {
            ItemType syncSetting = (ItemType) iterator.next();
            if (Objects2.equal(syncSetting.key, str)) {
                return syncSetting;
            }
        }
        return null;
    }

    /**
     * Adds keys by threshold: below 5 the two review keys; below 4 packs, sources, contexts and
     * topics; below 3 also word definitions. For version 3 that gives six keys without
     * WORD_DEFINITIONS, and version 5 or above gives an empty set. The set is frozen before it is
     * returned.
     */
    public static TypeSet settingsForVersion(int i) {
        TypeSet newSet = CoroutineLauncher.newSet();
        if (i < 4) {
            newSet.add(ItemType.IMPORTED_PACKS.key);
            newSet.add(ItemType.CONTEXT_SOURCES.key);
            newSet.add(ItemType.WORD_CONTEXTS.key);
        }
        if (i < 3) {
            newSet.add(ItemType.WORD_DEFINITIONS.key);
        }
        if (i < 4) {
            newSet.add(ItemType.TOPICS.key);
        }
        if (i < 5) {
            newSet.add(ItemType.REVIEW_STATUSES.key);
            newSet.add(ItemType.REVIEW_DAYS.key);
        }
        return CoroutineLauncher.freeze(newSet);
    }

    @Override
    public final Flow flowOf(SharingTrigger sharingTrigger) {
        switch (type) {
            case 9:
                return new ShareOperator(SharingMode.START, (byte) 2);
            default:
                return new ShareOperator(sharingTrigger, (byte) 8);
        }
    }

    public boolean accepts(CharSequence charSequence) {
        return false;
    }

    /**
     * Returns null for null input, or for input that is empty after trimming spaces and trailing
     * slashes. The host is lower-cased with Locale.US so the result does not depend on the device
     * locale, and a parse error only clears the host. The whole trimmed string is also compared
     * ignoring case, which matches a bare host name, because a string without a scheme parses with
     * no host.
     */
    public static RegionCode regionFromUrl(String str) {
        String lowercase;
        String trimTrailingChar = str == null ? null : TextTrim.trimTrailingChar(TextTrim.trim(str).toString(), '/');
        if (trimTrailingChar == null || trimTrailingChar.length() <= 0) {
            trimTrailingChar = null;
        }
        if (trimTrailingChar == null) {
            return null;
        }
        try {
            String host = new URI(trimTrailingChar).getHost();
            if (host != null) {
                Locale locale = Locale.US;
                lowercase = host.toLowerCase(locale);
            } else {
                lowercase = null;
            }
        } catch (Throwable unused) {
            lowercase = null;
        }
        if (Objects2.equal(lowercase, "api.cn-region.example") || trimTrailingChar.equalsIgnoreCase("api.cn-region.example")) {
            return RegionCode.CN;
        }
        return (Objects2.equal(lowercase, "api.global-region.example") || trimTrailingChar.equalsIgnoreCase("api.global-region.example")) ? RegionCode.GLOBAL : null;
    }

    /**
     * Trims and lower-cases with Locale.US, so " CN " gives CN and "Global" gives GLOBAL. Anything
     * else, including null, gives null.
     */
    public static RegionCode regionFromName(String str) {
        String lowercase;
        String trim = str == null ? null : TextTrim.trim(str).toString();
        if (trim == null) {
            lowercase = null;
        } else {
            Locale locale = Locale.US;
            String lowerCase = trim.toLowerCase(locale);
            lowercase = lowerCase;
        }
        if (Objects2.equal(lowercase, "cn")) {
            return RegionCode.CN;
        }
        return Objects2.equal(lowercase, "global") ? RegionCode.GLOBAL : null;
    }

    /**
     * Compares with key.equals(str), so a null str never matches and the result is null.
     */
    public static WordStatus findEntryByKey(String str) {
        EntryIterator iterator = new EntryIterator(WordStatus.ENTRIES, (byte) 0);
        while (iterator.hasNext()) {
            WordStatus next = (WordStatus) iterator.next();
            if (next.key.equals(str)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Returns the host, or host:port when the URI has an explicit positive port; a URI with host h
     * and port 8443 gives "h:8443". If parsing fails or the host is missing or blank, the original
     * untrimmed input is returned.
     */
    public static String hostWithPort(String str) {
        Objects.requireNonNull(str);
        Object parsed;
        try {
            // A parse error is captured as a Failure value instead of propagating, and becomes a
            // null URI on the next step.
            parsed = new URI(TextTrim.trim(str).toString());
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        URI uri = (URI) (parsed instanceof Failure ? null : parsed);
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                String str2 = null;
                if (!TextTrim.isBlank(host)) {
                    str2 = host;
                }
                if (str2 != null) {
                    if (uri.getPort() > 0) {
                        String lineSeparator = str2;
                        int port = uri.getPort();
                        StringBuilder sb = new StringBuilder();
                        sb.append(lineSeparator);
                        sb.append(':').append(port);
                        str2 = sb.toString();
                    }
                    return str2;
                }
            }
        }
        return str;
    }

    public static String baseUrlOf(String str) {
        String trimTrailingChar;
        if (str == null) {
            return null;
        }
        String trim = TextTrim.trim(str).toString();
        if (trim == null || (trimTrailingChar = TextTrim.trimTrailingChar(trim, '/')) == null || trimTrailingChar.length() <= 0) {
            trimTrailingChar = null;
        }
        if (trimTrailingChar == null) {
            return null;
        }
        Object uri;
        try {
            uri = new URI(trimTrailingChar);
        } catch (Throwable e) {
            uri = new Failure(e);
        }
        URI uri2 = (URI) (uri instanceof Failure ? null : uri);
        if (uri2 == null) {
            return null;
        }
        // A URI with no scheme, such as a bare host name, gives null.
        String scheme = uri2.getScheme();
        if (scheme != null) {
            Locale locale = Locale.US;
            String lowerCase = scheme.toLowerCase(locale);
            if (!lowerCase.equals("http") && !lowerCase.equals("https")) {
                return null;
            }
            String host = uri2.getHost();
            if (host == null || TextTrim.isBlank(host)) {
                return null;
            }
            // getPort returns -1 when no port is written, so only an explicit port is
            // range-checked.
            if (uri2.getPort() != -1) {
                int port = uri2.getPort();
                if (1 > port || port >= 65536) {
                    return null;
                }
            }
            // Slicing after "://" keeps the host case, path and query exactly as typed; only the
            // scheme is rebuilt.
            int indexOf$default = TextTrim.indexOf(trimTrailingChar, "://", 0, false, 6);
            if (indexOf$default < 0) {
                return null;
            }
            String substring = trimTrailingChar.substring(indexOf$default + 3);
            return TextTrim.trimTrailingChar(LangUtils.concat(lowerCase, "://", substring), '/');
        }
        return null;
    }

    /**
     * Maps the problem's kind through the ordinal table. A null problem (-1) and table values 1
     * and 2 give null, 3 to 9 map to the listed errors, and any other value reaches
     * Checks.unreachable.
     */
    public static NetworkError errorFromProblem(Problem problem) {
        ProblemKind problemKind;
        if (problem != null) {
            problemKind = problem.kind;
        } else {
            problemKind = null;
        }
        int i = problemKind == null ? -1 : ProblemKindMappings.$SwitchMap$unnamed$ProblemKind[problemKind.ordinal()];
        if (i == -1 || i == 1 || i == 2) {
            return null;
        }
        if (i == 3) {
            return NetworkError.NO_NETWORK;
        }
        if (i == 4 || i == 5) {
            return NetworkError.SERVER_BUSY;
        }
        if (i == 6) {
            return NetworkError.UPDATE_NEEDED;
        }
        if (i == 7) {
            return NetworkError.SIGN_IN_AGAIN;
        }
        if (i == 8 || i == 9) {
            return NetworkError.ERROR;
        }
        Checks.unreachable();
        return null;
    }

    /** The shared SpeechAudioEngine, built once (its body is NetworkUtils.getInstance). */
    public final SpeechAudioEngine getInstance(Context context) {
        return SpeechAudioEngine.defaultState.getInstance(context);
    }

    @Override
    public final String toString() {
        // Types 3, 4, 5, 23 and 24 print a key label made of the hash code in hex and one class's
        // simple name; a hash of 255 with type 24 gives "CreationExtras.Key@ff<String>". Unlisted
        // types fall back to Object.toString.
        switch (type) {
            case 3:
                {
                    int hashCode = hashCode();
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return ArrayUtils.concat("CreationExtras.Key@", hex, "<", ClassRefs.get(StateRegistryOwner.class).simpleName(), ">");
                }
            case 4:
                {
                    int hashCode = hashCode();
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return ArrayUtils.concat("CreationExtras.Key@", hex, "<", ClassRefs.get(ModelStoreOwner.class).simpleName(), ">");
                }
            case 5:
                {
                    int hashCode = hashCode();
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return ArrayUtils.concat("CreationExtras.Key@", hex, "<", ClassRefs.get(Bundle.class).simpleName(), ">");
                }
            case 9:
                return "SharingStarted.Eagerly";
            case 10:
                return "SharingStarted.Lazily";
            case 12:
                return "ReusedSlotId";
            case 23:
                {
                    int hashCode = hashCode();
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return ArrayUtils.concat("CreationExtras.Key@", hex, "<", ClassRefs.get(Application.class).simpleName(), ">");
                }
            case 24:
                {
                    int hashCode = hashCode();
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return ArrayUtils.concat("CreationExtras.Key@", hex, "<", ClassRefs.get(String.class).simpleName(), ">");
                }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor; the byte becomes the tag unchanged.
     */
    public TypeRegistry(byte b) {
        type = b;
    }

    public static TypeRegistry instance;
}
