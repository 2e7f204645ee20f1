/*
 * Composable parts of a camera scan overlay. showScanState emits a full-size centred box whose
 * onSized callback is built from c3. For the first two ScanState ordinals it draws the animated
 * band from showScanContent. For the third it draws a c1/c2 layer behind a small clipped badge
 * holding a circular progress indicator. showScanContent runs an infinite 0-to-1 transition and
 * draws behind a full-size box using a lambda built from c1, c2, the step and the progress state.
 * drawScanGlow fills a rectangle with a glow whose alpha grows with progress. Both composables
 * compare arguments through changed flags to decide whether to skip, and they register a restart
 * block that re-runs them with the same arguments.
 */
package unnamed;

public abstract class CameraScanOverlayAnimUtil {
    public static final int defaultIndex;
    /**
     * defaultColor is the base colour with its alpha set to 0, which makes it fully transparent.
     */
    public static final long defaultColor;

    static {
        defaultIndex = 0;
        defaultColor = ColorKt.withAlpha(0.0f, ColorKt.BASE_COLOR);
    }

    /**
     * $changed packs three-bit groups: bits 1-3 for step, 4-6 for c1 and 7-9 for c2. A group the
     * caller left empty is filled by asking the composer: 4, 32 or 256 means the argument changed,
     * and 2, 16 or 128 means it is unchanged.
     */
    public static final void showScanContent(ScanState step, Action c1, Action c2, Composer $composer, int $changed) {
        $composer.startRestartGroup(103428156);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changedInt(step.ordinal()) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changedInstance(c1) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer.changedInstance(c2) ? 256 : 128;
        }
        boolean z = true;
        // Mask 147 keeps bit 0 and the "unchanged" bit of each argument. The second argument is
        // false only when all three arguments are unchanged and bit 0 is clear; for example, i =
        // 146 gives 146 & 147 = 146.
        if ($composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // A Sweep step cycles in 2000 ms, and any other step in 1400 ms.
            int duration = step == ScanState.Sweep ? 2000 : 1400;
            InfiniteTransition transition = InfiniteTransitions.remember("vision_scan", $composer, 0);
            KeyframesSpec spec = AnimationSpecs.tween(duration, 2, MotionSpecs.EASING);
            State progress = InfiniteTransitions.animateFloat(transition, 0.0f, 1.0f, new RepeatSpec(spec), "vision_scan_cycle", $composer, 29112, 0);
            Modifier2 nw2 = TestTags.testTag(SizeModifiers.FILL_MAX_SIZE, "vision_scan_band");
            // The draw lambda is rebuilt when c1, c2 or step changed (flag 32, 256 or 4), or when
            // the composer reports the progress State as changed. Otherwise the stored lambda is
            // reused.
            boolean invalid$iv = (i & 112) == 32 | (i & 896) == 256 | ((i & 14) != 4 ? false : z) | $composer.changed(progress);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerConstants.EMPTY) {
                it$iv = new DrawLambda(c1, c2, step, progress, (byte) 9);
                $composer.updateRememberedValue(it$iv);
            }
            Boxes.box(ObjectsKt.drawBehind(nw2, (ValueConsumer) it$iv), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A restart block is attached only when endRestartGroup returns a scope. It re-invokes
        // showScanContent with the original step, c1, c2 and $changed.
        ScopeUpdate $composer$iv = $composer.endRestartGroup();
        if ($composer$iv != null) {
            $composer$iv.block = new ScanContentRestart(step, c1, c2, $changed);
        }
    }

