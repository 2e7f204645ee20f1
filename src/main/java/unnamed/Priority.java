package unnamed;

/** The mutation priorities ({@link DispatcherType}) under the name the scroll callers use: Priority.Default and the others. */
public final class Priority {
    public static final DispatcherType Default = DispatcherType.Default;
    public static final DispatcherType UserInput = DispatcherType.UserInput;
    public static final DispatcherType PreventUserInput = DispatcherType.PreventUserInput;

    private Priority() {
    }
}
