package unnamed;

/** A value that NoisyAudioReceiver's three-argument constructor keeps; it is never registered. */
public interface LockHolder {
}
