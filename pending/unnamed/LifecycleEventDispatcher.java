/*
 * Moves one listener, given as a map entry from the listener to its ListenerEntry, toward the
 * tracker's current phase, and returns Unit when it stops early or arrives. Kind 0 walks downward
 * with ON_PAUSE, ON_STOP and ON_DESTROY; any other kind walks upward with ON_CREATE, ON_START and
 * ON_RESUME. Each step pushes a phase onto the tracker's parentPhases, dispatches the event to the
 * owner through the entry, then pops that phase again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventDispatcher implements ValueConsumer {
   /**
    * 0 selects the downward walk; every other value selects the upward walk.
    */
   public final byte kind;
   public final PhaseTracker observer;
   public final PhaseOwner lifecycleOwner;

   public LifecycleEventDispatcher(PhaseTracker observer, PhaseOwner lifecycleOwner, byte kind) {
      this.kind = kind;
      this.observer = observer;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final Object accept(Object p) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      PhaseOwner owner = this.lifecycleOwner;
      PhaseTracker tracker = this.observer;
      Map.Entry entry = (Map.Entry)p;
      switch(kind) {
         case 0: {
            entry.getClass();
            PhaseListener listener = (PhaseListener)entry.getKey();
            ListenerEntry listenerEntry = (ListenerEntry)entry.getValue();

            // moves the listener down one phase at a time until it reaches the tracker's phase
            while(true) {
               Phase current = listenerEntry.phase;
               Phase target = tracker.currentPhase;
               ArrayList parents = tracker.parentPhases;
               // Stops once the listener is at or below the target, or whenever
               // tracker.eventPending is set.
               if(current.compareTo(target) <= 0 || tracker.eventPending) {
                  return result;
               }

               LinkedRecord listeners = tracker.listeners;
               listeners.getClass();
               listener.getClass();
               // A listener removed from the tracker during an earlier dispatch gets no further
               // events.
               if(!((KeyedStore)listeners.index).containsKey(listener)) {
                  return result;
               }

               PhaseEventFactory factory = PhaseEvent.Companion;
               Phase phase = listenerEntry.phase;
               factory.getClass();
               phase.getClass();
               // Ordinal 4 gives ON_PAUSE, 3 gives ON_STOP and 2 gives ON_DESTROY. For example,
               // from ordinal 4 toward target 2 the loop sends ON_PAUSE and then ON_STOP, provided
               // each dispatch lowers listenerEntry.phase, which the loop reads again on every
               // pass.
               int ordinal = phase.ordinal();
               PhaseEvent event;
               if(ordinal != 2) {
                  if(ordinal != 3) {
                     if(ordinal != 4) {
                        event = null;
                     } else {
                        event = PhaseEvent.ON_PAUSE;
                     }
                  } else {
                     event = PhaseEvent.ON_STOP;
                  }
               } else {
                  event = PhaseEvent.ON_DESTROY;
               }

               if(event == null) {
                  break;
               }

               // The phase the event leads to stays pushed only while the callback runs and is
               // removed right after it.
               parents.add(event.targetPhase());
               listenerEntry.dispatch(owner, event);
               ListUtil.removeLast(parents);
            }

            // Reached only for a phase that has no downward event while it is still above the
            // target.
            Errors.fail(listenerEntry.phase, "no event down from ");
            result = null;
            return result;
         }
         default: {
            entry.getClass();
            PhaseListener listener = (PhaseListener)entry.getKey();
            ListenerEntry listenerEntry = (ListenerEntry)entry.getValue();

            // moves the listener up one phase at a time until it reaches the tracker's phase
            while(true) {
               Phase current = listenerEntry.phase;
               Phase target = tracker.currentPhase;
               ArrayList parents = tracker.parentPhases;
               // Stops once the listener is at or above the target, or whenever
               // tracker.eventPending is set.
               if(current.compareTo(target) >= 0 || tracker.eventPending) {
                  return result;
               }

               LinkedRecord listeners = tracker.listeners;
               listeners.getClass();
               listener.getClass();
               if(!((KeyedStore)listeners.index).containsKey(listener)) {
                  return result;
               }

               // Upward steps push the phase being left, where the downward walk pushes the phase
               // being reached.
               parents.add(listenerEntry.phase);
               PhaseEventFactory factory = PhaseEvent.Companion;
               Phase phase = listenerEntry.phase;
               factory.getClass();
               phase.getClass();
               // Ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME; any other
               // phase still below the target ends in the failure after the loop.
               int ordinal = phase.ordinal();
               PhaseEvent event;
               if(ordinal != 1) {
                  if(ordinal != 2) {
                     if(ordinal != 3) {
                        event = null;
                     } else {
                        event = PhaseEvent.ON_RESUME;
                     }
                  } else {
                     event = PhaseEvent.ON_START;
                  }
               } else {
                  event = PhaseEvent.ON_CREATE;
               }

               if(event == null) {
                  break;
               }

               listenerEntry.dispatch(owner, event);
               ListUtil.removeLast(parents);
            }

            Errors.fail(listenerEntry.phase, "no event up from ");
            result = null;
            return result;
         }
      }
   }
}
