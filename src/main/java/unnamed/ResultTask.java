package unnamed;

/**
 * How a paragraph player's file ended, for its owner: kind 12 hands the report of a file played to
 * its end to the player's sink, kind 13 the failure text to its consumer.
 */
public final class ResultTask implements Runnable {
    public final AudioPlayer player;
    public final Object value;
    public final byte kind;

    public ResultTask(AudioPlayer player, Object value, byte kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 12) {
            this.player.sink.onFinished((PlaybackReport) this.value);
        } else {
            this.player.consumer.accept(this.value);
        }
    }
}
