package unnamed;

import java.util.Arrays;

/**
 * The three values that SerialDescriptorImpl works out on first use from its serializer: kind 0
 * the element serializers, kind 1 the descriptors of the type parameters, kind 2 the hash code.
 */
public final class DescriptorLazy implements Action {
    private final SerialDescriptorImpl descriptor;
    private final byte kind;

    public DescriptorLazy(SerialDescriptorImpl descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SerialDescriptorImpl d = this.descriptor;
        switch (kind) {
            case 0:
                KSerializer[] children = d.origin == null ? null : d.origin.childSerializers();
                return children == null ? new KSerializer[0] : children;
            case 1: {
                KSerializer[] parameters = d.origin == null ? null : d.origin.typeParametersSerializers();
                if (parameters == null) {
                    return new SerialDescriptor[0];
                }
                SerialDescriptor[] descriptors = new SerialDescriptor[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    descriptors[i] = parameters[i].getDescriptor();
                }
                return descriptors;
            }
            default: {
                // Serial name, type parameters, then each element's serial name and kind.
                int result = d.getSerialName().hashCode();
                result = 31 * result + Arrays.hashCode((SerialDescriptor[]) d.childrenLazy.getValue());
                int names = 1;
                int kinds = 1;
                for (int i = 0; i < d.getElementsCount(); i++) {
                    SerialDescriptor element = d.getElementDescriptor(i);
                    names = 31 * names + element.getSerialName().hashCode();
                    kinds = 31 * kinds + element.getKind().hashCode();
                }
                result = 31 * result + names;
                return Integer.valueOf(31 * result + kinds);
            }
        }
    }
}
