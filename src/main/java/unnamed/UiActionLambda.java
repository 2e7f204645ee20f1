/*
 * A single class serves many small two-argument callbacks, one per kind byte fixed at
 * construction, and invoke switches on that byte on each call. Kind 10 is a fold step that joins
 * items into a StringBuilder. Kinds 11 and up, plus every kind the switch does not list, are
 * composable bodies that take a composer and changed flags and ask whether to run. Each such body
 * then draws one resource string as Text, draws nothing, or skips the current group. Kinds 0 to 9
 * throw IllegalStateException when invoked here.
 */
package unnamed;

import app.ciji.R;

// Two-argument callbacks selected by kind: view holder property setters, a tag lookup,
// list text joining and dialog text content.
public final class UiActionLambda
    implements Function2 {

  /**
   * Dispatches on kind. Each branch casts the arguments to its own types, so arguments meant for
   * another kind fail with ClassCastException. Kinds 0 to 9 stand in UiActionLambdaKinds.
   */
  @Override
  public final Object invoke(
      final Object arg1,
      final Object arg2
  ) {
    // A byte outside 0 to 28, such as 29, 100 or -1, falls to the default branch and draws the
    // word-required text.
    return switch (this.kind) {
      case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 ->
          throw new IllegalStateException("UiActionLambda kind " + this.kind + ": its body stands in UiActionLambdaKinds");
      case 10 -> {
        final var p1 = (StringBuilder) arg1;
        final var p2 = (Item) arg2;
        // The separator is added only when the builder already holds more than one character, so a
        // one-character prefix is not followed by a comma. For example, "[" then item a gives
        // "[a", and item b then gives "[a, b".
        if (p1.length() > 1) p1.append(", ");
        // The item is appended through its toString, and the same builder is returned so it can be
        // passed to the next step.
        yield p1.append(p2);
      }
      case 11 -> {
        final var p1 = (Composer) arg1;
        final var p2 = (Integer) arg2;
        // The second argument to shouldExecute is false only when bit 2 of the flags is set and
        // bit 1 is clear, as with flags 2; flags 0, 1 or 3 give true. Every composable branch
        // below uses the same test.
        if (p1.shouldExecute(p2 & 1, (p2 & 3) != 2)) {
          // The string is looked up through the composer on each run; apart from the text and the
          // composer, every Text argument is a zero, null or false.
          TextKt.Text(CursorUtil.stringResource(R.string.sync_sign_out_title, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262142);
        } else {
          // Skipping the current group when the composer declines to run leaves the previously
          // drawn text in place.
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
        // This kind draws nothing when it runs and only skips the group when the composer
        // declines; kinds 15 and 21 behave the same way.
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
          // The app name is resolved first, as the single format argument, and is then substituted
          // into the permission message; both lookups go through the same composer.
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
          // Unlike the other Text calls, this one passes the color scheme's error color, read from
          // the composer with consume, in the slot where the others pass 0L.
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

  /**
   * Set once at construction and never changed, so an instance always takes the same branch.
   */
  public final byte kind;

  /**
   * Any byte is accepted; values with no listed case still reach the default branch rather than
   * failing here.
   */
  public UiActionLambda(
      final byte kind
  ) {
    this.kind = kind;
  }

}
