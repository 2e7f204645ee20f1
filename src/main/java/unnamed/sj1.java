package unnamed;

/**
 * A coroutine's job under its short name (a kotlinx Job): {@code a(cause)} cancels it, as
 * {@link JobHandle2} gives it.
 */
public interface sj1 extends JobHandle2 {
}
