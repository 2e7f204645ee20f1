/*
 * Fixed set of eight value kinds, from STRING to IDS.
 */
package unnamed;

public enum ValueType {
    STRING,
    INT,
    REAL,
    BOOL,
    TIME,
    DAY,
    BYTES,
    IDS
}
