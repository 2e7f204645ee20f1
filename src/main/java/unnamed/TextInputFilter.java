/*
 * acceptInput returns a boolean for the start-to-end range of a character sequence, given an ad4
 * entry.
 */
package unnamed;

public interface TextInputFilter {
    Object value();

    boolean acceptInput(CharSequence charSequence, int start, int end, ad4 entry);
}
