package unnamed;

/**
 * When something happened as the settings' sync row tells it: just now, minutes ago, today or
 * yesterday at a time, or earlier at a date and time (EarlierDateTime).
 */
public interface DateTimeFilter {
}
