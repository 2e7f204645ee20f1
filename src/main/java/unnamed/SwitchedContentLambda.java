/*
 * Holds four captured objects and a one-byte kind, and runs one of several Compose-style bodies
 * from a single three-argument invoke chosen by that kind. The bodies are a prefetch-aware
 * subcompose layout, a quick-action type picker built as rows of tiles, an adaptive vertical grid,
 * a labeled item, a measured text block, reading-style and locale settings rows, a text-input
 * modifier, a topic create-or-use row, and a pinch-zoom transform update. The constructors fix the
 * kind and captures once. Invoke copies them to locals, casts them to the types its branch
 * expects, and takes the scope or modifier, the composer and the changed flags (or, for the zoom
 * kind, centroid, pan and zoom) from its three arguments. Most composable branches keep built
 * objects in the composer's remembered slots and rebuild them when a changed check on their inputs
 * fires or the slot still holds the empty marker. Kind 9 returns a modifier; the other branches
 * that return give the unit value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/** Several composable and gesture lambdas sharing one class; {@link #mode} selects the body that runs. */
public final class SwitchedContentLambda implements ComposableBlock {
  /**
   * Picks the switch branch in invoke: cases 0 to 9 are listed, and any other value, such as 10,
   * runs the default topic-row body.
   */
  public final byte mode;
  /**
   * The four captures have no fixed type; each branch casts them itself, for example kind 3 reads
   * label provider, host, content and action, while kind 5 reads callback, enabled state,
   * transform state and zoom state.
   */
  public final Object firstCapture;
  public final Object secondCapture;
  public final Object thirdCapture;
  public final Object fourthCapture;

  /**
   * Fixes kind 3, whose branch casts the captures back in this same order to render a labeled
   * item.
   */
  public SwitchedContentLambda(BiCallback labelProvider, LabeledItemHost host, ComposableBlock content, Action action) {
    mode = 3;
    this.firstCapture = labelProvider;
    this.secondCapture = host;
    this.thirdCapture = content;
    this.fourthCapture = action;
  }

