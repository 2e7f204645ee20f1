package unnamed;

import java.util.Objects;
import java.util.function.IntSupplier;

/** Object helpers under the name several files call them by; others add theirs beside. */
public final class Objects2 {
    private Objects2() {
    }

    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The ends of the reading size's steps: a small and a large letter. */
    public static final ComposableBlock sizeMinContent = new StepEnd("A", 12);
    public static final ComposableBlock sizeMaxContent = new StepEnd("A", 20);
    /** The ends of the line spacing's steps: the first and the last line height. */
    public static final ComposableBlock lineMinContent = new StepEnd(LineHeights.values[0] + "\u00d7", 13);
    public static final ComposableBlock lineMaxContent = new StepEnd(LineHeights.values[LineHeights.maxIndex] + "\u00d7", 13);

    /**
     * A setting of a few steps (the reading style screen's size and line spacing): its label, then
     * a row of the min content, one box a step from 0 to steps' highest (the current one in the
     * primary colour; tagged tag_step; a tap hands the step to onChange) and the max content.
     * defaultStep is the step the store starts at, which the row does not mark.
     */
    public static void stepSetting(int value, IntSupplier steps, int defaultStep, ResultChannel onChange, String label,
            String tag, ComposableBlock minContent, ComposableBlock maxContent, Composer composer, int changed) {
        composer.startReplaceGroup(-1316560240);
        TextColors colors = Theme.colors(composer);
        TextComposables.text(label, Layouts.paddingHV(EmptyModifier.INSTANCE, 4.0F, 4.0F), colors.onSurfaceVariant,
                0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3fff9);
        KitNodes.row(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), Layouts.CENTER_VERTICALLY,
                RoundUtil.testTag(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), tag), composer);
        minContent.invoke(null, composer, 0);
        int last = steps.getAsInt();
        for (int step = 0; step <= last; step++) {
            composer.startReplaceGroup(-1316560239);
            Modifier2 box = ModifierFactory.background(Sizes.size(EmptyModifier.INSTANCE, 28.0F),
                    step == value ? colors.primary : colors.surfaceVariant, RoundedShape.PILL);
            box = ClickableKt.clickable(box, true, null, null, new StepClick(onChange, step), 6);
            KitNodes.box(ComposeLayoutSetter.topStart, RoundUtil.testTag(box, tag + "_" + step), composer);
            composer.end(true);
            composer.endReplaceGroup();
        }
        maxContent.invoke(null, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** A step's tap: hands the step to the setting's callback. */
    static final class StepClick implements Action {
        final ResultChannel onChange;
        final int step;

        StepClick(ResultChannel onChange, int step) {
            this.onChange = onChange;
            this.step = step;
        }

        @Override
        public Object invoke() {
            this.onChange.invoke(this.step);
            return Unit.INSTANCE;
        }
    }

    /** A step setting's end: a short text at a size. */
    static final class StepEnd implements ComposableBlock {
        final String text;
        final int size;

        StepEnd(String text, int size) {
            this.text = text;
            this.size = size;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            TextComposables.text(this.text, EmptyModifier.INSTANCE, Theme.colors(composer).onSurfaceVariant,
                    FlowCollector2.toSp(this.size), null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0x3ffe9);
            return Unit.INSTANCE;
        }
    }
}
