package unnamed;

/** A readable state under the name the sheet flags and drawing actions give it (ConditionFlag, IndexedAction). */
public interface ReadableValue {
    Object getValue();
}
