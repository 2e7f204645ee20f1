package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The word detail's quick-action card (detail_quick_actions_card, DetailCardRenderer): one row per
 * enabled quick action, named after it and tagged detail_quick_action_&lt;id&gt;. A tap runs the
 * action on the shown word (MultiStepAction): its content with the word's values in place of the
 * placeholders is opened as a link, copied, or kept as the prompt's text in copyState; a deep link
 * that resolves goes to expandState.
 */
public final class QuickActionsContent implements ComposableBlock {
    private static final int KEY = 1621063300;

    public final MutableFlag state;
    public final DetailNavigator nav;
    public final MutableFlag expand;
    public final Context context;
    public final String label;
    public final HostService service;
    public final MutableFlag rowState;
    public final MutableFlag copyState;
    public final MutableFlag shareState;
    public final MutableFlag visibilityState;
    public final MutableFlag dismissState;
    public final MutableFlag expandState;

    public QuickActionsContent(MutableFlag state, DetailNavigator nav, MutableFlag expand, Context context, String label, HostService service,
            MutableFlag rowState, MutableFlag copyState, MutableFlag shareState, MutableFlag visibilityState, MutableFlag dismissState,
            MutableFlag expandState) {
        this.state = state;
        this.nav = nav;
        this.expand = expand;
        this.context = context;
        this.label = label;
        this.service = service;
        this.rowState = rowState;
        this.copyState = copyState;
        this.shareState = shareState;
        this.visibilityState = visibilityState;
        this.dismissState = dismissState;
        this.expandState = expandState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        List actions = ((WordDetailUiState) this.state.getValue()).enabledQuickActions;
        WordSearchState detail = new WordSearchState(((SearchViewModel) this.nav).uiState);
        for (Object item : actions) {
            QuickAction action = (QuickAction) item;
            MultiStepAction runner = new MultiStepAction(detail, action, this.context, this.label, (o52) this.copyState, (o52) this.expandState);
            Action run = new Action() {
                @Override
                public Object invoke() {
                    return runner.a();
                }
            };
            NavButtons.textButton(action.name != null ? action.name : "", run, null, "detail_quick_action_" + action.id, true, composer, 0, 4);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