    /**
     * Unlike showScanContent, this ORs the composer's result for all five arguments into $changed
     * without checking whether the caller already set their bits.
     */
    public static final void showScanState(ScanState step, Action c1, Action c2, Action c3, Modifier2 nw, Composer $composer, int $changed) {
        c1.getClass();
        c2.getClass();
        c3.getClass();
        $composer.startRestartGroup(1379177185);
        int i3 = $changed | ($composer.changedInt(step.ordinal()) ? 4 : 2) | ($composer.changedInstance(c1) ? 32 : 16)
                | ($composer.changedInstance(c2) ? 256 : 128) | ($composer.changedInstance(c3) ? 2048 : 1024)
                | ($composer.changed(nw) ? 16384 : 8192);
        // Mask 9363 keeps bit 0 and the "unchanged" bit of all five arguments. The node is
        // skippable only when every argument is unchanged and bit 0 is clear, which gives 9362.
        if ($composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            FillModifier c6 = SizeModifiers.FILL_MAX_SIZE;
            Modifier2 nw2 = nw.then(c6);
            // 7168 covers bits 10-12, the c3 group. The onSized lambda is rebuilt only when that
            // group equals 2048, meaning c3 changed.
            int invalid$iv = (i3 & 7168) == 2048 ? 1 : 0;
            Object it$iv = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalid$iv != 0 || it$iv == empty) {
                it$iv = new SingleArgLambda(c3, (byte) 4);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier2 modifier$iv = ModifierExtensions.onSized(nw2, (ValueConsumer) it$iv);
            // The outer box and the inner badge both use the CENTER alignment with a false flag
            // for their measure policy.
            bt contentAlignment$iv = UiNodeProperties.CENTER;
            MeasurePolicy measurePolicy$iv = Boxes.measurePolicy(contentAlignment$iv, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            Composition currentCompositionLocalScope$iv = $composer.currentLocalMap();
            Modifier2 materialized$iv = ModifierMaterializer.materialize($composer, modifier$iv);
            ComposerKt.INSTANCE.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeUiNode.CONSTRUCTOR;
            // When inserting, a new UI node is created. Otherwise the node at this position is
            // reused, and the setters below update it in place.
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeProperties.SET_MEASURE_POLICY;
            ComposeSetter.set(setMeasurePolicy, $composer, measurePolicy$iv);
            NodeSetter setLocalMap = UiNodeProperties.SET_LOCAL_MAP;
            ComposeSetter.set(setLocalMap, $composer, currentCompositionLocalScope$iv);
            Integer keyHash = compositeKeyHash$iv;
            NodeSetter setKeyHash = UiNodeProperties.SET_KEY_HASH;
            ComposeSetter.set(setKeyHash, $composer, keyHash);
            NodeCheck checkNode = UiNodeProperties.CHECK_NODE;
            ComposeSetter.apply($composer, checkNode);
            NodeSetter setModifier = UiNodeProperties.SET_MODIFIER;
            ComposeSetter.set(setModifier, $composer, materialized$iv);
            // Ordinals 0 and 1 share the animated content, and ordinal 2 draws the loading badge.
            // Any other ordinal throws the exception returned by invalidBranch.
            int ordinal = step.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw ComposeLayoutSetter.invalidBranch($composer, -1601311797, false);
                }
                // Each branch opens its own replace group with a distinct key, so switching steps
                // replaces that branch's content instead of reusing it.
                $composer.startReplaceGroup(1899074155);
                // This lambda depends only on c1 and c2, so it is rebuilt when either of their
                // changed flags is set.
                int invalid$iv2 = ((i3 & 112) == 32 ? 1 : 0) | ((i3 & 896) == 256 ? 1 : 0);
                Object it$iv2 = $composer.rememberedValue();
                if (invalid$iv2 != 0 || it$iv2 == empty) {
                    it$iv2 = new IndexedAction(c1, c2, (byte) 10);
                    $composer.updateRememberedValue(it$iv2);
                }
                Boxes.box(ObjectsKt.drawBehind(c6, (ValueConsumer) it$iv2), $composer, 0);
                IdentityModifier size$iv = IdentityModifier.INSTANCE;
                // The badge is a 44-unit box, clipped to Shapes.DEFAULT, filled with the scheme's
                // containerColor and tagged "vision_loading".
                Modifier2 modifier$iv2 = TestTags.testTag(ModifierExtensions.background(ClipModifiers.clip(SizeModifiers.size(size$iv, 44.0f), Shapes.DEFAULT), ((TypographyScheme) $composer.consume(SchemeLocals.LOCAL_SCHEME)).containerColor, RowDefaults.DEFAULT_SHAPE), "vision_loading");
                MeasurePolicy measurePolicy$iv2 = Boxes.measurePolicy(contentAlignment$iv, false);
                int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
                Composition currentCompositionLocalScope$iv2 = $composer.currentLocalMap();
                Modifier2 materialized$iv2 = ModifierMaterializer.materialize($composer, modifier$iv2);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeSetter.set(setMeasurePolicy, $composer, measurePolicy$iv2);
                ComposeSetter.set(setLocalMap, $composer, currentCompositionLocalScope$iv2);
                ComposeLayoutSetter.setKeyHash(compositeKeyHash$iv2, $composer, setKeyHash, $composer, checkNode);
                ComposeSetter.set(setModifier, $composer, materialized$iv2);
                // The indicator is 20 units in size, uses the primary colour, and has a stroke
                // width of 2.0f.
                ProgressIndicators.circular(SizeModifiers.size(size$iv, 20.0f), ((ColorScheme) $composer.consume(ColorsToken.LOCAL_COLORS)).primary, 2.0f, 0L, 0, 0.0f, $composer, 390, 56);
                // end(true) closes the inner badge node and end(false) closes the replace group.
                // The end(true) after the branches closes the outer box.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1601310407);
                // i3 & 1022 keeps bits 1-9, which are the step, c1 and c2 flags, and drops bit 0
                // along with the c3 and nw groups.
                showScanContent(step, c1, c2, $composer, i3 & 1022);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate $composer$iv = $composer.endRestartGroup();
        if ($composer$iv != null) {
            // The restart block captures the original $changed and all five arguments, so a re-run
            // recomputes the flags from scratch.
            $composer$iv.block = new RestartLambda((byte) 5, $changed, step, c1, c2, c3, nw, false);
        }
    }

    /**
     * Progress at or below 0 draws nothing, and progress above 1 is clamped to 1. Alpha is
     * therefore at most 0.15; for example, progress 0.5 gives alpha 0.075.
     */
    public static final void drawScanGlow(DrawScope $this$drawScanGlow, Bounds normalizedScanRect, float progress) {
        if (progress <= 0.0f) {
            return;
        }
        float clampedProgress = progress > 1.0f ? 1.0f : progress;
        long glowColor = ColorKt.withAlpha(clampedProgress * 0.15f, ColorKt.GLOW_COLOR);
        float left = normalizedScanRect.left;
        float top = normalizedScanRect.top;
        // pack the corner and the size as two floats per long
        long leftBits = Float.floatToRawIntBits(left);
        // top is masked with 0xffffffffL, so that for a negative top the sign extension does not
        // overwrite left's bits in the high half. The size long puts width high and height low in
        // the same way.
        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
        float width = normalizedScanRect.width();
        float height = normalizedScanRect.height();
        DrawScope.drawRect($this$drawScanGlow, glowColor, topLeft,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0f, 120);
    }
}
