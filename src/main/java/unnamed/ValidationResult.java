package unnamed;

import java.util.List;

/**
 * What PackUtils.validatePack found: valid or not, the kind of error, every problem found, and
 * the counts of items, marks, sources and topics.
 */
public final class ValidationResult {
    public final boolean valid;
    public final PackErrorCode errorKind;
    public final List errors;
    public final int itemCount;
    public final int markCount;
    public final int sourceCount;
    public final int topicCount;

    public ValidationResult(boolean valid, PackErrorCode errorKind, List errors, int itemCount, int markCount, int sourceCount, int topicCount) {
        this.valid = valid;
        this.errorKind = errorKind;
        this.errors = errors;
        this.itemCount = itemCount;
        this.markCount = markCount;
        this.sourceCount = sourceCount;
        this.topicCount = topicCount;
    }

    /** A refusal before any counting (format, version or missing metadata). */
    public ValidationResult(PackErrorCode errorKind, List errors) {
        this(false, errorKind, errors, 0, 0, 0, 0);
    }
}
