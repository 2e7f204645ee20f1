/*
 * Renders one fixed text or icon chosen by kind. Most kinds pass a string resource through
 * CursorUtil.O to et3.b, kinds 21, 25 and 28 pass a drawable to dt.v, and kinds 3 and 10 draw
 * nothing. Every kind first calls composer.U with bit 0 of changed and with whether changed's low
 * two bits differ from 2. When U returns false, composer.X runs instead. Each call returns y34.a.
 */
package unnamed;

import app.ciji.R;

public final class ResourceDialogLambda implements r11 {
    /**
     * Selects the branch in f; only 0 to 28 have cases, so any other byte value, negatives
     * included, takes default.
     */
    public final byte kind;

    /**
     * The constructor accepts any byte without a range check.
     */
    public ResourceDialogLambda(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, final Object changedArg) {
        // Both arguments are cast unchecked. A non-j21 composer or a non-Integer changed throws
        // ClassCastException, and a null changed throws NullPointerException on unboxing.
        final j21 composer = (j21)composerArg;
        final int changed = (Integer)changedArg;
        switch (this.kind) {
            // default is written first but only matches kinds with no case of their own; label
            // order in a switch does not change which branch runs.
            default: {
                // Gate example: changed 3 gives U(1, true) and changed 2 gives U(0, false).
                // Changed 6 also gives U(0, false), because 6 & 3 is 2; bits above the lowest two
                // are never read.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_menu_topics, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 0: {
                // CursorUtil.O runs only inside the true branch, so a skipped pass does not
                // resolve the string.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.settings_row_export_backup, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 1: {
                // Whenever bit 0 of changed is 1, the second U argument is true, since low bits 01
                // or 11 never equal 2; only low bits 10 give false.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.editor_discard_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 2: {
                // Apart from the resource id, this argument list is the same in every text kind
                // except 15 and 23, so a change to it must be repeated in each case.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.editor_discard_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 3: {
                // Kind 3 draws nothing on the true path and only calls X on the false path.
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                }
                return y34.a;
            }
            case 4: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // changed 0 gives U(0, true) here, since 0 & 3 is 0, not 2.
                    et3.b(CursorUtil.O(R.string.sync_select_server_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 5: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.sync_other_account_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 6: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.source_editor_delete_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 7: {
                // changed 7 gives U(1, true), because 7 & 3 is 3.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.export_failed_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 8: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.export_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 9: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.export_saved, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 10: {
                // Behaves exactly like kind 3.
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                }
                return y34.a;
            }
            case 11: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.sync_row_custom_server, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 12: {
                // changed 10 gives U(0, false) because 10 & 3 is 2, so X runs and this resource is
                // not resolved.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.topic_rename_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 13: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.topic_delete_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 14: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.topic_rename_action, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 15: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Unlike the other text kinds, this passes a color read from
                    // composer.j(ColorSchemeKt.a).w as the third argument. Its mask is 262138, which is 4
                    // less than the usual 262142.
                    et3.b(CursorUtil.O(R.string.dialog_delete, composer), null, ((d20)composer.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 16: {
                // This kind and kind 17 pass 0L as the third argument, unlike kind 15 just above.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.dialog_edit, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 17: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.dialog_copy, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 18: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_refresh_definitions_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 19: {
                // changed 5 gives U(1, true), because 5 & 3 is 1.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_menu_delete_word, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 20: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_delete_word_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 21: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Icon kinds 21, 25 and 28 pass the same size 20.0F and flags 3120 and 20 to
                    // dt.v; only the drawable id differs.
                    dt.v(R.drawable.ic_inbox, null, null, 20.0F, 0L, composer, 3120, 20);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 22: {
                // changed 4 gives U(0, true): bit 0 is clear, yet the second argument is true
                // because 4 & 3 is 0.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.quick_action_prompt_result_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 23: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Identical to kind 15, third argument and mask included, so kinds 15 and 23
                    // make the same call. The cast to d20 throws ClassCastException if composer.j
                    // returns another type.
                    et3.b(CursorUtil.O(R.string.dialog_delete, composer), null, ((d20)composer.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 24: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_menu_modify_marks, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 25: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as kind 21, with the edit drawable.
                    dt.v(R.drawable.ic_edit, null, null, 20.0F, 0L, composer, 3120, 20);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 26: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_menu_add_mark, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 27: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    et3.b(CursorUtil.O(R.string.detail_menu_my_note, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.X();
                }
                return y34.a;
            }
            case 28: {
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Last case: kinds 29 and above, or below 0, go to default, not here.
                    dt.v(R.drawable.ic_add, null, null, 20.0F, 0L, composer, 3120, 20);
                }
                else {
                    // Drawn or skipped, every path ends in return y34.a, so the caller gets the
                    // same value whatever U decides.
                    composer.X();
                }
                return y34.a;
            }
        }
    }
}
