package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import app.ciji.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * SwitchedContentLambda's bodies that nothing in the first commit builds, moved here verbatim (kinds
 * 1, 4 and 6), so that SwitchedContentLambda, which the topic and settings screens (kinds 2 and 8)
 * and the photo's pointer handler (kind 5) build, does not wait for the names these bodies use.
 * Kind selects which body runs, as in SwitchedContentLambda.
 */
public final class SwitchedContentLambdaKinds implements ComposableBlock {
  public final byte mode;
  public final Object firstCapture;
  public final Object secondCapture;
  public final Object thirdCapture;
  public final Object fourthCapture;

  public SwitchedContentLambdaKinds(Object first, Object second, Object third, Object fourth, byte kind) {
    mode = kind;
    firstCapture = first;
    secondCapture = second;
    thirdCapture = third;
    fourthCapture = fourth;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    byte mode = this.mode;
    Route deeplink = Route.Deeplink;
    Modifier2 empty = IdentityModifier.INSTANCE;
    Object emptyMarker = ComposerConstants.EMPTY;
    UnitValue unit = UnitValue.INSTANCE;
    Object fourth = this.fourthCapture;
    Object third = this.thirdCapture;
    Object second = this.secondCapture;
    Object first = this.firstCapture;
    boolean falseFlag = false;
    boolean trueFlag = true;
    switch (mode) {
      case 1:
        {
          NodeSetter modifierSetter = WindowBoundsProvider.modifierSetter;
          LayoutKey keyHashBlock = WindowBoundsProvider.keyHashBlock;
          NodeSetter keyHashSetter = WindowBoundsProvider.keyHashSetter;
          NodeSetter localsSetter = WindowBoundsProvider.localsSetter;
          NodeSetter policySetter = WindowBoundsProvider.policySetter;
          CoroutineScope2 coroutineScope = (CoroutineScope2) first;
          PickerModel model = (PickerModel) second;
          Action action = (Action) third;
          ValueConsumer onSelect = (ValueConsumer) fourth;
          ImageTransformHelper columnScope = (ImageTransformHelper) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          HorizontalAlign start = WindowBoundsProvider.startAlignment;
          columnScope.getClass();
          // When the composer allows skipping, the else branch must call skipToGroupEnd so the
          // slot table stays aligned with the skipped content.
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String title = CursorUtil.stringResource(R.string.quick_action_add_title, composer);
            ComposableLambdaRef trailing = CollectionUtil.rememberLambda(-1133324886, new QuickActionTitleLambda(coroutineScope, model, action, (byte) 0), composer);
            // Entries are filled in a fixed order: prompt, clipboard, deeplink, webpage. The row
            // layout below keeps this order.
            Pair3[] entries = new Pair3[4];
            CursorUtil.titleBar(title, null, trailing, composer, 384, 2);
            String promptLabel = CursorUtil.stringResource(R.string.quick_action_type_prompt, composer);
            entries[0] = new Pair3(Route.Prompt, promptLabel);
            String clipboardLabel = CursorUtil.stringResource(R.string.quick_action_type_clipboard, composer);
            entries[1] = new Pair3(Route.Clipboard, clipboardLabel);
            String deeplinkLabel = CursorUtil.stringResource(R.string.qa_tile_deeplink, composer);
            entries[2] = new Pair3(deeplink, deeplinkLabel);
            String webpageLabel = CursorUtil.stringResource(R.string.qa_tile_webpage, composer);
            entries[3] = new Pair3(Route.Webpage, webpageLabel);
            List tiles = CollectionUtil.listOf(entries);
            Modifier2 columnModifier = ObjectsUtil.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 20.0F, 12.0F, 20.0F, 32.0F);
            VerticalStackPolicy columnPolicy = BoxMeasure.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new FunctionHelper((byte) 1)), start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.companion.getClass();
            // Every startReusableNode is matched by end(true). The column node opened here is
            // closed after the row loop.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and the setters below update it in place.
            if (inserting) {
              composer.createNode(nodeConstructor);
            } else {
              composer.useNode();
            }
            ComposeSetter.set(policySetter, composer, columnPolicy);
            ComposeSetter.set(localsSetter, composer, locals);
            ComposeLayoutSetter.setKeyHash(hashCode, composer, keyHashSetter, composer, keyHashBlock);
            ComposeSetter.set(modifierSetter, composer, materialized);
            composer.startReplaceGroup(-812396647);
            // Splits the tiles into rows of two
            ArrayList rows;
            // Random-access lists are chunked by index. Example: 4 tiles give 2 full rows and 0
            // partial, so [prompt, clipboard] and [deeplink, webpage]. 5 tiles would give 3 rows,
            // the last holding one tile.
            if (tiles instanceof RandomAccess) {
              int size = tiles.size();
              int fullRows = size / 2;
              int partialRow = size % 2 == 0 ? 0 : 1;
              rows = new ArrayList<>(fullRows + partialRow);
              // The index >= 0 test stops the loop if index += 2 ever wraps past
              // Integer.MAX_VALUE.
              for (int index = 0; index >= 0 && index < size; index += 2) {
                int rowSize = size - index;
                // Caps a row at two tiles. Only the final row can be shorter.
                if (2 <= rowSize) {
                  rowSize = 2;
                }
                ArrayList chunk = new ArrayList<>(rowSize);
                for (int offset = 0; offset < rowSize; offset++) {
                  chunk.add(tiles.get(offset + index));
                }
                rows.add(chunk);
              }
            } else {
              rows = new ArrayList<>();
              Iterator iterator = tiles.iterator();
              iterator.getClass();
              Iterator chunks;
              // An empty list yields no rows, so only the empty column node is emitted.
              if (!iterator.hasNext()) {
                chunks = NoElements.INSTANCE;
              } else {
                chunks = CursorUtil.buildIterator(new ChunkingBlock(iterator, null));
              }
              while (chunks.hasNext()) {
                rows.add((List) chunks.next());
              }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
              Object rowValue = rows.get(rowIndex);
              rowIndex++;
              List row = (List) rowValue;
              Modifier2 rowModifier = ComposeHelpersKt.intrinsicHeight(SizeModifiers.fillMaxWidth(empty, 1.0F));
              HorizontalStackPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new FunctionHelper((byte) 1)), WindowBoundsProvider.topAlignment, composer, 6);
              int rowHashCode = Long.hashCode(composer.compoundKeyHash);
              LocalValueMap rowLocals = composer.currentLocalMap();
              Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
              UiNodeFactory.companion.getClass();
              composer.startReusableNode();
              if (composer.inserting) {
                composer.createNode(nodeConstructor);
              } else {
                composer.useNode();
              }
              ComposeSetter.set(policySetter, composer, rowPolicy);
              ComposeSetter.set(localsSetter, composer, rowLocals);
              ComposeLayoutSetter.setKeyHash(rowHashCode, composer, keyHashSetter, composer, keyHashBlock);
              ComposeSetter.set(modifierSetter, composer, rowMaterialized);
              composer.startReplaceGroup(1708665851);
              for (Pair3 entry : (List<Pair3>) row) {
                Route type = (Route) entry.first;
                String label = (String) entry.second;
                // Weight 1 makes the tiles in a row split its width evenly. The minimum height is
                // 104.
                Modifier2 tileModifier = SurfaceModifiers.background(ClipModifiers.clip(SizeModifiers.heightIn(new WeightElement(1.0F, true).then(SizeModifiers.FILL_HEIGHT), 104.0F, 0.0F, 2), ShapeFactory.rounded(12.0F)),
                    ((TypographyScheme) composer.consume(AppTheme.localPalette)).tileColor, RowDefaults.RECTANGLE);
                AccessibilityRole role = new AccessibilityRole(0);
                // The ordinal is part of the key, so each tile remembers its own click lambda for
                // its type.
                boolean changedAny = composer.changedInstance(coroutineScope) | composer.changed(model) | composer.changed(onSelect) | composer.changedInt(type.ordinal());
                Object clickValue = composer.rememberedValue();
                if (changedAny || clickValue == emptyMarker) {
                  PickerModel selectedModel;
                  ValueConsumer selectedHandler;
                  clickValue = new SelectTileLambda(selectedHandler = onSelect, type, coroutineScope, selectedModel = model, (byte) 14);
                  onSelect = selectedHandler;
                  model = selectedModel;
                  composer.updateRememberedValue(clickValue);
                }
                Modifier2 taggedModifier = RoundUtil.testTag(ObjectsUtil.padding(LayoutModifiers.clickable(tileModifier, false, null, role, (Action) clickValue, 11), 12.0F),
                    "qa_type_".concat(type.id));
                VerticalStackPolicy tilePolicy = BoxMeasure.columnMeasurePolicy(ComposeHelpersKt.centered, start, composer, 6);
                int tileHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap tileLocals = composer.currentLocalMap();
                Modifier2 tileMaterialized = ModifierMaterializer.materialize(composer, taggedModifier);
                UiNodeFactory.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                  composer.createNode(nodeConstructor);
                } else {
                  composer.useNode();
                }
                ComposeSetter.set(policySetter, composer, tilePolicy);
                ComposeSetter.set(localsSetter, composer, tileLocals);
                ComposeLayoutSetter.setKeyHash(tileHashCode, composer, keyHashSetter, composer, keyHashBlock);
                ComposeSetter.set(modifierSetter, composer, tileMaterialized);
                int iconRes = QuickActionUi.iconFor(type);
                ProvidableLocal colorsLocal = ColorsKey.localScheme;
                IconViews.icon(iconRes, null, null, 28.0F, ((ColorSet) composer.consume(colorsLocal)).contentColor, composer, 3120, 4);
                Spacers.spacer(composer, SizeModifiers.height(empty, 8.0F));
                TextStyle2 labelStyle = TextStyle2.derive(((ThemeTypography) composer.consume(TypographyKey.localTypography)).tileLabel, 0L, FlowCollector2.sp(18), ColorValue2.mediumWeight, null, 0L, null, FlowCollector2.sp(21),
                    null, 0, 16646137);
                long labelColor = ((ColorSet) composer.consume(colorsLocal)).contentColor;
                TextViews.text(label, SizeModifiers.fillMaxWidth(empty, 1.0F), labelColor, 0L, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, labelStyle, composer, 48,
                    0, 130040);
                // Closes the tile node. The next two ends close the row's replace group and the
                // row node.
                composer.end(true);
              }
              composer.end(false);
              composer.end(true);
            }
            // Closes the tile-row group and then the column node opened before the loop.
            composer.end(false);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
        {
          MarkAction markAction = (MarkAction) first;
          List words = (List) second;
          ArrayList removed = (ArrayList) third;
          String separator = (String) fourth;
          ResultContentScope contentScope = (ResultContentScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          contentScope.getClass();
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String resultText;
            // Add shows a fixed result string. Any other action shows the words joined with the
            // separator, inside an empty group that keeps the group structure of both branches
            // alike.
            if (markAction == MarkAction.Add) {
              resultText = ComposeLayoutSetter.stringInGroup(composer, 1890280124, R.string.mark_result_add, composer, false);
            } else {
              composer.startReplaceGroup(1890281570);
              composer.end(false);
              resultText = IconViews.joinWords(separator, words);
            }
            // No removed words means no removed text, passed as null.
            String removedText = removed.isEmpty() ? null : IconViews.joinWords(separator, removed);
            int groupKey;
            int labelRes;
            // The label depends on the removed count: none means delete, more than one means
            // phrase, exactly one means word. Each case has its own group key, so the composer
            // keeps them apart.
            if (removed.isEmpty()) {
              groupKey = 1890287389;
              labelRes = R.string.mark_kind_delete;
            } else if (removed.size() > 1) {
              groupKey = 1890290237;
              labelRes = R.string.mark_kind_phrase;
            } else {
              groupKey = 1890292731;
              labelRes = R.string.mark_kind_word;
            }
            IconViews.resultSummary(resultText, removedText, ComposeLayoutSetter.stringInGroup(composer, groupKey, labelRes, composer, false), composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          QuickActionPreview preview = (QuickActionPreview) first;
          Route type = (Route) second;
          Context context = (Context) third;
          MutableStateRef selectionState = (MutableStateRef) fourth;
          ImageTransformHelper columnScope = (ImageTransformHelper) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          columnScope.getClass();
          if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(columnScope) ? 4 : 2;
          }
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            String previewText = preview.text;
            Number selected = (Integer) selectionState.getValue();
            PreviewMatch match;
            TextSpan highlight;
            // No highlight if nothing is selected or the index is outside the results, since
            // getOrNull gives null.
            if (selected != null && (match = (PreviewMatch) ComparatorUtil.getOrNull(selected.intValue(), preview.results)) != null) {
              highlight = CursorUtil.textRange(match.start, match.end);
            } else {
              highlight = null;
            }
            boolean previewChanged = composer.changedInstance(preview);
            Object resultValue = composer.rememberedValue();
            if (previewChanged || resultValue == emptyMarker) {
              resultValue = new PreviewResultLambda(preview, selectionState, (byte) 0);
              composer.updateRememberedValue(resultValue);
            }
            ValueConsumer onResult = (ValueConsumer) resultValue;
            QuickActionUi.previewResult(previewText, NoItems.INSTANCE, highlight, onResult, "qa_preview_result", composer, 24624);
            // The open button appears only for deeplink previews whose text is not blank.
            if (type == deeplink && !StringUtil.isBlank(preview.text)) {
              composer.startReplaceGroup(-1801074046);
              Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
              String openLabel = CursorUtil.stringResource(R.string.qa_preview_open, composer);
              // Bits 1 to 3 of the flags equal to 4 mean the column scope changed, which also
              // forces a new open handler.
              boolean openChanged = ((changedFlags & 0xe) != 4 ? false : trueFlag) | composer.changedInstance(context) | composer.changedInstance(preview);
              Object openValue = composer.rememberedValue();
              if (openChanged || openValue == emptyMarker) {
                openValue = new OpenDeeplinkLambda(columnScope, context, preview);
                composer.updateRememberedValue(openValue);
              }
              CursorUtil.primaryButton(openLabel, true, (Action) openValue, "qa_preview_open", false, composer, 3120, 16);
              composer.end(false);
            } else {
              composer.startReplaceGroup(-1800392697);
              composer.end(false);
            }
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        throw new IllegalArgumentException("SwitchedContentLambdaKinds kind " + mode);
    }
  }
}
