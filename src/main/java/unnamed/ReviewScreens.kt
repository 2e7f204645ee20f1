package unnamed

/**
 * The running review session, as ReviewContentLambda kind 0 shows it for every stage but the
 * overview: the current word's card of the meaning stage (the word, its context, and the tags
 * that grade it) or of the spelling stage (the context with one input per highlight, checked
 * against the highlighted text), and, once a stage's last word is passed, the stage's end sheet
 * (the counts of MeaningEndState or SpellEndState and the buttons the first commit's end-of-stage
 * log names). Every answer goes through the view model (recordAnswer -> ReviewTagger ->
 * ReviewRepository.tag -> Fsrs); the back button leaves the stage for the overview (exitStage), the
 * "more" button opens the end-of-stage menu (end or restart the stage, leave the review: onBack).
 */
fun ReviewDetail(state: ReviewUiState, viewModel: ReviewViewModel, onBack: NullaryFunction, composer: j21, changed: Int) {
    val background = ModifierFactory.background(Sizes.fillMaxSize,
        (composer.consume(TextColorsKey.local) as TextColors).background, UiKit.rectangleShape)
    val top = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer).top
    startNode(Columns.measurePolicy(SharedKeys.topArrangement, ComposeLayoutSetter.start, composer, 0),
        Layouts.paddingAll4Default(background, 0.0f, top, 0.0f, 0.0f, 13), composer)
    // The top bar: back to the overview, and the "more" button with the end-of-stage menu (ReviewContentLambda kind 1).
    startNode(Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Layouts.CENTER_VERTICALLY, composer, 0), Sizes.fillMaxWidth, composer)
    NavButtons.iconButton(app.ciji.R.drawable.ic_chevron_back, SearchStrings.stringResource(app.ciji.R.string.navigate_back, composer),
        act { viewModel.exitStage() }, null, "review_back", 26.0f, false, composer, 221184, 72)
    var menuExpanded = composer.rememberedValue()
    if (menuExpanded === ComposerConstants.EMPTY) {
        menuExpanded = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(menuExpanded)
    }
    vs.W(KEY + 11, ReviewContentLambda(menuExpanded as cz1, viewModel, onBack), composer).f(composer, 0)
    composer.end(true)
    val prompt = state.prompt
    val summary = state.summary
    val word = state.currentWord()
    when {
        prompt != null -> {
            composer.startReplaceGroup(KEY)
            meaningEndSheet(prompt, viewModel, composer)
            composer.endReplaceGroup()
        }
        summary != null -> {
            composer.startReplaceGroup(KEY + 1)
            spellEndSheet(summary, viewModel, composer)
            composer.endReplaceGroup()
        }
        word == null -> {
            composer.startReplaceGroup(KEY + 2)
            composer.endReplaceGroup()
        }
        state.stage == ReviewStage.Spell -> {
            composer.startReplaceGroup(KEY + 3)
            spellCard(state, word, viewModel, composer)
            composer.endReplaceGroup()
        }
        else -> {
            composer.startReplaceGroup(KEY + 4)
            meaningCard(state, word, viewModel, composer)
            composer.endReplaceGroup()
        }
    }
    composer.end(true)
}

/**
 * The meaning stage's card: the word, its context and, once a part of it was missed, what the
 * prefetch loaded for it (its definitions and note). "Known" gives the MeaningTag, after which the
 * session moves on by itself; the two "Forgot" tags toggle the missed parts of a Missed tag,
 * which stays on the word until "Next".
 */
private fun meaningCard(state: ReviewUiState, word: WordEntry, viewModel: ReviewViewModel, composer: Composer) {
    text("${state.index + 1} / ${state.words.size}", "review_position", composer)
    text(word.word, "review_word", composer)
    text(word.sourceTitle, "review_context", composer)
    val status = word.status
    val missed = status as? WordStatus.Missed
    if (missed != null || state.flipped) {
        composer.startReplaceGroup(KEY + 5)
        val extras = state.revealed[word.wordId] as? ReviewWordExtras
        val definitions = extras?.definitions.orEmpty().mapNotNull { (it as? WordDefinitionEntity)?.definition }
        text(definitions.joinToString("; "), "review_definition", composer)
        if (!extras?.note.isNullOrEmpty()) {
            text(extras!!.note, "review_note", composer)
        }
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(KEY + 6)
        composer.endReplaceGroup()
    }
    button("Known", "review_known", act { viewModel.recordAnswer(WordStatus.Forgotten) }, composer)
    button("Forgot meaning", "review_forgot_meaning",
        act { viewModel.recordAnswer(WordStatus.Missed(!(missed?.definition ?: false), missed?.pronunciation ?: false)) },
        composer)
    button("Forgot sound", "review_forgot_sound",
        act { viewModel.recordAnswer(WordStatus.Missed(missed?.definition ?: false, !(missed?.pronunciation ?: false))) },
        composer)
    button("Next", "review_next", act { viewModel.advance() }, composer)
}