  /**
   * Generic form: the caller must pass captures in the order and of the types that the chosen
   * kind's branch casts to, or invoke fails with a ClassCastException.
   */
  public SwitchedContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
    mode = kind;
    firstCapture = first;
    secondCapture = second;
    thirdCapture = third;
    fourthCapture = fourth;
  }

  /**
   * The meaning of the three arguments depends on the kind: usually p1 is a scope, modifier or
   * store, p2 the composer and p3 the changed flags, but kind 5 takes centroid, pan and zoom
   * instead.
   */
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
      case 0:
        {
          PrefetchState prefetchState = (PrefetchState) first;
          Modifier2 modifier = (Modifier2) second;
          ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) third;
          MutableStateRef providerState = (MutableStateRef) fourth;
          SaveableStore saveableStore = (SaveableStore) p1;
          ComposeContext composer = (ComposeContext) p2;
          ((Integer) p3).getClass();
          // Remembered slots are read in a fixed order, so each rememberedValue call here must
          // stay in the same position across recompositions. The cache is built only while the
          // slot is empty, so later store or provider-state values do not replace it.
          Object cacheValue = composer.rememberedValue();
          if (cacheValue == emptyMarker) {
            cacheValue = new ComposableCache(saveableStore, new MenuStateProvider((MutableState) providerState, (byte) 11));
            composer.updateRememberedValue(cacheValue);
          }
          ComposableCache contentCache = (ComposableCache) cacheValue;
          Object subcompositionValue = composer.rememberedValue();
          if (subcompositionValue == emptyMarker) {
            // Also built only once; it wraps the content cache, so both must be created in this
            // order on first composition.
            subcompositionValue = new SubcompositionState(new StateHolder2(contentCache));
            composer.updateRememberedValue(subcompositionValue);
          }
          SubcompositionState subcomposition = (SubcompositionState) subcompositionValue;
          // The two branches open replace groups with different keys, so switching between a null
          // and a non-null prefetch state does not mix up their remembered slots.
          if (prefetchState != null) {
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            String fingerprint = Build.FINGERPRINT;
            PrefetchRunner runner;
            // Under Robolectric the device fingerprint equals "robolectric", and a plain
            // remembered test runner replaces the view-bound one.
            if (fingerprint != null && fingerprint.equals("robolectric")) {
              composer.startReplaceGroup(1345548711);
              Object runnerValue = composer.rememberedValue();
              if (runnerValue == emptyMarker) {
                runnerValue = new TestPrefetchRunner();
                composer.updateRememberedValue(runnerValue);
              }
              runner = (TestPrefetchRunner) runnerValue;
              composer.end(false);
            } else {
              composer.startReplaceGroup(1345729441);
              View view = (View) composer.consume(ViewLocals.localView);
              boolean viewChanged = composer.changed(view);
              Object runnerValue = composer.rememberedValue();
              // The runner is looked up again whenever the local view instance changes, not only
              // on first composition.
              if (viewChanged || runnerValue == emptyMarker) {
                // One runner per view, shared through the view's tag
                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                PrefetchRunner taggedRunner;
                // A tag holding some other type counts as absent and is overwritten with a new
                // view runner.
                if (tag instanceof PrefetchRunner) {
                  taggedRunner = (PrefetchRunner) tag;
                } else {
                  taggedRunner = null;
                }
                if (taggedRunner == null) {
                  ViewPrefetchRunner viewRunner = new ViewPrefetchRunner(view);
                  view.setTag(R.id.compose_prefetch_scheduler, viewRunner);
                  runnerValue = viewRunner;
                } else {
                  runnerValue = taggedRunner;
                }
                composer.updateRememberedValue(runnerValue);
              }
              runner = (PrefetchRunner) runnerValue;
              composer.end(false);
            }
            composer.end(false);
            // These four keys go to disposableEffect together with the remembered callback, which
            // is rebuilt as a new kind-6 dispatcher whenever any of the same four values changes.
            Object[] effectKeys = {prefetchState, contentCache, subcomposition, runner};
            boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentCache) | composer.changedInstance(subcomposition) | composer.changedInstance(runner);
            Object effectValue = composer.rememberedValue();
            if (keysChanged || effectValue == emptyMarker) {
              effectValue = new Dispatcher2(prefetchState, contentCache, subcomposition, runner, (byte) 6);
              composer.updateRememberedValue(effectValue);
            }
            RoundUtil.disposableEffect(effectKeys, (ValueConsumer) effectValue, composer);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1744076749);
            composer.end(false);
          }
          int prefetchFlag = PrefetchConfig.flag;
          if (prefetchState != null) {
            // The prefetch element is appended only when a prefetch state exists; a null result
            // from then keeps the original modifier.
            Modifier2 withPrefetch = modifier.then(new PrefetchModifierElement(prefetchState));
            if (withPrefetch != null) {
              modifier = withPrefetch;
            }
          }
          // The measure lambda is rebuilt when the cache or measure policy changes, then handed
          // with the subcomposition state to subcomposeLayout.
          boolean policyChanged = composer.changed(contentCache) | composer.changed(measurePolicy);
          Object measureValue = composer.rememberedValue();
          if (policyChanged || measureValue == emptyMarker) {
            measureValue = new ContentMeasureLambda(contentCache, measurePolicy, (byte) 20);
            composer.updateRememberedValue(measureValue);
          }
          LayoutModifiers.subcomposeLayout(subcomposition, modifier, (BiCallback) measureValue, composer, 8);
          return unit;
        }
      // Kinds that nothing builds stand in SwitchedContentLambdaKinds until the names they use are in the build.
      case 1:
        {
          // These shared setters fill in each layout node this branch emits: measure policy,
          // locals, key hash and materialized modifier.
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
          // Runs the body unless (flags & 0x11) equals 16, that is, unless bit 4 is set while bit
          // 0 is clear; otherwise the composer skips to the group end.
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String title = CursorUtil.stringResource(R.string.quick_action_add_title, composer);
            ComposableLambdaRef trailing = CollectionUtil.rememberLambda(-1133324886, new QuickActionTitleLambda(coroutineScope, model, action, (byte) 0), composer);
            // Four entries in fixed order, each pairing a route with its label: prompt, clipboard,
            // deeplink, webpage.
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
            // Full-width column padded 20 left, 12 top, 20 right and 32 bottom, with 10 between
            // children.
            Modifier2 columnModifier = ObjectsUtil.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 20.0F, 12.0F, 20.0F, 32.0F);
            VerticalStackPolicy columnPolicy = BoxMeasure.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new FunctionHelper((byte) 1)), start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.companion.getClass();
            // Node emission pattern used three times below: start a reusable node, create it when
            // inserting or reuse the existing one, then set policy, locals, key hash and modifier.
            // Each such node must be closed by end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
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
            // Random-access path: with four tiles fullRows is 2 and partialRow 0, so capacity is
            // 2. Index 0 gives rowSize min(4, 2) = 2, taking tiles 0 and 1; index 2 takes tiles 2
            // and 3. With three tiles the last row holds one tile. The index >= 0 test stops the
            // loop if index += 2 overflows.
            if (tiles instanceof RandomAccess) {
              int size = tiles.size();
              int fullRows = size / 2;
              int partialRow = size % 2 == 0 ? 0 : 1;
              rows = new ArrayList<>(fullRows + partialRow);
              for (int index = 0; index >= 0 && index < size; index += 2) {
                int rowSize = size - index;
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
              // Other lists go through a chunking iterator; an empty list gives the no-elements
              // iterator and so no rows.
              rows = new ArrayList<>();
              Iterator iterator = tiles.iterator();
              iterator.getClass();
              Iterator chunks;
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
            // Each chunk becomes a full-width row with intrinsic height, so tiles in one row
            // measure to a shared height.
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
                // Weight 1 gives each tile an equal share of the row; it fills the row height, has
                // a minimum height of 104, and is clipped to a 12-rounded shape filled with the
                // palette tile color.
                Modifier2 tileModifier = SurfaceModifiers.background(ClipModifiers.clip(SizeModifiers.heightIn(new WeightElement(1.0F, true).then(SizeModifiers.FILL_HEIGHT), 104.0F, 0.0F, 2), ShapeFactory.rounded(12.0F)),
                    ((TypographyScheme) composer.consume(AppTheme.localPalette)).tileColor, RowDefaults.RECTANGLE);
                AccessibilityRole role = new AccessibilityRole(0);
                // The click action is rebuilt when the scope, model, select handler or tile route
                // ordinal changes. The reassignments of onSelect and model store back the same
                // values they already hold.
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
                // Tile content is a 28-size icon tinted with the scheme content color, an 8
                // spacer, and the label in a derived tile style at 18 sp with 21 sp line height
                // and medium weight.
                int iconRes = QuickActionUi.iconFor(type);
                ProvidableLocal colorsLocal = ColorsKey.localScheme;
                IconViews.icon(iconRes, null, null, 28.0F, ((ColorSet) composer.consume(colorsLocal)).contentColor, composer, 3120, 4);
                Spacers.spacer(composer, SizeModifiers.height(empty, 8.0F));
                TextStyle2 labelStyle = TextStyle2.derive(((ThemeTypography) composer.consume(TypographyKey.localTypography)).tileLabel, 0L, FlowCollector2.sp(18), ColorValue2.mediumWeight, null, 0L, null, FlowCollector2.sp(21),
                    null, 0, 16646137);
                long labelColor = ((ColorSet) composer.consume(colorsLocal)).contentColor;
                TextViews.text(label, SizeModifiers.fillMaxWidth(empty, 1.0F), labelColor, 0L, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, labelStyle, composer, 48,
                    0, 130040);
                // Closes the tile node; after the loop, end(false) and end(true) close the row's
                // replace group and row node, and the final pair below closes the column's group
                // and node.
                composer.end(true);
              }
              composer.end(false);
              composer.end(true);
            }
            composer.end(false);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
      case 6:
        throw new IllegalStateException("SwitchedContentLambda kind " + mode + ": its body stands in the Kinds class beside SwitchedContentLambda");
      case 5:
        {
          TransformCallback callback = (TransformCallback) first;
          MutableStateRef zoomState = (MutableStateRef) fourth;
          StateRef enabledState = (MutableStateRef) second;
          StateRef transformState = (MutableStateRef) third;
          PackedOffset centroid = (PackedOffset) p1;
          PackedOffset pan = (PackedOffset) p2;
          float zoom = (Float) p3;
          float baseScale = VisionScreenKt.spacingLarge;
          // Gestures are ignored while the enabled state is false; otherwise the callback is told
          // first, then the zoom state is replaced.
          if ((Boolean) enabledState.getValue()) {
            callback.onTransform();
            // The current zoom value is first normalized against the viewport before the viewport
            // bounds are taken from it.
            ZoomTransform normalized = ((PhotoViewport) transformState.getValue()).normalize((ZoomTransform) zoomState.getValue());
            PhotoViewport transform = (PhotoViewport) transformState.getValue();
            // Offsets pack x in the high and y in the low 32 bits
            float centroidX = Float.intBitsToFloat((int) (centroid.packed >> 32));
            float centroidY = Float.intBitsToFloat((int) (centroid.packed & 0xffffffffL));
            float panX = Float.intBitsToFloat((int) (pan.packed >> 32));
            float panY = Float.intBitsToFloat((int) (pan.packed & 0xffffffffL));
            transform.getClass();
            Bounds bounds = transform.viewport(normalized);
            // Fraction of the viewport at the pinch centroid, for example centroid x 150 with
            // bounds left 100 and width 200 gives 0.25.
            float fractionX = (centroidX - bounds.left) / bounds.width();
            float fractionY = (centroidY - bounds.top) / bounds.height();
            // The new scale is clamped to between 1 and 5, for example a normalized scale of 2
            // times a zoom of 3 gives 6, which becomes 5.
            float scale = CursorUtil.coerceIn(normalized.scale * zoom, 1.0F, 5.0F);
            // The new offset keeps the same fraction under the centroid and then adds the pan, for
            // example x = 150 - 0.25 * widthFactor 400 * scale 2 + panX = -50 + panX.
            zoomState.setValue(transform.with(scale, centroidX - fractionX * transform.widthFactor * scale + panX,
                centroidY - fractionY * transform.heightFactor * scale + panY));
          }
          return unit;
        }
      case 2:
        {
          int changedBit = 4;
          PickerModel model = (PickerModel) first;
          List items = (List) second;
          Action action = (Action) third;
          ValueConsumer onSelect = (ValueConsumer) fourth;
          ConstraintsScope constraintsScope = (ConstraintsScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          constraintsScope.getClass();
          // When bits 1 and 2 of the flags are both zero, sets bit 2 (value 4) if the constraints
          // scope changed, or bit 1 (value 2) if it did not.
          if ((changedFlags & 6) == 0) {
            changedFlags |= !composer.changed(constraintsScope) ? 2 : changedBit;
          }
          // The body runs unless (flags & 0x13) equals 18; otherwise the composer skips to the
          // group end.
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18 ? true : falseFlag)) {
            DensityScale density = constraintsScope.density;
            long constraints = constraintsScope.constraints;
            // At least two columns, each about 160 wide
            int columns = Math.max(2,
                (int) (((BitUtil.hasBoundedWidth(constraints) ? density.toDp(BitUtil.maxWidth(constraints)) : Float.POSITIVE_INFINITY) - 40.0F + 12.0F) / 160.0F));
            GridColumns gridColumns = new GridColumns(columns);
            // Content padding is 20 left, 12 top, 20 right and 20 bottom, with 12 between both
            // rows and columns.
            InsetPadding contentPadding = new InsetPadding(20.0F, 12.0F, 20.0F, 20.0F);
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new FunctionHelper((byte) 1));
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new FunctionHelper((byte) 1));
            Modifier2 gridModifier = ComposeSetter.withModel(SizeModifiers.FILL_SIZE, model);
            // The item content lambda is rebuilt when the item list instance, action or select
            // handler changes.
            boolean itemsChanged = composer.changedInstance(items) | composer.changed(action) | composer.changed(onSelect);
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == emptyMarker) {
              itemsValue = new GridItemsLambda(items, action, onSelect, (byte) 5);
              composer.updateRememberedValue(itemsValue);
            }
            ModifierMaterializer.verticalGrid(gridColumns, gridModifier, null, contentPadding, columnSpacing, rowSpacing, null, false, null, (ValueConsumer) itemsValue, composer, 1769472, 916);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 3:
        {
          BiCallback labelProvider = (BiCallback) first;
          LabeledItemHost host = (LabeledItemHost) second;
          ComposableBlock content = (ComposableBlock) third;
          Action action = (Action) fourth;
          LabeledItemScope itemScope = (LabeledItemScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          // Same flag folding as the grid branch: bit 2 when the item scope changed, bit 1 when it
          // did not, but only if neither bit was already set.
          if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
          }
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) == 18 ? false : trueFlag)) {
            // The label comes from the provider with the composer; a blank label is passed to
            // Checks.illegalArgument with the message below.
            String label = (String) labelProvider.invoke(composer, 0);
            if (StringUtil.isBlank(label)) {
              Checks.illegalArgument("Label must not be blank");
            }
            host.getClass();
            // Shifting by 9 and masking with 0x1c00 moves the scope's three low flag bits into
            // bits 9 to 11, for example flags 4 become 0x800.
            SurfaceModifiers.labelContent.render(label, Boolean.TRUE, itemScope, content, action, composer, changedFlags << 9 & 0x1c00);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 7:
        {
          TextContent textContent = (TextContent) first;
          DensityScale density = (DensityScale) second;
          TextAppearance appearance = (TextAppearance) third;
          LineMeasurer measurer = (LineMeasurer) fourth;
          ConstraintsScope constraintsScope = (ConstraintsScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          constraintsScope.getClass();
          if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(constraintsScope) ? 4 : 2;
          }
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18 ? true : falseFlag)) {
            // The measured height is cached and recomputed only when the text, max width, density
            // or appearance changes.
            int maxWidth = BitUtil.maxWidth(constraintsScope.constraints);
            boolean inputsChanged = composer.changed(textContent) | composer.changedInt(maxWidth) | composer.changed(density) | composer.changed(appearance);
            Object heightValue = composer.rememberedValue();
            if (inputsChanged || heightValue == emptyMarker) {
              heightValue = measurer.measureHeight(textContent, maxWidth, density.scale(), appearance);
              composer.updateRememberedValue(heightValue);
            }
            int height = ((Number) heightValue).intValue();
            Object callbackValue = composer.rememberedValue();
            // The result callback is created once and never rebuilt.
            if (callbackValue == emptyMarker) {
              callbackValue = new ResultCallbackLambda((byte) 7);
              composer.updateRememberedValue(callbackValue);
            }
            // The box is full width, and its height is the measured pixel height converted to dp
            // through the density.
            AnimateUtils.renderText(textContent, maxWidth, measurer, (Action) callbackValue, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), density.toDp(height)), false, composer, 3592, 32);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 8:
        {
          FontManager fontManager = (FontManager) first;
          LocaleGuard localeGuard = (LocaleGuard) second;
          Action onReadingStyle = (Action) third;
          List locales = (List) fourth;
          ImageTransformHelper columnScope = (ImageTransformHelper) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          columnScope.getClass();
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The reading-style row is composed only with a font manager. Each branch opens its
            // own replace group key so that slots stay aligned when the manager appears or
            // disappears.
            if (fontManager == null) {
              composer.startReplaceGroup(1764869861);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1764869862);
              StateRef readingState = FlowBuilders.collectAsState(fontManager.stateFlow, composer);
              String title = CursorUtil.stringResource(R.string.reading_style_title, composer);
              // With no current font, or a font with a null name, the subtitle falls back to the
              // system-font string read inside its own group.
              FontEntry font = ((ReadingState) readingState.getValue()).currentFont();
              String fontName;
              if (font != null) {
                fontName = font.name;
              } else {
                fontName = null;
              }
              if (fontName == null) {
                fontName = ComposeLayoutSetter.stringInGroup(composer, -874725634, R.string.reading_font_system, composer, false);
              } else {
                composer.startReplaceGroup(-874726316);
                composer.end(false);
              }
              ComposeScreensKt.settingsRow(title, RoundUtil.testTag(empty, "settings_row_reading_style"), fontName, onReadingStyle, 0L, null, composer, 48, 48);
              composer.end(false);
            }
            // The divider appears only when both the reading-style and locale sections are shown.
            if (fontManager != null && localeGuard != null) {
              composer.startReplaceGroup(-1882713254);
              ComposeScreensKt.divider(0, composer);
            } else {
              composer.startReplaceGroup(1765447609);
            }
            composer.end(false);
            // The locale section is composed only when a locale guard is present, and receives the
            // captured locale list.
            if (localeGuard == null) {
              composer.startReplaceGroup(1765495100);
            } else {
              composer.startReplaceGroup(1765495101);
              IconViews.localeSection(localeGuard, locales, null, composer, 0);
            }
            composer.end(false);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 9:
        {
          TextInputMode inputMode = (TextInputMode) first;
          FieldState fieldState = (FieldState) second;
          EditorValue editorValue = (EditorValue) third;
          InputController controller = (InputController) fourth;
          Modifier2 modifier = (Modifier2) p1;
          ComposeContext composer = (ComposeContext) p2;
          ((Integer) p3).getClass();
          composer.startReplaceGroup(-84507373);
          // The flag holder is rebuilt whenever the local flag value changes.
          boolean localFlag = (Boolean) composer.consume(LocalsKt2.localFlag);
          boolean flagChanged = composer.changedBoolean(localFlag);
          Object holderValue = composer.rememberedValue();
          if (flagChanged || holderValue == emptyMarker) {
            holderValue = new FlagHolder(localFlag);
            composer.updateRememberedValue(holderValue);
          }
          FlagHolder flagHolder = (FlagHolder) holderValue;
          // Input is disallowed only when an input mode is given and its mask equals 16.
          boolean allowed = inputMode != null && inputMode.mask == 16L ? false : trueFlag;
          // The handler is attached only when the input service reports available, the field is
          // focused, the selection is collapsed, and input is allowed.
          if (((OffsetHolder) (InputService) composer.consume(LocalsKt2.localInputService)).isAvailable() && fieldState.isFocused() && TextUtils2.isCollapsed(editorValue.selection) && allowed) {
            composer.startReplaceGroup(-707487962);
            AnnotatedText text = editorValue.text;
            long selection = editorValue.selection;
            TextUtils2 selectionRange = new TextUtils2(selection);
            boolean holderChanged = composer.changedInstance(flagHolder);
            Object effectValue = composer.rememberedValue();
            if (holderChanged || effectValue == emptyMarker) {
              effectValue = new ForwardAction(flagHolder, null, (byte) 20);
              composer.updateRememberedValue(effectValue);
            }
            // The effect is keyed on the text and the selection range, and its action is rebuilt
            // when the flag holder instance changes.
            RoundUtil.launchedEffect(text, selectionRange, (BiCallback) effectValue, composer);
            // The handler is rebuilt when the holder, controller, editor value, field state or
            // input mode changes.
            boolean handlerChanged = composer.changedInstance(flagHolder) | composer.changedInstance(controller) | composer.changed(editorValue) | composer.changedInstance(fieldState) | composer.changed(inputMode);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == emptyMarker) {
              InputHandlerLambda handler = new InputHandlerLambda(flagHolder, controller, editorValue, fieldState, inputMode, (byte) 9);
              composer.updateRememberedValue(handler);
              handlerValue = handler;
            }
            // Only this branch returns the passed modifier, with the handler applied; in the other
            // branch empty stays the identity modifier, and that is what gets returned.
            empty = ObjectsUtil.applyHandler(modifier, (ValueConsumer) handlerValue);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-705473241);
            composer.end(false);
          }
          composer.end(false);
          return empty;
        }
      default:
        {
          ManagedTopic existing = (ManagedTopic) first;
          String query = (String) second;
          ValueConsumer onCreate = (ValueConsumer) third;
          MutableStateRef state = (MutableStateRef) fourth;
          ListItemScope itemScope = (ListItemScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          itemScope.getClass();
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String rowText;
            // An existing topic yields the "use" text with its name, or an empty string when the
            // name is null; otherwise the "create" text is formatted with the query.
            if (existing != null) {
              composer.startReplaceGroup(-869031921);
              String name = existing.topic.name;
              rowText = CursorUtil.stringResourceFormat(R.string.topic_manage_use_fmt, new Object[]{name == null ? "" : name}, composer);
              composer.end(false);
            } else {
              composer.startReplaceGroup(-868892576);
              rowText = CursorUtil.stringResourceFormat(R.string.topic_manage_create_fmt, new Object[]{query}, composer);
              composer.end(false);
            }
            TextStyle2 rowStyle = TextStyle2.derive(((ThemeTypography) composer.consume(TypographyKey.localTypography)).bodyText, 0L, FlowCollector2.sp(17), null, null, 0L, null, 0L, null, 0, 16777213);
            long textColor = ((ColorSet) composer.consume(ColorsKey.localScheme)).primaryColor;
            Modifier2 rowModifier = SurfaceModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(empty, 1.0F), ShapeFactory.rounded(12.0F)), ((TypographyScheme) composer.consume(AppTheme.localPalette)).tileColor, RowDefaults.RECTANGLE);
            AccessibilityRole role = new AccessibilityRole(0);
            // The click action is rebuilt when the create handler or query changes, and also
            // captures the state reference.
            boolean handlerChanged = composer.changed(onCreate) | composer.changed(query);
            Object clickValue = composer.rememberedValue();
            if (handlerChanged || clickValue == emptyMarker) {
              clickValue = new CreateTopicLambda(onCreate, query, state, (byte) 3);
              composer.updateRememberedValue(clickValue);
            }
            // Clickable full-width rounded row with 16 horizontal and 14 vertical padding, in the
            // scheme primary color, tagged for tests.
            TextViews.text(rowText,
                RoundUtil.testTag(ObjectsUtil.paddingHV(LayoutModifiers.clickable(rowModifier, false, null, role, (Action) clickValue, 11), 16.0F, 14.0F),
                    "topic_manage_create_or_use_row"), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, rowStyle, composer, 0,
                24960, 110584);
            // A 16-high spacer follows the row.
            Spacers.spacer(composer, SizeModifiers.height(empty, 16.0F));
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }

  /**
   * Fixes kind 5; the states are stored in the capture slots that branch reads, so zoomState goes
   * to the fourth slot even though it is the second parameter.
   */
  public SwitchedContentLambda(TransformCallback callback, MutableStateRef zoomState, MutableStateRef enabledState, MutableStateRef transformState) {
    mode = 5;
    this.firstCapture = callback;
    this.fourthCapture = zoomState;
    this.secondCapture = enabledState;
    this.thirdCapture = transformState;
  }
}
