/*
 * Composable callback with two forms chosen by constructor. Kind 0 shows text built from the
 * context_edit_deleted_marks string resource with the marks joined by the separator, or skips its
 * group when the composer says it is not needed. Kind 1 passes the separator and marks to
 * MarksUi.deletedMarks. Both forms return UnitValue.INSTANCE.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;

public final class DeleteMarksAction implements BinaryCallback {
    // Selects which composable body apply() runs
    public final byte kind;
    public final ArrayList marks;
    public final String separator;

    public DeleteMarksAction(String str, ArrayList arrayList) {
        this.kind = (byte) 0;
        this.marks = arrayList;
        this.separator = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2;
                // for changed = 2 the second argument is false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The joined marks are the single format argument of the string resource; an
                    // empty list produces an empty string in that position.
                    TextViews.text(CursorUtil.getString(R.string.context_edit_deleted_marks, new Object[]{CollectionUtils.joinToString(this.marks, this.separator, null, null, null, 62)}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // The skip branch advances past the group so the composer stays aligned.
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Always passes 1 to updateFlags, whatever the incoming changed value.
                int updated = FlagsUtil.updateFlags(1);
                MarksUi.deletedMarks(this.separator, this.marks, composer, updated);
                return unit;
            }
        }
    }

    /**
     * Choosing this three-argument overload is what sets kind 1.
     */
    public DeleteMarksAction(String str, ArrayList arrayList, int variant) {
        this.kind = (byte) 1;
        this.separator = str;
        this.marks = arrayList;
    }
}
