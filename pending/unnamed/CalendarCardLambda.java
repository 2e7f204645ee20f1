/*
 * Draws one list item per call, in one of two modes fixed by the constructor. Kind 0 adds the
 * IntRange start to the item index to get a year and shows it as a year cell. Kind 1 takes a topic
 * from a List and shows a detail card at a measured, floored height. Both read changed flags from
 * arg4 and ask the composer whether to run. Both rebuild remembered callbacks and heights only
 * when an input changed or the slot is still empty.
 */
package unnamed;

import app.ciji.R;

import java.util.Arrays;
import java.util.List;

// Four-argument list item content: a year cell (kind 0) or a topic detail card (kind 1).
public final class CalendarCardLambda
    implements QuadFunction {

  @Override
  public final Object invoke(
      final Object arg1,
      final Object arg2,
      final Object arg3,
      final Object arg4
  ) {
    final var empty = ComposerDefaults.EMPTY;
    return switch (this.kind) {
      case 0 -> {
        final int p2 = ((Number) arg2).intValue();
        final var p3 = (Composer) arg3;
        int flags = ((Number) arg4).intValue();
        // When bits 16 and 32 are both clear, the caller gave no verdict on the index, so the
        // composer is asked. For example, flags 0 with a changed index becomes 32, and with an
        // unchanged one becomes 16.
        if ((flags & 0x30) == 0) {
          flags |= p3.changedInt(p2) ? 32 : 16;
        }
        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear, as
        // with flags 144; that is the one case where the composer may skip the cell.
        if (p3.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
          // Example: a range starting at 1000 and index 5 give year 1005, which is then compared
          // with selectedIndex and todayIndex.
          final int year = p2 + ((IntRange) this.items).from;
          final String text = DateFormatting.formatYear(year, ((SearchCriteria) this.source).date);
          final Modifier2 modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, PickerTokens.yearWidth, PickerTokens.yearHeight);
          final boolean selected = year == this.selectedIndex;
          final boolean current = year == this.todayIndex;
          // The non-short-circuit | runs both changed checks on every pass, so the composer sees
          // the same sequence of checks whatever the first result is.
          final boolean invalid = p3.changed(this.onAction) | p3.changedInt(year);
          Object onClick = p3.rememberedValue();
          if (invalid || onClick == empty) {
            onClick = new ValueCallbackLambda(this.onAction, year, (byte) 2);
            p3.updateRememberedValue(onClick);
          }
          DatePickerItems.year(
              text,
              modifier,
              selected,
              current,
              (Callback) onClick,
              String.format(ResourceStrings.getString(R.string.m3c_date_picker_navigate_to_year_description, p3),
                  Arrays.copyOf(new Object[]{text}, 1)),
              (CalendarCallbacks) this.handler,
              p3,
              48
          );
        } else {
          p3.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      default -> {
        final var p1 = (ItemScope) arg1;
        final int p2 = ((Number) arg2).intValue();
        final var p3 = (Composer) arg3;
        final int p4 = ((Number) arg4).intValue();
        final var style = (CardStyle) this.state;
        final var density = (Density2) this.source;
        int flags;
        if ((p4 & 6) == 0) {
          flags = p4 | (p3.changed(p1) ? 4 : 2);
        } else {
          flags = p4;
        }
        if ((p4 & 0x30) == 0) {
          flags |= p3.changedInt(p2) ? 32 : 16;
        }
        // Here the skip case also needs bit 2, so only flags with bits 2, 16 and 128 set and bit 1
        // clear, such as 146, make the second argument false.
        if (p3.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
          final var topic = (TopicEntry) ((List) this.items).get(p2);
          p3.startGroup(-2094226365);
          final boolean invalid = p3.changed(topic) | p3.changedInt(this.selectedIndex) | p3.changed(density) | p3.changed(style);
          Object height = p3.rememberedValue();
          if (invalid || height == empty) {
            // In this kind todayIndex acts as a floor on the measured height: a measured 120 with
            // todayIndex 200 stores 200, while a measured 260 stores 260.
            height = Math.max(this.todayIndex, ((CardLayout) this.handler).measureHeight(topic, this.selectedIndex, density.getDensity(), style));
            p3.updateRememberedValue(height);
          }
          final int heightPx = ((Number) height).intValue();
          final Modifier2 modifier = TestTags.testTag(
              SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), density.toDp(heightPx)),
              "topic_detail_card");
          final var layout = (CardLayout) this.handler;
          final boolean invalidCallback = p3.changed(this.onAction) | p3.changedInstance(topic);
          Object onClick = p3.rememberedValue();
          if (invalidCallback || onClick == empty) {
            onClick = new ItemCallbackLambda(this.onAction, topic, (byte) 1);
            p3.updateRememberedValue(onClick);
          }
          TopicDetailCard.draw(topic, this.selectedIndex, layout, (Callback) onClick, modifier, true, p3, 197128, 0);
          p3.endGroup(false);
        } else {
          p3.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
    };
  }

  public final byte kind;
  /**
   * Declared broadly because kind 0 stores an IntRange and kind 1 a List; each branch casts back,
   * so kind must match the constructor that filled the fields.
   */
  public final Iterable items;
  public final Object source;
  public final int selectedIndex;
  public final int todayIndex;
  public final ValueConsumer onAction;
  public final Object state;
  public final Object handler;

  public CalendarCardLambda(
      final IntRange items,
      final SearchCriteria source,
      final int selectedIndex,
      final int todayIndex,
      final ValueConsumer onAction,
      final CalendarState state,
      final CalendarCallbacks handler
  ) {
    this.kind = 0;
    this.items = items;
    this.source = source;
    this.selectedIndex = selectedIndex;
    this.todayIndex = todayIndex;
    this.onAction = onAction;
    this.state = state;
    this.handler = handler;
  }

  public CalendarCardLambda(
      final List items,
      final int selectedIndex,
      final Density2 source,
      final CardStyle state,
      final CardLayout handler,
      final ValueConsumer onAction,
      final int todayIndex
  ) {
    this.kind = 1;
    this.items = items;
    this.selectedIndex = selectedIndex;
    this.source = source;
    this.state = state;
    this.handler = handler;
    this.onAction = onAction;
    this.todayIndex = todayIndex;
  }

}
