/*
 * A single action class whose a() runs one of four behaviours chosen by stateId, reading the six
 * Object fields as different types in each case. Case 0 rolls back and diffs a PhraseTracker, then
 * sets one of two flags or calls one of two callbacks. Case 1 updates a w63 holder and resets its
 * entry when the registry or key changes. Case 2 submits trimmed input for an account. Any other
 * id expands a quick-action template against the current word context and routes the result. The
 * typed constructors fix stateId at 2 or 3, while the generic one accepts any id, so its caller
 * must match the field types to that id.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MultiStepAction implements NoArgCallback {
    /**
     * Any value other than 0, 1 or 2, including negative bytes, runs the default quick-action
     * branch.
     */
    public final byte stateId;

    public final Object primary;

    public final Object secondary;

    public final Object state;

    public final Object context;

    public final Object key;

    public final Object callback;

    @Override
    public final Object a() {
        re4 unitValue = re4.a;
        switch (this.stateId) {
            default: {
                WordSearchState wordSearchState = (WordSearchState) this.primary;
                QuickAction quickAction = (QuickAction) this.secondary;
                Context context = (Context) this.context;
                String extra = (String) this.key;
                o52 pageUrl = (o52) this.state;
                o52 resolvedAction = (o52) this.callback;
                wordSearchState.getClass();
                WordDetailUiState wordDetailUiState = (WordDetailUiState) wordSearchState.state.stateFlow.getValue();
                ContextRow upRow = wordDetailUiState.wordContext;
                // Each nested null check (context text, parsed type, template) leaves target null,
                // which makes the routing below a no-op that still returns unit.
                qg2 target = null;
                if (upRow != null) {
                    String text = upRow.text;
                    if (text != null) {
                        String typeName = quickAction.typeName;
                        ActionType.Companion.getClass();
                        // A type name that parseActionType cannot map yields null and skips the
                        // action entirely.
                        ActionType actionType = Converters.parseActionType(typeName);
                        if (actionType != null) {
                            String template = quickAction.template;
                            if (template != null) {
                                List selectedRanges = wordDetailUiState.selectedWordRanges;
                                List highlightRanges = wordDetailUiState.allHighlightRanges;
                                ContextSource contextSource = wordDetailUiState.source;
                                String chapter;
                                String page;
                                if (contextSource != null) {
                                    chapter = wordDetailUiState.contextChapter;
                                    page = wordDetailUiState.contextPage;
                                } else {
                                    chapter = null;
                                    page = null;
                                }
                                // Only Webpage and Deeplink ask buildTemplateValues for encoded
                                // values; every other type gets them unencoded.
                                boolean encode = actionType == ActionType.Webpage || actionType == ActionType.Deeplink;
                                selectedRanges.getClass();
                                highlightRanges.getClass();
                                LinkedHashMap values = LinkRouter.buildTemplateValues(text, selectedRanges, highlightRanges, chapter, page, encode);
                                // replace every known "{...}" placeholder in the template with its value
                                StringBuilder sb = new StringBuilder(template.length());
                                // A single left-to-right scan. At each '{', the TemplateType
                                // entries are tried in order and the first token that starts at
                                // index wins, so when one token is a prefix of another, entry
                                // order decides. Unmatched braces are copied literally. For
                                // example, with a hypothetical token {w}, the template a{w}{x}
                                // becomes a, then the value, then {x}.
                                int index = 0;
                                while (index < template.length()) {
                                    TemplateType placeholder = null;
                                    if (template.charAt(index) == '{') {
                                        Iterator iterator = TemplateType.entries.iterator();
                                        while (iterator.hasNext()) {
                                            TemplateType candidate = (TemplateType) iterator.next();
                                            if (template.startsWith(candidate.token, index)) {
                                                placeholder = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    if (placeholder != null) {
                                        // Values are appended without rescanning, so a value that
                                        // contains a token is not expanded again; index skips past
                                        // the whole token.
                                        sb.append((String) TemplateResolver.valueFor(placeholder, values));
                                        index += placeholder.token.length();
                                    } else {
                                        sb.append(template.charAt(index));
                                        index++;
                                    }
                                }
                                String expanded = sb.toString();
                                target = new qg2(actionType, expanded);
                            }
                        }
                    }
                }
                // Routing depends on enum ordinals, so reordering ActionType changes behaviour.
                // Ordinal 0 stores the text in pageUrl, 1 tries DeeplinkResolver and falls back to
                // openUrl, 2 opens it as a URL, and 3 opens it with extra. Any other ordinal calls
                // vf.k() and returns null instead of unit.
                if (target != null) {
                    ActionType actionType = (ActionType) target.e;
                    String value = (String) target.f;
                    int ordinal = actionType.ordinal();
                    if (ordinal == 0) {
                        pageUrl.setValue(value);
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            LinkRouter.openUrl(context, value);
                        } else if (ordinal == 3) {
                            LinkRouter.openWith(context, value, extra);
                        } else {
                            vf.k();
                            unitValue = null;
                        }
                    } else {
                        ResolvedAction resolved = DeeplinkResolver.resolve(value, quickAction.urlPrefix, quickAction.fallbackPrefix);
                        if (resolved != null) {
                            resolvedAction.setValue(resolved);
                        } else {
                            LinkRouter.openUrl(context, value);
                        }
                    }
                }
                return unitValue;
            }
        }
    }

    public MultiStepAction(WordSearchState wordSearchState, QuickAction quickAction, Context context, String extra, o52 pageUrl, o52 resolvedAction) {
        this.stateId = 3;
        this.primary = wordSearchState;
        this.secondary = quickAction;
        this.context = context;
        this.key = extra;
        this.state = pageUrl;
        this.callback = resolvedAction;
    }

    /**
     * Fields are assigned by name, so a case-0 caller passes onUnchanged as secondary, onEmpty as
     * context, the selection as state, the items-only flag as callback and the changes flag as
     * key.
     */
    public MultiStepAction(Object primary, Object secondary, Object context, Object state, Object callback, Object key, byte stateId) {
        this.stateId = stateId;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.state = state;
        this.callback = callback;
        this.key = key;
    }
}
