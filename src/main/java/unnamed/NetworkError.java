/*
 * Nine failure categories; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum NetworkError {
   NETWORK,
   RATE_LIMITED,
   UNAVAILABLE,
   SESSION_ENDED,
   REFUSED,
   SERVER,
   FAULT,
   UPGRADE_REQUIRED,
   MISMATCH
}
