/*
 * Immutable value holding a word with its phonetic, definition and vendor text, compared and
 * hashed over all four fields.
 */
package unnamed;

public final class DefinitionDraft {
  public final String word;
  public final String phonetic;
  public final String definition;
  public final String vendor;

  /**
   * Arguments are stored in order as word, phonetic, definition and vendor, regardless of the
   * parameter names.
   */
  public DefinitionDraft(String word, String oldValue, String baseValue, String originalValue) {
    this.word = word;
    this.phonetic = oldValue;
    this.definition = baseValue;
    this.vendor = originalValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DefinitionDraft)) return false;
    DefinitionDraft that = (DefinitionDraft) other;
    return ObjectsUtil.areEqual(word, that.word)
        && ObjectsUtil.areEqual(phonetic, that.phonetic)
        && ObjectsUtil.areEqual(definition, that.definition)
        && ObjectsUtil.areEqual(vendor, that.vendor);
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 31; a null phonetic or vendor adds 0,
    // and definition is mixed in by HashUtil.mixHash.
    int result = word.hashCode() * 31;
    result = HashUtil.mixHash((result + (phonetic != null ? phonetic.hashCode() : 0)) * 31, 31, definition);
    return result + (vendor != null ? vendor.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "DefinitionDraft(word="
        + word
        + ", phonetic="
        + phonetic
        + ", definition="
        + definition
        + ", vendor="
        + vendor
        + ")";
  }
}
