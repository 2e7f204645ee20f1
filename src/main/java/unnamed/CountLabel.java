package unnamed;

/** Makes the label shown beside a blanked word from its letter count (called as apply(count)). */
public interface CountLabel extends Invokable {
}
