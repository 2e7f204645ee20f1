/*
 * Three kinds of content source: Main, Web and Book, in that ordinal order.
 */
package unnamed;

public enum ContentSourceType {
   Main,
   Web,
   Book;

   ContentSourceType() {
   }
}
