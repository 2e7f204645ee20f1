/*
 * Bundles one of several small UI actions into an object whose run() carries it out later. Each
 * constructor stores its arguments in the five Object slots and fixes kind, and run casts the
 * slots back to the types that constructor stored before acting. The slot a value lands in differs
 * per constructor: the Context sits in owner for kinds 5 and 7, while kind 1 puts an Action there.
 * An instance built with the general constructor must therefore match the layout run expects for
 * its kind. Kinds 2 and 3 return a computed value, and every other kind returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * ActionTask's kinds that nothing in the first commit builds (1 to 5 and 7), moved here verbatim;
 * each kind runs the action captured by the matching constructor call.
 */
public final class ActionTaskKinds implements Action {
    /**
     * Chooses the body in run. The three typed constructors fix it to 7, 5 and 1, and any value
     * without a case, such as 6, makes run return Unit without touching the slots.
     */
    public final byte kind;
    public final Object state;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object value;

    public ActionTaskKinds(CoroutineScope2 scope, MutableState isLoading, Function2 getNote, Context context, MutableState noteContent) {
        this.kind = 7;
        this.state = scope;
        this.target = isLoading;
        this.extra = getNote;
        this.owner = context;
        this.value = noteContent;
    }

    public ActionTaskKinds(Citation source, MutableState linkError, MutableState pendingWebUrl, Context context, String resolvedUrl) {
        this.kind = 5;
        this.value = resolvedUrl;
        this.state = source;
        this.target = linkError;
        this.extra = pendingWebUrl;
        this.owner = context;
    }

    public ActionTaskKinds(ContentHost contentHost, Action action, LifecycleHost lifecycleOwner, String viewCompositionStrategy, Extras content) {
        this.kind = 1;
        this.state = contentHost;
        this.owner = action;
        this.target = lifecycleOwner;
        this.value = viewCompositionStrategy;
        this.extra = content;
    }

    /**
     * Kinds 2, 3 and 4 have no typed constructor, so they are built here. For kind 3, state and
     * owner must hold the two Longs, target the ValueSpan, extra the PickerConfig and value the
     * Locale, or run fails on a cast.
     */
    public ActionTaskKinds(Object state, Object owner, Object target, Object extra, Object value, byte kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        Object state = this.state;
        // each kind runs the action captured by the matching constructor call
        switch (kind) {
            case 1:
                ((ContentHost) state).setContent((Action) owner, (LifecycleHost) target, (String) value, (Extras) extra);
                return unit;
            case 2:
                DateTextFormatter formatter = (DateTextFormatter) state;
                SearchCriteria searchCriteria = (SearchCriteria) owner;
                DateInputFormat dateInputFormat = (DateInputFormat) target;
                Locale locale = (Locale) extra;
                MutableState searchText = (MutableState) value;
                String formatted = "";
                // Empty search text skips formatting, so the wrapped result is an empty string.
                // Otherwise the text becomes a query built with the input pattern and locale, and
                // that query is formatted in the same locale.
                if (((TextInputState) searchText.getValue()).text.value.length() > 0) {
                    formatted = formatter.format(searchCriteria.buildQuery(((TextInputState) searchText.getValue()).text.value, dateInputFormat.pattern, locale), locale);
                }
                return FlagsUtil.wrap(formatted);
            case 3:
                Long fromValue = (Long) state;
                Long toValue = (Long) owner;
                ValueSpan span = (ValueSpan) target;
                PickerConfig config = (PickerConfig) extra;
                Locale locale2 = (Locale) value;
                return new DateRangeModel(fromValue, toValue, span, 0, config, locale2);
            case 4:
                ArrayList items = (ArrayList) state;
                Function2 handler = (Function2) owner;
                MutableState itemsPresent = (MutableState) target;
                MutableState searchText2 = (MutableState) extra;
                MutableState searchResults = (MutableState) value;
                // A non-empty list only marks itemsPresent true. The handler receives the current
                // search text and results only when the list is empty.
                if (!items.isEmpty()) {
                    itemsPresent.setValue(Boolean.TRUE);
                    return unit;
                }
                handler.invoke(((TextInputState) searchText2.getValue()).text.value, (List) searchResults.getValue());
                return unit;
            case 5:
                String url = (String) value;
                Citation citation = (Citation) state;
                MutableState linkError = (MutableState) target;
                MutableState pendingWebUrl = (MutableState) extra;
                Context context2 = (Context) owner;
                // The previous error is cleared first, and no path in this kind sets it again.
                linkError.setValue(null);
                Result2 resolved = CitationLinks.resolveCitation(url, citation.sources, citation.targets);
                // When the resolver matches the url against the citation's sources and targets,
                // the match goes to pendingWebUrl and no intent is sent.
                if (resolved != null) {
                    pendingWebUrl.setValue(resolved);
                    return unit;
                }
                // Otherwise the raw url is opened with a VIEW intent. Any throwable from parsing
                // it or starting the activity is swallowed, so run returns Unit either way.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url)));
                    intent.addFlags(268435456);
                    context2.startActivity(intent);
                    return unit;
                } catch (Throwable ignored) {
                    return unit;
                }
            case 7:
                CoroutineScope2 loadScope = (CoroutineScope2) state;
                MutableState isLoading = (MutableState) target;
                Function2 getNote = (Function2) extra;
                Context context3 = (Context) owner;
                MutableState noteContent = (MutableState) value;
                // isLoading is set true before the load is handed off, so further runs do nothing
                // until something sets it back to false.
                if (!((Boolean) isLoading.getValue()).booleanValue()) {
                    isLoading.setValue(Boolean.TRUE);
                    CollectionUtil.launch(loadScope, null, new SuspendTask(getNote, context3, isLoading, noteContent, null), 3);
                    return unit;
                }
                return unit;
            default:
                return unit;
        }
    }
}
