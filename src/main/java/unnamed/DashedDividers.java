/*
 * Composes a clickable rounded card that draws a precomputed text layout on a canvas with dashed
 * strokes, and builds the text style that layout uses. DividerSection reads density, theme mode,
 * colors and typography from composition locals. It remembers derived colors, the layout from
 * drippings.buildLayout and three Paint objects, then emits one layout node whose canvas is drawn
 * by DividerDrawer. Remembered slots are read in call order, so adding, removing or reordering
 * remember blocks shifts which cached value each one gets.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.List;

public abstract class DashedDividers {
    /**
     * Base sp sizes that rememberDividerStyle scales: SmallPadding becomes the base text size and
     * LargePadding the larger size.
     */
    public static final long SmallPadding = FlowCollector2.toSp(17);
    public static final long LargePadding = FlowCollector2.toSp(22);

    public static final void DividerSection(
            TextRequest request,
            int prayerIndex,
            TextLayoutCache drippings,
            Action action,
            Modifier2 modifier,
            boolean compact,
            Composer composer,
            int changed,
            int default_mask) {
        ShapeSpec content = RowDefaults.rectangleShape;

        request.getClass();
        drippings.getClass();
        action.getClass();
        // Each parameter owns a three-bit slot in changed and dirty: request bits 1–3, prayerIndex
        // 4–6, drippings 7–9, action 10–12, modifier 13–15, compact 16–18. A zero slot is filled
        // by asking the composer: the higher value (4, 32, 256, ...) means changed and the lower
        // (2, 16, 128, ...) means unchanged.
        composer.startRestartGroup(-852708326);
        // Change flags of the parameters, two or three bits per parameter
        int dirty;
        if ((changed & 6) == 0) {
            // The top bit of a slot (8 here, 0x200 for drippings) selects an instance comparison
            // instead of an equality comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(prayerIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(drippings) : composer.changedInstance(drippings)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        boolean default_modifier = (default_mask & 0x10) != 0;
        // A defaulted parameter gets both low slot bits set (0x6000, 0x30000) with no composer
        // check; the default value itself is substituted inside the body.
        if (default_modifier) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        boolean default_compact = (default_mask & 0x20) != 0;
        if (default_compact) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(compact) ? 131072 : 65536;
        }
        // 0x12492 is every slot reading unchanged with bit 0 clear, so any changed slot or a set
        // bit 0 makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            Modifier2 empty = IdentityModifier.INSTANCE;
            if (default_modifier) {
                modifier = empty;
            }
            if (default_compact) {
                compact = false;
            }
            float density = ((Density2) composer.consume(LocalsKt2.localDensity)).getDensity();
            TextStyle divider_style = rememberDividerStyle(composer);
            // Standard Android night-mode test: the UI_MODE_NIGHT_MASK bits (0x30) equal
            // UI_MODE_NIGHT_YES (0x20).
            boolean is_dark = (((Configuration) composer.consume(LocalsKt.localConfiguration)).uiMode & 0x30) == 0x20;
            LocalKey color_scheme = ColorsToken.localColorScheme;
            int outline_color = Coroutines.toArgb(((ColorScheme) composer.consume(color_scheme)).outline);
            TypographyScheme typography = (TypographyScheme) composer.consume(AppTheme.localTypography);
            boolean dark_changed = composer.changedBoolean(is_dark);
            Object fill_value = composer.rememberedValue();
            Object empty_marker = ComposerConstants.EMPTY;
            // Fill, shade and dash colors are keyed only on is_dark, so they are recomputed on
            // first composition and when the theme mode flips.
            if (dark_changed || fill_value == empty_marker) {
                fill_value = Coroutines.toArgb(is_dark ? Coroutines.colorOf(1.0f, 0.96f, 0.3f) : Coroutines.colorOf(1.0f, 1.0f, 0.3f));
                composer.updateRememberedValue(fill_value);
            }
            int fill_color = ((Number) fill_value).intValue();
            boolean dark_changed_1 = composer.changedBoolean(is_dark);
            Object shade_value = composer.rememberedValue();
            if (dark_changed_1 || shade_value == empty_marker) {
                float dark_base_1;
                float light_alpha;
                if (is_dark) {
                    dark_base_1 = 0.38f;
                    light_alpha = 0.92f;
                } else {
                    dark_base_1 = 0.5f;
                    light_alpha = 1.0f;
                }
                shade_value = Coroutines.toArgb(Coroutines.colorOf(light_alpha, dark_base_1, 0.3f));
                composer.updateRememberedValue(shade_value);
            }
            int shade_color = ((Number) shade_value).intValue();
            boolean dark_changed_2 = composer.changedBoolean(is_dark);
            Object dash_value = composer.rememberedValue();
            if (dark_changed_2 || dash_value == empty_marker) {
                dash_value = Coroutines.toArgb(is_dark ? Coroutines.colorOf(0.92f, 0.38f, 0.55f) : Coroutines.colorOf(1.0f, 0.5f, 0.55f));
                composer.updateRememberedValue(dash_value);
            }
            int dash_color = ((Number) dash_value).intValue();
            // Not remembered: the primary color at 75% alpha is recomputed on every execution.
            int accent_color = Coroutines.toArgb(TextRange.withAlpha(0.75f, ((ColorScheme) composer.consume(color_scheme)).primary));
            String date = request.title;
            String part = request.subtitle;
            List pattern = request.items;
            TextSpan pray = request.span;
            // The layout is rebuilt when any request part, the density or the divider style
            // changes, or when the prayerIndex slot reads changed ((dirty & 0x70) == 32).
            boolean layout_changed = composer.changed(date) | composer.changed(part) | composer.changed(pattern) | composer.changed(pray)
                    | (dirty & 0x70) == 32 | composer.changedFloat(density) | composer.changed(divider_style);
            Object layout_value = composer.rememberedValue();
            if (layout_changed || layout_value == empty_marker) {
                layout_value = drippings.buildLayout(request, prayerIndex, density, divider_style);
                composer.updateRememberedValue(layout_value);
            }
            TextLayoutResult layout = (TextLayoutResult) layout_value;

            // Keyed on nothing, so the same anti-aliased fill Paint (flag 1 is ANTI_ALIAS_FLAG)
            // lives as long as this slot; its color is not set here.
            Object fill_paint_value = composer.rememberedValue();
            if (fill_paint_value == empty_marker) {
                Paint paint = new Paint(1);
                fill_paint_value = paint;
                paint.setStyle(Paint.Style.FILL);
                composer.updateRememberedValue(fill_paint_value);
            }
            Paint paint_fill = (Paint) fill_paint_value;

            // Dash and gap lengths both equal 2.5 × density; at density 2.0 that is 5 px dashes, 5
            // px gaps and a 2.4 px stroke. The paint is rebuilt when dash_color or density
            // changes.
            boolean outline_changed = composer.changedInt(dash_color) | composer.changedFloat(density);
            Object outline_value = composer.rememberedValue();
            if (outline_changed || outline_value == empty_marker) {
                float gap = density * 2.5f;
                Paint paint = new Paint(1);
                outline_value = paint;
                paint.setColor(dash_color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.2f * density);
                paint.setPathEffect(new DashPathEffect(new float[]{gap, gap}, 0.0f));
                composer.updateRememberedValue(outline_value);
            }
            Paint outline_paint = (Paint) outline_value;

            // Same dashing as the outline paint, but in the accent color with a thicker stroke of
            // 1.6 × density (3.2 px at density 2.0).
            boolean divider_changed = composer.changedInt(accent_color) | composer.changedFloat(density);
            Object divider_value = composer.rememberedValue();
            if (divider_changed || divider_value == empty_marker) {
                float gap_2 = density * 2.5f;
                Paint paint = new Paint(1);
                divider_value = paint;
                paint.setColor(accent_color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.6f * density);
                paint.setPathEffect(new DashPathEffect(new float[]{gap_2, gap_2}, 0.0f));
                composer.updateRememberedValue(divider_value);
            }
            Paint divider_paint = (Paint) divider_value;

            // Compact mode uses 12 and normal mode 10 for the shape shared by the clip and the
            // borders.
            RoundedShape large_gutter = DpKt.rounded(compact ? 12.0f : 10.0f);
            FillModifier fill_width = SizeModifiers.fillMaxWidth;
            Modifier2 row_modifier_base = ComposableHost.clip(modifier.then(fill_width), large_gutter);
            Modifier2 decoration;
            // Compact mode draws only a zero-width border in typography.selectedBorder. Otherwise
            // the background is painted with the rectangle shape, and a 0.5 border is added only
            // when typography.hasBorder is true.
            if (compact) {
                decoration = ComposableHost.border(empty, 0.0f, typography.selectedBorder, large_gutter);
            } else {
                boolean has_border = typography.hasBorder;
                long background = typography.background;
                decoration = has_border
                        ? ComposableHost.border(BoxKt.background(empty, background, content), 0.5f, typography.border, large_gutter)
                        : BoxKt.background(empty, background, content);
            }
            Modifier2 clickable_modifier = ClickableKt.clickable(row_modifier_base.then(decoration), false, null, null, action, 15);

            // The semantics block is rebuilt only when request changed: either its slot reads 4,
            // or the instance bit 8 is set and the composer reports a new instance.
            boolean request_changed = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(request);
            Object semantics_block = composer.rememberedValue();
            if (request_changed || semantics_block == empty_marker) {
                semantics_block = new FontFactory(request, (byte) 28);
                composer.updateRememberedValue(semantics_block);
            }
            Modifier2 sized_modifier = SemanticsModifiers.semantics(clickable_modifier, false, (ValueConsumer) semantics_block);
            IntrinsicMeasurePolicy measure_policy = BoxAlignment.measurePolicy(WindowBoundsProvider.topStart, false);
            int key_hash = Long.hashCode(composer.compoundKeyHash);
            Composition eff_composition = composer.currentCompositionLocalMap();
            Modifier2 node_modifier = ComposedModifier.materializeModifier(composer, sized_modifier);
            ComposerKt.companion.getClass();
            // Emits the single layout node: a fresh node is created while inserting, otherwise the
            // existing one is reused. The measure policy, locals, key hash and modifier are then
            // applied before the node's content is composed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.factory);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, measure_policy);
            ComposeSetter.set(WindowBoundsProvider.setCompositionLocalMap, composer, eff_composition);
            ComposeSetter.set(WindowBoundsProvider.setCompositeKeyHash, composer, Integer.valueOf(key_hash));
            ComposeSetter.update(composer, WindowBoundsProvider.applyKeyHash);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, node_modifier);
            // The DividerDrawer is rebuilt when the layout, any paint or any of the three colors
            // it receives changes; dash_color and accent_color reach it only through the paints.
            boolean draw_changed = composer.changedInstance(layout) | composer.changedInstance(paint_fill) | composer.changedInt(fill_color)
                    | composer.changedInt(shade_color) | composer.changedInstance(divider_paint) | composer.changedInstance(outline_paint)
                    | composer.changedInt(outline_color);
            Object draw_block = composer.rememberedValue();
            if (draw_changed || draw_block == empty_marker) {
                draw_block = new DividerDrawer(layout, paint_fill, fill_color, shade_color, divider_paint, outline_paint, outline_color);
                composer.updateRememberedValue(draw_block);
            }
            Timeouts.canvas(fill_width, (ValueConsumer) draw_block, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter holding the current arguments and the incoming changed
        // and default_mask values, so this call can rerun on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DividerSectionRestarter(request, prayerIndex, drippings, action, modifier, compact, changed, default_mask);
        }
    }

    /** The scroll state of a topic list (TopicComposables.TopicDetailList), remembered in the composition. */
    public static final ScrollHolder rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ScrollHolder(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollHolder) remembered;
    }

    /**
     * Builds the TextStyle for the layout from the scaled text settings and density, remembered
     * until the scale object or any derived size changes.
     */
    public static final TextStyle rememberDividerStyle(Composer composer) {
        ScaledTextStyle sized_text_style = (ScaledTextStyle) composer.consume(TextScaleLocals.current);

        Density2 density = (Density2) composer.consume(LocalsKt2.localDensity);
        float base_size = density.spToDp(ScaledTextStyle.scaleSize(sized_text_style, SmallPadding));
        // Caps scaleX at Float.MAX_VALUE, so an infinite scale becomes the largest finite float,
        // while NaN passes through.
        float scale = Math.min(sized_text_style.scaleX, Float.MAX_VALUE);
        long pack = LargePadding;
        FlowCollector2.checkArithmetic(pack);
        // Scales the raw value of LargePadding and reapplies its unit bits (the 0xff00000000 mask)
        // before converting to dp.
        float large_size = density.spToDp(FlowCollector2.pack(TextUnit.getValue(pack) * scale, 0xff00000000L & pack));
        // Extra spacing grows with heightScale above 1: heightScale 1.25 with large_size 20 gives
        // 5, heightScale 1 gives 0, and values below 1 go negative.
        float extra_spacing = (sized_text_style.heightScale - 1.0f) * large_size;

        boolean style_changed = composer.changed(sized_text_style) | composer.changedFloat(base_size) | composer.changedFloat(large_size) | composer.changedFloat(extra_spacing);
        Object remembered = composer.rememberedValue();
        if (style_changed || remembered == ComposerConstants.EMPTY) {
            String font_family = sized_text_style.fontName;

            // A missing font name falls back to "system"; missing typefaces stay null.
            if (font_family == null) {
                font_family = "system";
            }

            TypefaceSet shadow = sized_text_style.shadow;
            Typeface bold_face = null;
            Typeface regular_face = null;
            if (shadow != null) {
                regular_face = shadow.regular;
                bold_face = shadow.bold;
            }

            TextStyle style = new TextStyle(base_size, font_family, regular_face, bold_face, large_size, extra_spacing, sized_text_style.heightScale);
            composer.updateRememberedValue(style);
            remembered = style;
        }

        return (TextStyle) remembered;
    }
}
