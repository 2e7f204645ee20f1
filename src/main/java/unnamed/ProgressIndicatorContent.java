package unnamed;

/**
 * The centre of the review overview's progress ring (ReviewSessionContent): the share of the day's
 * review done, as the ring shows it (each word counts once for its meaning and once for its
 * spelling), in percent and in the ring's colour.
 */
public final class ProgressIndicatorContent implements r11 {
    public final ReviewSnapshot state;
    public final long color;

    public ProgressIndicatorContent(ReviewSnapshot state, long color) {
        this.state = state;
        this.color = color;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ReviewSnapshot state = this.state;
            float done = state.total != 0 ? h92.r((float) (state.reviewed + state.learning + state.mastered) / (state.total << 1), 0.0F, 1.0F) : 0.0F;
            Texts.text(Math.round(done * 100) + "%", IdentityModifier.INSTANCE, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0x3fff9);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
