package unnamed;

import android.view.View;

import app.ciji.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Two-argument callbacks selected by kind: view holder property setters, a tag lookup,
// list text joining and dialog text content.
public final class UiActionLambda
    implements Function2 {

  /**
   * Dispatches on kind. Each branch casts the arguments to its own types, so arguments meant for
   * another kind fail with ClassCastException. Kinds 0 to 5 set one property on the node's view
   * and return Unit.
   */
  @Override
  public final Object invoke(
      final Object arg1,
      final Object arg2
  ) {
    // Any kind outside 0 to 28 falls through to default and renders the word-required text instead
    // of failing.
    return switch (this.kind) {
      case 0 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (ValueConsumer) arg2;
        ClickableKt.getView(p1).setUpdateBlock(p2);
        yield Unit.INSTANCE;
      }
      case 1 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (ValueConsumer) arg2;
        ClickableKt.getView(p1).setReleaseBlock(p2);
        yield Unit.INSTANCE;
      }
      case 2 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Modifier2) arg2;
        ClickableKt.getView(p1).setModifier(p2);
        yield Unit.INSTANCE;
      }
      case 3 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Density2) arg2;
        ClickableKt.getView(p1).setDensity(p2);
        yield Unit.INSTANCE;
      }
      case 4 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (LifecycleOwner) arg2;
        ClickableKt.getView(p1).setLifecycleOwner(p2);
        yield Unit.INSTANCE;
      }
      case 5 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (SavedStateRegistryOwner) arg2;
        ClickableKt.getView(p1).setSavedStateRegistryOwner(p2);
        yield Unit.INSTANCE;
      }
      case 6 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Extras) arg2;
        final View view = ClickableKt.getView(p1);
        // Only ordinals 0 and 1 are mapped, to the View layout directions LTR (0) and RTL (1). Any
        // other ordinal goes to failUnsupported, and the null yield is reached only if that call
        // returns.
        final int ordinal = p2.ordinal();
        final int direction;
        if (ordinal == 0) {
          direction = 0;
        } else if (ordinal == 1) {
          direction = 1;
        } else {
          FunctionHelper.failUnsupported();
          yield null;
        }
        view.setLayoutDirection(direction);
        yield Unit.INSTANCE;
      }
      case 7 -> {
        final var p1 = (Set) arg1;
        final var p2 = (String) arg2;
        final Set receiver = p1;
        // An empty set answers false at once, without iterating.
        if (receiver instanceof Collection && ((Collection) receiver).isEmpty()) {
          yield false;
        }
        final Iterator iterator = receiver.iterator();
        boolean any = false;
        while (iterator.hasNext()) {
          // Compares the tag derived from each element, not the element itself, and stops at the
          // first match. Every element must be a String or the cast fails.
          if (ObjectsUtil.areEqual(Tags.of((String) iterator.next()), p2)) {
            any = true;
            break;
          }
        }
        yield any;
      }
      case 8 -> {
        final var p1 = (Composer) arg1;
        // The group is opened and closed around the slot so the composer's group structure stays
        // balanced. A new Slot(0) is created on every call.
        p1.startGroup(-1651218137);
        Object result = new Slot(0);
        p1.endGroup(false);
        yield result;
      }
      case 9 -> {
        final var p1 = (String) arg1;
        final var p2 = (Element) arg2;
        // Joins with ", " but adds no separator to an empty accumulator: "" and a give "a", then
        // "a" and b give "a, b".
        yield p1.isEmpty() ? p2.toString() : new StringBuilder(p1).append(", ").append(p2).toString();
      }
      case 10 -> {
        final var p1 = (StringBuilder) arg1;
        final var p2 = (Item) arg2;
        // No separator is added while the builder holds at most one character. Starting from "[",
        // items a and b give "[a" and then "[a, b".
        if (p1.length() > 1) p1.append(", ");
        yield p1.append(p2);
      }
      case 11 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        // The text is emitted only when shouldExecute allows it, which depends on bit 0 of the
        // flags and on whether (flags & 3) is 2. Otherwise the group is skipped and earlier output
        // is kept. Kinds 11 to 29 all follow this pattern.
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.sync_sign_out_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 12 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.sync_sign_out_message, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 13 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.add_discard_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 14 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        // Kinds 14, 15 and 21 emit nothing and only skip the group when execution is not allowed.
        if (!p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 15 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (!p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 16 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.update_permission_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 17 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          // The message takes the app name as its single format argument. Both strings are
          // resolved through the same composer.
          TextKt.Text(CursorUtil.stringResource(R.string.update_permission_message, new Object[]{CursorUtil.stringResource(R.string.app_name, p1)}, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 18 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.update_failed_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 19 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.settings_row_update_channel, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 20 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.update_offer_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 21 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (!p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 22 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.update_downloading_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 23 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.dialog_copy, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 24 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.dialog_edit, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 25 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          // Only the delete label passes an explicit color, the error color of the current
          // ColorScheme. Its final argument differs from the other text calls to match.
          TextKt.Text(CursorUtil.stringResource(R.string.dialog_delete, p1), null, ((ColorScheme) p1.consume(ColorsToken.INSTANCE)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262138);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 26 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.detail_add_custom_definition, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 27 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.detail_refresh_definitions, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      case 28 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.detail_definition_delete_confirm, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
      // Covers kind 29 and every unlisted kind.
      default -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          TextKt.Text(CursorUtil.stringResource(R.string.detail_definition_word_required, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          p1.skipCurrentGroup();
        }
        yield Unit.INSTANCE;
      }
    };
  }

  public final byte kind;

  public UiActionLambda(
      final byte kind
  ) {
    this.kind = kind;
  }

}
