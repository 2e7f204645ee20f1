/*
 * Converts to the content's text wrapped in the CDATA start and end markers.
 */
package unnamed;

public final class CdataText extends MutableText {
   @Override
   public final String toString() {
      return new StringBuilder().append("<![CDATA[").append(content.text()).append("]]>").toString();
   }
}