/**
 * The spelling stage's card: the context with each highlight blanked (or shown, once the answers
 * are revealed) and one input per highlight. "Check" grades the word: every input equal to its
 * highlight (case and surrounding space aside) is a pass (Mastered), else a miss (ForgotSpelling);
 * the inputs are then handed in and cleared (submitAnswer).
 */
private fun spellCard(state: ReviewUiState, word: WordEntry, viewModel: ReviewViewModel, composer: Composer) {
    text("${state.index + 1} / ${state.words.size}", "review_position", composer)
    val tokens = ReviewSessionViewModel.extractTokens(word)
    text(cloze(word, if (state.revealAll) tokens else null), "review_cloze", composer)
    for (i in tokens.indices) {
        composer.startReplaceGroup(KEY + 7)
        val onChange = ValueConsumer { typed ->
            while (!viewModel.state.value.let { current ->
                    val answers = current.answers.toMutableList()
                    while (answers.size <= i) answers.add("")
                    answers[i] = typed as String
                    viewModel.state.compareAndSet(current, current.copy(answers = answers))
                }) {
            }
            kotlin.Unit
        }
        // An outlined box, so that the place to type shows on the card.
        val outline = (composer.consume(TextColorsKey.local) as TextColors).outline
        val field = Layouts.paddingHVDefault(TestTagElement.testTag(IdentityModifier.INSTANCE, "review_answer_$i"), 16.0f, 4.0f, 0)
            .then(BorderElement(1.0f, outline, RoundedShape.rounded(8.0f)))
        UiKit.textField(state.answers.getOrNull(i) ?: "", onChange, Layouts.paddingHV(Sizes.fillMaxWidth(field, 1.0f), 8.0f, 8.0f),
            true, null, KeyboardOptions(3, 0, 0, 126), null, true, 0, 0, null, null, null, null, null, composer, 0, 0, 49040)
        composer.endReplaceGroup()
    }
    // Today's result of the word (review_days.result) once it is checked: Pass or Fail.
    val result = word.result
    if (result == "Pass" || result == "Fail") {
        composer.startReplaceGroup(KEY + 8)
        text(if (result == "Pass") "Spelled right" else "Misspelled: ${tokens.joinToString(" ")}", "review_result", composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(KEY + 9)
        composer.endReplaceGroup()
    }
    button("Check", "review_check", act {
        val answers = viewModel.state.value.answers
        val passed = tokens.indices.all { i ->
            answers.getOrNull(i).orEmpty().trim().equals(tokens[i].trim(), ignoreCase = true)
        }
        viewModel.recordAnswer(if (passed) WordStatus.Mastered else WordStatus.ForgotSpelling)
        viewModel.submitAnswer()
    }, composer)
    button("Reveal", "review_reveal", act { viewModel.revealAnswers() }, composer)
    button("Next", "review_next", act { viewModel.advance() }, composer)
}

/** The context with each highlight replaced by a blank, or by the given answers where there are some. */
private fun cloze(word: WordEntry, answers: List<String>?): String {
    val text = word.sourceTitle
    val out = StringBuilder()
    var at = 0
    word.highlights.sortedBy { it.start }.forEachIndexed { i, range ->
        val start = range.start.coerceIn(at, text.length)
        val end = (range.start + range.length).coerceIn(start, text.length)
        out.append(text, at, start).append(answers?.getOrNull(i) ?: "____")
        at = end
    }
    return out.append(text, at, text.length).toString()
}

/**
 * The meaning stage's end sheet: the words given the MeaningTag, the words with missed parts and
 * the untagged ones, and the buttons the end-of-stage log lists for those counts (ReviewRefresh).
 */
private fun meaningEndSheet(prompt: MeaningEndState, viewModel: ReviewViewModel, composer: Composer) {
    val exit = "退出"
    val goOn = "继续（未判定的 ${prompt.unjudged} 个）"
    val spell = "拼写回顾"
    val buttons = when {
        prompt.skipped + prompt.flagged == 0 -> if (prompt.unjudged == 0) listOf("完成") else listOf(exit, goOn)
        prompt.unjudged == 0 -> listOf(exit, spell)
        else -> listOf(goOn, spell, exit)
    }
    endSheet("Meaning review finished",
        listOf(SheetItem(prompt.skipped, "Known"), SheetItem(prompt.flagged, "Forgot"), SheetItem(prompt.unjudged, "Untagged")),
        buttons, exit, viewModel, { label ->
            when (label) {
                goOn -> viewModel.startMeaningStage()
                spell -> viewModel.startSpellStage()
                else -> viewModel.exitStage()
            }
        }, composer)
}

/**
 * The spelling stage's end sheet: the words spelled right, misspelled and the rest, with going on
 * (the words still to spell) offered as the end-of-stage log lists it (finishSession).
 */
private fun spellEndSheet(summary: SpellEndState, viewModel: ReviewViewModel, composer: Composer) {
    val goOn = "继续"
    endSheet("Spelling review finished",
        listOf(SheetItem(summary.mastered, "Spelled"), SheetItem(summary.forgotSpelling, "Misspelled"),
            SheetItem(summary.other, "Other")),
        if (summary.showContinue) listOf("退出", goOn) else listOf("完成"), "退出", viewModel, { label -> if (label == goOn) viewModel.startSpellStage() else viewModel.exitStage() }, composer)
}

/**
 * The end sheet (ReviewEndSheet): the title, one card per count and one button per label, the
 * leaving one (exit) outlined; a button logs the choice, then does what onClick gives its label.
 */
private fun endSheet(title: String, counts: List<SheetItem>, buttons: List<String>, exit: String, viewModel: ReviewViewModel,
    onClick: (String) -> Unit, composer: Composer) {
    val items = ListBuilder()
    items.addAll(counts)
    val actions = buttons.mapIndexed { i, label ->
        SheetAction(label, if (label == exit) ButtonStyle.Outlined else ButtonStyle.Filled,
            act { viewModel.logChoice(label); onClick(label) }, "review_end_action_$i")
    }
    val color = (composer.consume(TextColorsKey.local) as TextColors).primary
    ReviewEndSheet(color, title, app.ciji.R.drawable.ic_check, items, actions).invoke(ImageTransformHelper.INSTANCE, composer, 0)
}

private fun act(block: () -> Unit): Action = object : Action {
    override fun invoke(): Any? {
        block()
        return kotlin.Unit
    }
}

private fun text(value: String, tag: String, composer: Composer) {
    Texts.text(value, Layouts.paddingHVDefault(TestTagElement.testTag(IdentityModifier.INSTANCE, tag), 16.0f, 4.0f, 0),
        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd)
}

private fun button(label: String, tag: String, onClick: Action, composer: Composer) {
    val content = object : ComposableBlock {
        override fun invoke(scope: Any?, inner: Any?, changed: Any?): Any? {
            Texts.text(label, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner as Composer,
                0, 0, 0x3fffd)
            return kotlin.Unit
        }
    }
    Buttons.filledButton(onClick, Layouts.paddingHVDefault(TestTagElement.testTag(IdentityModifier.INSTANCE, tag), 16.0f, 4.0f, 0),
        true, null, null, null, null, null, content, composer, 0, 0)
}

/** Opens a layout node with the given measure policy and modifier; the caller ends it. */
private fun startNode(policy: MeasurePolicy, modifier: Modifier2, composer: Composer) {
    val keyHash = composer.compoundKeyHash.hashCode()
    val locals = composer.currentLocalMap()
    val materialized = ComposedModifier.materialize(composer, modifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(ComposeUiNode.CONSTRUCTOR)
    } else {
        composer.useNode()
    }
    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy)
    Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals)
    Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash)
    Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
}

private const val KEY = -1288735310
