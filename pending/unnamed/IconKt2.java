/*
 * Draws an icon in the composer. Icon turns an IconPainter into an icon source, resolves the
 * default modifier and takes the tint from LocalContentColor, then hands off to IconContent.
 * IconContent caches the tint lambda and the content-description semantics in the composer, picks
 * a size, and lays out one painted box. Both functions record per-parameter change bits in an int
 * and skip their body when every input is reported unchanged. Both also register a restart lambda
 * holding the same arguments, so the composer can run them again.
 */
package unnamed;

public abstract class IconKt2 {
    /**
     * Fixed-size modifier built once from ClickableKt.DEFAULT_SIZE; IconContent applies it when
     * the source reports an unspecified size or one that is infinite on both axes.
     */
    public static final Modifier2 DefaultModifier;

    static {
        DefaultModifier = PaddingKt.size(IdentityModifier.INSTANCE, ClickableKt.DEFAULT_SIZE);
    }

    public static final void IconContent(IconSource iconSource, String str, Modifier2 modifier, long tint, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-2142239481);
        // Each parameter owns a pair of bits in changed and dirty: iconSource 2/4, str 16/32,
        // modifier 128/256, tint 1024/2048. When the caller left a pair at zero, the composer is
        // asked, and the higher bit is set for changed or the lower bit for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(iconSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(tint) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 1 plus each parameter's unchanged bit. A result of 1170
        // (2|16|128|1024) means all four inputs were reported unchanged, so the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The tint lambda is rebuilt when tint's bits say changed (2048), or when the caller
            // left tint unsettled and changedLong reports a new value; otherwise the object
            // remembered on the last pass is reused.
            boolean tintChanged = (((dirty & 7168) ^ 3072) > 2048 && composer.changedLong(tint)) || (dirty & 3072) == 2048;
            Object cachedTint = composer.rememberedValue();
            Object marker = ComposerConstants.EMPTY;
            if (tintChanged || cachedTint == marker) {
                // An unspecified tint caches null, so the painter gets no tint.
                cachedTint = UnsignedLongs.equal(tint, TextRange.UNSPECIFIED) ? null : new TintLambda(5, tint);
                composer.updateRememberedValue(cachedTint);
            }
            TintLambda tintLambda = (TintLambda) cachedTint;
            Modifier2 sizeModifier = IdentityModifier.INSTANCE;
            Modifier2 semanticsModifier;
            // Only a non-null description adds semantics, and each branch opens its own replace
            // group with a distinct key. At this point sizeModifier is still the identity
            // modifier, so the semantics start a fresh chain rather than extending the size chain.
            if (str != null) {
                composer.startReplaceGroup(-536990979);
                boolean descriptionChanged = (dirty & 112) == 32;
                Object cachedDescription = composer.rememberedValue();
                if (descriptionChanged || cachedDescription == marker) {
                    cachedDescription = new DescriptionLambda(str, (byte) 12);
                    composer.updateRememberedValue(cachedDescription);
                }
                semanticsModifier = SemanticsModifier.semantics(sizeModifier, false, (ValueConsumer) cachedDescription);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-536832197);
                composer.endReplaceGroup(false);
                semanticsModifier = sizeModifier;
            }
            long size = iconSource.getIntrinsicSize();
            // unspecified or infinite intrinsic size falls back to the default icon size
            if (!Size.equal(size, 9205357640488583168L)) {
                long intrinsicSize = iconSource.getIntrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    sizeModifier = DefaultModifier;
                }
            } else {
                sizeModifier = DefaultModifier;
            }
            // The chain runs in this order: the caller's modifier, then the size, painted with the
            // source and the tint, then the semantics.
            BoxAlignment.layout(RoundUtil.paint(modifier.then(sizeModifier), iconSource, IconSize.DEFAULT, tintLambda, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // When the composer restarts this scope, it reruns IconContent with the original
            // arguments and changed flags.
            scope.block = new IconContentRestart(iconSource, str, modifier, tint, changed);
        }
    }

    public static final void Icon(IconPainter iconPainter, String str, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-126890956);
        // iconPainter and str are always checked with the composer. modifier is checked only when
        // it was supplied: if defaults bit 4 is set, its pair becomes 384. tint's pair is forced
        // to 1024.
        int dirty = (composer.changed(iconPainter) ? 4 : 2) | changed | (composer.changed(str) ? 32 : 16);
        int modifierDefault = defaults & 4;
        dirty = (modifierDefault != 0 ? dirty | 384 : dirty | (composer.changed(modifier) ? 256 : 128)) | 1024;
        Modifier2 appliedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = IdentityModifier.INSTANCE;
                }
                // Unless the defaults are skipped, tint is replaced by the current
                // LocalContentColor value, so the tint argument only takes effect on the skip
                // path.
                tint = ((TextRange) composer.consume(LocalContentColor.LOCAL)).value;
            }
            // -7169 clears tint's three bits (1024|2048|4096). iconSource's slot is passed as 8,
            // which is outside mask 6, so IconContent rechecks both tint and the remembered icon
            // source itself while reusing the str and modifier bits.
            int childChanged = dirty & -7169;
            appliedModifier = modifier;
            composer.endDefaults();
            IconContent(FlowCollector2.rememberPainter(iconPainter, composer), str, appliedModifier, tint, composer, 8 | childChanged & 112 | childChanged & 896);
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(iconPainter, str, appliedModifier, tint, changed, defaults);
        }
    }
}
