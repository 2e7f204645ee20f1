/*
 * Holds one immutable snapshot of a word-review screen: a loading flag, the stage, the loaded
 * words, a session that lists word ids in order with a current index, per-word extras, inputs,
 * reveal and practice flags, and the two end-of-stage results. Updates go through copy, which
 * builds a new state and uses a bitmask to pick which fields keep the old instance's values.
 * currentWord and sessionWords turn session ids into Request objects by scanning words linearly
 * for a matching id. equals, hashCode and toString cover all thirteen fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReviewUiState {
    public final boolean isLoading;
    public final ReviewStage stage;
    public final List words;
    public final ReviewSnapshot snapshot;
    public final List session;
    public final int index;
    public final Map extrasById;
    public final List inputs;
    public final boolean revealed;
    public final boolean practicing;
    public final boolean spellIncludesAll;
    public final MeaningEndState meaningEnd;
    public final SpellEndState spellEnd;

    public ReviewUiState(boolean isLoading, ReviewStage stage, List words, ReviewSnapshot snapshot, List session, int index, Map extrasById, List inputs, boolean revealed, boolean practicing, boolean spellIncludesAll, MeaningEndState meaningEnd, SpellEndState spellEnd) {
        this.isLoading = isLoading;
        this.stage = stage;
        this.words = words;
        this.snapshot = snapshot;
        this.session = session;
        this.index = index;
        this.extrasById = extrasById;
        this.inputs = inputs;
        this.revealed = revealed;
        this.practicing = practicing;
        this.spellIncludesAll = spellIncludesAll;
        this.meaningEnd = meaningEnd;
        this.spellEnd = spellEnd;
    }

    /**
     * Each set bit in mask keeps the instance's field, and each clear bit takes the matching
     * argument. Bit 1 is isLoading, then the bits double in field order up to 4096 for spellEnd.
     * For example, mask 8159 is all thirteen bits (8191) minus 32, so only index is replaced.
     */
    public static ReviewUiState copy(ReviewUiState instance, boolean isLoading, ReviewStage stage, List words, ReviewSnapshot snapshot, List session, int index, Map extrasById, List inputs, boolean revealed, boolean practicing, boolean spellIncludesAll, MeaningEndState meaningEnd, SpellEndState spellEnd, int mask) {
        boolean isLoading2 = (mask & 1) != 0 ? instance.isLoading : isLoading;
        ReviewStage stage2 = (mask & 2) != 0 ? instance.stage : stage;
        List words2 = (mask & 4) != 0 ? instance.words : words;
        ReviewSnapshot snapshot2 = (mask & 8) != 0 ? instance.snapshot : snapshot;
        List session2 = (mask & 16) != 0 ? instance.session : session;
        int index2 = (mask & 32) != 0 ? instance.index : index;
        Map extrasById2 = (mask & 64) != 0 ? instance.extrasById : extrasById;
        List inputs2 = (mask & 128) != 0 ? instance.inputs : inputs;
        boolean revealed2 = (mask & 256) != 0 ? instance.revealed : revealed;
        boolean practicing2 = (mask & 512) != 0 ? instance.practicing : practicing;
        boolean spellIncludesAll2 = (mask & 1024) != 0 ? instance.spellIncludesAll : spellIncludesAll;
        MeaningEndState meaningEnd2 = (mask & 2048) != 0 ? instance.meaningEnd : meaningEnd;
        SpellEndState spellEnd2 = (mask & 4096) != 0 ? instance.spellEnd : spellEnd;
        // Throws NullPointerException for a null instance even when mask reads none of its fields,
        // such as mask 0.
        instance.getClass();
        return new ReviewUiState(isLoading2, stage2, words2, snapshot2, session2, index2, extrasById2, inputs2, revealed2, practicing2, spellIncludesAll2, meaningEnd2, spellEnd2);
    }

    public final ReviewWordExtras extraFor(String wordId) {
        // A null id fails here with NullPointerException before the map lookup.
        wordId.getClass();
        ReviewWordExtras reviewWordExtras = (ReviewWordExtras) this.extrasById.get(wordId);
        // An id with no entry gets a fresh default ReviewWordExtras, which is not stored in
        // extrasById.
        return reviewWordExtras == null ? new ReviewWordExtras() : reviewWordExtras;
    }

    public final Request currentWord() {
        // A null result means there is no id at index, and the method then returns null at once.
        String str = (String) ListUtil.getOrNull(this.index, this.session);
        if (str == null) {
            return null;
        }
        // Returns the first word whose id equals the session id. If no loaded word has that id, it
        // returns null.
        for (Object obj : this.words) {
            if (ObjectsUtil.areEqual(((Request) obj).id, str)) {
                return (Request) obj;
            }
        }
        return null;
    }

    /**
     * Keeps session order and drops ids that no word matches. A repeated id in the session adds
     * its word again. For example, session [b, x, a] with words a and b gives [b, a]. The cost is
     * session size times words size.
     */
    public final ArrayList sessionWords() {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) this.session) {
            Iterator it = this.words.iterator();
            Object match;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (ObjectsUtil.areEqual(((Request) next).id, str)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Request request = (Request) match;
            if (request != null) {
                arrayList.add(request);
            }
        }
        return arrayList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewUiState)) {
            return false;
        }
        ReviewUiState reviewUiState = (ReviewUiState) other;
        // stage is compared by reference, while the two end states are compared with areEqual,
        // which accepts null.
        return this.isLoading == reviewUiState.isLoading && this.stage == reviewUiState.stage && this.words.equals(reviewUiState.words) && this.snapshot.equals(reviewUiState.snapshot) && this.session.equals(reviewUiState.session) && this.index == reviewUiState.index && this.extrasById.equals(reviewUiState.extrasById) && this.inputs.equals(reviewUiState.inputs) && this.revealed == reviewUiState.revealed && this.practicing == reviewUiState.practicing && this.spellIncludesAll == reviewUiState.spellIncludesAll && ObjectsUtil.areEqual(this.meaningEnd, reviewUiState.meaningEnd) && ObjectsUtil.areEqual(this.spellEnd, reviewUiState.spellEnd);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, using multiplier 31 at each step through the
        // HashUtil helpers.
        int partial = HashUtil.hashObject(this.inputs, (this.extrasById.hashCode() + HashUtil.hashInt(this.index, HashUtil.hashObject(this.session, (this.snapshot.hashCode() + HashUtil.hashObject(this.words, (this.stage.hashCode() + (Boolean.hashCode(this.isLoading) * 31)) * 31, 31)) * 31, 31), 31)) * 31, 31);
        int withFlags = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(partial, 31, this.revealed), 31, this.practicing), 31, this.spellIncludesAll);
        MeaningEndState meaningEndState = this.meaningEnd;
        // A null meaningEnd or spellEnd adds 0, consistent with the null-tolerant comparison in
        // equals.
        int hashCode = (withFlags + (meaningEndState == null ? 0 : meaningEndState.hashCode())) * 31;
        SpellEndState spellEndState = this.spellEnd;
        return hashCode + (spellEndState != null ? spellEndState.hashCode() : 0);
    }

    public final String toString() {
        return "ReviewUiState(isLoading=" + this.isLoading + ", stage=" + this.stage + ", words=" + this.words + ", snapshot=" + this.snapshot + ", session=" + this.session + ", index=" + this.index + ", extrasById=" + this.extrasById + ", inputs=" + this.inputs + ", revealed=" + this.revealed + ", practicing=" + this.practicing + ", spellIncludesAll=" + this.spellIncludesAll + ", meaningEnd=" + this.meaningEnd + ", spellEnd=" + this.spellEnd + ")";
    }
}
