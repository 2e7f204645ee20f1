package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of several unrelated actions chosen by kind. The three captured objects are cast to
 * different types for each kind, so a kind paired with the wrong objects throws
 * ClassCastException. Kind 2 has its own branch, and any other kind falls through to the
 * collection rename at the end. (The kinds that nothing constructs, 0, 1 and 3 to 7, stand in
 * ActionDispatcherKinds.)
 */
public final class ActionDispatcher implements UnaryFunction {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The call under the name UnaryFunction gives it (the word header takes the action as an UnaryFunction). */
    @Override
    public final Object i(Object input) {
        return accept(input);
    }

    @Override
    public final Object accept(Object input) {
        byte k = kind;
        Object result = null;
        Unit unitValue = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kind 6 ever clears this flag, and that branch returns first. So kind 7 always
        // stores false through it and the fall-through block always stores true.
        int flag = 1;
        switch (k) {
            case 2: {
                StateHolder2 holder2 = (StateHolder2) first;
                EventHandler eventHandlerRef = (EventHandler) second;
                CandidateHolder facade = (CandidateHolder) third;
                List facadeEvents = (List) input;
                Listener l = (Listener) facade.value;
                TextFieldValue pair = holder2.fromList(facadeEvents);
                // The listener is optional and is told before the event handler, both with the
                // same value.
                if (l != null) {
                    l.onChange(null, pair);
                }
                eventHandlerRef.accept(pair);
                return unitValue;
            }
        }
        SearchViewModel viewModel = (SearchViewModel) first;
        StateRef flowRef = (MutableState) second;
        MutableState isUpdating = (MutableState) third;
        String newName = (String) input;
        newName.getClass();
        WordCollection current = ((WordDetailUiState) flowRef.getValue()).selectedWordCollection;
        String curId = current != null ? current.id : null;
        // When the name equals the current collection id, only isUpdating becomes true, and the
        // query and pending state stay untouched. With no selected collection the ids never match.
        if (newName.equals(curId)) {
            isUpdating.setValue(flag != 0);
            return unitValue;
        }
        viewModel.getClass();
        MutableStateFlow queryFlow = viewModel.queryState;
        queryFlow.getClass();
        // The query is set before pendingState is cleared.
        queryFlow.setValue(newName);
        viewModel.pendingState.setValue(null);
        return unitValue;
    }
}
