/*
 * The four button styles: Filled, Tonal, Outlined and Chosen.
 */
package unnamed;

public enum ButtonStyle {
    Filled,
    Tonal,
    Outlined,
    Chosen;

}
