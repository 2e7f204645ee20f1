/*
 * Supplies two callable contents chosen by kind. Kind 0 shows a word's definition text and blanks
 * the term out of it when $showAnswer is set. Any other kind builds and returns a scroll modifier
 * for the s24 held in $wordDef. The same two Object fields and the boolean are reused with
 * different types per kind, so callers must pass values matching the kind they pick. Both branches
 * take the p71 as the second argument and flag bits as the third, and only the default branch
 * returns something other than re4.a.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DefinitionHintContent implements y61 {
    public final byte kind;
    public final boolean $showAnswer;
    public final Object $term;
    public final Object $wordDef;

    /**
     * Note the argument order: the second parameter goes to $wordDef and the third to $term.
     */
    public DefinitionHintContent(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.$wordDef = obj;
        this.$term = obj2;
        this.$showAnswer = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        p71 composer = (p71) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0: {
                DefinitionList wordDef = (DefinitionList) this.$wordDef;
                String term = (String) this.$term;
                // The body runs only when U accepts the flags; with intValue 16, bits 0x11 give 16
                // so the second argument is false, while 17 gives 17 and true. Otherwise X is
                // called and nothing is built.
                if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                    ArrayList arrayList2 = new ArrayList();
                    for (WordDefinitionEntity wordDefinitionEntity : (Iterable<WordDefinitionEntity>) wordDef.entries) {
                        String str = wordDefinitionEntity.definition;
                        String obj4 = str != null ? StringFunctions.y0(str).toString() : null;
                        // Null definitions and those whose StringFunctions.y0 result is empty are skipped, so
                        // blank entries add no empty lines to the joined text.
                        if (obj4 != null && obj4.length() > 0) {
                            arrayList2.add(obj4);
                        }
                    }
                    String joinToString$default = d20.B0(arrayList2, "\n", null, null, null, 62);
                    // Once the answer is shown, the term and its longer words are blanked out of the definition
                    if (this.$showAnswer && joinToString$default.length() > 0) {
                        String trimmedTerm = StringFunctions.y0(term).toString();
                        if (trimmedTerm.length() != 0 && joinToString$default.length() != 0) {
                            // The term is split on runs of whitespace by hand, so "hot  dog" gives
                            // ["hot", "dog"]; a term with no whitespace goes through pp.P instead.
                            Matcher matcher = Pattern.compile("\\s+").matcher(trimmedTerm);
                            Iterable parts;
                            if (!matcher.find()) {
                                parts = pp.P(trimmedTerm);
                            } else {
                                ArrayList split = new ArrayList(10);
                                int start = 0;
                                do {
                                    split.add(trimmedTerm.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                split.add(trimmedTerm.subSequence(start, trimmedTerm.length()).toString());
                                parts = split;
                            }
                            ArrayList words = new ArrayList();
                            for (Object part : parts) {
                                // Parts shorter than two characters are dropped, which also
                                // removes any empty part.
                                if (((String) part).length() >= 2) {
                                    words.add(part);
                                }
                            }
                            if (trimmedTerm.length() >= 2) {
                                // The whole term is blanked first, matched case-insensitively and
                                // literally through Pattern.quote, and only where no ASCII letter
                                // touches either end; digits or accented letters next to it do not
                                // block a match. Doing the phrase first turns "a hot dog bun" into
                                // "a ____ bun" rather than "a ____ ____ bun".
                                Pattern termPattern = Pattern.compile("(?<![A-Za-z])" + Pattern.quote(trimmedTerm) + "(?![A-Za-z])",
                                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                joinToString$default = termPattern.matcher(joinToString$default).replaceAll("____");
                            }
                            // Single words are blanked only for terms with at least two kept
                            // parts, and only words of three or more characters, so "hot dog" also
                            // masks a lone "hot", while a one-word term is never split further.
                            if (words.size() >= 2) {
                                ArrayList longWords = new ArrayList();
                                int size = words.size();
                                int index = 0;
                                while (index < size) {
                                    Object word = words.get(index);
                                    index++;
                                    if (((String) word).length() >= 3) {
                                        longWords.add(word);
                                    }
                                }
                                int longSize = longWords.size();
                                int longIndex = 0;
                                while (longIndex < longSize) {
                                    String word = (String) longWords.get(longIndex);
                                    longIndex++;
                                    Pattern wordPattern = Pattern.compile("(?<![A-Za-z])" + Pattern.quote(word) + "(?![A-Za-z])",
                                            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                    joinToString$default = wordPattern.matcher(joinToString$default).replaceAll("____");
                                }
                            }
                        }
                    }
                    // d0 gets a distinct constant on each path, and every path ends with q(false),
                    // keeping the calls paired.
                    composer.d0(-1734469754);
                    // Empty text shows the review_no_definition string instead, and the same
                    // emptiness test below picks colour field s for it and q for real text.
                    String stringResource = joinToString$default.length() == 0 ? l92.U(R.string.review_no_definition, composer) : joinToString$default;
                    composer.q(false);
                    w44 buildTypography = mx2.b(w44.a(((hd4) composer.j(jd4.a)).j, 0L, qc2.V(16), null, null, 0L, null, qc2.V(24), null, 0, 16646141), composer);
                    long j;
                    if (joinToString$default.length() == 0) {
                        composer.d0(-1734460835);
                        j = ((p20) composer.j(r20.a)).s;
                    } else {
                        composer.d0(-1734459306);
                        j = ((p20) composer.j(r20.a)).q;
                    }
                    composer.q(false);
                    v34.b(stringResource, TestTagModifier.j0(w22.a, "review_hint_definition_text"), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, buildTypography, composer, 48, 0, 131064);
                } else {
                    composer.X();
                }
                return re4.a;
            }
            default: {
                s24 scrollHolder = (s24) this.$wordDef;
                sh2 orientation = scrollHolder.f;
                q42 interactionSource = (q42) this.$term;
                composer.d0(-2137546592);
                boolean z = composer.j(v60.n) == wm1.Rtl;
                // z2 is true for vertical orientation, or for any orientation when the layout
                // direction is not Rtl; it is passed to x93.a beside the enabled flag.
                boolean z2 = (pc2) orientation.getValue() == pc2.Vertical || !z;
                boolean changed = composer.f(scrollHolder);
                Object rememberedValue = composer.P();
                rn empty = b60.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new yo2(scrollHolder, (byte) 28);
                    composer.m0(rememberedValue);
                }
                o52 rememberUpdatedState = yf4.R((t61) rememberedValue, composer);
                Object rememberedValue2 = composer.P();
                // This state is created once with no key, so it keeps the o52 from yf4.R rather
                // than a yo2 and is not rebuilt when scrollHolder changes.
                if (rememberedValue2 == empty) {
                    lw2 consumeDelta = new lw2(rememberUpdatedState, (byte) 8);
                    xj0 scrollableState = new xj0(consumeDelta);
                    composer.m0(scrollableState);
                    rememberedValue2 = scrollableState;
                }
                ca3 scrollableState = (ca3) rememberedValue2;
                boolean changed2 = composer.f(scrollableState) | composer.f(scrollHolder);
                Object rememberedValue3 = composer.P();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new r24(scrollableState, scrollHolder);
                    composer.m0(rememberedValue3);
                }
                r24 wrappedState = (r24) rememberedValue3;
                pc2 value = (pc2) orientation.getValue();
                // Scrolling is enabled only when $showAnswer is set and scrollHolder.b.h() is
                // non-zero.
                boolean enabled = this.$showAnswer && scrollHolder.b.h() != 0.0F;
                z22 scrollable = x93.a(w22.a, wrappedState, value, null, enabled, z2, interactionSource, 160);
                composer.q(false);
                return scrollable;
            }
        }
    }
}
