/*
 * Runs one of many unrelated bodies, chosen by the kind byte, each casting the captured first and
 * second values and the argument p to the types that body expects. The bodies place layout nodes,
 * draw an indicator, update state cells, keep reference-counted registrations and launch
 * coroutines. Kinds 10 and 21 throw IllegalArgumentException, and any kind without a case, such as
 * 29 or a negative value, runs the default body, which places first at 0, 0 with the owner's layer
 * block. Kinds 0, 18, 19, 20 and 27 return the object they build, kind 24 returns what its
 * RestoreScope yields, and the others return Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * IndexedAction's bodies that nothing in the first commit builds, moved here verbatim (kinds 0 to 9,
 * 11 to 20, 22 to 28 and the default), so that IndexedAction, which the scan overlay (kind 10) and
 * the word list (kind 21) build, does not wait for the names these bodies use. first and second
 * are the captured values and p is the argument, as in IndexedAction.
 */
public final class IndexedActionKinds implements ValueConsumer {
   /**
    * Picks the body that accept runs; only the constructor sets it.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   public IndexedActionKinds(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object accept(Object p) {
      byte kind = this.kind;
      switch(kind) {
         case 0: {
            // Kind 0 binds the source and config to the map passed as p.
            EntrySource source = (EntrySource)first;
            EntryConfig config = (EntryConfig)second;
            Map entries = (Map)p;
            return new EntryBinding(source, entries, config);
         }
         case 1: {
            List measurables = (List)first;
            MeasureInput input = (MeasureInput)second;
            PlacementArea scope = (PlacementArea)p;
            // Kind 1 lets the planner pair nodes with optional position actions. A null plan
            // places nothing, and a pair without an action places its node at packed offset 0.
            ArrayList placed = PlacementPlanner.plan(measurables, (Action)input.selector);
            if(placed != null) {
               int index = 0;
               int count = placed.size();

               while(index < count) {
                  PlacedPair pair = (PlacedPair)placed.get(index);
                  PlaceableNode node = (PlaceableNode)pair.first;
                  Action position = (Action)pair.second;
                  PlacementArea.placeAtOffset(scope, node, position != null ? ((IntPosition)position.computeFlag()).packed : 0L);
                  ++index;
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            TextEntryModel model = (TextEntryModel)first;
            ValueCell cell = (ValueCell)second;
            String text = (String)p;
            // The getClass null checks make a null text throw before either store. The cell is
            // written first, then the model's text flow.
            text.getClass();
            cell.setValue(text);
            model.getClass();
            FlowCell flow = model.textFlow;
            flow.getClass();
            flow.updateState(null, text);
            return Unit.INSTANCE;
         }
         case 3: {
            PanelState panel = (PanelState)first;
            FloatSource scaleSource = (FloatSource)second;
            LayerScope layer = (LayerScope)p;
            float anchor = panel.layout.anchor.position();
            // Kind 3 reads the low 32 bits of the packed layer size as the float height. A NaN
            // anchor or height, or a zero height, leaves the layer untouched, which also keeps the
            // division below from dividing by zero.
            float height = Float.intBitsToFloat((int)(layer.size & 4294967295L));
            if(Float.isNaN(anchor) || Float.isNaN(height) || height == 0.0F) {
               return Unit.INSTANCE;
            }

            float scale = ((Number)scaleSource.current()).floatValue();
            layer.setScaleX(ScaleMath.scaleX(layer, scale));
            layer.setScaleY(ScaleMath.scaleY(layer, scale));
            // The origin's first coordinate is 0.5 and its second is (anchor + height) / height;
            // with anchor 50 and height 200 that gives 1.25.
            long origin = OriginPacking.pack(0.5F, (anchor + height) / height);
            layer.setTransformOrigin(origin);
            return Unit.INSTANCE;
         }
         case 4: {
            PendingQueue queue = (PendingQueue)first;
            Channel2 channel = (Channel2)second;
            // Kind 4 queues p and the channel as one PendingItem at the end of the pending list;
            // nothing is sent here.
            PendingItem item = new PendingItem(p, channel);
            queue.pending.add(item);
            return Unit.INSTANCE;
         }
         case 5: {
            OffsetSpec spec = (OffsetSpec)first;
            PlaceableNode node = (PlaceableNode)second;
            PlacementArea scope = (PlacementArea)p;
            // Kinds 5 and 7 have the scope round x and y to pixels, and rtlAware chooses
            // placeRelative over place, both with a last argument of 0.
            boolean rtlAware = spec.rtlAware;
            float x = spec.x;
            if(rtlAware) {
               scope.placeRelative(node, scope.roundToPixels(x), scope.roundToPixels(spec.y), 0.0F);
            } else {
               scope.place(node, scope.roundToPixels(x), scope.roundToPixels(spec.y), 0.0F);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            DynamicOffsetSpec spec = (DynamicOffsetSpec)first;
            PlaceableNode node = (PlaceableNode)second;
            PlacementArea scope = (PlacementArea)p;
            // Kind 6 reads the provider's packed offset with x in the high 32 bits and y in the
            // low ones; (3 << 32) | 7 places the node at x 3, y 7.
            long offset = ((IntPosition)spec.offsetProvider.accept(scope)).packed;
            int x = (int)(offset >> 32);
            int y = (int)(offset & 4294967295L);
            if(spec.rtlAware) {
               PlacementArea.placeRelativeAt(scope, node, x, y);
            } else {
               PlacementArea.placeWithLayer(scope, node, x, y, null, 12);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            AlignedOffsetSpec spec = (AlignedOffsetSpec)first;
            PlaceableNode node = (PlaceableNode)second;
            PlacementArea scope = (PlacementArea)p;
            boolean rtlAware = spec.rtlAware;
            float x = spec.x;
            if(rtlAware) {
               scope.placeRelative(node, scope.roundToPixels(x), scope.roundToPixels(spec.y), 0.0F);
            } else {
               scope.place(node, scope.roundToPixels(x), scope.roundToPixels(spec.y), 0.0F);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            SizeCallback callback = (SizeCallback)first;
            LinkedRecord record = (LinkedRecord)second;
            // Kind 8 gives the callback the new measured size together with the bounds of the
            // record's current entry.
            callback.onChanged(((MeasuredSize)p).value, record.current().bounds);
            return Unit.INSTANCE;
         }
         case 9: {
            ReadableValue trigger = (ValueCell)first;
            ArrayList collected = (ArrayList)second;
            ((PlacementArea)p).submit(new CollectingAction(collected, (byte)3));
            trigger.getValue();
            return Unit.INSTANCE;
         }
         case 11: {
            InteropFilter filter = (InteropFilter)first;
            EventFilter eventFilter = (EventFilter)second;
            MotionEvent event = (MotionEvent)p;
            // Masked action 0 is MotionEvent.ACTION_DOWN. Only that event's handler result sets
            // the filter's dispatching state; later events are passed to the handler without
            // changing it.
            if(event.getActionMasked() == 0) {
               filter.state = ((Boolean)((MotionHandler)eventFilter.handler()).accept(event)).booleanValue()?DispatchState.Dispatching:DispatchState.NotDispatching;
            } else {
               ((MotionHandler)eventFilter.handler()).accept(event);
            }

            return Unit.INSTANCE;
         }
         case 12: {
            FeedbackSource source = (FeedbackSource)first;
            Action onDone = (Action)second;
            // Kind 12 chooses 21 for true and 22 for false, and onDone runs after perform.
            int feedbackType = ((Boolean)p).booleanValue()?21:22;
            ((FeedbackView)source).perform(feedbackType);
            onDone.computeFlag();
            return Unit.INSTANCE;
         }
         case 13: {
            ReadableValue colorState = (ReadableValue)first;
            ReadableValue fillRadiusState = (ReadableValue)second;
            PaintScope paint = (PaintScope)p;
            // Kind 13 draws a ring with a stroke of 2 converted by toPixels, at half of
            // IndicatorDefaults.DIAMETER minus half the stroke, so the stroke's outer edge lands
            // on the diameter. At 20 px across with a 2 px stroke, the circle radius is 9.
            float strokeWidth = paint.toPixels(2.0F);
            long color = ((ColorValue)colorState.getValue()).packed;
            float radius = paint.toPixels(IndicatorDefaults.DIAMETER / (float)2);
            float halfStroke = strokeWidth / (float)2;
            PaintScope.drawCircle(paint, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 108);
            // The fill is drawn only for a fill radius above 0, shrunk by the same half stroke.
            if(DpValue.compare(((DpValue)fillRadiusState.getValue()).value, 0.0F) > 0) {
               long fillColor = ((ColorValue)colorState.getValue()).packed;
               float fillRadius = paint.toPixels(((DpValue)fillRadiusState.getValue()).value) - halfStroke;
               PaintScope.drawCircle(paint, fillColor, fillRadius, 0L, FillStyle.INSTANCE, 108);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            TimedEntry entryInfo = (TimedEntry)first;
            EntryTracker tracker = (EntryTracker)second;
            float elapsed = ((Long)p).longValue();
            long duration = entryInfo.duration;
            String key = entryInfo.key;
            // Kind 14 computes progress as elapsed over duration, clamped to 0..1; 1500 of 3000
            // gives 0.5, and 4000 of 3000 gives 1.
            float fraction = Ranges.coerceIn(elapsed / duration, 0.0F, 1.0F);
            FlowCell stateFlow = tracker.state;

            Object expected;
            ReadingState state;
            // This compare-and-set loop re-reads and rebuilds the state until no other writer
            // changed it in between. Only a key that already holds a ProgressEntry is replaced, in
            // a copied map, so the stored map itself is not modified; otherwise the same state is
            // written back unchanged.
            do {
               expected = stateFlow.getValue();
               state = (ReadingState)expected;
               if(state.progress.get(key) instanceof ProgressEntry) {
                  Map progress = state.progress;
                  ProgressEntry entry = new ProgressEntry(fraction);
                  progress.getClass();
                  Map updated;
                  if(progress.isEmpty()) {
                     updated = Collections.singletonMap(key, entry);
                     updated.getClass();
                  } else {
                     LinkedHashMap copy = new LinkedHashMap(progress);
                     copy.put(key, entry);
                     updated = copy;
                  }

                  state = ReadingState.copy(state, null, 0, 0, null, null, updated, null, null, 447);
               }
            } while(!stateFlow.compareAndSet(expected, state));

            return Unit.INSTANCE;
         }
         case 15: {
            List items = (List)first;
            ValueConsumer itemContent = (ValueConsumer)second;
            ListBuilder builder = (ListBuilder)p;
            builder.getClass();
            IndexKey keyFactory = new IndexKey((byte)3);
            // Kind 15 gives the builder one item per list element, with key, content type and
            // content lambdas all reading the same list.
            int count = items.size();
            KeyLookup keys = new KeyLookup(keyFactory, items, (byte)9);
            TypeLookup types = new TypeLookup(items, (byte)2);
            ItemContent content = new ItemContent(items, itemContent, (byte)0);
            builder.items(count, keys, types, new GroupLambda(802480018, true, content));
            return Unit.INSTANCE;
         }
         case 16: {
            CompletableValue target = (CompletableValue)first;
            ResultListener listener = (ResultListener)second;
            // Kind 16 completes the target with p first; the optional listener then gets the same
            // value.
            target.complete(p);
            if(listener != null) {
               listener.onResult(p);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            RecomposeRunner runner = (RecomposeRunner)first;
            Throwable cause = (Throwable)second;
            Throwable error = (Throwable)p;
            // Under the runner's lock, a non-null cause keeps a non-null error as suppressed
            // unless that error is a CancellationException, and a null cause stays null whatever
            // the error. For an IOException cause and a CancellationException error, closeCause is
            // the IOException with nothing suppressed. The state then moves to ShutDown.
            synchronized(runner.stateLock) {
               if(cause != null) {
                  if(error != null) {
                     // cancellation is not reported as a suppressed error
                     if(error instanceof CancellationException) {
                        error = null;
                     }

                     if(error != null) {
                        ThrowableUtil.addSuppressed(cause, error);
                     }
                  }
               } else {
                  cause = null;
               }

               runner.closeCause = cause;
               FlowCell stateFlow = runner.stateFlow;
               RunnerState shutDown = RunnerState.ShutDown;
               stateFlow.getClass();
               stateFlow.updateState(null, shutDown);
            }

            return Unit.INSTANCE;
         }
         case 18: {
            PhaseOwner owner = (PhaseOwner)first;
            PhaseGate gate = (PhaseGate)second;
            DisposeScope scope = (DisposeScope)p;
            GateObserver observer = new GateObserver(gate, (byte)0);
            // Kind 18 attaches the observer to the owner's phase tracker when there is an owner
            // and it has a tracker. Without an owner, the gate is moved to the ON_RESUME target
            // phase at once. The returned handle keeps owner, observer and gate.
            if(owner != null) {
               PhaseTracker tracker = owner.getPhaseTracker();
               if(tracker != null) {
                  tracker.addListener(observer);
               }
            }

            if(owner == null) {
               PhaseEvent event = PhaseEvent.ON_RESUME;
               gate.getClass();
               gate.targetPhase = event.targetPhase();
               gate.update();
            }

            DisposeHandle handle = new DisposeHandle(owner, observer, gate, (byte)2);
            return handle;
         }
         case 19: {
            RefCountOwner owner = (RefCountOwner)first;
            Object key = second;
            DisposeScope scope = (DisposeScope)p;
            // Kind 19 keeps one RefCounter per key, created on first use and counted up on every
            // call; two calls with the same key share one counter at count 2. The returned handle
            // wraps the release for that counter.
            KeyedStore counters = owner.registry().counters;
            Object existing = counters.get(key);
            if(existing == null) {
               existing = new RefCounter(key);
               counters.set(key, existing);
            }

            RefCounter counter = (RefCounter)existing;
            ++counter.count;
            RefRelease release = new RefRelease(counter, owner, key);
            return new ReleaseHandle(release, (byte)13);
         }
         case 20: {
            RefCountOwner owner = (RefCountOwner)first;
            PhaseTracker tracker = (PhaseTracker)second;
            DisposeScope scope = (DisposeScope)p;
            // Kind 20 does the same counting under the shared default key, with the release held
            // by a handle that also keeps the phase tracker.
            SharedKey key = SharedKey.DEFAULT;
            KeyedStore counters = owner.registry().counters;
            Object existing = counters.get(key);
            if(existing == null) {
               existing = new RefCounter(key);
               counters.set(key, existing);
            }

            RefCounter counter = (RefCounter)existing;
            ++counter.count;
            RefRelease release = new RefRelease(counter, owner, key);
            DisposeHandle handle = new DisposeHandle(release, tracker, owner, (byte)3);
            return handle;
         }
         case 22: {
            StateHolder holder = (StateHolder)first;
            BaseValue base = (BaseValue)second;
            InsetValue insets = (InsetValue)p;
            // Kind 22 combines the base with the new insets, and the result replaces the holder's
            // current value.
            CombinedValue combined = new CombinedValue(base, insets);
            holder.current.setValue(combined);
            return Unit.INSTANCE;
         }
         case 23: {
            ScrollDispatcher dispatcher = (ScrollDispatcher)first;
            ScrollConfig config = (ScrollConfig)second;
            ScrollDelta delta = (ScrollDelta)p;
            // Kind 23 flips the sign for a reversed delta. The orientation picks which
            // Vectors.copy call builds the axis vector, which is then scaled and dispatched with
            // 1.
            float sign = delta.reversed?-1.0F:1.0F;
            long amount = delta.amount;
            long axisDelta;
            if(config.orientation == Axis.Horizontal) {
               axisDelta = Vectors.copy(amount, 0.0F, 1);
            } else {
               axisDelta = Vectors.copy(amount, 0.0F, 2);
            }

            long scaled = Vectors.times(sign, axisDelta);
            dispatcher.dispatch(1, scaled);
            return Unit.INSTANCE;
         }
         case 24: {
            SavedValue saved = (SavedValue)first;
            StateSaver saver = (StateSaver)second;
            Bundle bundle = (Bundle)p;
            bundle.getClass();
            saver.getClass();
            SavedValue value = saved;
            // Kind 24 null-checks both values, and the result is whatever a RestoreScope over the
            // bundle and saver yields for the saved value.
            RestoreScope scope = new RestoreScope(bundle, saver);
            return scope.accept(value);
         }
         case 25: {
            TaskScope scope = (TaskScope)first;
            ToggleTarget target = (ToggleTarget)second;
            boolean enabled = ((Boolean)p).booleanValue();
            // Kinds 25 and 26 apply the flag in a ToggleTask launched on scope; it is built with 1
            // here and with 2 in kind 26.
            Launcher.launch(scope, null, new ToggleTask(target, enabled, null, (byte)1), 3);
            return Unit.INSTANCE;
         }
         case 26: {
            TaskScope scope = (TaskScope)first;
            SwitchTarget target = (SwitchTarget)second;
            boolean enabled = ((Boolean)p).booleanValue();
            Launcher.launch(scope, null, new ToggleTask(target, enabled, null, (byte)2), 3);
            return Unit.INSTANCE;
         }
         case 27: {
            DebugLog log = (DebugLog)first;
            PanelState panel = (PanelState)second;
            ((DisposeScope)p).getClass();
            // Kind 27 only null-checks the dispose scope; the binding keeps the log and the panel.
            LogBinding binding = new LogBinding(log, panel, (byte)5);
            return binding;
         }
         case 28: {
            DebugLog log = (DebugLog)first;
            String label = (String)second;
            long size = ((IntSizeValue)p).packed;
            // Kind 28 prints the packed size's high 32 bits first; for the label root and (1080 <<
            // 32) | 1920, it logs size root=1080x1920.
            String message = "size " + label + "=" + (int)(size >> 32) + "x" + (int)(size & 4294967295L);
            log.log(message);
            return Unit.INSTANCE;
         }
         case 10:
         case 21:
            throw new IllegalArgumentException("IndexedActionKinds kind " + kind + ": its body stands in IndexedAction");
         default: {
            PlaceableNode node = (PlaceableNode)first;
            LayerOwner owner = (LayerOwner)second;
            PlacementArea.placeWithLayer((PlacementArea)p, node, 0, 0, owner.layerBlock, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
