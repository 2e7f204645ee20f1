/*
 * Composable body with two shapes, chosen by which constructor ran. Mode 0 lays out a row with
 * previous-month and next-month icon buttons; mode 1 lays out a full-width centred box with a text
 * label whose colour animates with its state. Both branches follow the same node steps: create or
 * reuse a layout node, set its measure policy, local map, key hash and materialized modifier, emit
 * the children, then end the node. When shouldExecute says no, the branch skips to the group end
 * instead.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;

public final class DatePickerNavigation implements Function2 {
   /**
    * mode picks the branch in invoke. first and second are untyped because their meaning depends
    * on mode: two actions in mode 0, a label and a ChipColors in mode 1.
    */
   public final byte mode;
   public final Object first;
   /**
    * In mode 0 these flags go to the previous and next buttons. In mode 1 firstEnabled holds the
    * enabled flag and secondEnabled the pressed flag.
    */
   public final boolean firstEnabled;
   public final Object second;
   public final boolean secondEnabled;

   public DatePickerNavigation(Action previous, boolean previousEnabled, Action next, boolean nextEnabled) {
      this.mode = 0;
      this.first = previous;
      this.firstEnabled = previousEnabled;
      this.second = next;
      this.secondEnabled = nextEnabled;
   }

   public DatePickerNavigation(String label, ChipColors state, boolean enabled, boolean pressed) {
      this.mode = 1;
      this.first = label;
      this.second = state;
      this.firstEnabled = enabled;
      this.secondEnabled = pressed;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      NodeConstructor nodeFactory = ComposeUiNode.nodeConstructor;
      Object second = this.second;
      Object first = this.first;
      IdentityModifier modifier = IdentityModifier.INSTANCE;
      switch (mode) {
         case 0: {
            Composer composer = (Composer)arg;
            int changed = ((Number)changedArg).intValue();
            // The low bits of changed are passed to shouldExecute; when it refuses, skipToGroupEnd
            // keeps the existing content.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Action previous = (Action)first;
               Action next = (Action)second;
               RowPolicy policy = RowLayout.measurePolicy(Arrangements.start, WindowBoundsProvider.rowAlignment, composer, 0);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, modifier);
               composer.startReusableNode();
               // A new node is created only while the composer is inserting; on recomposition the
               // existing node is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
               ComposeSetter.set(WindowBoundsProvider.setLocalMap, composer, locals);
               ModifierLocal setHash = WindowBoundsProvider.setCompositeKeyHash;
               // The key hash is written only on insert or when the remembered value differs, so
               // an unchanged hash is not written again.
               if (composer.inserting || !CollectionUtil.areEqual(composer.rememberedValue(), hashCode)) {
                  ComposeLayoutSetter.applyKeyHash(hashCode, composer, hashCode, setHash);
               }

               ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
               VectorIcon leftIcon = IconCache.keyboardArrowLeft;
               // Each arrow icon is built only when its static IconCache field is still null.
               // After that, every later composition of any instance reuses the same vector.
               if (leftIcon == null) {
                  VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                     true, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(TextRange.BLACK);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new MoveTo(15.41F, 16.59F));
                  nodes.add(new LineTo(10.83F, 12.0F));
                  nodes.add(new RelativeLineTo(4.58F, -4.59F));
                  nodes.add(new LineTo(14.0F, 6.0F));
                  nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                  nodes.add(new RelativeLineTo(6.0F, 6.0F));
                  nodes.add(new RelativeLineTo(1.41F, -1.41F));
                  nodes.add(Close.INSTANCE);
                  VectorBuilder.addPath(builder, nodes, fill);
                  leftIcon = builder.build();
                  IconCache.keyboardArrowLeft = leftIcon;
               }

               // The previous action and firstEnabled go to the left button; next and
               // secondEnabled go to the right button below.
               NavigationButtons.iconButton(previous, leftIcon, StringResources.get(R.string.m3c_date_picker_switch_to_previous_month, composer), null, this.firstEnabled, composer, 0, 8);
               VectorIcon rightIcon = IconCache.keyboardArrowRight;
               if (rightIcon == null) {
                  VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                     true, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(TextRange.BLACK);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new MoveTo(8.59F, 16.59F));
                  nodes.add(new LineTo(13.17F, 12.0F));
                  nodes.add(new LineTo(8.59F, 7.41F));
                  nodes.add(new LineTo(10.0F, 6.0F));
                  nodes.add(new RelativeLineTo(6.0F, 6.0F));
                  nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                  nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                  nodes.add(Close.INSTANCE);
                  VectorBuilder.addPath(builder, nodes, fill);
                  rightIcon = builder.build();
                  IconCache.keyboardArrowRight = rightIcon;
               }

               NavigationButtons.iconButton(next, rightIcon, StringResources.get(R.string.m3c_date_picker_switch_to_next_month, composer), null, this.secondEnabled, composer, 0, 8);
               // endNode closes the row node opened by startReusableNode, once both buttons have
               // been emitted inside it.
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)arg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // fillWidth with 1.0 stretches the box across the full width, and the
               // centre-alignment box policy positions the label inside it.
               Modifier fillModifier = PaddingKt.fillWidth(modifier, 1.0F);
               ChipShape alignment = WindowBoundsProvider.centerAlignment;
               String label = (String)first;
               ChipColors colors = (ChipColors)second;
               IntrinsicMeasurePolicy policy = BoxAlignment.boxPolicy(alignment, false);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, fillModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
               ComposeSetter.set(WindowBoundsProvider.setLocalMap, composer, locals);
               ModifierLocal setHash = WindowBoundsProvider.setCompositeKeyHash;
               if (composer.inserting || !CollectionUtil.areEqual(composer.rememberedValue(), hashCode)) {
                  ComposeLayoutSetter.applyKeyHash(hashCode, composer, hashCode, setHash);
               }

               ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
               // The SemanticsBlock is created only when rememberedValue returns EMPTY, on the
               // first composition of this slot. Later compositions reuse it, so the semantics
               // modifier keeps the same block.
               Object remembered = composer.rememberedValue();
               if (remembered == ComposerConstants.EMPTY) {
                  remembered = new SemanticsBlock((byte)0);
                  composer.updateRememberedValue(remembered);
               }

               Modifier textModifier = SemanticsModifiers.semantics(modifier, (ValueConsumer)remembered);
               // Colour priority: pressed beats enabled, and enabled beats the plain textColor;
               // enabled but not pressed gives enabledTextColor. The chosen target is animated
               // with the DefaultEffects spec, and the text draws with the animation's current
               // value.
               TextKt.text(
                  label,
                  textModifier,
                  ((ColorValue)ColorAnimation.animate(this.secondEnabled ? colors.pressedTextColor : this.firstEnabled ? colors.enabledTextColor : colors.textColor,
                     Coroutines.animationSpec(FeatureFlag.DefaultEffects, composer), composer, 0, 12).getValue()).value,
                  0L,
                  null,
                  0L,
                  new TextAlignValue(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  261112
               );
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
