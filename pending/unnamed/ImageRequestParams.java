/*
 * Composable body holding every field of an image request screen. When the composer does not skip
 * the group, it registers a side effect built from the current View and the enabled flag. It then
 * draws a max-size surface in the theme's background color, whose content is an
 * ImageRequestContent carrying all the other fields. enabled is the one field not handed to that
 * content; it only shapes the effect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public final class ImageRequestParams implements TwoArgFunction {

   public final boolean enabled;
   public final boolean visible;
   public final List items;
   public final ValueConsumer onSelect;
   public final TwoArgFunction content;
   public final Action onDismiss;
   public final Action onLongPress;
   public final Action onDrag;
   public final MutableValue leadingState;
   public final MutableValue trailingState;
   public final MutableValue trailingIconState;
   public final ImageShape shape;
   public final Bitmap bitmap;
   public final String title;
   public final ImageColors colors;
   public final boolean selected;
   public final ValueConsumer onValueChange;
   public final Action onFocus;
   public final MutableValue focusState;
   public final Action onClear;
   public final boolean singleLine;
   public final String placeholder;
   public final ValueConsumer trailingAction;

   public ImageRequestParams(boolean enabled, boolean visible, List items, ValueConsumer onSelect, TwoArgFunction content, Action onDismiss, Action onLongPress, Action onDrag, MutableValue leadingState, MutableValue trailingState, MutableValue trailingIconState, ImageShape shape, Bitmap bitmap, String title, ImageColors colors, boolean selected, ValueConsumer onValueChange, Action onFocus, MutableValue focusState, Action onClear, boolean singleLine, String placeholder, ValueConsumer trailingAction) {
      this.enabled = enabled;
      this.visible = visible;
      this.items = items;
      this.onSelect = onSelect;
      this.content = content;
      this.onDismiss = onDismiss;
      this.onLongPress = onLongPress;
      this.onDrag = onDrag;
      this.leadingState = leadingState;
      this.trailingState = trailingState;
      this.trailingIconState = trailingIconState;
      this.shape = shape;
      this.bitmap = bitmap;
      this.title = title;
      this.colors = colors;
      this.selected = selected;
      this.onValueChange = onValueChange;
      this.onFocus = onFocus;
      this.focusState = focusState;
      this.onClear = onClear;
      this.singleLine = singleLine;
      this.placeholder = placeholder;
      this.trailingAction = trailingAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // The low bit of changed and whether its two low bits equal 2 decide execution. For example,
      // changed=3 passes 1 and true, while changed=2 passes 0 and false.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         View view = (View)composer.consume(LocalsKt.localView);
         // The invalid flag turns true when the View instance or enabled differs from the previous
         // composition.
         boolean invalid = composer.changedInstance(view);
         boolean enabled = this.enabled;
         invalid |= composer.changedFlag(enabled);
         Object effect = composer.rememberedValue();
         // The effect is rebuilt only on such a change or on the first composition, when nothing
         // is remembered yet. Otherwise the remembered lambda is reused, so the side effect sees
         // the same object.
         if (invalid || effect == ComposerConstants.EMPTY) {
            effect = new ViewFlagLambda(view, enabled, (byte)3);
            composer.updateRememberedValue(effect);
         }

         RoundUtil.sideEffect((Action)effect, composer);
         // The content lambda is keyed by a fixed id, and the trailing numbers are passed through
         // unchanged to surface.
         SurfaceUtil.surface(FillModifiers.MAX_SIZE, null, ((TypographyScheme)composer.consume(AppTheme.localExtraColors)).background, 0L, 0.0F, 0.0F, CollectionUtil.composableLambda(633006140, new ImageRequestContent(this.visible, this.items, this.onSelect, this.content, this.onDismiss, this.onLongPress, this.onDrag, this.leadingState, this.trailingState, this.trailingIconState, this.shape, this.bitmap, this.title, this.colors, this.selected, this.onValueChange, this.onFocus, this.focusState, this.onClear, this.singleLine, this.placeholder, this.trailingAction), composer), composer, 12582918, 122);
      } else {
         // On skip, the group is skipped as a whole, so no effect is registered and nothing is
         // drawn.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
