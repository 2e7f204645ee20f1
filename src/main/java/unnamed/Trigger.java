package unnamed;

/** A trigger: {@link FullTrigger} is one, named by its text. No member of it is called. */
public interface Trigger {
}
