package unnamed

/** The pack error kinds under the names the catalogue and the local import use (PackErrorCode). */
typealias PackErrorKind = PackErrorCode

typealias PacksErrorReason = PackErrorCode
