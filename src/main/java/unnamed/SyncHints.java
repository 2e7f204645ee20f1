/*
 * Value pair of phrase and word lists; equality and hash follow the element-wise contents of both
 * lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncHints {
  public final ArrayList phrases;

  public final ArrayList words;

  public SyncHints(ArrayList arrayList, ArrayList arrayList2) {
    this.phrases = arrayList;
    this.words = arrayList2;
  }

  @Override
  public final boolean equals(Object object) {
    if (this != object) {
      boolean z = object instanceof SyncHints;
      if (z) {
        SyncHints syncHints = (SyncHints) object;
        if (this.phrases.equals(syncHints.phrases)) {
          if (this.words.equals(syncHints.words)) return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both lists must be non-null. For two empty lists the hash is 31*1+1 = 32, since an empty
    // list hashes to 1.
    int result = this.phrases.hashCode();
    result = result * 31;
    int hashCode = result + this.words.hashCode();
    return hashCode;
  }

  @Override
  public final String toString() {
    return "SyncHints(phrases=" + phrases + ", words=" + words + ")";
  }
}
