package unnamed;

/**
 * The backup import screen's "select backup" action (ComposableBlock2 kind 0): opens the document
 * picker for a backup file, which the settings' backup export writes as application/json.
 */
public final class LaunchAction implements Action {
    public final ActivityLauncher launcher;
    public final byte kind;

    public LaunchAction(ActivityLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"application/json"});
        return Unit.INSTANCE;
    }
}
