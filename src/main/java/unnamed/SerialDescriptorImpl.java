/*
 * Describes a serializable class by its name and a fixed number of elements. addElement fills the
 * element names, optional flags and annotation slots in index order. The name-to-index map stays
 * empty until the last element is added. Element serializers, child descriptors and the hash code
 * are computed through DescriptorLazy on first use. equals compares the name, the child
 * descriptors, the count and each element's serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements SerialDescriptor, GeneratedDescriptor {
    public final String name;
    public final SerializationStrategyAndLoader origin;
    public final int elementCount;
    /**
     * Holds the slot of the last added element. It starts at -1, so the first addElement writes
     * slot 0.
     */
    public int index = -1;
    public final String[] elementNames;
    public final List[] annotations;
    public final boolean[] optional;
    /**
     * Starts as the empty map and is replaced once every element has been added.
     */
    public Map indices;
    public final LazyValue elementsLazy;
    public final LazyValue childrenLazy;
    public final LazyValue hashCodeLazy;

    public SerialDescriptorImpl(String str, SerializationStrategyAndLoader serializationStrategyAndLoader, int i) {
        this.name = str;
        this.origin = serializationStrategyAndLoader;
        this.elementCount = i;
        this.elementNames = new String[i];
        // Slots not yet filled read as a placeholder string rather than null.
        Arrays.fill(this.elementNames, "[UNINITIALIZED]");
        this.annotations = new List[i];
        this.optional = new boolean[i];
        this.indices = EmptyMap.INSTANCE;
        this.elementsLazy = DrawHelper.lazy(LazyMode.PUBLICATION, new DescriptorLazy(this, (byte) 0));
        this.childrenLazy = DrawHelper.lazy(LazyMode.PUBLICATION, new DescriptorLazy(this, (byte) 1));
        this.hashCodeLazy = DrawHelper.lazy(LazyMode.PUBLICATION, new DescriptorLazy(this, (byte) 2));
    }

    @Override
    public final int getElementIndex(String str) {
        Integer num = (Integer) this.indices.get(str);
        // Unknown names, and any lookup made before the last element is added, return -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public PointerType getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialDescriptorImpl) {
                SerialDescriptor other = (SerialDescriptor) obj;
                if (this.name.equals(other.getSerialName())) {
                    SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) obj;
                    // Only another SerialDescriptorImpl can be equal. Its child descriptor arrays
                    // must match elementwise before counts and per-element names and kinds are
                    // checked.
                    if (Arrays.equals((SerialDescriptor[]) this.childrenLazy.getValue(), (SerialDescriptor[]) otherImpl.childrenLazy.getValue())) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementCount;
                        if (count == otherCount) {
                            for (int i = 0; i < count; i++) {
                                if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), other.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), other.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getElementNames() {
        return this.indices.keySet();
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are always empty; only per-element slots are kept.
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.annotations[i];
        // addElement stores null in every slot, so this method always returns the empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // The first call forces the lazily built serializer array.
        return ((KSerializer[]) this.elementsLazy.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.optional[i];
    }

    /**
     * Must be called exactly elementCount times. A further call overruns the arrays and throws,
     * and fewer calls leave the index map empty.
     */
    public final void addElement(String str, boolean z) {
        int i = this.index + 1;
        this.index = i;
        String[] strArr = this.elementNames;
        strArr[i] = str;
        this.optional[i] = z;
        this.annotations[i] = null;
        // Index lookup is built once the last element is added
        if (i == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }

    @Override
    public String toString() {
        return FlowUtils.describe(this);
    }
}
