package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the "mark hints proactive" setting for the add-word screen (launched by
 * AddWordViewModel's constructor when it has the settings): each value sets whether the
 * suggestions include the partly marked phrases (shouldUseTicks) and refreshes them. An unset
 * setting counts as on, as the view model's default without settings is. The first commit calls
 * this kind 4 of its Work class; the build's Work is the language writer, of another shape.
 */
public final class MarkHintsJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingEntry settings;
    public final AddWordViewModel viewModel;

    public MarkHintsJob(SettingEntry settings, AddWordViewModel viewModel, Object completion, byte kind) {
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector collector = (value, cont) -> {
            this.viewModel.shouldUseTicks = !Boolean.FALSE.equals(value);
            this.viewModel.updateResults();
            return kotlin.Unit.INSTANCE;
        };
        return this.settings.getMarkHintsProactive().collect(collector, (Continuation) continuation);
    }
}
