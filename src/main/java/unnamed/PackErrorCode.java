package unnamed;

/**
 * Why a pack file was refused: not a pack file, a schema version this app does not read, content
 * that breaks the pack rules, or a file over the size limit. PackErrorKind and PacksErrorReason
 * (PackErrorKinds.kt) are the names other files use for it.
 */
public enum PackErrorCode {
    INVALID_FORMAT,
    UNSUPPORTED_VERSION,
    INVALID_CONTENT,
    TOO_LARGE
}
