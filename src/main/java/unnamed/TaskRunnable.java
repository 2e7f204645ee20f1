package unnamed;

/**
 * Runs a paragraph player's callback on the main thread (kind 3), unless the player was stopped
 * meanwhile: a stopped paragraph reports nothing more.
 */
public final class TaskRunnable implements Runnable {
    public final AudioPlayer player;
    public final Object task;
    public final byte kind;

    public TaskRunnable(AudioPlayer player, Object task, byte kind) {
        this.player = player;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.player.stopped) {
            return;
        }
        Object task = this.task;
        if (task instanceof PlayerListener) {
            ((PlayerListener) task).onStarted();
        } else {
            ((ResultTask) task).run();
        }
    }
}
