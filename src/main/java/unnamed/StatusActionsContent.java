/*
 * Only kind 1 composes anything: it casts the held value to a list of StatusActions. For each one
 * it opens a movable group keyed by the action's tag and emits a text button that shows the label
 * and runs onClick.
 */
package unnamed;

import java.util.List;

/**
 * Composable bodies of no argument by kind; kind 1 is a vision status card's actions: a text button
 * for each StatusAction, tagged with its tag, that calls its onClick.
 */
public final class StatusActionsContent implements TwoArgFunction {
    private final Object value;
    public final byte kind;

    public StatusActionsContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        // Any other kind fails at once rather than drawing nothing.
        if (this.kind != 1) {
            throw new IllegalStateException("StatusActionsContent has no kind " + this.kind);
        }
        Composer composer = (Composer) composerObject;
        for (Object item : (List) this.value) {
            StatusAction action = (StatusAction) item;
            // Keying the movable group by tag lets each button's composed state follow its action
            // when the list changes order.
            composer.startMovableGroup(-1, action.tag);
            // The NullaryFunction is wrapped as an Action because that is the type textButton
            // takes for its click.
            Action onClick = new Action() {
                @Override
                public Object run() {
                    return action.onClick.invoke();
                }
            };
            // The label composes through the composer passed to it as its second argument, not
            // through the outer one.
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> label = (scope, next, flags) -> {
                TextComposables.text(action.label, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) next, 0, 0, 0x2FD56);
                return Unit.INSTANCE;
            };
            Buttons.textButton(onClick, yt1.w0(IdentityModifier.INSTANCE, action.tag), true, null, null, null, label, composer, 0, 4);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
