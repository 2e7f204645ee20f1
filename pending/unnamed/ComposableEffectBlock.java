/*
 * Packs five composable bodies into one r11 callback: f(composer, changedBits) picks a branch by
 * the byte variant and reads three untyped slots whose meaning depends on that variant. Variant 0
 * hands its values straight to a ComposableRenderer. Variants 1 to 3, and every other value, first
 * pass composerArg's bits to composer.U and call composer.X when it returns false. When U returns
 * true, a branch reuses the object from composer.P unless a change check reports true or P
 * returned ComposerConstants.EMPTY; in that case it builds a new effect and passes it to m0. Every
 * branch returns y34.a.
 */
package unnamed;

import android.content.Context;

public final class ComposableEffectBlock implements r11 {

  public final byte variant;
  public final Object third;
  public final Object first;
  public final Object second;

  /**
   * Sets variant 1 and stores consumer in third, not first, so the variant 1 branch casts its
   * slots in that order.
   */
  public ComposableEffectBlock(
      ValueConsumer consumer, Item item, cz1 state) {

    this.variant = 1;

    this.third = consumer;
    this.first = item;
    this.second = state;
  }

  @Override
  public final Object f(Object composerArg, Object changedBits) {

    byte variant = this.variant;

    Object marker = ComposerConstants.EMPTY;

    y34 unit = y34.a;

    Object third = this.third;

    Object second = this.second;

    Object first = this.first;

    if (variant == 0) {

      ComposableRenderer renderer = (ComposableRenderer) first;

      Object[] values = (Object[]) second;

      ValueConsumer consumer = (ValueConsumer) third;

      j21 composer = (j21) composerArg;

      ((Integer) changedBits).getClass();

      // changedBits is only checked to be an Integer, since the cast throws otherwise, and its
      // value is not used; the flags are always packFlags(1).
      int flags = FlagsUtil.packFlags(1);

      renderer.render(values, consumer, composer, flags);

      return unit;
    }

    if (variant == 1) {

      ValueConsumer consumer = (ValueConsumer) third;

      Item item = (Item) first;

      cz1 state = (cz1) second;

      j21 composer = (j21) composerArg;

      int intValue = (Integer) changedBits;

      // The low two bits of changedBits decide both arguments: 2 gives U(0, false), 3 gives U(1,
      // true), and 0 gives U(0, true).
      if (composer.U(intValue & 1, (intValue & 3) != 2)) {

        boolean changed = composer.f(consumer);

        // The | operator, not ||, runs both change checks on every pass, so composer.h(item) is
        // reached even when f already reported a change.
        boolean changed2 = changed | composer.h(item);

        Object rememberedValue = composer.P();

        if (changed2 || rememberedValue == marker) {

          rememberedValue = new EffectLambda(consumer, item, state, (byte) 0);

          composer.m0(rememberedValue);
        }

        ou.o((Action) rememberedValue, null, false, null, null, null,
            ComposeScreensKt.composableDialogConfirm, composer, 805306368, 510);

      } else {

        composer.X();
      }

      return unit;
    }

    if (variant == 2) {

      SearchViewModel viewModel = (SearchViewModel) first;

      Action action = (Action) second;

      cz1 state = (cz1) third;

      j21 composer = (j21) composerArg;

      int intValue = (Integer) changedBits;

      if (composer.U(intValue & 1, (intValue & 3) != 2)) {

        boolean changed = composer.h(viewModel);

        boolean changed2 = changed | composer.f(action);

        Object rememberedValue = composer.P();

        if (changed2 || rememberedValue == marker) {

          rememberedValue = new FetchEffect(viewModel, action, state, (byte) 0);

          composer.m0(rememberedValue);
        }

        ou.o((Action) rememberedValue, null, false, null, null, null,
            ComposeConstants.fetchActionContent, composer, 805306368, 510);

      } else {

        composer.X();
      }

      return unit;
    }

    if (variant == 3) {

      String text = (String) first;

      Context context = (Context) second;

      cz1 state = (cz1) third;

      j21 composer = (j21) composerArg;

      int intValue = (Integer) changedBits;

      if (composer.U(intValue & 1, (intValue & 3) != 2)) {

        // The blank or null path still opens its own d0 key and closes it with q(false), so both
        // paths make the same pair of calls; only the nonblank path remembers and shows the
        // effect.
        if (text != null && !StringUtil.isBlank(text)) {

          composer.d0(-290332021);

          boolean changed = composer.f(text);

          boolean changed2 = changed | composer.h(context);

          Object rememberedValue = composer.P();

          if (changed2 || rememberedValue == marker) {

            rememberedValue = new EffectLambda(state, text, context);

            composer.m0(rememberedValue);
          }

          ou.o((Action) rememberedValue, null, false, null, null, null,
              ComposeConstants.textActionContent, composer, 805306368, 510);

          composer.q(false);

        } else {

          composer.d0(-289719864);

          composer.q(false);
        }

      } else {

        composer.X();
      }

      return unit;
    }

    // Any variant other than 0 to 3 lands here, which can only happen through the byte
    // constructor.
    ThemeState themeState = (ThemeState) first;

    ThemeRenderer renderer = (ThemeRenderer) second;

    ComposableLambdaBase content = (ComposableLambdaBase) third;

    j21 composer = (j21) composerArg;

    int intValue = (Integer) changedBits;

    if (composer.U(intValue & 1, (intValue & 3) != 2)) {

      ThemeKey theKey = themeState.key;

      boolean changed = composer.h(themeState);

      Object rememberedValue = composer.P();

      // The two effects differ only in the byte 0 or 1 passed to ThemeEffect. Each gets its own P
      // and m0 pair, and both are launched with the key read once above, before renderer.render
      // draws content for that key.
      if (changed || rememberedValue == marker) {

        rememberedValue = new ThemeEffect(themeState, null, (byte) 0);

        composer.m0(rememberedValue);
      }

      RoundUtil.launchEffect((r11) rememberedValue, composer, theKey);

      boolean changed2 = composer.h(themeState);

      Object rememberedValue2 = composer.P();

      if (changed2 || rememberedValue2 == marker) {

        rememberedValue2 = new ThemeEffect(themeState, null, (byte) 1);

        composer.m0(rememberedValue2);
      }

      RoundUtil.launchEffect((r11) rememberedValue2, composer, theKey);

      renderer.render(theKey, content, composer, 0);

    } else {

      composer.X();
    }

    return unit;
  }

  public ComposableEffectBlock(
      ComposableRenderer renderer, Object[] values, ValueConsumer consumer, int flags) {

    this.variant = 0;

    this.first = renderer;
    this.second = values;
    this.third = consumer;
  }

  /**
   * Stores the slots as given; variants 2 and 3 and the theme branch can only be built here, so
   * callers must match each slot to the casts in f.
   */
  public ComposableEffectBlock(Object first, Object second, Object third, byte variant) {

    this.variant = variant;

    this.first = first;
    this.second = second;
    this.third = third;
  }
}
