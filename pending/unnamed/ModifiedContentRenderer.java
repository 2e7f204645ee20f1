/*
 * Composable body that assembles a modifier chain from its captured values and hands it to
 * FlagsUtil.decorate along with a remembered ContentLambda. On an executing pass it builds a
 * height range from sizeState, may append a TextLimitModifier, and remembers a StateBinding for
 * sizeState. It then picks an offset by comparing the TextFieldValue's packed range with the one
 * held in the ScrollState, and appends a scroll modifier chosen by orientation, followed by the
 * decoration, padding, style, offset, size and drag modifiers. The ScrollState's e field carries
 * the previous range between passes, so successive passes must share that ScrollState to detect
 * which edge moved.
 */
package unnamed;

public final class ModifiedContentRenderer implements Function2 {

    public final TextStyle2 scope;
    public final SizeStateHolder sizeState;
    public final boolean scrollEnabled;
    public final int limit;
    public final boolean clickable;
    public final ScrollState cacheHolder;
    public final TextFieldValue versionStamp;
    public final FontFamilyResolver fontFamily;
    public final Modifier2 decorations;
    public final Modifier2 paddingModifier;
    public final Modifier2 offsetModifier;
    public final Modifier2 sizeModifier;
    public final DragHandlerRegistry dispatcher;
    public final TransitionSpec transition;
    public final boolean hasBorder;
    public final Density shape;
    public final CoroutineScope2 contentAction;
    public final ValueConsumer alignment;
    public final PressListener pressListener;
    public final Density2 errorHandler;

    /**
     * scrollEnabled arrives as an int and is stored as true for any nonzero value.
     */
    public ModifiedContentRenderer(TextStyle2 scope, SizeStateHolder sizeState, int scrollEnabled, int limit, boolean clickable, ScrollState cacheHolder, TextFieldValue versionStamp, FontFamilyResolver fontFamily, Modifier2 decorations, Modifier2 paddingModifier, Modifier2 offsetModifier, Modifier2 sizeModifier, DragHandlerRegistry dispatcher, TransitionSpec transition, boolean hasBorder, Density shape, CoroutineScope2 contentAction, ValueConsumer alignment, PressListener pressListener, Density2 errorHandler) {
        this.scope = scope;
        this.sizeState = sizeState;
        this.scrollEnabled = scrollEnabled != 0;
        this.limit = limit;
        this.clickable = clickable;
        this.cacheHolder = cacheHolder;
        this.versionStamp = versionStamp;
        this.fontFamily = fontFamily;
        this.decorations = decorations;
        this.paddingModifier = paddingModifier;
        this.offsetModifier = offsetModifier;
        this.sizeModifier = sizeModifier;
        this.dispatcher = dispatcher;
        this.transition = transition;
        this.hasBorder = hasBorder;
        this.shape = shape;
        this.contentAction = contentAction;
        this.alignment = alignment;
        this.pressListener = pressListener;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // U receives bit 0 of the flags and whether the two low bits are anything other than 2.
        // When it returns false, the body is skipped and X is called instead.
        boolean executing = composer.U(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.a;
        if (executing) {
            SizeStateHolder sizeStateHolder = this.sizeState;
            float f2 = ((DimensionValue) sizeStateHolder.sizeValue.getValue()).value;
            // a zero size leaves the upper bound unspecified
            float f3 = DimensionValue.isEqual(f2, 0.0f) ? Float.NaN : f2;
            // The lower and upper bounds both equal the stored size unless it is zero, in which
            // case the range runs from 0 to NaN.
            Modifier2 modifierF = ClipKt.heightRange(ModifierRoot.INSTANCE, f2, f3);
            int z = this.scrollEnabled ? 1 : 0;
            int i = this.limit;
            // Both limits are validated before use. When z is 1 and the limit is Integer.MAX_VALUE
            // the chain stays as is; otherwise a TextLimitModifier is appended only when clickable
            // is true.
            ComposableHost.validateLineLimits(z, i);
            Modifier2 modifier2 = modifierF;
            TextStyle2 scope = this.scope;
            if (z == 1 && i == Integer.MAX_VALUE) {
                modifier2 = modifierF;
            } else if (this.clickable) {
                modifier2 = modifierF.then(new TextLimitModifier(scope, z, i));
            }
            // The object from P is reused unless h reports that sizeStateHolder changed or P
            // yields EMPTY. In those cases a new StateBinding is created and passed to m0.
            boolean changed = composer.h(sizeStateHolder);
            Object remembered = composer.P();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new StateBinding(sizeStateHolder, (byte) 15);
                composer.m0(remembered);
            }
            Action action = (Action) remembered;
            ScrollState scrollState = this.cacheHolder;
            Orientation2 orientation2 = (Orientation2) scrollState.f.getValue();
            TextFieldValue state = this.versionStamp;
            long j = state.b;
            int i2 = TextUtils2.rangeConstant;
            // picks the selection edge that moved since the previous pass
            int offset = (int) (j >> 32);
            long j2 = scrollState.e;
            // Suppose the previous range packs (3, 7) and the current one packs (3, 9). The high
            // halves match, so the low half 9 is used. If both halves match, collapsedOffset(j)
            // supplies the offset.
            if (offset == ((int) (j2 >> 32))) {
                offset = (int) (j & 4294967295L);
                if (offset == ((int) (j2 & 4294967295L))) {
                    offset = TextUtils2.collapsedOffset(j);
                }
            }
            // Stored only after the comparison, so the next pass compares against this pass's
            // range.
            scrollState.e = state.b;
            AnnotatedString annotatedString = state.a;
            FontResult result = FontResolver.resolve(this.fontFamily, annotatedString);
            // Ordinal 0 selects ScrollNodeModifier and ordinal 1 selects ScrollSnapModifier. Any
            // other orientation calls failUnsupported and returns null without building a chain.
            int ordinal = orientation2.ordinal();
            if (ordinal == 0) {
                modifierF = new ScrollNodeModifier(scrollState, offset, result, action);
            } else if (ordinal == 1) {
                modifierF = new ScrollSnapModifier(scrollState, offset, result, action);
            } else {
                FunctionHelper.failUnsupported();
                return null;
            }
            // The order is text defaults on the height and limit chain, then the scroll modifier,
            // decorations, padding, TextStyleModifier, offset and size. The drag handler wraps the
            // whole result.
            Modifier2 chained = ComposableHost.applyTextDefaults(ContentPadding.apply(modifier2, null)).then(modifierF);
            Modifier2 modifier22 = this.decorations;
            Modifier2 decorated = chained.then(modifier22).then(this.paddingModifier).then(new TextStyleModifier(scope)).then(this.offsetModifier).then(this.sizeModifier);
            DragHandlerRegistry dragHandlerRegistry = this.dispatcher;
            Modifier2 dragModifier = RoundUtil.withDragHandler(decorated, dragHandlerRegistry);
            // ContentLambda captures the transition, state, listener, handlers and the same limit
            // i used for the line limits above.
            FlagsUtil.decorate(dragModifier, CollectionUtil.rememberLambda(1412697320, new ContentLambda(this.transition, sizeStateHolder, this.hasBorder, this.shape, this.contentAction, this.alignment, state, this.pressListener, this.errorHandler, dragHandlerRegistry, i), composer), composer, 48);
        } else {
            composer.X();
        }
        return unit;
    }
}
