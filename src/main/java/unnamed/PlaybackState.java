/*
 * Three playback phases, Idle, Loading and Playing, with ordinals 0 to 2.
 */
package unnamed;

public enum PlaybackState {
    Idle,
    Loading,
    Playing;

    private PlaybackState() {
    }
}
