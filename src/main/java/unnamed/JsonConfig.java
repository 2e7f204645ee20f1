package unnamed;

/**
 * The settings of a JSON format: whether elements holding their default value are written,
 * whether unknown keys are skipped or rejected, whether quotes may be left off, and whether
 * errors quote the input.
 */
public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final boolean verboseErrors;
    public final boolean useAlternativeNames;

    /**
     * The defaults: defaults left out, unknown keys rejected, strict quoting, nulls written.
     */
    public JsonConfig() {
        this(false, false, false, true);
    }

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.verboseErrors = false;
        this.useAlternativeNames = true;
    }
}
