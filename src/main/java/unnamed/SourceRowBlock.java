/*
 * Draws one source row inside a row scope, with a composer and a changed mask. Mode 0 builds a
 * full row: a 32 icon, a weighted column with title and optional summary, an optional spinner and
 * a trailing chevron. Any other mode builds a compact 40 row: a 24 icon, a weighted title and an
 * optional spinner, with no summary or chevron. With no source, both modes show the add-source
 * text in a muted colour. Each node is opened with g0, filled through the gb2 setters and closed
 * with q(true), in nested order.
 */
package unnamed;

import app.ciji.R;

/**
 * Row content for a source entry: icon, title and optional summary, with an
 * optional progress indicator. The mode selects the full or the compact layout.
 */
public final class SourceRowBlock implements s11 {
    /**
     * Only 0 selects the full layout; every other value, negative ones included, falls into the
     * default branch.
     */
    public final byte mode;
    public final CachedImage image;
    public final KeyValueEntry source;
    /**
     * When true a small progress spinner is placed after the text in either layout.
     */
    public final boolean enabled;

    public SourceRowBlock(CachedImage image, KeyValueEntry source, boolean enabled, byte mode) {
        this.mode = mode;
        this.image = image;
        this.source = source;
        this.enabled = enabled;
    }

    /**
     * The three arguments are the row scope, the composer and the changed bit mask, and the result
     * is always the unit value y34.a.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        byte mode = this.mode;
        y34 unit = y34.a;
        f91 constructor = ai1.W;
        boolean enabled = this.enabled;
        KeyValueEntry source = this.source;
        CachedImage cachedImage = this.image;
        switch (mode) {
            case 0:
                {
                    mu rowScope = (mu) o;
                    j21 composer = (j21) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    // The body runs only when composer.U agrees. For example changed 16 gives 16 &
                    // 0x11 = 16, so the second argument is false, while 17 gives true; when U
                    // returns false the else branch calls composer.X() and emits nothing.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        kw1 modifier = kw1.a;
                        // Full width (fraction 1.0), a 56 height bound through SizeKt.g, then
                        // insets of 14 and 10.
                        nw1 rowModifier = cd1.a0(SizeKt.g(SizeKt.d(modifier, 1.0F), 56.0F, 0.0F, 2), 14.0F, 10.0F);
                        at centerVertically = ni.r;
                        RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.b, centerVertically, composer, 48);
                        // The hash, locals and materialized modifier must be taken before g0 opens
                        // the node, because the setters below store exactly these values on it.
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap locals = composer.l();
                        nw1 materialized = jy.I(composer, rowModifier);
                        h50.c.getClass();
                        composer.g0();
                        // While inserting (S true) a new node is created with the constructor;
                        // otherwise the existing node is reused through p0.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        q40 setPolicy = ni.E;
                        gb2.B(setPolicy, composer, rowPolicy);
                        q40 setLocals = ni.D;
                        gb2.B(setLocals, composer, locals);
                        Integer hash = hashCode;
                        q40 setHash = ni.F;
                        gb2.B(setHash, composer, hash);
                        le setCompositeHash = ni.G;
                        gb2.x(composer, setCompositeHash);
                        q40 setModifier = ni.C;
                        gb2.B(setModifier, composer, materialized);
                        // Prefer the cached icon, then the bytes carried by the source itself.
                        byte[] iconBytes;
                        // If the cached image and the source both lack bytes, or the source is not
                        // an ImageBytes, iconBytes stays null and coilImage is given null.
                        if (cachedImage == null || (iconBytes = cachedImage.bytes) == null) {
                            ImageBytes imageBytes;
                            if (source instanceof ImageBytes) {
                                imageBytes = (ImageBytes) source;
                            } else {
                                imageBytes = null;
                            }
                            if (imageBytes != null) {
                                iconBytes = imageBytes.bytes;
                            } else {
                                iconBytes = null;
                            }
                        }
                        // The flag is true only for a non-null source for which vm2.hasImage
                        // holds.
                        vm2.coilImage(iconBytes, source != null && vm2.hasImage(source), 32.0F, composer, 384, 0);
                        r82.b(composer, SizeKt.q(modifier, 12.0F));
                        // Weight 1.0 with fill true makes the column take all width left after the
                        // icon, pushing the spinner and chevron to the end.
                        qi1 weight = new qi1(1.0F, true);
                        o20 columnPolicy = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        CompositionLocalsMap columnLocals = composer.l();
                        nw1 columnModifier = jy.I(composer, weight);
                        composer.g0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        gb2.B(setPolicy, composer, columnPolicy);
                        gb2.B(setLocals, composer, columnLocals);
                        // Does the same hash and composite-hash steps that the row applied as two
                        // separate calls.
                        gi2.r(columnHash, composer, setHash, composer, setCompositeHash);
                        gb2.B(setModifier, composer, columnModifier);
                        String title;
                        if (source != null) {
                            title = source.getValue();
                        } else {
                            title = null;
                        }
                        // A null source or a null value falls back to the source_add string. Each
                        // branch opens and closes its own keyed group, so the group structure
                        // stays balanced whichever branch runs.
                        if (title == null) {
                            title = gi2.g(composer, 442834732, R.string.source_add, composer, false);
                        } else {
                            composer.d0(442834019);
                            composer.q(false);
                        }
                        rn0 typographyLocal = q24.a;
                        // Font size 15 on the typography entry k, with a different q01 entry
                        // chosen by whether a source exists.
                        gu3 titleStyle = gu3.a(((o24) composer.j(typographyLocal)).k, 0L, vm2.L(15),
                                source != null ? q01.j : q01.i, null, 0L, null, 0L, null, 0, 16777209);
                        rn0 colorsLocal;
                        long titleColor;
                        // Colour s is used for the add-source text and colour q for a real title;
                        // colorsLocal is also reused below for the summary, spinner and chevron.
                        if (source == null) {
                            composer.d0(442845753);
                            colorsLocal = ColorSchemeKt.a;
                            titleColor = ((d20) composer.j(colorsLocal)).s;
                        } else {
                            composer.d0(442847282);
                            colorsLocal = ColorSchemeKt.a;
                            titleColor = ((d20) composer.j(colorsLocal)).q;
                        }
                        composer.q(false);
                        et3.b(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0,
                                24960, 110586);
                        String summary;
                        // A summary is only asked for when a source exists; a null result from
                        // vm2.summaryText renders nothing.
                        if (source == null) {
                            composer.d0(843504223);
                            composer.q(false);
                            summary = null;
                        } else {
                            composer.d0(843504224);
                            summary = vm2.summaryText(source, composer);
                            composer.q(false);
                        }
                        if (summary == null) {
                            composer.d0(843543934);
                            composer.q(false);
                        } else {
                            composer.d0(843543935);
                            // The summary uses typography entry l at size 12, colour s and a top
                            // inset of 2 below the title.
                            gu3 summaryStyle = gu3.a(((o24) composer.j(typographyLocal)).l, 0L, vm2.L(12), null, null,
                                    0L, null, 0L, null, 0, 16777213);
                            long summaryColor = ((d20) composer.j(colorsLocal)).s;
                            et3.b(summary, cd1.d0(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), summaryColor, 0L, null, 0L,
                                    null, 0L, 2, false, 1, 0, summaryStyle, composer, 48, 24960, 110584);
                            composer.q(false);
                        }
                        // Closes the column node that was opened before the title, so the spinner
                        // and chevron are siblings of the column inside the row.
                        composer.q(true);
                        // The spinner is 14 in size with a stroke of 1.8 in colour a, preceded by
                        // an 8 spacer.
                        if (enabled) {
                            composer.d0(875431928);
                            r82.b(composer, SizeKt.q(modifier, 8.0F));
                            ProgressSpinner.a(SizeKt.m(modifier, 14.0F), ((d20) composer.j(colorsLocal)).a, 1.8F, 0L, 0, 0.0F,
                                    composer, 390, 56);
                            composer.q(false);
                        } else {
                            composer.d0(875700047);
                            composer.q(false);
                        }
                        // The chevron is drawn in every full-mode row, after a 6 spacer, at size
                        // 20 in colour s.
                        r82.b(composer, SizeKt.q(modifier, 6.0F));
                        dt.v(R.drawable.ic_chevron_right, null, null, 20.0F, ((d20) composer.j(colorsLocal)).s,
                                composer, 3120, 4);
                        // Closes the row node opened at the start of this branch.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    mu rowScope = (mu) o;
                    j21 composer = (j21) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        kw1 modifier = kw1.a;
                        // Full width with a fixed 40 height through SizeKt.e, and horizontal
                        // insets of 8 at the start and 12 at the end.
                        nw1 rowModifier = cd1.d0(SizeKt.e(SizeKt.d(modifier, 1.0F), 40.0F), 8.0F, 0.0F, 12.0F, 0.0F, 10);
                        at centerVertically = ni.r;
                        RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.b, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap locals = composer.l();
                        nw1 materialized = jy.I(composer, rowModifier);
                        h50.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        // Applies the same setter sequence as the full layout, reading the ni
                        // constants directly.
                        gb2.B(ni.E, composer, rowPolicy);
                        gb2.B(ni.D, composer, locals);
                        Integer hash = hashCode;
                        gb2.B(ni.F, composer, hash);
                        gb2.x(composer, ni.G);
                        gb2.B(ni.C, composer, materialized);
                        // Prefer the cached icon, then the bytes carried by the source itself.
                        byte[] iconBytes;
                        if (cachedImage == null || (iconBytes = cachedImage.bytes) == null) {
                            ImageBytes imageBytes;
                            if (source instanceof ImageBytes) {
                                imageBytes = (ImageBytes) source;
                            } else {
                                imageBytes = null;
                            }
                            if (imageBytes != null) {
                                iconBytes = imageBytes.bytes;
                            } else {
                                iconBytes = null;
                            }
                        }
                        // The icon fallback matches the full layout, but the image is 24 and is
                        // followed by an 8 spacer.
                        vm2.coilImage(iconBytes, source != null && vm2.hasImage(source), 24.0F, composer, 384, 0);
                        r82.b(composer, SizeKt.q(modifier, 8.0F));
                        String title;
                        if (source != null) {
                            title = source.getValue();
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = gi2.g(composer, 803806152, R.string.source_add, composer, false);
                        } else {
                            composer.d0(803805439);
                            composer.q(false);
                        }
                        // Size 14 on typography entry k, with no font override, so a real title
                        // and the add-source text differ only in colour.
                        gu3 titleStyle = gu3.a(((o24) composer.j(q24.a)).k, 0L, vm2.L(14), null, null, 0L, null, 0L,
                                null, 0, 16777213);
                        rn0 colorsLocal;
                        long titleColor;
                        if (source == null) {
                            composer.d0(803812245);
                            colorsLocal = ColorSchemeKt.a;
                            titleColor = ((d20) composer.j(colorsLocal)).s;
                        } else {
                            composer.d0(803813774);
                            colorsLocal = ColorSchemeKt.a;
                            titleColor = ((d20) composer.j(colorsLocal)).q;
                        }
                        composer.q(false);
                        // With no column here, the weight goes on the title itself, so it takes
                        // the space between the icon and the spinner.
                        et3.b(title, new qi1(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                titleStyle, composer, 0, 24960, 110584);
                        // A 6 spacer precedes the same 14 spinner as in the full layout.
                        if (enabled) {
                            composer.d0(-851389850);
                            r82.b(composer, SizeKt.q(modifier, 6.0F));
                            ProgressSpinner.a(SizeKt.m(modifier, 14.0F), ((d20) composer.j(colorsLocal)).a, 1.8F, 0L, 0, 0.0F,
                                    composer, 390, 56);
                            composer.q(false);
                        } else {
                            composer.d0(-851121731);
                            composer.q(false);
                        }
                        // Closes the compact row; this layout has no chevron and no summary.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }
}
