/*
 * Packs one of three kinds of holder into an Android Bundle when state is saved, and the
 * constructor's mode byte picks which kind. Mode 0 writes an activity-result registry's request
 * codes, registered keys, launched keys and pending results under four fixed keys. Mode 1 writes
 * each saved list as a parcelable array list. Any other mode first writes current flow values and
 * nested providers' saved states into a state handle, then packs its values map into a bundle of
 * key-value pairs. Each branch casts the target without checking, so the target must match the
 * mode.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements SavedStateSource {
    /**
     * Values 0 and 1 have their own branches; every other byte value, negatives included, falls to
     * the state-handle branch.
     */
    public final byte mode;
    public final Object target;

    public BundleSaver(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // unnamed.SavedStateSource
    public final Bundle saveState() {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                QtOwner qtOwner = (QtOwner) target;
                Bundle bundle = new Bundle();
                RegistryHolder registryHolder = qtOwner.resultRegistry;
                Map map = registryHolder.keyToRequestCode;
                // Both lists come from the same map, so the request-code list and the key list
                // share the map's iteration order as long as the map is not changed between the
                // two copies; a reader can pair the i-th code with the i-th key.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(map.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(map.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registryHolder.launchedKeys));
                // The Bundle copy constructor copies the mappings into a new Bundle, so entries
                // added to or removed from pendingResults later do not change the saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registryHolder.pendingResults));
                return bundle;
            case 1:
                Map savedLists = ((ListStateRegistry) target).snapshot();
                Bundle listsBundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) savedLists.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList accepts only an ArrayList, so an ArrayList is stored
                    // as it is and any other List is first copied into a new one.
                    if (list instanceof ArrayList) {
                        listsBundle.putParcelableArrayList(key, (ArrayList) list);
                    } else {
                        listsBundle.putParcelableArrayList(key, new ArrayList<>(list));
                    }
                }
                return listsBundle;
            default:
                StateHandle stateHandle = (StateHandle) target;
                // Each flow's current value is written into the handle under the flow's own key,
                // so the values map is brought up to date before it is packed.
                for (Map.Entry flowEntry : (Set<Map.Entry>) MapBuilder.copyOf((LinkedHashMap) stateHandle.flows).entrySet()) {
                    String flowKey = (String) flowEntry.getKey();
                    stateHandle.set(((StateValueFlow) ((MutableFlowValue) flowEntry.getValue())).getValue(), flowKey);
                }
                // Providers are handled after flows, and each one's own saveState result is
                // written into the handle under that provider's key.
                for (Map.Entry providerEntry : (Set<Map.Entry>) MapBuilder.copyOf((LinkedHashMap) stateHandle.providers).entrySet()) {
                    String providerKey = (String) providerEntry.getKey();
                    stateHandle.set(((SavedStateSource) providerEntry.getValue()).saveState(), providerKey);
                }
                LinkedHashMap values = (LinkedHashMap) stateHandle.values;
                Pair3[] pairs;
                // An empty values map yields an empty array, so bundleOf receives no pairs.
                if (values.isEmpty()) {
                    pairs = new Pair3[0];
                } else {
                    ArrayList pairList = new ArrayList(values.size());
                    for (Map.Entry valueEntry : (Set<Map.Entry>) values.entrySet()) {
                        pairList.add(new Pair3((String) valueEntry.getKey(), valueEntry.getValue()));
                    }
                    // The pairs keep the LinkedHashMap's insertion order.
                    pairs = (Pair3[]) pairList.toArray(new Pair3[0]);
                }
                return ComposedModifier.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
