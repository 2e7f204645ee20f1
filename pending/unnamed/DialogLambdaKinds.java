package unnamed;

import app.ciji.R;

/**
 * DialogLambda's variants whose names are in no file, moved here verbatim: 0 and 1 (z02, s02, p70,
 * sm2, ConstraintsUtil, PlaceBlock), 2, 4, 22 and 28 (r20.a read as a ContentColor, where
 * ScreenContentLambda3Kinds reads it as a p20 scheme), 13 and 25 (Holder), 26 (TextStyles), 27
 * (Spinners, xa0).
 */
public final class DialogLambdaKinds implements y61 {
    public final byte variant;

    public DialogLambdaKinds(byte b) {
        this.variant = b;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        switch (this.variant) {
            case 0:
                z02 measureScope = (z02) obj;
                s02 measurable = (s02) obj2;
                long packedValue = ((p70) obj3).a;
                // px is computed once and used both for the doubled constraint offset and as the
                // PlaceBlock argument.
                int px = measureScope.T(10.0f);
                sm2 placeable = measurable.e(ConstraintsUtil.create(px << 1, 0, packedValue));
                // The reported width shrinks by the same doubled px used in the constraints: with
                // px = 30 and a measured e of 200, j0 receives 140 while f passes through
                // unchanged.
                return measureScope.j0(placeable.e - (px << 1), placeable.f, Placement.DEFAULT, new PlaceBlock(placeable, px, (byte) 1));
            case 1:
                // Mirrors case 0 on the other axis: the doubled px goes into
                // ConstraintsUtil.create's second offset, f is reduced instead of e, and
                // PlaceBlock gets byte 0 rather than 1.
                z02 measureScope2 = (z02) obj;
                s02 measurable2 = (s02) obj2;
                long packedValue2 = ((p70) obj3).a;
                int px2 = measureScope2.T(10.0f);
                sm2 placeable2 = measurable2.e(ConstraintsUtil.create(0, px2 << 1, packedValue2));
                return measureScope2.j0(placeable2.e, placeable2.f - (px2 << 1), Placement.DEFAULT, new PlaceBlock(placeable2, px2, (byte) 0));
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
                    // The third argument is the color read through composer.j(r20.a) as
                    // ContentColor, and the last int is 262138, whereas branches passing 0L there
                    // end with 262142.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.sync_row_sign_out, composer), null, ((ContentColor) composer.j(r20.a)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.X();
                }
                // re4.a is returned on both paths, so the caller cannot tell whether showDialog
                // ran.
                return re4.a;
            case 4:
                p71 composer3 = (p71) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                if (composer3.U(intValue3 & 1, z)) {
                    // Like case 2, this passes the ContentColor from composer.j(r20.a) together
                    // with 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.add_discard_confirm, composer3), null, ((ContentColor) composer3.j(r20.a)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.X();
                }
                return re4.a;
            case 13:
                p71 composer12 = (p71) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if ((intValue12 & 17) == 16) {
                    z = false;
                }
                if (composer12.U(intValue12 & 1, z)) {
                    // Besides the text, this passes Holder.ICON in the fifth slot and new
                    // TextOption(3) in the seventh. It also passes 1572864 as the first int after
                    // composer and 261054 as the last, where plain label branches pass 0 and
                    // 262142.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.backup_import_select_file, composer12), null, 0L, 0L, Holder.ICON, 0L, new TextOption(3), 0L, 0, false, 0, 0, null, composer12, 1572864, 0, 261054);
                } else {
                    composer12.X();
                }
                return re4.a;
            case 22:
                p71 composer21 = (p71) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 17) == 16) {
                    z = false;
                }
                if (composer21.U(intValue21 & 1, z)) {
                    // Same shape as case 2: the text plus the ContentColor color and 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.packs_remove_action, composer21), null, ((ContentColor) composer21.j(r20.a)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                } else {
                    composer21.X();
                }
                return re4.a;
            case 25:
                p71 composer24 = (p71) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if ((intValue24 & 17) == 16) {
                    z = false;
                }
                if (composer24.U(intValue24 & 1, z)) {
                    // Passes Holder.ICON_ERROR in the fifth slot with 1572864 and a last int of
                    // 262078, but leaves the seventh slot null, unlike case 13.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.packs_remove_all_including_progress, composer24), null, 0L, 0L, Holder.ICON_ERROR, 0L, null, 0L, 0, false, 0, 0, null, composer24, 1572864, 0, 262078);
                } else {
                    composer24.X();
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
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.packs_retry, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((hd4) composer25.j(jd4.a)).m, 0L, TextUnits.sp(13), null, null, 0L, null, 0L, null, 0, 16777213), composer25, 0, 0, 131070);
                } else {
                    composer25.X();
                }
                return re4.a;
            case 27:
                ProgressState progressState = (ProgressState) obj;
                p71 composer26 = (p71) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                // Same flag handling as case 16, but records composer.f(progressState) rather than
                // h.
                if ((intValue26 & 6) == 0) {
                    intValue26 |= composer26.f(progressState) ? 4 : 2;
                }
                if (composer26.U(intValue26 & 1, (intValue26 & 19) != 18)) {
                    // The modifier is built inside-out: fillMax on w22.a with 0.0f and xa0.g,
                    // sized at 1.0f, aligned with xa0.f, then background with
                    // progressState.progress and RoundingUtil.CENTER. That chain is handed to
                    // Spinners.Spinner with 0, and progress is read afresh on every call.
                    Spinners.Spinner(Backgrounds.background(Sizes.align(Sizes.sized(Layouts.fillMax(w22.a, 0.0f, xa0.g, 1), 1.0f), xa0.f), progressState.progress, RoundingUtil.CENTER), composer26, 0);
                } else {
                    composer26.X();
                }
                return re4.a;
            case 28:
                p71 composer27 = (p71) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if ((intValue27 & 17) == 16) {
                    z = false;
                }
                if (composer27.U(intValue27 & 1, z)) {
                    // Like case 2, this passes the ContentColor from composer.j(r20.a) with
                    // 262138.
                    Dialogs.showDialog(CursorUtil.stringResource(R.string.dialog_delete, composer27), null, ((ContentColor) composer27.j(r20.a)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262138);
                } else {
                    composer27.X();
                }
                return re4.a;
            default:
                throw new IllegalStateException("DialogLambdaKinds variant " + this.variant + ": its body stands in DialogLambda");
        }
    }
}
