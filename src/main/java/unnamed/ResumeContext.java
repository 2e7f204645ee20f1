package unnamed;

/** What a {@link ValueHandler} is applied with beside the value. No member of it is called. */
public interface ResumeContext {
}
