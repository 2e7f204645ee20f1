/*
 * Holds a JobRegistry of entries plus cancelled, released and active flags. disposeEntries walks
 * every occupied registry slot, looks inside each EntryBucket, then clears the registry.
 */
package unnamed;

public final class ReleasableStore implements Releasable {
    public boolean cancelled;
    public boolean released;
    public boolean active = true;

    public final JobRegistry entries = new JobRegistry();

    public final void disposeEntries() {
        JobRegistry jobRegistry = this.entries;
        Object[] objArr = jobRegistry.slots;
        long[] jArr = jobRegistry.controlBytes;
        // Each long in controlBytes packs eight one-byte slot markers, and the loop visits groups
        // 0 through controlBytes.length - 2 inclusive.
        int length = jArr.length - 2;

        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                long j2 = ~j;

                // Skip groups whose control bytes contain no occupied slots
                if (((j2 << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before the last and 7 for the last, where i equals
                    // length. With length 1, for example, group 0 scans eight bytes and group 1
                    // scans seven.
                    int i3 = 8 - ((~(i - length)) >>> 31);

                    for (int i4 = 0; i4 < i3; i4++) {
                        // A byte below 128 has its high bit clear, which marks an occupied slot;
                        // its object sits at group * 8 + byte offset.
                        if ((j & 255) < 128) {
                            int i5 = (i << 3) + i4;
                            Object obj = objArr[i5];

                            if (obj instanceof EntryBucket) {
                                EntryBucket entryBucket = (EntryBucket) obj;
                                Object[] objArr2 = entryBucket.items;
                                int i6 = entryBucket.count;

                                for (int i7 = 0; i7 < i6; i7++) {
                                    Object obj2 = objArr2[i7];
                                }
                            }
                        }
                        j >>= 8;
                    }


                    if (i3 != 8) {
                        break;
                    }
                }

                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }

        jobRegistry.clear();
    }
}
