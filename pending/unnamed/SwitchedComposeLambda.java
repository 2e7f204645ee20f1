/*
 * Packs five composable calls into one r11 callback, chosen by the byte variant that each
 * constructor fixes: 0 is SearchBarContent, 1 a generic ComposableLambdaBase call, 2
 * ThemeWrapper.apply, 3 li4.g, and 4 DetailContextCard. Every constructor stores its arguments in
 * the same five untyped slots plus changed, and f casts them back in the same layout, so a
 * constructor and its branch must change together. f only checks that changedBits is an Integer;
 * the flags it passes on come from the stored changed value or a constant. Every branch returns
 * y34.a.
 */
package unnamed;

import java.util.List;

public final class SwitchedComposeLambda implements r11 {

  public final byte variant;
  public final int changed;
  public final Object secondArg;
  public final Object thirdArg;
  public final Object fifthArg;
  public final Object firstArg;
  public final Object fourthArg;

  /**
   * Variant 2 keeps content in the fifth slot, like variants 0 and 1.
   */
  public SwitchedComposeLambda(
      d20 colors,
      ThemeSetting setting,
      ThemeOption option,
      ThemeTypography typography,
      ComposableLambdaBase content,
      int changed) {

    this.variant = 2;

    this.firstArg = colors;
    this.secondArg = setting;
    this.thirdArg = option;
    this.fourthArg = typography;
    this.fifthArg = content;
    this.changed = changed;
  }

  @Override
  public final Object f(Object composerArg, Object changedBits) {

    byte variant = this.variant;

    int changed = this.changed;

    Object fourth = this.fourthArg;

    Object third = this.thirdArg;

    Object second = this.secondArg;

    Object first = this.firstArg;

    y34 unit = y34.a;

    Object fifth = this.fifthArg;

    if (variant == 0) {

      sy3 searchBarState = (sy3) first;

      ComposableLambdaBase content = (ComposableLambdaBase) fifth;

      CoroutineHolder holder = (CoroutineHolder) third;

      Modifier2 modifier = (Modifier2) fourth;

      ComposableLambdaBase secondContent = (ComposableLambdaBase) second;

      j21 composer = (j21) composerArg;

      ((Integer) changedBits).getClass();

      // changed | 1 sets the low bit before packing, so changed 4 packs 5.
      int flags = FlagsUtil.packFlags(changed | 1);

      ComposeHelpersKt.SearchBarContent(
          searchBarState, content, holder, modifier, secondContent, composer, flags);

      return unit;
    }

    if (variant == 1) {

      ComposableLambdaBase content = (ComposableLambdaBase) fifth;

      j21 composer = (j21) composerArg;

      ((Integer) changedBits).getClass();

      // Here the low bit is set after packing, packFlags(changed) | 1, unlike variants 0, 2 and 3,
      // which pack changed | 1.
      int flags = FlagsUtil.packFlags(changed) | 1;

      // The four positional slots are passed on in order, so the meaning of this call depends
      // entirely on what its caller stored.
      content.l(firstArg, secondArg, thirdArg, fourthArg, composer, flags);

      return unit;
    }

    if (variant == 2) {

      d20 colors = (d20) first;

      ThemeSetting setting = (ThemeSetting) second;

      ThemeOption option = (ThemeOption) third;

      ThemeTypography typography = (ThemeTypography) fourth;

      ComposableLambdaBase content = (ComposableLambdaBase) fifth;

      j21 composer = (j21) composerArg;

      ((Integer) changedBits).getClass();

      int flags = FlagsUtil.packFlags(changed | 1);

      ThemeWrapper.apply(colors, setting, option, typography, content, composer, flags);

      return unit;
    }

    if (variant == 3) {

      ReviewUiState uiState = (ReviewUiState) first;

      Request request = (Request) fifth;

      ReviewViewModel viewModel = (ReviewViewModel) second;

      ValueConsumer consumer = (ValueConsumer) third;

      Modifier2 modifier = (Modifier2) fourth;

      j21 composer = (j21) composerArg;

      ((Integer) changedBits).getClass();

      int flags = FlagsUtil.packFlags(changed | 1);

      // Arguments follow li4.g's order, not slot order: request sits in the fifth slot but is
      // passed second.
      li4.g(uiState, request, viewModel, consumer, modifier, composer, flags);

      return unit;
    }

    String text = (String) first;

    List list = (List) fifth;

    String secondText = (String) second;

    TextToSpeechSpeaker speaker = (TextToSpeechSpeaker) third;

    ValueConsumer consumer = (ValueConsumer) fourth;

    j21 composer = (j21) composerArg;

    ((Integer) changedBits).getClass();

    // Variant 4 packs a constant 1, and changed reaches DetailContextCard as a separate plain
    // argument in fourth position.
    int flags = FlagsUtil.packFlags(1);

    AppHelpersKt.DetailContextCard(
        text, list, secondText, this.changed, speaker, consumer, composer, flags);

    return unit;
  }

  public SwitchedComposeLambda(
      ComposableLambdaBase content, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed) {

    this.variant = 1;

    this.fifthArg = content;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.changed = changed;
  }

  public SwitchedComposeLambda(
      ReviewUiState uiState,
      Request request,
      ReviewViewModel viewModel,
      ValueConsumer consumer,
      Modifier2 modifier,
      int changed) {

    this.variant = 3;

    this.firstArg = uiState;
    this.fifthArg = request;
    this.secondArg = viewModel;
    this.thirdArg = consumer;
    this.fourthArg = modifier;
    this.changed = changed;
  }

  public SwitchedComposeLambda(
      sy3 searchBarState,
      ComposableLambdaBase content,
      CoroutineHolder holder,
      Modifier2 modifier,
      ComposableLambdaBase secondContent,
      int changed) {

    this.variant = 0;

    this.firstArg = searchBarState;
    this.fifthArg = content;
    this.thirdArg = holder;
    this.fourthArg = modifier;
    this.secondArg = secondContent;
    this.changed = changed;
  }

  public SwitchedComposeLambda(
      String text,
      List list,
      String secondText,
      int changed,
      TextToSpeechSpeaker speaker,
      ValueConsumer consumer,
      int unusedFlags) {

    // Variant 4 puts list in the fifth slot and speaker and consumer in the third and fourth.
    this.variant = (byte) 4;

    this.firstArg = text;
    this.fifthArg = list;
    this.secondArg = secondText;
    this.changed = changed;
    this.thirdArg = speaker;
    this.fourthArg = consumer;
  }
}
