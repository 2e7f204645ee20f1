/*
 * Renders a reading-style font list when invoked with a helper, a composer and a changed mask: an
 * optional system-font row, then one row per FontEntry, with a divider, a cached font family, a
 * size label for fonts not on the device and a cached click action. Each cached value follows one
 * pattern: ask the composer whether its inputs changed, read the next slot, and rebuild and store
 * the value when something changed or the slot still holds the EMPTY sentinel. Each branch of a
 * condition opens and closes its own group key, even when empty, so both sides produce a group at
 * the same place. Unsupported kinds throw IllegalStateException.
 */
package unnamed;

import app.ciji.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Set;

public final class ComposableContentLambda implements ComposableBlock {
    public final byte kind;
    /**
     * When true, the system-font row is not drawn and the first font row gets no divider.
     */
    public final boolean enabled;
    /**
     * In kind 3 these are cast to ReadingState, FontManager, an ArrayList of FontEntry and
     * FileChecker, in that order.
     */
    public final Object state;
    public final Object text;
    public final Object icon;
    public final Object label;

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        byte kind = this.kind;
        Object empty = ComposerConstants.EMPTY;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object icon = this.icon;
        Object text = this.text;
        Object state = this.state;
        // Kind 3 (the reading style screen's font list) is the one the first commit builds; the other
        // kinds stand in ComposableContentLambdaKinds.
        switch (kind) {
            case 3: {
                ReadingState readingState = (ReadingState) state;
                FontManager fontManager = (FontManager) text;
                ArrayList list = (ArrayList) icon;
                FileChecker fileChecker = (FileChecker) label;
                ImageTransformHelper helper = (ImageTransformHelper) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                // Only null-checks the helper; it is not used further.
                helper.getClass();

                // The second argument is false only when the 0x11 bits equal 16: changed = 16
                // gives false, while 0 or 17 give true. When shouldRun returns false, the group is
                // skipped instead of drawn.
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    if (!enabled) {
                        composer.openGroup(1059125209);
                        String systemTitle = CursorUtil.stringResource(R.string.reading_font_system, composer);
                        String choice = readingState.resolveChoice();
                        boolean isSystem = choice.equals("system");
                        // The system row's click thunk is rebuilt when fontManager changed or on
                        // first use, and otherwise reused from the slot, so the same action
                        // instance is passed on later passes.
                        boolean changedManager = composer.changedValue(fontManager);
                        Object slot = composer.nextSlot();
                        if (changedManager) {
                            slot = new ThunkRunner(fontManager, (byte) 16);
                            composer.updateValue(slot);
                        } else if (slot == empty) {
                            slot = new ThunkRunner(fontManager, (byte) 16);
                            composer.updateValue(slot);
                        }
                        Action onClick = (Action) slot;
                        // The system row has no family, a scale of 1, and no download or size
                        // text.
                        RoundUtil.renderFontRow(systemTitle, null, 1.0F, isSystem, null, null, onClick, "reading_font_system", composer, 12804528);
                        composer.closeGroup(false);
                    } else {
                        // The hidden-system-row branch opens an empty group under a different key,
                        // so a group still stands at this position.
                        composer.openGroup(1059532673);
                        composer.closeGroup(false);
                    }

                    // size is read once before the loop; index counts rows separately from
                    // position and decides where dividers go.
                    int size = list.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object obj = list.get(position);
                        position++;
                        int next = index + 1;
                        // index grows by one per element, so this guard trips only if it wraps
                        // past Integer.MAX_VALUE; throw null ensures control never continues past
                        // the overflow call.
                        if (index < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        FontEntry entry = (FontEntry) obj;
                        // The first row gets no divider when the system font row is hidden
                        if (index <= 0 && enabled) {
                            composer.openGroup(-378692339);
                        } else {
                            // Each other row gets a divider above it, including the first row when
                            // the system row is shown.
                            composer.openGroup(-1120595066);
                            ComposeScreensKt.Divider(0, composer);
                        }
                        composer.closeGroup(false);

                        String fontId = entry.id;
                        Set onDevice = readingState.onDevice;
                        // isOnDevice decides both whether a family is loaded and whether a size
                        // label is shown.
                        boolean isOnDevice = onDevice.contains(fontId);

                        // Both changed checks are joined with a non-short-circuit or, so each runs
                        // on every pass. The family is recomputed when either changed or the slot
                        // is EMPTY, and it is the lookup's family only when the font is on the
                        // device and the lookup returns a TypefaceSet; otherwise it is null.
                        boolean changedId = composer.changedObject(fontId);
                        boolean changedBool = composer.changedBoolean(isOnDevice);
                        boolean combined = changedId | changedBool;
                        Object slot = composer.nextSlot();
                        if (combined) {
                            if (isOnDevice) {
                                TypefaceSet typeface = fileChecker.lookup(fontId);
                                if (typeface != null) {
                                    slot = typeface.family;
                                } else {
                                    slot = null;
                                }
                            } else {
                                slot = null;
                            }
                            composer.updateValue(slot);
                        } else if (slot == empty) {
                            if (isOnDevice) {
                                TypefaceSet typeface = fileChecker.lookup(fontId);
                                if (typeface != null) {
                                    slot = typeface.family;
                                } else {
                                    slot = null;
                                }
                            } else {
                                slot = null;
                            }
                            composer.updateValue(slot);
                        }
                        FontFamily family = (FontFamily) slot;

                        String displayName = entry.displayName;
                        // The entry's scale applies only when a family loaded; a row drawn in the
                        // default font uses scale 1.
                        float scale = family != null ? entry.scale : 1.0F;
                        String choice = readingState.resolveChoice();
                        boolean isSelected = choice.equals(fontId);
                        // download is this id's entry in readingState.downloads, or null if none,
                        // and is passed to the row unchanged.
                        Long download = (Long) readingState.downloads.get(fontId);

                        String sizeText;
                        if (isOnDevice) {
                            // On-device fonts show no size; the empty group mirrors the other
                            // branch.
                            composer.openGroup(-378143640);
                            composer.closeGroup(false);
                            sizeText = null;
                        } else {
                            composer.openGroup(-1120576503);
                            long sizeBytes = entry.sizeBytes;
                            // Under 1048576 bytes the size is shown in KB, rounded with
                            // RoundUtil.roundFloat and raised to 1 if lower, so a tiny font never
                            // reads 0 KB; for example, 10240 bytes gives 10.
                            if (sizeBytes < 1048576L) {
                                composer.openGroup(1875215047);
                                int roundedKb = RoundUtil.roundFloat(sizeBytes / 1024.0F);
                                if (roundedKb < 1) {
                                    roundedKb = 1;
                                }
                                Object[] args = new Object[]{roundedKb};
                                sizeText = CursorUtil.stringResourceArgs(R.string.reading_size_kb, args, composer);
                                composer.closeGroup(false);
                            } else {
                                composer.openGroup(1875329096);
                                // MB values use the number format of the configuration's locale
                                // with exactly one fraction digit: 3145728 bytes / 1048576 = 3.0,
                                // shown as "3.0" in an English locale.
                                android.content.res.Configuration configuration = (android.content.res.Configuration) composer.readLocal(LocalsKt2.LOCAL_CONFIGURATION);
                                NumberFormat numberInstance = NumberFormat.getNumberInstance(configuration.locale);
                                numberInstance.setMinimumFractionDigits(1);
                                numberInstance.setMaximumFractionDigits(1);
                                float sizeMB = sizeBytes / 1.048576E6F;
                                Object formatted = numberInstance.format(Float.valueOf(sizeMB));
                                Object[] args = new Object[]{formatted};
                                sizeText = CursorUtil.stringResourceArgs(R.string.reading_size_mb, args, composer);
                                composer.closeGroup(false);
                            }
                            composer.closeGroup(false);
                        }

                        // The choice action is rebuilt when the manager or the entry changed, or
                        // on first use, so each row's callback captures the current pair.
                        boolean changedManager2 = composer.changedValue(fontManager);
                        boolean changedEntry = composer.changedValue(entry);
                        boolean combined2 = changedManager2 | changedEntry;
                        Object callback = composer.nextSlot();
                        if (combined2) {
                            callback = new FontChoiceAction(fontManager, entry);
                            composer.updateValue(callback);
                        } else if (callback == empty) {
                            callback = new FontChoiceAction(fontManager, entry);
                            composer.updateValue(callback);
                        }
                        Action action = (Action) callback;

                        // Each row's tag is "reading_font_" plus the font id, so an id of serif
                        // gives reading_font_serif.
                        String rowTag = "reading_font_".concat(fontId);
                        RoundUtil.renderFontRow(displayName, family, scale, isSelected, download, sizeText, action, rowTag, composer, 0);
                        index = next;
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default:
                // Any kind other than 3 fails here.
                throw new IllegalStateException("kind " + kind + " stands in ComposableContentLambdaKinds");
        }
    }

    /**
     * Parameter order differs from field order: enabled is passed last.
     */
    public ComposableContentLambda(byte kind, Object state, Object text, Object icon, Object label, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.text = text;
        this.icon = icon;
        this.label = label;
    }
}
