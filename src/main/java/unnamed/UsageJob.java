package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The look-up of a marked word that AddWordViewModel.recordWordUsage starts after it has put the
 * word's entry to UsageCount (started). No look-up client that answers is written yet (the
 * explain and phrase calls, ImageSource and ImageLoader, have no calls), so the look-up gives
 * nothing: the entry becomes UsageNone, and the word is looked up again when its mark comes back.
 */
public final class UsageJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddWordViewModel viewModel;
    public final String key;
    public final boolean valid;

    public UsageJob(AddWordViewModel viewModel, String key, boolean valid, Object completion) {
        this.viewModel = viewModel;
        this.key = key;
        this.valid = valid;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableStateFlow usageMap = this.viewModel.suggestionsFlow;
        Object snapshot;
        Map updated;
        do {
            snapshot = usageMap.getValue();
            // Only the entry this run started is answered; a newer answer stays.
            if (((Map) snapshot).get(this.key) != UsageCount.DEFAULT) {
                return kotlin.Unit.INSTANCE;
            }
            updated = new LinkedHashMap((Map) snapshot);
            updated.put(this.key, UsageNone.INSTANCE);
        } while (!usageMap.compareAndSet(snapshot, updated));
        return kotlin.Unit.INSTANCE;
    }
}
