package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The definition languages the settings offer, as a flow the language section collects. It is
 * also the registry that a loaded list is registered in ({@link Shared#register}), so the
 * section shows the last list registered ({@link Mappings#defaults} until then).
 */
public final class MappingFlow implements kotlinx.coroutines.flow.Flow, Shared {
    private final MutableStateFlow languages;

    MappingFlow(List initial) {
        this.languages = StateFlowKt.MutableStateFlow(initial);
    }

    /** Makes list the offered languages. */
    void register(List list) {
        this.languages.setValue(list);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.languages.collect(collector, continuation);
    }
}
