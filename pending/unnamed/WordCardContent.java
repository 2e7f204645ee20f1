/*
 * Draws one word card in a review list. invoke receives the entry, four flags, a callback, the
 * composer and a changed mask, and first records which arguments changed. It then hands off to
 * ReviewCardRenderer: renderExpanded when the card was built expanded, otherwise renderDetails
 * with content that depends on the first flag. When no recomposition is needed it just skips to
 * the group end.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function8;

public final class WordCardContent implements Function8 {
    public final boolean expanded;
    public final ReviewUiState state;
    public final Invokable onToggle;
    public final SpeechPlayer colors;
    public final List items;
    public final ReviewSessionViewModel repository;
    public final boolean isPinned;
    public final Invokable onAction;
    public final MutableFlag count;

    public WordCardContent(boolean z, ReviewUiState reviewUiState, Invokable invokable, SpeechPlayer speechPlayer, List list, ReviewSessionViewModel reviewSessionViewModel, boolean z2, Invokable invokable2, MutableFlag mutableFlag) {
        this.expanded = z;
        this.state = reviewUiState;
        this.onToggle = invokable;
        this.colors = speechPlayer;
        this.items = list;
        this.repository = reviewSessionViewModel;
        this.isPinned = z2;
        this.onAction = invokable2;
        this.count = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        WordEntry entry = (WordEntry) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj3).booleanValue();
        boolean zBooleanValue3 = ((Boolean) obj4).booleanValue();
        boolean zBooleanValue4 = ((Boolean) obj5).booleanValue();
        Invokable invokable = (Invokable) obj6;
        ProtoWriter composer = (ProtoWriter) obj7;
        int iIntValue = ((Integer) obj8).intValue();
        String str = entry.word;
        invokable.getClass();
        // Each argument owns a three-bit slot starting at bit 1. When the slot's two change bits
        // are still zero, the composer is asked and sets the higher bit if the argument changed or
        // the lower bit if not. So a changed entry adds 4 and an unchanged first flag adds 16. Bit
        // 3 of the entry's slot selects changedInstance over changed.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changedFlag(zBooleanValue) ? 32 : 16;
        }
        if ((iIntValue & 384) == 0) {
            iIntValue |= composer.changedFlag(zBooleanValue2) ? 256 : 128;
        }
        if ((iIntValue & 3072) == 0) {
            iIntValue |= composer.changedFlag(zBooleanValue3) ? 2048 : 1024;
        }
        if ((iIntValue & 24576) == 0) {
            iIntValue |= composer.changedFlag(zBooleanValue4) ? 16384 : 8192;
        }
        if ((196608 & iIntValue) == 0) {
            iIntValue |= composer.changedInstance(invokable) ? 131072 : 65536;
        }
        int i = iIntValue;
        if (composer.shouldRecompose(i & 1, (599187 & i) != 599186)) {
            // Shifted copies of the mask let each slot be masked into the position the renderer's
            // flag word expects.
            int i2 = i << 3;
            int i3 = i << 6;
            int i4 = i << 9;
            if (this.expanded) {
                composer.startReplaceableGroup(228851342);
                ReviewCardRenderer.renderExpanded(entry, this.state.meaningFor(str), zBooleanValue, zBooleanValue3, zBooleanValue2, this.onToggle, this.colors, zBooleanValue4, invokable, composer, (i & 14) | 64 | (i2 & 896) | (i & 7168) | (i3 & 57344) | (i4 & 29360128) | (i4 & 234881024));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(229054547);
                Meaning meaningFor = this.state.meaningFor(str);
                boolean z = this.state.isComplete;
                List list;
                List list2;
                // With the first flag set, the card uses the state's items and this.items. Without
                // it, the card uses tokens extracted from the entry and no state items.
                if (zBooleanValue) {
                    list2 = this.state.stateItems;
                    list = this.items;
                } else {
                    this.repository.getClass();
                    list = ReviewSessionViewModel.extractTokens(entry);
                    list2 = EmptyList.INSTANCE;
                }
                // With the first flag clear, the reviewed value is simply isReviewed(entry). With
                // it set, a reviewed entry in an incomplete state yields true, and otherwise
                // state.showAll decides; for example, an unreviewed entry with showAll false gives
                // false.
                boolean zIsReviewed = zBooleanValue ? (!ReviewCardRenderer.isReviewed(entry) || z) ? this.state.showAll : true : ReviewCardRenderer.isReviewed(entry);
                // This value is false without the first flag, true for an unreviewed entry, and
                // otherwise equal to the state's isComplete.
                boolean z2 = !zBooleanValue ? false : !ReviewCardRenderer.isReviewed(entry) ? true : z;
                MutableFlag mutableFlag = this.count;
                // The count value is passed only when the first flag is set, and the meaning's
                // source is withheld when the card is pinned.
                ReviewCardRenderer.renderDetails(entry, list, list2, zIsReviewed, z2, zBooleanValue ? (Integer) mutableFlag.getValue() : null, this.isPinned ? null : meaningFor.source, zBooleanValue2, zBooleanValue, zBooleanValue3, this.onAction, this.onToggle, this.colors, zBooleanValue4, invokable, composer, (i & 14) | 2097152 | ((i << 15) & 29360128) | ((i << 21) & 234881024) | ((i << 18) & 1879048192), (i >> 3) & 64512);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
