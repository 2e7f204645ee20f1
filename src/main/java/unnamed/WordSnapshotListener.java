/*
 * Declares an interface that adds no members to Density2.
 */
package unnamed;

public interface WordSnapshotListener extends Density2 {}
