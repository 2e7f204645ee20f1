/*
 * Tracks which element indices of a descriptor have been seen, using a bitset held by
 * BitSetReader: one long for indices 0 to 63 and a long array for the rest. markIndex sets a bit.
 * readNextIfAbsent walks the clear bits from the lowest, setting each as it goes, and returns the
 * first index the readIfAbsent reference accepts, or -1. A rejected index stays marked, so each
 * index is offered at most once.
 */
package unnamed;

public final class DescriptorFieldSet {
    public final BitSetReader reader;

    /**
     * Marks element indices of a descriptor as read and finds the next
     * unmarked index that readIfAbsent accepts.
     */
    public DescriptorFieldSet(final SerialDescriptor descriptor) {
        final var tag = DescriptorFieldSet.class;

        this.reader = new BitSetReader(descriptor, new ReadIfAbsentReference(2, this, tag, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 3));
    }

    public boolean done;

    public final void markIndex(final int index) {
        final BitSetReader reader = this.reader;
        if (index < 64) {
            reader.lowBits |= 1L << index;
            return;
        }
        // Index 130 lands in highBits word 130 / 64 - 1 = 1, at bit 130 % 64 = 2.
        reader.highBits[(index >>> 6) - 1] |= 1L << (index & 0x3f);
    }

    public final int readNextIfAbsent() {
        final BitSetReader reader = this.reader;
        final ReadIfAbsentReference readIfAbsent = reader.readIfAbsent;
        final SerialDescriptor descriptor = reader.descriptor;
        final int count = descriptor.elementCount();
        while (true) {
            final long low = reader.lowBits;
            if (low == -1L) {
                break;
            }
            // The lowest clear bit is the trailing-zero count of the complement: low 0b0111 gives
            // index 3.
            final int index = Long.numberOfTrailingZeros(~low);
            reader.lowBits |= 1L << index;
            if ((Boolean) readIfAbsent.invoke(descriptor, index)) {
                return index;
            }
        }
        if (count > 64) {
            final long[] high = reader.highBits;
            final int length = high.length;
            int next;
            for (int word = 0; word < length; word = next) {
                next = word + 1;
                // Word 0 of the upper array starts at element index 64.
                final int base = next << 6;
                long bits = high[word];
                while (bits != -1L) {
                    final int bit = Long.numberOfTrailingZeros(~bits);
                    bits |= 1L << bit;
                    final int index = bit + base;
                    if ((Boolean) readIfAbsent.invoke(descriptor, index)) {
                        high[word] = bits;
                        return index;
                    }
                }
                high[word] = bits;
            }
        }
        return -1;
    }
}
