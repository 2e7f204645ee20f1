/*
 * Composable text whose message depends on kind and count. Kind 0 shows the string resource whose
 * id is count. Kind 1 shows the large-export message formatted with count. Any other kind shows a
 * delete message: the plural form for positive counts, or a separate zero-count string otherwise.
 * Each branch renders one Text with only the message and the composer set; every other argument is
 * left at 0, false or null.
 */
package unnamed;

import app.ciji.R;

public final class BackupExportComposable implements Function2 {

  public final byte kind;

  public final int count;

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // changed packs the caller's change flags; shouldExecute gets the low bit plus whether the
        // low two bits differ from 2, and decides whether this content must run or may be skipped.
        boolean shouldExecute =
            composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false);
        if (shouldExecute) {
          // In kind 0, count serves as a string resource id rather than a quantity.
          TextKt.Text(
              CursorUtil.stringResource(this.count, composer),
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          // When skipping, skipToGroupEnd moves the composer past this group's stored content so
          // the groups after it stay aligned.
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false);
        if (shouldExecute) {
          int count = this.count;
          TextKt.Text(
              CursorUtil.stringResourceWithArgs(
                  R.string.backup_export_large_message,
                  new Object[] {count},
                  composer),
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer2 = (Composer) object;
        int changed = (Integer) object2;
        String message;
        if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
          int count = this.count;
          // A count of 3 picks the plural form for 3 and also passes 3 as the format argument; a
          // count of 0 or below uses the zero-count string.
          if (count > 0) {
            composer2.d0(-587323147);
            message =
                CursorUtil.pluralStringResource(
                    R.plurals.source_editor_delete_message,
                    count,
                    new Object[] {count},
                    composer2);
            composer2.q(false);
          } else {
            message =
                ComposeLayoutSetter.stringResource(
                    composer2, -587175525, R.string.source_editor_delete_message_zero, composer2, false);
          }
          TextKt.Text(
              message,
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer2,
              0,
              0,
              262142);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }

  public BackupExportComposable(int i, byte b) {
    this.kind = b;
    this.count = i;
  }
}
