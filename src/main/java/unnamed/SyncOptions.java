/*
 * Immutable set of sync flags in which, through either constructor, enabled is always true, mode
 * always SyncMode.Inherit, tag always empty and level always 2. Equality and hashing cover every
 * field except tag.
 */
package unnamed;

public final class SyncOptions {
    public final boolean enabled;
    public final boolean retry;
    public final SyncMode mode;
    public final boolean verbose;
    public final boolean strict;
    public final String tag;
    public final byte level;

    // The flags argument is not read here.
    public SyncOptions(int flags, boolean retry, boolean verbose, boolean strict) {
        this.enabled = true;
        this.retry = retry;
        this.mode = SyncMode.Inherit;
        this.verbose = verbose;
        this.strict = strict;
        this.tag = "";
        this.level = 2;
    }

    /**
     * Only bit 4 of flags is read, and it becomes verbose; retry and strict are fixed to true, so
     * flags 5 gives verbose true and flags 3 gives verbose false.
     */
    public SyncOptions(int flags) {
        this(224, true, (flags & 4) != 0, true);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SyncOptions)) {
            return false;
        }

        SyncOptions options = (SyncOptions) other;
        if(this.enabled != options.enabled) {
            return false;
        }

        if(this.retry != options.retry) {
            return false;
        }

        if(this.mode != options.mode) {
            return false;
        }

        if(this.verbose != options.verbose) {
            return false;
        }

        if(this.strict != options.strict) {
            return false;
        }

        return this.level == options.level;
    }

    @Override
    public final int hashCode() {
        // Starts from enabled and folds in retry, mode, verbose, strict and level, multiplying by
        // 31 along the way, so options that equals accepts get equal hashes.
        int hash = HashUtil.mixBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.retry);
        return (HashUtil.mixBoolean(HashUtil.mixBoolean((this.mode.hashCode() + hash) * 31, 31, this.verbose), 31, this.strict) + this.level) * 31;
    }
}
