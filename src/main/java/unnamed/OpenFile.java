/*
 * Value type for a file path: two OpenFile objects are equal exactly when their path strings are
 * equal.
 */
package unnamed;

public final class OpenFile implements FileRef {
  public final String path;

  public OpenFile(String path) {
    this.path = path;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OpenFile)) {
      return false;
    }
    OpenFile file = (OpenFile) other;
    // A null path would throw NullPointerException here and in hashCode.
    return this.path.equals(file.path);
  }

  @Override
  public int hashCode() {
    return this.path.hashCode();
  }

  @Override
  public String toString() {
    return FormatUtils.format("OpenFile(path=", this.path, ")");
  }
}
