package unnamed;

/**
 * The Android part of a paragraph style under the name ParagraphStyle holds it by; every one is a
 * PlatformParagraphStyle (font padding and emoji matching), which extends this.
 */
public abstract class PlatformStyle {
}
