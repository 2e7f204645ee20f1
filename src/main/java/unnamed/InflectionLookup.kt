/*
 * Builds display entries from lookup-client results, using four label maps keyed by inflection
 * code to phrase an inflected word's form in the chosen language. Both client calls run on the IO
 * dispatcher inside runCatching, and any failure turns into a null result except
 * CancellationException, which onFailure rethrows so the calling coroutine still cancels. The
 * label maps are the only state and are never modified.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

object InflectionLookup {

    // ── Label dictionaries per UI language ────────────────────────────────────

    /** Form label → Traditional Chinese word. */
    val formLabelsJa = mapOf(
        "past" to "過去式",
        "pastParticiple" to "過去分詞",
        "presentParticiple" to "現在分詞",
        "thirdPerson" to "第三人稱單數",
        "plural" to "複數",
        "comparative" to "比較級",
        "superlative" to "最高級"
    )

    /**
     * Labels for ordinal 2, where the prefix reads as the label, then " of ", then the base word.
     */
    val formLabelsEn = mapOf(
        "past" to "past tense",
        "pastParticiple" to "past participle",
        "presentParticiple" to "present participle",
        "thirdPerson" to "third-person singular",
        "plural" to "plural",
        "comparative" to "comparative",
        "superlative" to "superlative"
    )

    /** Form label → Japanese word. */
    val formLabelsJaAlt = mapOf(
        "past" to "過去形",
        "pastParticiple" to "過去分詞",
        "presentParticiple" to "現在分詞",
        "thirdPerson" to "三人称単数現在形",
        "plural" to "複数形",
        "comparative" to "比較級",
        "superlative" to "最上級"
    )

    /**
     * Labels for ordinal 4, where the prefix is the base word, a particle and a space, then this
     * label.
     */
    val formLabelsKo = mapOf(
        "past" to "과거형",
        "pastParticiple" to "과거분사",
        "presentParticiple" to "현재분사",
        "thirdPerson" to "3인칭 단수 현재형",
        "plural" to "복수형",
        "comparative" to "비교급",
        "superlative" to "최상급"
    )

    /**
     * Looks up [surface] for the given language.
     *
     * The first language searches phrase matches and returns one [FormEntry] per match
     * with a non-empty text. The other languages fetch a single explanation; when it names
     * the base form of an inflected word, a description of that form in the language's
     * labels is put on a line before the text.
     *
     * Returns null when the request fails.
     */
    suspend fun fetchInflections(
        client: LookupClient,
        surface: String,
        languageCode: PhoneticInfo,
        contextHint: Boolean
    ): List<FormEntry>? {
        // Branches on ordinal rather than on named constants, so reordering the PhoneticInfo
        // constants changes which path a language takes.
        when (languageCode.ordinal) {
            0 -> {
                val matches = runCatching {
                    val params = mapOf("phrase" to surface)
                    withContext(Dispatchers.IO) { client.searchPhrases(params) }
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                // The index is the match's position before blank texts are dropped, so indices can
                // skip: texts "a", " ", "b" give entries with indices 0 and 2.
                return matches?.mapIndexedNotNull { index, match ->
                    val text = match.text?.trim() ?: ""
                    if (text.isEmpty()) {
                        null
                    } else {
                        // Phrase-search entries carry no kind label.
                        FormEntry(index, match.reading, match.snippet, text, null)
                    }
                }
            }

            1, 2, 3, 4 -> {
                // The mapping step runs only on success, and a null lookup maps to an empty list,
                // so an empty result means no answer while null means the call failed.
                return runCatching {
                    val code = languageCode.code
                    withContext(Dispatchers.IO) { client.explain(code, surface, contextHint) }
                }.map { lookup ->
                    val entry = if (lookup != null) {
                        // Holds the trimmed looked-up text, which may later get a prefix line; an
                        // empty one yields no entry.
                        var baseForm = lookup.text?.trim() ?: ""
                        if (baseForm.isNotEmpty()) {
                            // A blank reading or snippet becomes null rather than an empty string.
                            val reading = lookup.reading?.trim()?.takeIf { r -> r.isNotEmpty() }
                            val snippet = lookup.snippet?.trim()?.takeIf { r -> r.isNotEmpty() }
                            val form = lookup.inflection
                            val definitionSnippet =
                                form?.base?.trim()
                                    ?.takeIf { r -> r.isNotEmpty() }
                            // The prefix needs both an inflection and a non-blank base word;
                            // otherwise the text is used alone.
                            if (form != null && definitionSnippet != null) {
                                val code = form.code // "past" | "plural" | …
                                val explanation =
                                    when (languageCode.ordinal) {
                                        0 -> null

                                        1 -> {
                                            // A code missing from a map falls back to a generic
                                            // form word in the same script, so an unknown code
                                            // still gets a prefix.
                                            val label = formLabelsJa[code] ?: "變化形"
                                            definitionSnippet + " 的" + label
                                        }

                                        2 -> {
                                            val label = formLabelsEn[code] ?: "form"
                                            // Example: code "past" and base "go" give "past tense
                                            // of go"; with text "went" the entry text becomes
                                            // "past tense of go\nwent".
                                            label + " of " + definitionSnippet
                                        }

                                        3 -> {
                                            val label = formLabelsJaAlt[code] ?: "変化形"
                                            definitionSnippet + "の" + label
                                        }

                                        4 -> {
                                            val label = formLabelsKo[code] ?: "변화형"
                                            definitionSnippet + "의 " + label
                                        }

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                if (explanation != null) {
                                    baseForm = explanation + "\n" + baseForm
                                }
                            }
                            val kind = languageCode.label()
                            // The index is 0 because this branch yields at most one entry; the
                            // kind comes from the language's label().
                            FormEntry(0, reading, snippet, baseForm, kind)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (entry != null) listOf(entry) else emptyList()
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
