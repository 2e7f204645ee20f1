/*
 * Draws the review hint for a word, with $tag choosing one of two composable bodies. Any tag other
 * than 0 draws a rounded card tagged review_hint_card whose content is a new instance of this
 * class with tag 0, so the card always wraps the column body. Tag 0 lays out a column node and
 * walks every HintKind in declaration order, emitting a section for each kind found in
 * visibleKinds. Both bodies skip to the group end when the composer reports that no recomposition
 * is needed.
 */
package unnamed;

import app.ciji.R;

import java.util.Set;

public final class WordReviewHint implements Function3 {
  public final byte $tag;
  public final Set<HintKind> visibleKinds;
  public final String word;
  public final Meaning meaning;
  public final boolean isExpanded;
  public final TextToSpeechPlayer modifier;

  public WordReviewHint(Set set, String str, Meaning meaning, boolean z, TextToSpeechPlayer tTSPlayer,
      byte b) {
    this.$tag = b;
    this.visibleKinds = set;
    this.word = str;
    this.meaning = meaning;
    this.isExpanded = z;
    this.modifier = tTSPlayer;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Unit unit = Unit.INSTANCE;
    switch ($tag) {
      case 0:
        ColumnScope columnScope = (ColumnScope) obj;
        ProtoWriter composer = (ProtoWriter) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Calling getClass() on the scope only forces a NullPointerException when the scope is
        // null.
        columnScope.getClass();
        if (composer.shouldRecompose(intValue & 1, (intValue & 0x11) != 16)) {
          Modifier paddedModifier = IdentityUtils.withPadding(Comparisons.fillWidth(
                  ComposeUiHelpers.createTweenSpec(200, 0, null, 6)), 18.0F, 6.0F);
          Providers providers =
              LocalsHelper.provides(SharedUiHelpers.defaultLocals, Fsrs.defaultScope, composer, 0);
          Integer numValueOf = Long.hashCode(composer.compositionKey);
          LocalMap localMap = composer.currentCompositionLocalMap();
          Modifier modifierWithModifier = InsertionAdapter.withModifier(
              composer, paddedModifier);
          Ids.instance.getClass();
          // This restart group is closed by endGroup(true) after the loop, and the replaceable
          // group opened below is closed by the endGroup just before that; an early return in
          // between would leave them unbalanced.
          composer.startRestartGroup();
          if (composer.inserting) {
            composer.startNode(NodeFactories.layoutNode);
          } else {
            composer.endNode();
          }
          MathUtil.updateIfChanged(Fsrs.localTint, composer, providers);
          MathUtil.updateIfChanged(Fsrs.localState, composer, localMap);
          MathUtil.updateIfChanged(Fsrs.localKey, composer, numValueOf);
          MathUtil.invokeEffect(composer, Fsrs.localScope);
          MathUtil.updateIfChanged(Fsrs.localSize, composer, modifierWithModifier);
          composer.startReplaceableGroup(996367252);
          EnumList kinds = HintKind.entries;
          kinds.getClass();
          ArrayIterator arrayIterator = new ArrayIterator(kinds, (byte) 0);
          // z2 stays true until the first visible section is drawn, so dividers appear only
          // between sections. With kinds 0 and 2 visible, kind 0 draws no divider, kind 1 is
          // skipped and kind 2 gets one divider.
          boolean z2 = true;
          while (arrayIterator.hasNext()) {
            HintKind hintKind = (HintKind) arrayIterator.next();
            // Every kind opens one group, which is closed at once when the kind is hidden or after
            // its section when it is shown, so hidden and shown kinds leave the same group
            // nesting.
            composer.startReplaceableGroup(822643533);
            if (!visibleKinds.contains(hintKind)) {
              composer.endGroup(false);
            } else {
              // a divider goes between visible sections
              if (!z2) {
                composer.startReplaceableGroup(996368792);
                Dividers.divider(null, 0.5f, ((WcExtraColors) composer.consume(
                    WcLocals.colors)).separator, composer, 48, 1);
              } else {
                // Opening an empty group for the first section keeps exactly one open group for
                // the endGroup just below to close.
                composer.startReplaceableGroup(822729713);
              }
              composer.endGroup(false);
              int iOrdinal = hintKind.ordinal();
              boolean z3 = isExpanded;
              Meaning meaning = this.meaning;
              String str = word;
              // Sections are chosen by ordinal: 0 draws the word with its expansion state and the
              // speech player, 1 draws the definition with a book icon and deferred content, and 2
              // draws the user note with an edit icon. Any further ordinal throws through
              // FormatUtils.invalidBranch.
              if (iOrdinal == 0) {
                composer.startReplaceableGroup(996374858);
                HintCards.wordSection(str, meaning, z3, modifier, composer, 4160);
                composer.endGroup(false);
              } else if (iOrdinal == 1) {
                composer.startReplaceableGroup(996379212);
                HintCards.iconSection(R.drawable.ic_book,
                    StringResources.stringResource(R.string.review_tip_definition, composer),
                    CoroutineLauncher.composableLambda(
                        230597101, new HintSectionContent((byte) 0, meaning, str, z3), composer), composer,
                    384);
                composer.endGroup(false);
              } else if (iOrdinal != 2) {
                throw FormatUtils.invalidBranch(composer, 996374643, false);
              } else {
                composer.startReplaceableGroup(996413743);
                HintCards.iconSection(R.drawable.ic_edit,
                    StringResources.stringResource(R.string.review_my_note, composer),
                    CoroutineLauncher.composableLambda(
                        1453199726, new Function8Holder(meaning, (byte) 11), composer), composer,
                    384);
                composer.endGroup(false);
              }
              composer.endGroup(false);
              z2 = false;
            }
          }
          composer.endGroup(false);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      default:
        BoxScope boxScope = (BoxScope) obj;
        ProtoWriter composer2 = (ProtoWriter) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        boxScope.getClass();
        if (composer2.shouldRecompose(intValue2 & 1, (intValue2 & 0x11) != 16)) {
          // The card gets a corner radius of 20 and passes null for the three optional slots after
          // the shape.
          CornerShape shape = ShapeFactory.rounded(
              20.0F);
          RoomTransactions.showCard(
              RoundingUtil.withTag(Modifiers.INSTANCE, "review_hint_card"), shape, null,
              null, null, CoroutineLauncher.composableLambda(
                  448892743, new WordReviewHint(visibleKinds, word, meaning, isExpanded, modifier, (byte) 0), composer2), composer2, 196614,
              28);
        } else {
          composer2.skipToGroupEnd();
        }
        return unit;
    }
  }
}
