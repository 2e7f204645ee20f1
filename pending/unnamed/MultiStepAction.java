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

public final class MultiStepAction implements i61 {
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

    /**
     * The dialog goes into callback and the input into state, matching the casts read back in case
     * 2.
     */
    public MultiStepAction(y61 onSubmit, o52 input, o52 dialog, AccountRef accountRef, Context context, String label) {
        this.stateId = 2;
        this.primary = onSubmit;
        this.secondary = accountRef;
        this.state = input;
        this.context = context;
        this.key = label;
        this.callback = dialog;
    }

    @Override
    public final Object a() {
        re4 unitValue = re4.a;
        switch (this.stateId) {
            case 0: {
                PhraseTracker phraseTracker = (PhraseTracker) this.primary;
                i61 onUnchanged = (i61) this.secondary;
                i61 onEmpty = (i61) this.context;
                o52 selection = (o52) this.state;
                o52 itemsOnlyFlag = (o52) this.callback;
                o52 changesFlag = (o52) this.key;
                // While the selection is active, rollback runs first, so computeDiff always sees
                // the tracker after the rollback.
                if (((SelectionState) selection.getValue()).active) {
                    phraseTracker.rollback();
                }
                DiffResult diffResult = phraseTracker.computeDiff();
                ArrayList items = diffResult.items;
                // The order of checks matters. No changes calls onUnchanged. Nothing added but
                // some items sets the items-only flag. Otherwise any items set the changes flag. A
                // change with no items at all calls onEmpty.
                if (!diffResult.hasChanges()) {
                    onUnchanged.a();
                } else if (diffResult.added.isEmpty() && !items.isEmpty()) {
                    itemsOnlyFlag.setValue(Boolean.TRUE);
                } else if (items.size() > 0) {
                    changesFlag.setValue(Boolean.TRUE);
                } else {
                    onEmpty.a();
                }
                return unitValue;
            }
            case 1: {
                w63 holder = (w63) this.primary;
                a83 saver = (a83) this.secondary;
                c73 registry = (c73) this.context;
                String storageKey = (String) this.state;
                Object[] inputs = (Object[]) this.key;
                // changed starts at 1 and drops to registryChanged only when pi1.b0 accepts the
                // stored and new keys, so it ends at 1 if either the registry identity or the key
                // differs. For example, the same registry with a new key gives 1.
                int changed = 1;
                int registryChanged;
                if (holder.f != registry) {
                    holder.f = registry;
                    registryChanged = 1;
                } else {
                    registryChanged = 0;
                }
                if (!pi1.b0(holder.g, storageKey)) {
                    holder.g = storageKey;
                } else {
                    changed = registryChanged;
                }
                // The saver, the callback value and the inputs are overwritten on every call,
                // whether or not anything changed.
                holder.e = saver;
                holder.h = this.callback;
                holder.i = inputs;
                b73 entry = holder.j;
                // Only on a change, an existing entry gets L(), is cleared, and holder.a() runs;
                // with no entry, none of this happens.
                if (entry != null && changed != 0) {
                    ((ah) entry).L();
                    holder.j = null;
                    holder.a();
                }
                return unitValue;
            }
            case 2: {
                y61 onSubmit = (y61) this.primary;
                AccountRef accountRef = (AccountRef) this.secondary;
                o52 input = (o52) this.state;
                Context context = (Context) this.context;
                String label = (String) this.key;
                o52 dialog = (o52) this.callback;
                // The input passes through un3.y0 and toString. Submitting and clearing the dialog
                // both happen only for a non-empty result, so empty text leaves the dialog value
                // in place.
                String text = un3.y0((String) input.getValue()).toString();
                if (text.length() > 0) {
                    onSubmit.f(accountRef.account.id, text, new ActionCallback(context, label, (byte) 2));
                    dialog.setValue(null);
                }
                return unitValue;
            }
            default: {
                WordSearchState wordSearchState = (WordSearchState) this.primary;
                QuickAction quickAction = (QuickAction) this.secondary;
                Context context = (Context) this.context;
                String extra = (String) this.key;
                o52 pageUrl = (o52) this.state;
                o52 resolvedAction = (o52) this.callback;
                wordSearchState.getClass();
                WordDetailUiState wordDetailUiState = (WordDetailUiState) wordSearchState.state.stateFlow.getValue();
                UpRow upRow = wordDetailUiState.wordContext;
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
                                    chapter = contextSource.chapter;
                                    page = contextSource.page;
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
