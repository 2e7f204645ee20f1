/*
 * Draw callback that decorates a text layout held in valueState. Nothing is drawn while that state
 * is null. When isEmpty is false and progress is above zero, it draws dotted underlines under each
 * word range and dashed underlines across each group, faded in by progress. It then paints every
 * mark through MarkPainter, marking the one at selectedIndex, and finally draws the highlight
 * range tinted with backgroundColor. All underlines sit at the line bottom plus a fifth of
 * strokeWidth.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

public final class BarChartDrawer implements ValueConsumer {
   public final boolean isEmpty;
   public final BackupOptions progress;
   public final SuggestionState chartData;
   public final List items;
   public final TextRange highlight;
   public final MutableState valueState;
   public final boolean isDarkTheme;
   public final float strokeWidth;
   public final Integer selectedIndex;
   public final long backgroundColor;

   public BarChartDrawer(boolean isEmpty, BackupOptions progress, SuggestionState chartData, List items, TextRange highlight, MutableState valueState, boolean isDarkTheme, float strokeWidth, Integer selectedIndex, long backgroundColor) {
      this.isEmpty = isEmpty;
      this.progress = progress;
      this.chartData = chartData;
      this.items = items;
      this.highlight = highlight;
      this.valueState = valueState;
      this.isDarkTheme = isDarkTheme;
      this.strokeWidth = strokeWidth;
      this.selectedIndex = selectedIndex;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public final Object accept(Object arg) {
      DrawScope scope = (DrawScope)arg;
      scope.getClass();
      TextLayout layout = (TextLayout)this.valueState.getValue();
      Unit unit = Unit.a;
      if (layout == null) {
         return unit;
      } else {
         boolean empty = this.isEmpty;
         boolean dark = this.isDarkTheme;
         float width = this.strokeWidth;
         // Used only for the final highlight in dark theme.
         float darkHighlightAlpha = 0.34F;
         if (!empty) {
            BackupOptions progress = this.progress;
            // Progress is read again inside each loop, so every range and group uses the current
            // fraction.
            if (((Number)progress.value()).floatValue() > 0.0F) {
               SuggestionState data = this.chartData;
               // Dotted underline below each single range.
               for (TextRange range : (List<TextRange>)data.wordRanges) {
                  float fraction = ((Number)progress.value()).floatValue();
                  range.getClass();
                  float dotWidth = scope.A(1.6F);
                  // Near-zero dashes spaced 2.4 dot widths apart produce separate dots rather than
                  // a solid line.
                  float[] intervals = {0.01F, 2.4F * dotWidth};
                  PathEffectHolder effect = new PathEffectHolder(new DashPathEffect(intervals, 0.0F));
                  long baseColor;
                  float alpha;
                  if (dark) {
                     baseColor = WordRange.BRIGHT;
                     alpha = 0.42F;
                  } else {
                     baseColor = WordRange.DIM;
                     alpha = 0.34F;
                  }

                  // Alpha scales with progress: in dark theme at half progress, 0.42 times 0.5
                  // gives 0.21.
                  long color = WordRange.withAlpha(alpha * fraction, baseColor);
                  for (LineSegment segment : (List<LineSegment>)ComposableHost.lineSegments(layout, range.a, range.a())) {
                     // With a strokeWidth of 5, the underline sits 1 below the bottom of the
                     // segment's line.
                     float y = width * 0.2F + Coroutines.lineBottom(layout, segment.startLine, segment.endLine);
                     // Offsets are packed as two float bit patterns in one long.
                     DrawScope.v0(scope, color,
                           (long)Float.floatToRawIntBits(dotWidth / 2.0F + segment.startX) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL,
                           (long)Float.floatToRawIntBits(segment.endX) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL, dotWidth, 1, effect, 448);
                  }
               }

               // Dashed underline spanning each group from its first to its last range.
               for (Group group : (List<Group>)data.groups) {
                  // A group's underline runs from the start of its first member to the end of its
                  // last member, across every line in between.
                  int start = ((TextRange)CollectionUtils.first(group.members)).a;
                  int end = ((TextRange)CollectionUtils.last(group.members)).a();
                  float fraction = ((Number)progress.value()).floatValue();
                  float dash = scope.A(2.5F);
                  float[] intervals = {dash, dash};
                  PathEffectHolder effect = new PathEffectHolder(new DashPathEffect(intervals, 0.0F));
                  float lineWidth = scope.A(1.2F);
                  float saturation;
                  float lightness;
                  if (dark) {
                     saturation = 0.92F;
                     lightness = 0.38F;
                  } else {
                     saturation = 1.0F;
                     lightness = 0.5F;
                  }

                  // Alpha is 0.7 times progress, so at full progress it is 0.7.
                  long color = WordRange.withAlpha(fraction * 0.7F, Coroutines.colorOf(saturation, lightness, 0.55F));
                  for (LineSegment segment : (List<LineSegment>)ComposableHost.lineSegments(layout, start, end)) {
                     float y = width * 0.2F + Coroutines.lineBottom(layout, segment.startLine, segment.endLine);
                     DrawScope.v0(scope, color,
                           (long)Float.floatToRawIntBits(segment.startX) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL,
                           (long)Float.floatToRawIntBits(segment.endX) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL, lineWidth, 0, effect, 464);
                  }
               }
            }
         }

         Iterator iterator = this.items.iterator();
         int index = 0;
         TextRange currentHighlight;
         while(true) {
            boolean hasNext = iterator.hasNext();
            currentHighlight = this.highlight;
            if (!hasNext) {
               break;
            }

            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative.
            if (index < 0) {
               CollectionUtil.throwIndexOverflow();
               throw null;
            }

            Mark mark = (Mark)next;
            Integer selected;
            boolean isSelected;
            // A selection applies only when isEmpty is true and the mark's position equals
            // selectedIndex; otherwise only the mark's own highlight counts.
            if (empty && (selected = this.selectedIndex) != null && index == selected.intValue()) {
               isSelected = true;
            } else {
               isSelected = false;
            }

            List segments = mark.segments();
            ColorValue2 palette = MarkColors.PALETTE;
            // The color flag is true for a highlighted or selected mark. The highlight flag itself
            // is passed on separately.
            MarkPainter.drawMarks(scope, layout, segments, MarkColors.colorFor(mark.isHighlighted() || isSelected, dark, isSelected), mark.isHighlighted(), dark, width, currentHighlight);
            index = nextIndex;
         }

         // Drawn after every mark, so it lies on top of them. Its alpha on backgroundColor is 0.18
         // in light theme and 0.34 in dark.
         if (currentHighlight != null) {
            ColorValue2 palette = MarkColors.PALETTE;
            Coroutines.drawHighlight(scope, layout, currentHighlight, WordRange.withAlpha(!dark ? 0.18F : darkHighlightAlpha, this.backgroundColor), width);
         }

         return unit;
      }
   }
}
