/*
 * Handles one position update of a pointer gesture. It first signals the start through the value
 * consumer and installs a fresh differ and the current key set in the two holders. It then diffs
 * the ids found in the viewport at this point against that key set, and restarts the gesture
 * tracker at this position and time. If the diff changed anything, it publishes the new ids; if
 * not, and the update is final, it runs the finished action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AnimationStep implements TwoArgFunction {
   public final CandidateHolder startState;
   public final CandidateHolder endState;
   public final MutableValue request;
   public final float startTime;
   public final float duration;
   public final GestureTracker tracker;
   public final MutableValue valueState;
   public final MutableValue keysState;
   public final MutableValue frameState;
   public final MutableValue targetsState;
   public final MutableValue resultState;
   public final MutableValue finishedState;

   public AnimationStep(CandidateHolder startState, CandidateHolder endState, MutableValue request, float startTime, float duration, GestureTracker tracker, MutableValue valueState, MutableValue keysState, MutableValue frameState, MutableValue targetsState, MutableValue resultState, MutableValue finishedState) {
      this.startState = startState;
      this.endState = endState;
      this.request = request;
      this.startTime = startTime;
      this.duration = duration;
      this.tracker = tracker;
      this.valueState = valueState;
      this.keysState = keysState;
      this.frameState = frameState;
      this.targetsState = targetsState;
      this.resultState = resultState;
      this.finishedState = finishedState;
   }

   @Override
   public final Object invoke(Object positionArg, Object finalArg) {
      PackedOffset offset = (PackedOffset)positionArg;
      boolean isFinal = (Boolean)finalArg;
      float spacing = VisionScreenKt.spacingLarge;
      ((ValueConsumer)this.valueState.getValue()).accept(Boolean.TRUE);
      // A new differ is made on every call and stored in startState, so each update diffs from a
      // clean differ.
      IdSetDiffer differ = new IdSetDiffer();
      this.startState.value = differ;
      Set keys = (Set)this.keysState.getValue();
      CandidateHolder endState = this.endState;
      // endState takes the current key set here; applyIds diffs against it below, and it is
      // replaced by the result ids when they change.
      endState.value = keys;
      MutableValue frameState = this.frameState;
      // The requested transform is clamped by the viewport before it is used for the lookup.
      ViewTransform transform = ((PhotoViewport)frameState.getValue()).clampTransform((ViewTransform)this.request.getValue());
      PhotoViewport viewport = (PhotoViewport)frameState.getValue();
      List targets = (List)this.targetsState.getValue();
      // The offset packs two float bit patterns: the high 32 bits hold x and the low 32 bits hold
      // y.
      float x = Float.intBitsToFloat((int)(offset.packedValue >> 32));
      long packed = offset.packedValue;
      int yBits = (int)(packed & 4294967295L);
      // The same x and y are passed twice, once as each point of the lookup, along with startTime
      // and duration. The pair returned holds the id set first and a changed flag second.
      Pair3 result = differ.applyIds(viewport.indicesInViewport(targets, transform, x, Float.intBitsToFloat(yBits), Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat(yBits), this.startTime, this.duration), (Set)endState.value);
      Set ids = (Set)result.first;
      boolean changed = (Boolean)result.second;
      Boolean addMode = differ.addMode;
      // When the differ has not set addMode, the tracker is told it is adding.
      boolean adding = addMode != null ? addMode.booleanValue() : true;
      long nanoTime = System.nanoTime();
      GestureTracker tracker = this.tracker;
      ArrayList samples = tracker.samples;
      // The tracker keeps only this sample, with the packed position and current nanoTime. Its
      // clock is set to the same time, so the sample and the clock agree.
      samples.clear();
      samples.add(new TrackedSample(packed, nanoTime));
      tracker.tracking = true;
      tracker.addMode = adding;
      tracker.clock.setLongValue(nanoTime);
      tracker.setActive(true);
      // A change takes priority: a final update that changed nothing runs the finished action
      // instead of publishing.
      if (changed) {
         endState.value = ids;
         ((ValueConsumer)this.resultState.getValue()).accept(ids);
      } else if (isFinal) {
         ((Action)this.finishedState.getValue()).invoke();
      }

      return UnitValue.INSTANCE;
   }
}
