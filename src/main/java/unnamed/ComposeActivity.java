package unnamed;

/** The main activity's base: a {@link HostActivity} under the name MainActivity gives it. */
public abstract class ComposeActivity extends HostActivity {
}
