package unnamed;

/** The title of the topic manage sheet's delete dialog (kind 11): the name of the topic to delete. */
public final class DeleteTitle implements TwoArgFunction {
    public final ManagedTopic topic;
    public final byte kind;

    public DeleteTitle(ManagedTopic topic, byte kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextFieldCore.text(this.topic.topic.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
