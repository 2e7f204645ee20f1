/*
 * Holds the reader's font settings as an immutable value: the chosen and default font ids, size
 * and line steps, the font list, the ids present on the device, downloads and a list kind. The
 * masked constructor fills in defaults, copy derives a changed state while carrying loaded over,
 * and resolveChoice feeds findSelectedFont, which currentFont exposes. equals, hashCode and
 * toString cover all nine fields.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable font settings state of the reader. Writers go through [copy] with
 * a mask of the fields to keep.
 */
public final class ReadingState {
    /**
     * Is false only when the masked constructor gets bit 1; copy never changes it.
     */
    public final boolean loaded;
    /**
     * Nullable; null makes resolveChoice fall back to defaultFontId.
     */
    public final String choice;
    /**
     * The masked constructor's default is 2.
     */
    public final int sizeStep;
    /**
     * The masked constructor's default is 0.
     */
    public final int lineStep;
    /**
     * findSelectedFont casts each element to FontEntry.
     */
    public final List fonts;
    /** Font ids available on this device. */
    public final Set onDevice;
    /**
     * The masked constructor has no downloads parameter and always sets an empty map.
     */
    public final Map downloads;
    /**
     * equals compares this field by reference.
     */
    public final ListKind list;
    /**
     * Nullable second fallback in resolveChoice, before "system".
     */
    public final String defaultFontId;

    /**
     * Stores the references as given; fonts, onDevice, downloads and list must be non-null because
     * findSelectedFont and hashCode call methods on them.
     */
    public ReadingState(boolean loaded, String choice, int sizeStep, int lineStep, List fonts, Set onDevice, Map downloads, ListKind list, String defaultFontId) {
        this.loaded = loaded;
        this.choice = choice;
        this.sizeStep = sizeStep;
        this.lineStep = lineStep;
        this.fonts = fonts;
        this.onDevice = onDevice;
        this.downloads = downloads;
        this.list = list;
        this.defaultFontId = defaultFontId;
    }

    /**
     * Fields whose bit is set in the mask take their default value; bit 1
     * clears [loaded], and [downloads] always starts empty.
     */
    public ReadingState(String choice, int sizeStep, int lineStep, List fonts, HashSet onDevice, ListKind list, String defaultFontId, int __mask) {
        // Example: mask 0 keeps every argument and sets loaded to true; mask 6 gives loaded true,
        // choice null and sizeStep 2, keeping the rest. Bit 64 is never tested.
        this(
                (__mask & 1) == 0,
                (__mask & 2) != 0 ? null : choice,
                (__mask & 4) != 0 ? 2 : sizeStep,
                (__mask & 8) != 0 ? 0 : lineStep,
                (__mask & 16) != 0 ? EmptyItems.INSTANCE : fonts,
                (__mask & 32) != 0 ? EmptySetHolder.INSTANCE : onDevice,
                EmptyMap.INSTANCE,
                (__mask & 128) != 0 ? ListKind.Unknown : list,
                (__mask & 256) != 0 ? null : defaultFontId
        );
    }

    /**
     * A variant of this state with the given fields replaced; fields whose bit
     * is set in the mask keep this state's value. [loaded] is always kept.
     */
    public static ReadingState copy(ReadingState $this, String choice, int sizeStep, int lineStep, List fonts, LinkedHashSet onDevice, Map downloads, ListKind list, String defaultFontId, int __mask) {
        // Widened to Set so that the mask branch can assign this state's onDevice, which is typed
        // as Set.
        Set onDeviceSet = onDevice;
        boolean loaded = $this.loaded;
        // Example: mask 506 (every bit from 2 to 256 except 4) replaces only sizeStep, so copy(s,
        // null, 3, 0, null, null, null, null, null, 506) yields s with sizeStep 3.
        if ((__mask & 2) != 0) {
            choice = $this.choice;
        }
        if ((__mask & 4) != 0) {
            sizeStep = $this.sizeStep;
        }
        if ((__mask & 8) != 0) {
            lineStep = $this.lineStep;
        }
        if ((__mask & 16) != 0) {
            fonts = $this.fonts;
        }
        if ((__mask & 32) != 0) {
            onDeviceSet = $this.onDevice;
        }
        if ((__mask & 64) != 0) {
            downloads = $this.downloads;
        }
        if ((__mask & 128) != 0) {
            list = $this.list;
        }
        if ((__mask & 256) != 0) {
            defaultFontId = $this.defaultFontId;
        }
        // A new instance is built even when every field matches this state's.
        return new ReadingState(loaded, choice, sizeStep, lineStep, fonts, onDeviceSet, downloads, list, defaultFontId);
    }

