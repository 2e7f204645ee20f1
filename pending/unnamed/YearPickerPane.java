/*
 * Composable body for the year picker pane. It remembers a semantics block built from the
 * localized pane title and attaches it to a layout node with a box measure policy. Inside that
 * node, it shows the year picker with a remembered YearClickAction made from the captured state,
 * then draws a divider in the picker colors. The constructor only stores values, and every piece
 * of composition work happens in invoke, which expects a Marker, a Composer and a number as its
 * three arguments.
 */
package unnamed;

import app.ciji.R;

public final class YearPickerPane implements ComposableBlock {
   public final long timeMillis;
   public final MutableState yearPickerState;
   public final CoroutineScope2 dateRange;
   public final IntPair onYearSelected;
   public final IntRange colors;
   public final CalendarSource onClick;
   public final PickerFormatter typography;
   public final SearchCriteria shape;
   public final PickerColors dimens;

   public YearPickerPane(long timeMillis, MutableState yearPickerState, CoroutineScope2 dateRange, IntPair onYearSelected, IntRange colors, CalendarSource onClick, PickerFormatter typography, SearchCriteria shape, PickerColors dimens) {
      this.timeMillis = timeMillis;
      this.yearPickerState = yearPickerState;
      this.dateRange = dateRange;
      this.onYearSelected = onYearSelected;
      this.colors = colors;
      this.onClick = onClick;
      this.typography = typography;
      this.shape = shape;
      this.dimens = dimens;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Marker marker = (Marker)first;
      Composer composer = (Composer)second;
      ((Number)third).intValue();
      String title = FlagsUtil.getString(R.string.m3c_date_picker_year_picker_pane_title, composer);
      // The StringLambda is rebuilt only when the title string changed or the slot holds the empty
      // marker. Otherwise the remembered instance is reused.
      boolean changed = composer.f(title);
      Object remembered = composer.P();
      ReflectionBase empty = ComposerConstants.EMPTY;
      byte kind = 5;
      if (changed || remembered == empty) {
         remembered = new StringLambda(title, kind);
         composer.m0(remembered);
      }

      ValueConsumer semanticsBlock = (ValueConsumer)remembered;
      IdentityModifier modifier = IdentityModifier.INSTANCE;
      Modifier2 semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock);
      LayoutPolicy policy = BoxMeasure.measurePolicy(ComposeHelpersKt.defaultShapeSpec, WindowBoundsProvider.topBias, composer, 0);
      // Derived from composer.T. It is written to the node further down only when it differs from
      // the stored value or composer.S is set.
      int keyHash = Long.hashCode(composer.T);
      Composition localMap = composer.l();
      Modifier2 materialized = ComposedModifier.materialize(composer, semanticsModifier);
      ComposerKt.c.getClass();
      composer.g0();
      // Branches on composer.S: it calls composer.k with ComposeUiNode.W in one case and
      // composer.p0 in the other.
      if (composer.S) {
         composer.k(ComposeUiNode.W);
      } else {
         composer.p0();
      }

      // The measure policy, the local map, the key hash and the materialized modifier are written
      // to the node in this sequence.
      ComposeSetter.set(WindowBoundsProvider.measurePolicySetter, composer, policy);
      ComposeSetter.set(WindowBoundsProvider.localMapSetter, composer, localMap);
      ModifierLocal keyHashSetter = WindowBoundsProvider.keyHashSetter;
      if (composer.S || !ObjectsUtil.valueEquals(composer.P(), keyHash)) {
         ComposeLayoutSetter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
      }

      ComposeSetter.set(WindowBoundsProvider.modifierSetter, composer, materialized);
      ExportDispatcher defaults = DatePickerContent.DEFAULTS;
      // The picker's size uses 336 minus DatePickerDimens.reservedHeight, with symmetric padding
      // of 12 and 0.
      Modifier2 paddedModifier = ObjectsUtil.paddingSymmetric(PaddingKt.h(modifier, 336.0F - DatePickerDimens.reservedHeight), 12.0F, 0.0F, 2);
      // The remembered click action is keyed on the five values it captures. timeMillis,
      // typography, shape and dimens are not keys, because they are passed straight to the picker
      // on every call.
      changed = composer.f(this.yearPickerState);
      changed |= composer.h(this.dateRange);
      changed |= composer.f(this.onYearSelected);
      changed |= composer.h(this.colors);
      changed |= composer.f(this.onClick);
      remembered = composer.P();
      if (changed || remembered == empty) {
         // The captured colors field, an IntRange, is also passed to the picker as its year range.
         remembered = new YearClickAction(this.dateRange, this.yearPickerState, this.onYearSelected, this.colors, this.onClick);
         composer.m0(remembered);
      }

      ValueConsumer yearAction = (ValueConsumer)remembered;
      long time = this.timeMillis;
      PickerFormatter formatter = this.typography;
      SearchCriteria criteria = this.shape;
      IntRange yearRange = this.colors;
      PickerColors pickerColors = this.dimens;
      DatePickerContent.yearPicker(paddedModifier, time, yearAction, formatter, criteria, yearRange, pickerColors, composer, 6);
      // The divider uses the dividerColor from the same PickerColors that is given to the picker.
      IconKt.l(null, 0.0F, pickerColors.dividerColor, composer, 0, 3);
      composer.q(true);
      return Unit.a;
   }
}
