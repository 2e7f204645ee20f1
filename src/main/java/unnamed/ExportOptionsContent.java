/*
 * Holds three composable bodies selected by kind: 0 lists the export formats, 1 lists the hint
 * styles, and any other value draws the export button. Both lists build fixed (value, label
 * resource) pairs, put a divider before every row except the first, and mark the row that equals
 * the current uiState value. Each row remembers a DeferredAction bound to viewModel. The button is
 * enabled only while not exporting and while the count is positive, it calls Sharer.export, and it
 * shows a progress indicator while an export runs. Every body renders only when composer.U returns
 * true, and calls composer.X otherwise.
 */
package unnamed;

import app.ciji.R;

import java.util.Iterator;

public final class ExportOptionsContent implements ComposableBlock {
   public final byte kind;
   public final Sharer viewModel;
   public final MutableState uiState;

   /**
    * The arguments come in a different order from the fields; kind is last here.
    */
   public ExportOptionsContent(Sharer viewModel, MutableState uiState, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Sharer viewModel = this.viewModel;
      Unit unit = Unit.a;
      ReflectionBase empty = ComposerConstants.EMPTY;
      StateRef state = this.uiState;
      // The default branch covers every kind other than 0 and 1, including values set by mistake.
      switch(kind) {
      case 0:
         {
            ImageTransformHelper scope = (ImageTransformHelper)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            // Takes bit 1 of the flags and whether flags masked with 17 differ from 16. For
            // example, flags of 16 give 0 and false.
            if (composer.U(flags & 1, (flags & 17) != 16)) {
               Pair3[] options = new Pair3[4];
               Integer label = R.string.export_format_xlsx;
               // The order of the array sets the display order: XLSX first, then CSV, then the two
               // PDF variants.
               options[0] = new Pair3(Meta.XLSX, label);
               label = R.string.export_format_csv;
               options[1] = new Pair3(Meta.CSV, label);
               label = R.string.export_format_pdf_list;
               options[2] = new Pair3(Meta.PDF_LIST, label);
               label = R.string.export_format_pdf_cloze;
               options[3] = new Pair3(Meta.PDF_CLOZE, label);
               Iterator iterator = CollectionUtil.listOf(options).iterator();
               int index = 0;

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // Guards against the int index wrapping negative.
                  if (index < 0) {
                     CollectionUtil.throwIndexOverflow();
                     throw null;
                  }

                  Pair3 option = (Pair3)next;
                  Meta format = (Meta)option.first;
                  int labelRes = ((Number)option.second).intValue();
                  // Options after the first are separated by a divider.
                  if (index > 0) {
                     // Each branch passes its own integer key to composer.d0, and both are
                     // followed by the same composer.q(false).
                     composer.d0(810048185);
                     ComposeScreensKt.Divider(0, composer);
                  } else {
                     composer.d0(-658293702);
                  }

                  composer.q(false);
                  String text = CursorUtil.getString(labelRes, composer);
                  // A row is selected when its format is the same constant as the format in the
                  // current UI state.
                  boolean selected = ((StudyExportUiState)state.getValue()).format == format;
                  // The tag is the prefix followed by format.key, so rows are identified by key
                  // rather than by position.
                  String tag = "export_format_".concat(format.key);
                  // The row action is rebuilt when the view model or the format's ordinal changes.
                  // The byte selects the DeferredAction variant used for formats, and hint rows
                  // use a different one.
                  boolean changed = composer.h(viewModel) | composer.d(format.ordinal());
                  Object remembered = composer.P();
                  if (changed || remembered == empty) {
                     remembered = new DeferredAction(viewModel, format, (byte)3);
                     composer.m0(remembered);
                  }

                  IsDarkKt.optionRow(0, (Action)remembered, composer, text, tag, selected);
                  index = nextIndex;
               }
            } else {
               composer.X();
            }

            return unit;
         }
      case 1:
         {
            ImageTransformHelper scope = (ImageTransformHelper)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.U(flags & 1, (flags & 17) != 16)) {
               Pair3[] options = new Pair3[3];
               Integer label = R.string.export_hint_blank;
               // The display order is blank only, then first letter with length, then that plus
               // the definition.
               options[0] = new Pair3(HintStyle.BLANK_ONLY, label);
               label = R.string.export_hint_first_letter;
               options[1] = new Pair3(HintStyle.FIRST_LETTER_AND_LENGTH, label);
               label = R.string.export_hint_with_definition;
               options[2] = new Pair3(HintStyle.FIRST_LETTER_LENGTH_AND_DEFINITION, label);
               Iterator iterator = CollectionUtil.listOf(options).iterator();
               int index = 0;

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionUtil.throwIndexOverflow();
                     throw null;
                  }

                  Pair3 option = (Pair3)next;
                  HintStyle hint = (HintStyle)option.first;
                  int labelRes = ((Number)option.second).intValue();
                  if (index > 0) {
                     composer.d0(-772502466);
                     ComposeScreensKt.Divider(0, composer);
                  } else {
                     composer.d0(1822243669);
                  }

                  composer.q(false);
                  String text = CursorUtil.getString(labelRes, composer);
                  boolean selected = ((StudyExportUiState)state.getValue()).hint == hint;
                  // Built from hint.ordinal(), so reordering the HintStyle constants changes every
                  // hint tag.
                  String tag = ComposeLayoutSetter.withNumber("export_hint_", hint.ordinal());
                  boolean changed = composer.h(viewModel) | composer.d(hint.ordinal());
                  Object remembered = composer.P();
                  if (changed || remembered == empty) {
                     remembered = new DeferredAction(viewModel, hint, (byte)2);
                     composer.m0(remembered);
                  }

                  IsDarkKt.optionRow(0, (Action)remembered, composer, text, tag, selected);
                  index = nextIndex;
               }
            } else {
               composer.X();
            }

            return unit;
         }
      default:
         {
            ImageTransformHelper scope = (ImageTransformHelper)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.U(flags & 1, (flags & 17) != 16)) {
               // The action is enabled only while idle and when there is something to export.
               boolean enabled;
               // While exporting the button is off. Otherwise a null count counts as 0: a count of
               // 3 enables it, and a null or 0 disables it.
               if (!((StudyExportUiState)state.getValue()).exporting) {
                  Integer count = ((StudyExportUiState)state.getValue()).count;
                  if ((count != null ? count.intValue() : 0) > 0) {
                     enabled = true;
                  } else {
                     enabled = false;
                  }
               } else {
                  enabled = false;
               }

               IdentityModifier modifier = IdentityModifier.INSTANCE;
               // Sized from the base modifier with 1.0 and 52.0, and given the test tag
               // "export_action" below.
               Modifier2 sized = PaddingKt.g(PaddingKt.d(modifier, 1.0F), 52.0F, 0.0F, 2);
               ChipArgs chipArgs = new ChipArgs(0);
               Sharer exportTarget = this.viewModel;
               boolean changed = composer.h(exportTarget);
               Object remembered = composer.P();
               if (changed || remembered == empty) {
                  // A method reference to Sharer.export on the captured view model. It is
                  // recreated only when that view model changes.
                  BoundMethodRef exportRef = new BoundMethodRef(0, exportTarget, Sharer.class, "export", "export()V", 0, (byte)12);
                  composer.m0(exportRef);
                  remembered = exportRef;
               }

               Modifier2 clickable = RoundUtil.testTag(ClickableKt.B(sized, enabled, null, chipArgs, (Action)(CallableRef)remembered, 10), "export_action");
               BoxMeasurePolicy boxPolicy = BoxAlignment.boxPolicy(WindowBoundsProvider.centerAlignment, false);
               int keyHash = Long.hashCode(composer.T);
               Composition localMap = composer.l();
               Modifier2 materialized = ComposedModifier.materialize(composer, clickable);
               ComposerKt.c.getClass();
               composer.g0();
               if (composer.S) {
                  composer.k(ComposeUiNode.W);
               } else {
                  composer.p0();
               }

               // The node gets its box policy, local map, key hash, initializer block and modifier
               // in this sequence.
               ComposeSetter.set(WindowBoundsProvider.measurePolicySetter, composer, boxPolicy);
               ComposeSetter.set(WindowBoundsProvider.localMapSetter, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeSetter.set(WindowBoundsProvider.keyHashSetter, composer, keyHashValue);
               ComposeSetter.runBlock(composer, WindowBoundsProvider.nodeInitializer);
               ComposeSetter.set(WindowBoundsProvider.modifierSetter, composer, materialized);
               // The label switches to the exporting text while an export runs, and shows the
               // action text otherwise.
               String text = CursorUtil.getString(((StudyExportUiState)state.getValue()).exporting ? R.string.export_exporting : R.string.export_action, composer);
               // Copies the theme's label style with the size changed to 17 sp.
               TextStyle2 style = TextStyle2.copy(((ThemeTypography)composer.j(TypographyKey.LOCAL)).labelStyle, 0L, FlowCollector2.sp(17), null, null, 0L, null, 0L, null, 0, 16777213);
               long textColor;
               // The enabled and disabled states take different color scheme entries, and each
               // branch passes its own key to composer.d0.
               if (enabled) {
                  composer.d0(-1778563104);
                  textColor = ((ColorScheme)composer.j(ColorsToken.LOCAL)).a;
               } else {
                  composer.d0(-1778561847);
                  textColor = ((ColorScheme)composer.j(ColorsToken.LOCAL)).s;
               }

               composer.q(false);
               TextKt.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               // Progress indicator at the end while the export is running.
               if (((StudyExportUiState)state.getValue()).exporting) {
                  composer.d0(699245416);
                  AlignmentValue endAlignment = WindowBoundsProvider.endAlignment;
                  // Aligned to the end of the box with 16 of end padding and a size of 18.
                  LoadingIndicator.show(PaddingKt.m(ObjectsUtil.paddingSides(BoxScopeHolder.INSTANCE.align(modifier, endAlignment), 0.0F, 0.0F, 16.0F, 0.0F, 11), 18.0F), 0L, 2.0F, 0L, 0,
                        0.0F, composer, 384, 58);
                  composer.q(false);
               } else {
                  composer.d0(699492393);
                  composer.q(false);
               }

               composer.q(true);
            } else {
               composer.X();
            }

            return unit;
         }
      }
   }
}