    /**
     * The chosen font id, else the default font id, else "system".
     */
    public final String resolveChoice() {
        String it = choice;
        // Example: choice null and defaultFontId "serif" gives "serif"; both null gives "system",
        // which findSelectedFont turns into a null result.
        return it != null ? it : defaultFontId != null ? defaultFontId : "system";
    }

    /** findSelectedFont under the name the settings' reading-style row calls it by. */
    public final FontEntry currentFont() {
        return findSelectedFont();
    }

    /**
     * The font entry for the resolved choice when it is not the system font and
     * is on this device; null otherwise.
     */
    public final FontEntry findSelectedFont() {
        String target = resolveChoice();
        // An id that fonts lists but onDevice lacks also yields null, before the list is scanned.
        if (target.equals("system") || !this.onDevice.contains(target)) {
            target = null;
        }
        if (target == null) return null;
        // Linear scan in list order; when several entries share the target id, the first one wins.
        Iterator iterator = this.fonts.iterator();
        while (iterator.hasNext()) {
            Object cur = iterator.next();
            if (((FontEntry) cur).id.equals(target)) {
                return (FontEntry) cur;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReadingState))
            return false;
        ReadingState that = (ReadingState) other;
        if (this.loaded != that.loaded)
            return false;
        if (!ObjectsUtil.equal(this.choice, that.choice))
            return false;
        if (this.sizeStep != that.sizeStep)
            return false;
        if (this.lineStep != that.lineStep)
            return false;
        if (!ObjectsUtil.equal(this.fonts, that.fonts))
            return false;
        if (!ObjectsUtil.equal(this.onDevice, that.onDevice))
            return false;
        if (!ObjectsUtil.equal(this.downloads, that.downloads))
            return false;
        // Unlike the other object fields, list is not compared through ObjectsUtil.equal.
        if ((this.list) != (that.list))
            return false;
        if (!ObjectsUtil.equal(this.defaultFontId, that.defaultFontId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, in the same order, into a running value
        // multiplied by 31; a null choice or defaultFontId counts as 0.
        int result = Boolean.hashCode(this.loaded) * 31;
        result = (result + (this.choice == null ? 0 : this.choice.hashCode())) * 31;
        result = HashUtil.combine(this.sizeStep, result, 31);
        result = HashUtil.combine(this.lineStep, result, 31);
        result = HashUtil.combineList(this.fonts, result, 31);
        // onDevice, downloads and list are dereferenced directly, so each must be non-null here.
        result = (this.onDevice.hashCode() + result) * 31;
        result = (this.downloads.hashCode() + result) * 31;
        result = ((this.list).hashCode() + result) * 31;
        result = result + (this.defaultFontId == null ? 0 : this.defaultFontId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output lists all nine fields in declaration order inside "ReadingState(...)".
        StringBuilder builder = new StringBuilder("ReadingState(loaded=");
        builder.append(this.loaded);
        builder.append(", choice=");
        builder.append(this.choice);
        builder.append(", sizeStep=");
        HashUtil.appendFields(builder, this.sizeStep, ", lineStep=", this.lineStep, ", fonts=");
        builder.append(this.fonts);
        builder.append(", onDevice=");
        builder.append(this.onDevice);
        builder.append(", downloads=");
        builder.append(this.downloads);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(", defaultFontId=");
        return ComposeLayoutSetter.appendInt(builder, this.defaultFontId, ")");
    }
}
