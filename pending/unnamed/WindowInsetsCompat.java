/*
 * Wraps window insets behind an InsetsImpl that is chosen by the running SDK level. A wrapper is
 * built either from a platform WindowInsets or by copying another wrapper. CONSUMED picks a
 * level-specific consumed instance at class load. toWindowInsetsCompat builds a wrapper and, for
 * an attached view, feeds its impl the root insets, root view data and system UI visibility in a
 * fixed sequence. equals and hashCode delegate entirely to the impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
   /**
    * Assigned once in the static block: one value for level 34 and up, one for 30 to 33, and a
    * fallback below 30.
    */
   public static WindowInsetsCompat CONSUMED;
   public final InsetsImpl impl;

   static {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         CONSUMED = InsetsImpl34.CONSUMED_INSETS;
      } else if (sdk >= 30) {
         CONSUMED = ConsumedWindowInsetsImpl.CONSUMED;
      } else {
         CONSUMED = InsetsImpl.CONSUMED_FALLBACK;
      }
   }

   /**
    * A source impl is copied into its own class only when the device level permits that class;
    * otherwise the later branches are tried in turn. A null source, or one matching none of the
    * classes, yields a bare InsetsImpl. The source's data is copied only in the non-null case,
    * after this.impl is assigned.
    */
   public WindowInsetsCompat(WindowInsetsCompat source) {
      if (source != null) {
         InsetsImpl sourceImpl = source.impl;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 35 && sourceImpl instanceof InsetsImpl35) {
            this.impl = new InsetsImpl35(this, (InsetsImpl35)sourceImpl);
         } else if (sdk >= 34 && sourceImpl instanceof InsetsImpl34) {
            this.impl = new InsetsImpl34(this, (InsetsImpl34)sourceImpl);
         } else if (sdk >= 31 && sourceImpl instanceof InsetsImpl31) {
            this.impl = new InsetsImpl31(this, (InsetsImpl31)sourceImpl);
         } else if (sdk >= 30 && sourceImpl instanceof ConsumedWindowInsetsImpl) {
            this.impl = new ConsumedWindowInsetsImpl(this, (ConsumedWindowInsetsImpl)sourceImpl);
         } else if (sdk >= 29 && sourceImpl instanceof WindowInsetsImpl29) {
            this.impl = new WindowInsetsImpl29(this, (WindowInsetsImpl29)sourceImpl);
         } else if (sdk >= 28 && sourceImpl instanceof InsetsImpl28) {
            this.impl = new InsetsImpl28(this, (InsetsImpl28)sourceImpl);
         } else if (sourceImpl instanceof LegacyInsetsImpl) {
            this.impl = new LegacyInsetsImpl(this, (LegacyInsetsImpl)sourceImpl);
         } else if (sourceImpl instanceof PlatformInsetsImpl) {
            this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl)sourceImpl);
         } else {
            this.impl = new InsetsImpl(this);
         }

         sourceImpl.copyDataInto(this);
      } else {
         this.impl = new InsetsImpl(this);
      }
   }

   /**
    * The impl is chosen by SDK level alone: 35, 34, 31, 30, 29, 28, and LegacyInsetsImpl for
    * anything older. The insets are not null-checked here.
    */
   public WindowInsetsCompat(WindowInsets insets) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
         this.impl = new InsetsImpl35(this, insets);
      } else if (sdk >= 34) {
         this.impl = new InsetsImpl34(this, insets);
      } else if (sdk >= 31) {
         this.impl = new InsetsImpl31(this, insets);
      } else if (sdk >= 30) {
         this.impl = new ConsumedWindowInsetsImpl(this, insets);
      } else if (sdk >= 29) {
         this.impl = new WindowInsetsImpl29(this, insets);
      } else if (sdk >= 28) {
         this.impl = new InsetsImpl28(this, insets);
      } else {
         this.impl = new LegacyInsetsImpl(this, insets);
      }

   }

   /**
    * Shrinks each side by the given amount and clamps it at zero. For example, (10,20,0,5) inset
    * by (4,30,0,0) gives (6,0,0,5). When no side changes, such as when every amount is zero, the
    * same object is returned instead of a new one.
    */
   public static InsetValues insetInsets(InsetValues insets, int left, int top, int right, int bottom) {
      left = Math.max(0, insets.left - left);
      top = Math.max(0, insets.top - top);
      right = Math.max(0, insets.right - right);
      bottom = Math.max(0, insets.bottom - bottom);
      return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom ? insets : InsetValues.of(left, top, right, bottom);
   }

   /**
    * Throws NullPointerException for null insets. A null or detached view leaves the wrapper
    * without root data.
    */
   public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
      WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
      if (view != null && view.isAttachedToWindow()) {
         // Reading the field makes sure ViewSupport is initialized.
         int initFlag = ViewSupport.INIT_FLAG;
         WindowInsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(view);
         InsetsImpl compatImpl = compat.impl;
         // Root insets go in first, then the root view's bounds and data, then setup is finished,
         // and finally the view's window system UI visibility.
         compatImpl.setRootWindowInsets(rootInsets);
         View rootView = view.getRootView();
         compatImpl.copyRootViewBounds(rootView);
         compatImpl.readRootViewData(rootView);
         compatImpl.finishRootViewSetup();
         compatImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
      }

      return compat;
   }

   public final WindowInsets toWindowInsets() {
      InsetsImpl currentImpl = this.impl;
      // Only PlatformInsetsImpl holds a platform object; any other impl yields null.
      if (currentImpl instanceof PlatformInsetsImpl) {
         return ((PlatformInsetsImpl)currentImpl).platformInsets;
      } else {
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsCompat)) {
         return false;
      } else {
         WindowInsetsCompat otherInsets = (WindowInsetsCompat)other;
         return Objects.equals(this.impl, otherInsets.impl);
      }
   }

   @Override
   public final int hashCode() {
      InsetsImpl currentImpl = this.impl;
      int hash;
      // A null impl hashes to 0, which keeps hashCode consistent with Objects.equals treating two
      // null impls as equal.
      if (currentImpl == null) {
         hash = 0;
      } else {
         hash = currentImpl.hashCode();
      }

      return hash;
   }
}
