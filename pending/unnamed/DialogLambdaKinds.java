package unnamed;

import app.ciji.R;

/**
 * DialogLambda's variants whose names are in no file, moved here verbatim: 0 and 1 (z02, s02, p70,
 * sm2, ConstraintsUtil, PlaceBlock), 13 and 25 (Holder: two font weights that no file gives), 27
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
            default:
                throw new IllegalStateException("DialogLambdaKinds variant " + this.variant + ": its body stands in DialogLambda");
        }
    }
}
