package unnamed;

import java.util.ArrayList;

/**
 * A no-argument provider picked by kind (given in the first commit as ValueProvider.2, beside the
 * ValueProvider interface): kind 0 reads a transition's target state, kind 1 its current state, and
 * any other kind groups an EntryGroup's entries by key.
 */
public final class ValueProviderLambda implements Action {
   public final byte kind;

   public final Object target;

   public ValueProviderLambda(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 0 gives the target state, kind 1 the current state, and any other kind groups the
      // entries of an EntryGroup.
      switch(kind) {
      case 0:
         return ((TransitionState)target).targetState.getValue();
      case 1:
         return ((TransitionState)target).currentState();
      default:
         ArrayList entries = ((EntryGroup)target).entries;
         int size = entries.size();
         // The map is presized to the entry count.
         MutableKeyMap map = new MutableKeyMap(size);
         int count = entries.size();

         for(int index = 0; index < count; ++index) {
            // Entries are added in list order.
            KeyedEntry entry = (KeyedEntry)entries.get(index);
            Object data = entry.data;
            int key = entry.key;
            // Entries with data are keyed by key and data together, others by the key alone.
            MultiValueMap.put(map, data != null ? new CompositeKey(Integer.valueOf(key), entry.data) : Integer.valueOf(key), entry);
         }

         return new MultiValueMap(map);
      }
   }
}
