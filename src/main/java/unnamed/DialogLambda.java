/*
 * Bundles thirty separate three-argument bodies behind one f, chosen by the variant byte fixed at
 * construction. Variants 0 and 1 take a measure scope, a measurable and a packed p70 value. They
 * measure the child with constraints offset by twice measureScope.T(10.0f) along one axis, then
 * pass the reduced size and a PlaceBlock to j0. Most other variants read an Integer flag word from
 * the third argument and call composer.U with its low bit and a derived boolean. Depending on U's
 * answer they either call Dialogs.showDialog with a resolved string resource or call composer.X,
 * and every composer branch returns re4.a. Variants 0, 1, 13, 25 and 27 stand in DialogLambdaKinds.
 */
package unnamed;

import app.ciji.R;

/**
 * Holds no state besides the final variant, so one instance always runs the same branch however
 * often f is called.
 */
public final class DialogLambda implements y61 {
    // Selects which of the merged lambda bodies runs.
    public final byte variant;

    /**
     * Any byte is accepted: 0 to 28 each select their own branch, and every other value, negatives
     * included, runs the default branch.
     */
    public DialogLambda(byte b) {
        this.variant = b;
    }

    /**
     * Each argument is cast to the type its branch expects, so arguments of the wrong kind for the
     * chosen variant raise ClassCastException, and a null third argument fails on intValue. Only
     * branches 0, 1, 16, 17 and 27 read obj.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Starts true and is cleared only by the (flags & 17) == 16 test in the composer branches;
        // branches 0, 1, 16, 17 and 27 never read it.
        boolean z = true;
        // Cases 3, 8, 12, 14, 23, 24 and the default branch run the same body with
        // R.string.dialog_cancel, and 9, 10 and 18 share one with R.string.dialog_ok.
        switch (this.variant) {
            case 0, 1, 13, 25, 27:
                throw new IllegalStateException("DialogLambda variant " + this.variant + ": its body stands in DialogLambdaKinds");
            case 2:
                p71 composer = (p71) obj2;
                int intValue = ((Integer) obj3).intValue();
                // z becomes false only when bit 4 of the word is set and bit 0 is clear: 16 gives
                // false, while 0, 2 and 17 leave it true.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                // Exactly one of the two calls happens per invocation: showDialog when U returns
                // true, X when it returns false.
                if (composer.U(intValue & 1, z)) {
                    // The third argument is the scheme's error colour, and the last int is
                    // 262138, whereas branches passing 0L there end with 262142.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.sync_row_sign_out, composer), null, ((d20) composer.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.X();
                }
                // re4.a is returned on both paths, so the caller cannot tell whether showDialog
                // ran.
                return re4.a;
            case 3:
                p71 composer2 = (p71) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                // Same test as case 2, but 0L fills the third slot instead of a color.
                if (composer2.U(intValue2 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.X();
                }
                return re4.a;
            case 4:
                p71 composer3 = (p71) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                if (composer3.U(intValue3 & 1, z)) {
                    // Like case 2, this passes the error colour with 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.add_discard_confirm, composer3), null, ((d20) composer3.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.X();
                }
                return re4.a;
            case 5:
                p71 composer4 = (p71) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) == 16) {
                    z = false;
                }
                // Plain label branch: only the string differs from case 3.
                if (composer4.U(intValue4 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.add_keep_editing, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.X();
                }
                return re4.a;
            case 6:
                p71 composer5 = (p71) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) == 16) {
                    z = false;
                }
                // Plain label branch with R.string.update_action_update.
                if (composer5.U(intValue5 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.update_action_update, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.X();
                }
                return re4.a;
            case 7:
                p71 composer6 = (p71) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 17) == 16) {
                    z = false;
                }
                // Plain label branch with R.string.update_permission_open.
                if (composer6.U(intValue6 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.update_permission_open, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.X();
                }
                return re4.a;
            case 8:
                p71 composer7 = (p71) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if ((intValue7 & 17) == 16) {
                    z = false;
                }
                if (composer7.U(intValue7 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.X();
                }
                return re4.a;
            case 9:
                p71 composer8 = (p71) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 17) == 16) {
                    z = false;
                }
                if (composer8.U(intValue8 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_ok, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.X();
                }
                return re4.a;
            case 10:
                p71 composer9 = (p71) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 17) == 16) {
                    z = false;
                }
                if (composer9.U(intValue9 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_ok, composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.X();
                }
                return re4.a;
            case 11:
                p71 composer10 = (p71) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if ((intValue10 & 17) == 16) {
                    z = false;
                }
                if (composer10.U(intValue10 & 1, z)) {
                    // Plain label branch with R.string.update_action_later.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.update_action_later, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.X();
                }
                return re4.a;
            case 12:
                p71 composer11 = (p71) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 17) == 16) {
                    z = false;
                }
                if (composer11.U(intValue11 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.X();
                }
                return re4.a;
            case 14:
                p71 composer13 = (p71) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 17) == 16) {
                    z = false;
                }
                if (composer13.U(intValue13 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.X();
                }
                return re4.a;
            case 15:
                p71 composer14 = (p71) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if ((intValue14 & 17) == 16) {
                    z = false;
                }
                if (composer14.U(intValue14 & 1, z)) {
                    // Plain label branch with R.string.backup_import_done.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.backup_import_done, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.X();
                }
                return re4.a;
            case 16:
                x61 function2 = (x61) obj;
                p71 composer15 = (p71) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                // When both bits covered by 6 are clear, h(function2) is recorded in them: 4 if h
                // returns true, otherwise 2, so a word of 0 becomes 4 or 2 before the next test.
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer15.h(function2) ? 4 : 2;
                }
                // The body runs unless the masked word equals 18. With a word of 0 and h true the
                // word becomes 4, and 4 & 19 = 4, so g runs. A word of 18 skips the h call because
                // 18 & 6 = 2, and then 18 & 19 = 18 sends it to X.
                if (composer15.U(intValue15 & 1, (intValue15 & 19) != 18)) {
                    // g receives only the bits under mask 14, so a word of 4 forwards 4 and a word
                    // of 5 also forwards 4.
                    function2.g(composer15, intValue15 & 14);
                } else {
                    composer15.X();
                }
                return re4.a;
            // Identical to case 16.
            case 17:
                x61 function22 = (x61) obj;
                p71 composer16 = (p71) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer16.h(function22) ? 4 : 2;
                }
                if (composer16.U(intValue16 & 1, (intValue16 & 19) != 18)) {
                    function22.g(composer16, intValue16 & 14);
                } else {
                    composer16.X();
                }
                return re4.a;
            case 18:
                p71 composer17 = (p71) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if ((intValue17 & 17) == 16) {
                    z = false;
                }
                if (composer17.U(intValue17 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_ok, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.X();
                }
                return re4.a;
            case 19:
                p71 composer18 = (p71) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 17) == 16) {
                    z = false;
                }
                // Cases 19, 20 and 21 emit nothing when U returns true; only the X call on false
                // remains.
                if (!composer18.U(intValue18 & 1, z)) {
                    composer18.X();
                }
                return re4.a;
            case 20:
                p71 composer19 = (p71) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 17) == 16) {
                    z = false;
                }
                if (!composer19.U(intValue19 & 1, z)) {
                    composer19.X();
                }
                return re4.a;
            case 21:
                p71 composer20 = (p71) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if ((intValue20 & 17) == 16) {
                    z = false;
                }
                if (!composer20.U(intValue20 & 1, z)) {
                    composer20.X();
                }
                return re4.a;
            case 22:
                p71 composer21 = (p71) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 17) == 16) {
                    z = false;
                }
                if (composer21.U(intValue21 & 1, z)) {
                    // Same shape as case 2: the text plus the error colour and 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.packs_remove_action, composer21), null, ((d20) composer21.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                } else {
                    composer21.X();
                }
                return re4.a;
            case 23:
                p71 composer22 = (p71) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if ((intValue22 & 17) == 16) {
                    z = false;
                }
                if (composer22.U(intValue22 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.X();
                }
                return re4.a;
            case 24:
                p71 composer23 = (p71) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if ((intValue23 & 17) == 16) {
                    z = false;
                }
                if (composer23.U(intValue23 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.X();
                }
                return re4.a;
            case 26:
                p71 composer25 = (p71) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if ((intValue25 & 17) == 16) {
                    z = false;
                }
                if (composer25.U(intValue25 & 1, z)) {
                    // The thirteenth argument is a copy of the m field of the hd4 read through
                    // composer.j(jd4.a), with TextUnits.sp(13) in its second slot and 16777213 as
                    // its mask. The outer call then ends with 131070 instead of 262142.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.packs_retry, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle2.copy(((hd4) composer25.j(jd4.a)).m, 0L, TextUnits.sp(13), null, null, 0L, null, 0L, null, 0, 16777213), composer25, 0, 0, 131070);
                } else {
                    composer25.X();
                }
                return re4.a;
            case 28:
                p71 composer27 = (p71) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if ((intValue27 & 17) == 16) {
                    z = false;
                }
                if (composer27.U(intValue27 & 1, z)) {
                    // Like case 2, this passes the error colour with 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_delete, composer27), null, ((d20) composer27.j(ColorSchemeKt.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262138);
                } else {
                    composer27.X();
                }
                return re4.a;
            // Also reached by every variant outside 0 to 28; it shows R.string.dialog_cancel
            // exactly as case 3 does.
            default:
                p71 composer28 = (p71) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if ((intValue28 & 17) == 16) {
                    z = false;
                }
                if (composer28.U(intValue28 & 1, z)) {
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_cancel, composer28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.X();
                }
                return re4.a;
        }
    }
}
