/*
 * Sends one ProgressBarRangeInfo into the channel passed as receiver and returns Unit. The info is
 * built from the value CursorUtil.resolve gives for density and range, plus donutAlpha and the
 * range itself.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class DrawPaddedAction implements ValueConsumer {

    public final float density;
    public final FloatOffset range;
    public final int donutAlpha;

    public DrawPaddedAction(final float density, final int donutAlpha, final FloatOffset range) {
        this.density = density;
        this.range = range;
        this.donutAlpha = donutAlpha;
    }

    @Override
    public final Object accept(Object receiver) {
        final FloatOffset range = this.range;
        ChannelUtils.send((Channel) receiver, new ProgressBarRangeInfo(((Number) CursorUtil.resolve(density, range)).floatValue(), donutAlpha, range));
        return Unit.INSTANCE;
    }
}
