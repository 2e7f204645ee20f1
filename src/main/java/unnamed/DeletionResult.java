/*
 * Three named outcomes, each a single shared constant as in any enum.
 */
package unnamed;

public enum DeletionResult {
    DeleteInstead,
    WordMissing,
    DefinitionMissing
}
