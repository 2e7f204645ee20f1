/*
 * Keeps one or more values per key in a JobRegistry: a key with one value holds it bare, and a key
 * with two or more holds a ValueList. put turns a bare value into a list on the second insert.
 * removeLast and removeIf shrink a list, drop the key once it is empty and unwrap it once one
 * element is left. values flattens everything stored into one list by scanning the registry's
 * control words.
 */
package unnamed;

public final class MultiValueMap {
    public final JobRegistry map;

    public MultiValueMap(JobRegistry map) {
        this.map = map;
    }

    public static final void put(JobRegistry map, Object key, Object value) {
        // For a present key indexOf gives its slot; for a missing key it gives a negative number
        // whose complement is the free slot, so -4 means slot 3.
        int index = map.indexOf(key);
        int missing;
        if (index < 0) {
            missing = 1;
        } else {
            missing = 0;
        }
        Object existing;
        if (missing != 0) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof ValueList) {
                ValueList valueList = (ValueList) existing;
                valueList.add(value);
                // The list grows in place, so the store below writes the same list back into the
                // key's slot.
                value = valueList;
            } else {
                Object[] emptyArray = ValueLists.EMPTY_ARRAY;
                // A second value replaces the bare value with a list of capacity 2 holding the old
                // value first, then the new one.
                ValueList valueList = new ValueList(2);
                valueList.add(existing);
                valueList.add(value);
                value = valueList;
            }
        }
        if (missing != 0) {
            // A negative index encodes the free slot to insert into.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    public static final Object removeLast(JobRegistry map, LookupKey key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        // Takes the newest element off the list: with a and b stored it returns b and leaves a
        // bare under the key.
        if (value instanceof ValueList) {
            ValueList valueList = (ValueList) value;
            if (!valueList.isEmpty()) {
                int last = valueList.size - 1;
                Object removed = valueList.get(last);
                valueList.removeAt(last);
                // getClass() throws NullPointerException if the removed element is null.
                removed.getClass();
                if (valueList.isEmpty()) {
                    map.remove(key);
                }
                if (valueList.size == 1) {
                    map.replace(key, valueList.single());
                }
                return removed;
            }
            // A list already empty under the key is reported through Errors.noSuchElement.
            Errors.noSuchElement("List is empty.");
            return null;
        }
        // A bare value is the key's only value, so the key goes with it.
        map.remove(key);
        return value;
    }

    public static final void removeIf(JobRegistry map, LookupKey key, ValueConsumer predicate) {
        Object value = map.get(key);
        if (value != null) {
            if (value instanceof ValueList) {
                ValueList valueList = (ValueList) value;
                int size = valueList.size;
                Object[] elements = valueList.elements;
                int removed = 0;
                // The range is walked inclusively from first to last, and the check skips the walk
                // when it is empty.
                IndexRange range = CoreUtil.until(0, size);
                int current = range.first;
                int last = range.last;
                if (current <= last) {
                    while (true) {
                        // Each element is copied down by the count removed so far before it is
                        // tested, so the next kept element overwrites a removed one: for a, b, c
                        // with b matching, c ends at index 1 and size becomes 2.
                        elements[current - removed] = elements[current];
                        if ((Boolean) predicate.accept(elements[current])) {
                            removed++;
                        }
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                // The vacated trailing slots are set to null so they keep no references.
                ArrayUtil.fill(size - removed, size, null, elements);
                valueList.size -= removed;
                if (valueList.isEmpty()) {
                    map.remove(key);
                }
                if (valueList.size == 1) {
                    map.replace(key, valueList.single());
                    return;
                }
            } else if ((Boolean) predicate.accept(value)) {
                map.remove(key);
            }
        }
    }

    public static final ValueList values(JobRegistry map) {
        if (map.isEmpty()) {
            ValueList emptyList = ValueLists.EMPTY;
            emptyList.getClass();
            return emptyList;
        }
        ValueList result = new ValueList();
        Object[] values = map.values;
        long[] control = map.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Each control word covers 8 slots; skip groups with no occupied slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup; at lastGroup the difference is 0,
                    // its complement is -1, and shifting right by 31 gives 1, so 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128, high bit clear, marks an occupied slot.
                        if ((0xffL & word) < 128L) {
                            // group << 3 is group times 8, the first slot of this group.
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ValueList) {
                                // List values are added element by element, so the result holds no
                                // nested lists.
                                result.addAll((ValueList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        word >>= 8;
                    }
                    // Only lastGroup gives fewer than 8 slots, so the scan ends right after it.
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    /**
     * Equality and hashing both delegate to the registry, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof MultiValueMap) {
            JobRegistry otherMap = ((MultiValueMap) o).map;
            if (this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
