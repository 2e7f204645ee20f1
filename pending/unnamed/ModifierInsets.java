/*
 * Unpacks a long that holds four 16-bit inset values into edge positions on an InsetsSink. It also
 * keeps two static tables of window inset types: one keyed by single-bit flags and one in a fixed
 * order.
 */
package unnamed;

public abstract class ModifierInsets {
   public static final Cache flagKeys;
   public static final WindowInsetType[] orderedKeys;

   public static final void applyInsets(InsetsSink renderer, InsetKeys config, long insets, int width, int height) {
      // -1 marks "no insets"; otherwise four 16-bit values are packed into the long
      if (!AppHelpersKt.areEqualLongs(insets, -1L)) {
         // Fields are read from the highest bits down: left from bits 48-63, top from 32-47, right
         // from 16-31 and bottom from 0-15. Right and bottom become positions measured from the
         // far edge, so a width of 1080 with a right inset of 40 sets 1040.
         renderer.set(config.left, (int)(insets >>> 48 & 65535L));
         renderer.set(config.top, (int)(insets >>> 32 & 65535L));
         renderer.set(config.right, width - (int)(insets >>> 16 & 65535L));
         renderer.set(config.bottom, height - (int)(insets & 65535L));
      }
   }

   static {
      // Each key is a distinct power of two, so several flags can be combined in one mask.
      // waterfall has no flag here but does appear in orderedKeys.
      Cache keys = new Cache(8);
      keys.put(1, InsetTypes.statusBars);
      keys.put(2, InsetTypes.navigationBars);
      keys.put(4, InsetTypes.captionBar);
      keys.put(8, InsetTypes.ime);
      keys.put(16, InsetTypes.systemGestures);
      keys.put(32, InsetTypes.mandatorySystemGestures);
      keys.put(64, InsetTypes.tappableElement);
      keys.put(128, InsetTypes.displayCutout);

      flagKeys = keys;
      orderedKeys = new WindowInsetType[]{
         InsetTypes.statusBars, InsetTypes.navigationBars, InsetTypes.captionBar, InsetTypes.tappableElement, InsetTypes.systemGestures, InsetTypes.mandatorySystemGestures, InsetTypes.ime, InsetTypes.waterfall, InsetTypes.displayCutout
      };
   }
}
