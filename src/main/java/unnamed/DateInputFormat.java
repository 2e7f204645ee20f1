/*
 * Value type for a date input pattern and its delimiter character. The pattern without delimiters
 * is derived once in the constructor. Equality, hashing and toString use only the delimited
 * pattern and the delimiter.
 */
package unnamed;

public final class DateInputFormat {
   public final String patternWithDelimiters;
   public final char delimiter;
   public final String pattern;

   public DateInputFormat(String patternWithDelimiters, char delimiter) {
      this.patternWithDelimiters = patternWithDelimiters;
      this.delimiter = delimiter;
      // The delimiter, as a one-character string, is passed to StringUtil.replace with an empty
      // replacement. For "dd/MM/yyyy" with '/', that asks for each "/" to become "".
      this.pattern = StringUtil.replace(patternWithDelimiters, String.valueOf(delimiter), "");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DateInputFormat) {
            DateInputFormat format = (DateInputFormat)other;
            // pattern is left out of equals because it is derived from the two compared fields.
            if (this.patternWithDelimiters.equals(format.patternWithDelimiters) && this.delimiter == format.delimiter) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the pattern hash plus the delimiter's char code, matching the two
      // fields used by equals.
      return Character.hashCode(this.delimiter) + this.patternWithDelimiters.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DateInputFormat(patternWithDelimiters=");
      builder.append(this.patternWithDelimiters);
      builder.append(", delimiter=");
      builder.append(this.delimiter);
      builder.append(")");
      return builder.toString();
   }
}
