/*
 * Builds the sheet for viewing and editing one context source. A source whose type is "Book" edits
 * title, author, publisher and ISBN; any other source edits a location, a name and an icon.
 * showSourceSheet remembers four states for the loaded row, its properties, a word count and a
 * loaded flag, and runs a loader effect keyed on the source id. Once loaded, it passes that data
 * and three remembered callbacks to showBookFields. showBookFields seeds editable states from the
 * row, tracks whether any of them differ from their seeds, and wraps the form in a modal bottom
 * sheet with discard and remove dialogs. saveSource holds the save rule, and each composable
 * method pairs every group start with an end.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static members are declared, so no instance state exists to share.
 */
public abstract class BookEditorScreens {
    /**
     * Four-digit year, two-digit month and two-digit day joined by hyphens; DateTimeFormatter is
     * immutable, so this one instance can be shared across threads.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * flagRaw carries the caller's change bits for each parameter. Bits 0x20 and 0x40 of flagRaw1
     * mark onEdit and onRemove as omitted, and omitted callbacks become null. Nothing is drawn
     * until the loader has set the loaded flag and a non-null row.
     */
    public static final void showSourceSheet(final String sourceId, final AppDatabase database, final ContextRepository repository, final ShareRepository shareRepository, final Action onBack, final ValueConsumer onEdit, final ValueConsumer onRemove, Composer composer, final int flagRaw, final int flagRaw1) {
        composer.startRestartGroup(-2039465243);
        // Change flags: two bits per parameter; flagRaw1 marks the optional callbacks left at their defaults
        int flags;
        // When the caller left the sourceId slot empty it is compared here: 4 means changed, 2
        // means unchanged. For the next three parameters the bit just above each pair (0x40,
        // 0x200, 0x1000) selects an instance comparison instead of an equality one.
        if ((flagRaw & 6) == 0) {
            flags = (composer.changed(sourceId) ? 4 : 2) | flagRaw;
        } else {
            flags = flagRaw;
        }
        if ((flagRaw & 0x30) == 0) {
            flags |= ((flagRaw & 0x40) == 0 ? composer.changed(database) : composer.changedInstance(database)) ? 32 : 16;
        }
        if ((flagRaw & 0x180) == 0) {
            flags |= ((flagRaw & 0x200) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 256 : 128;
        }
        if ((flagRaw & 0xc00) == 0) {
            flags |= ((flagRaw & 0x1000) == 0 ? composer.changed(shareRepository) : composer.changedInstance(shareRepository)) ? 2048 : 1024;
        }
        if ((flagRaw & 0x6000) == 0) {
            flags |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        // A defaulted callback gets both of its bits set (0x30000 or 0x180000), so it is never
        // compared, and its low bit still reads as unchanged under the skip mask below.
        int editDefault = flagRaw1 & 0x20;
        ValueConsumer onEdit2 = onEdit;
        if (editDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & flagRaw) == 0) {
            flags |= composer.changedInstance(onEdit) ? 131072 : 65536;
        }
        int removeDefault = flagRaw1 & 0x40;
        ValueConsumer onRemove2 = onRemove;
        if (removeDefault != 0) {
            flags |= 0x180000;
        } else if ((flagRaw & 0x180000) == 0) {
            flags |= composer.changedInstance(onRemove) ? 1048576 : 524288;
        }
        // The second argument is false only when every slot reads unchanged and bit 0 is clear.
        // All-unchanged flags are 2|16|128|1024|8192|65536|524288 = 599186, which equals the
        // masked target, so the else branch can skip the body.
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            // Defaults are applied only in the executing branch; the restart block below captures
            // these null-or-given values.
            if (editDefault != 0) {
                onEdit2 = null;
            }
            if (removeDefault != 0) {
                onRemove2 = null;
            }
            // sourceIdBits == 4 means the id changed, so each of the four states below is
            // recreated. This drops the previous row, properties, count and loaded flag rather
            // than showing data from the old id.
            int sourceIdBits = flags & 0xe;
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (sourceIdBits == 4 || cached == empty) {
                cached = FlagsUtil.mutableStateOf(null);
                composer.updateRememberedValue(cached);
            }
            MutableState sourceState = (MutableState) cached;
            Object cachedProperties = composer.rememberedValue();
            if (sourceIdBits == 4 || cachedProperties == empty) {
                cachedProperties = FlagsUtil.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(cachedProperties);
            }
            MutableState propertiesState = (MutableState) cachedProperties;
            Object cachedWordCount = composer.rememberedValue();
            if (sourceIdBits == 4 || cachedWordCount == empty) {
                cachedWordCount = new MutableIntHolder(0);
                composer.updateRememberedValue(cachedWordCount);
            }
            MutableIntHolder wordCountState = (MutableIntHolder) cachedWordCount;
            Object cachedLoaded = composer.rememberedValue();
            if (sourceIdBits == 4 || cachedLoaded == empty) {
                cachedLoaded = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedLoaded);
            }
            MutableState loadedState = (MutableState) cachedLoaded;
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created once and kept across id changes, unlike the four
            // states above.
            if (cachedScope == empty) {
                cachedScope = RoundUtil.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) cachedScope;
            // True when the caller reported the database as changed (32), or bit 0x40 asked for an
            // identity check that now fails; a changed id also counts.
            boolean databaseChanged = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(database)) | sourceIdBits == 4;
            int onBackBits = flags & 0xe000;
            // The loader captures the database, id, onBack and all four state objects, so it is
            // rebuilt when any of them differs; otherwise the remembered one is reused.
            boolean loaderChanged = databaseChanged | onBackBits == 16384 | composer.changed(sourceState) | composer.changed(propertiesState) | composer.changed(wordCountState) | composer.changed(loadedState);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new RefreshTopicFeedSuspend(database, sourceId, onBack, sourceState, propertiesState, wordCountState, loadedState, null);
                composer.updateRememberedValue(loader);
            }
            // Keyed on sourceId, so a new id restarts the loader against the freshly created
            // states.
            RoundUtil.launchedEffect((BinaryFunction) loader, composer, sourceId);
            final CachedImage row = (CachedImage) sourceState.getValue();
            // Both branches open a replace group with its own key, so the group structure stays
            // consistent whether or not the row has loaded.
            if ((Boolean) loadedState.getValue() && row != null) {
                composer.startReplaceGroup(-1100537778);
                final List subtopicCountState3 = (List) propertiesState.getValue();
                final int loadedCount = wordCountState.getIntValue();
                boolean scopeChanged = composer.changedInstance(coroutineScope2);
                int repositoryBits = flags & 0x380;
                // The repository check repeats the database pattern: a slot value of 256 means
                // changed, or bit 0x200 forces an instance comparison.
                boolean rowChanged = scopeChanged | (repositoryBits == 256 || (flags & 0x200) != 0 && composer.changedInstance(repository)) | composer.changedInstance(row);
                int editBits = 0x70000 & flags;
                // onEdit (131072) and onBack (16384) are also folded in because the callback
                // captures both.
                boolean saveBookChanged = rowChanged | editBits == 131072 | onBackBits == 16384;
                Object cachedSaveSource = composer.rememberedValue();
                if (saveBookChanged || cachedSaveSource == empty) {
                    // Both save callbacks take the same arguments and differ only in the trailing
                    // byte; each has its own remembered slot and invalidation check.
                    cachedSaveSource = new SaveSourceCallback(coroutineScope2, repository, row, onEdit2, onBack, (byte) 0);
                    composer.updateRememberedValue(cachedSaveSource);
                }
                QuadFunction onSaveSource = (QuadFunction) cachedSaveSource;
                boolean saveWebChanged = composer.changedInstance(coroutineScope2) | (repositoryBits == 256 || (flags & 0x200) != 0 && composer.changedInstance(repository)) | composer.changedInstance(row) | editBits == 131072
                        | onBackBits == 16384;
                Object cachedSaveWebSource = composer.rememberedValue();
                if (saveWebChanged || cachedSaveWebSource == empty) {
                    SaveSourceCallback saveWebCallback = new SaveSourceCallback(coroutineScope2, repository, row, onEdit2, onBack, (byte) 1);
                    composer.updateRememberedValue(saveWebCallback);
                    cachedSaveWebSource = saveWebCallback;
                }
                QuadFunction onSaveWebSource = (QuadFunction) cachedSaveWebSource;
                boolean removeChanged = composer.changedInstance(coroutineScope2) | (repositoryBits == 256 || (flags & 0x200) != 0 && composer.changedInstance(repository)) | composer.changedInstance(row)
                        | (0x380000 & flags) == 1048576 | onBackBits == 16384;
                Object cachedRemove = composer.rememberedValue();
                if (removeChanged || cachedRemove == empty) {
                    // The remove task checks onRemove's changed value, 1048576, where the save
                    // callbacks check onEdit's.
                    ActionTask removeTask = new ActionTask(coroutineScope2, repository, row, onRemove2, onBack, (byte) 8);
                    composer.updateRememberedValue(removeTask);
                    cachedRemove = removeTask;
                }
                Action onRemoveSource = (Action) cachedRemove;
                ArrayList shareItems = ShareRepository.ITEMS;
                // Bit 8 tells showBookFields to compare the row by instance. 0x1c00 passes the
                // shareRepository bits through unchanged, since both methods use the same slot for
                // it. Shifting left by nine moves onBack from 0xe000 to its slot there, 0x1c00000:
                // a changed onBack, 16384, becomes 8388608.
                showBookFields(row, subtopicCountState3, loadedCount, shareRepository, onSaveSource, onSaveWebSource, onRemoveSource, onBack, composer, 8 | flags & 0x1c00 | flags << 9 & 0x1c00000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1099047267);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block stores the arguments and the raw flag words, so a rerun starts from the
            // same inputs and recomputes its own change bits.
            restartScope.block = new SourceSheetRecomposer(sourceId, database, repository, shareRepository, onBack, onEdit2, onRemove2, flagRaw, flagRaw1);
        }
    }

    /**
     * Each editable value is a remembered state keyed on the source id, so switching ids resets
     * the whole form. A new properties list also resets the author, publisher and ISBN seeds.
     */
    public static final void showBookFields(final CachedImage sourceItem, final List properties, final int wordCount, final ShareRepository shareRepository, final QuadFunction onSaveBook, final QuadFunction onSaveWebsite, final Action onRemoveSource, final Action onBack, Composer composer, final int flagRaw) {
        // These fields are read before the restart group opens, so every seed below comes from the
        // row exactly as passed in.
        String name = sourceItem.name;
        String location = sourceItem.location;
        String id = sourceItem.id;
        composer.startRestartGroup(112336760);
        int changedFlags;
        if ((flagRaw & 6) == 0) {
            changedFlags = (((flagRaw & 8) == 0 ? composer.changed(sourceItem) : composer.changedInstance(sourceItem)) ? 4 : 2) | flagRaw;
        } else {
            changedFlags = flagRaw;
        }
        if ((flagRaw & 0x30) == 0) {
            changedFlags |= ((flagRaw & 0x40) == 0 ? composer.changed(properties) : composer.changedInstance(properties)) ? 32 : 16;
        }
        if ((flagRaw & 0x180) == 0) {
            changedFlags |= composer.changed(wordCount) ? 256 : 128;
        }
        if ((flagRaw & 0xc00) == 0) {
            changedFlags |= ((flagRaw & 0x1000) == 0 ? composer.changed(shareRepository) : composer.changedInstance(shareRepository)) ? 2048 : 1024;
        }
        if ((flagRaw & 0x6000) == 0) {
            changedFlags |= composer.changedInstance(onSaveBook) ? 16384 : 8192;
        }
        if ((0x30000 & flagRaw) == 0) {
            changedFlags |= composer.changedInstance(onSaveWebsite) ? 131072 : 65536;
        }
        if ((flagRaw & 0x180000) == 0) {
            changedFlags |= composer.changedInstance(onRemoveSource) ? 1048576 : 524288;
        }
        // onBack uses bits 0xc00000: 8388608 when changed, 4194304 when unchanged.
        int flags = (flagRaw & 0xc00000) == 0 ? changedFlags | (composer.changedInstance(onBack) ? 8388608 : 4194304) : changedFlags;
        // Same skip rule as showSourceSheet: 4793490 is the sum of all eight unchanged values,
        // from 2 through 4194304.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            // The type must equal "Book" exactly; any other value, null included, selects the
            // location, name and icon form.
            boolean isBook = ObjectsUtil.areEqual(sourceItem.type, "Book");
            // Every initial value below is recomputed when the source id changes
            boolean idChanged = composer.changed(id);
            Object cachedLocation = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // A null location seeds an empty string, so later comparisons against the field state
            // are always between strings.
            if (idChanged || cachedLocation == empty) {
                if (location == null) {
                    cachedLocation = "";
                } else {
                    cachedLocation = location;
                }
                composer.updateRememberedValue(cachedLocation);
            }
            String initialLocation = (String) cachedLocation;
            boolean idChanged1 = composer.changed(id);
            Object cachedName = composer.rememberedValue();
            if (idChanged1 || cachedName == empty) {
                // The name is only shown when it is set and differs from the location
                if (name != null && !StringUtil.isBlank(name) && !name.equals(location)) {
                    cachedName = name;
                } else {
                    cachedName = null;
                }
                // Example: when name and location hold the same text, cachedName is null at this
                // point, so the name field starts empty.
                if (cachedName == null) {
                    cachedName = "";
                }
                composer.updateRememberedValue(cachedName);
            }
            String initialName = (String) cachedName;
            boolean idChanged2 = composer.changed(id);
            Object cachedLocationState = composer.rememberedValue();
            if (idChanged2 || cachedLocationState == empty) {
                cachedLocationState = FlagsUtil.mutableStateOf(initialLocation);
                composer.updateRememberedValue(cachedLocationState);
            }
            MutableState locationState = (MutableState) cachedLocationState;
            boolean idChanged3 = composer.changed(id);
            Object cachedNameState = composer.rememberedValue();
            if (idChanged3 || cachedNameState == empty) {
                cachedNameState = FlagsUtil.mutableStateOf(initialName);
                composer.updateRememberedValue(cachedNameState);
            }
            MutableState nameState = (MutableState) cachedNameState;
            boolean idChanged4 = composer.changed(id);
            Object cachedIconState = composer.rememberedValue();
            // The icon state starts from the row's icon array. Edits to the icon are detected
            // through iconChanged below, not by comparing arrays.
            if (idChanged4 || cachedIconState == empty) {
                cachedIconState = FlagsUtil.mutableStateOf(sourceItem.icon);
                composer.updateRememberedValue(cachedIconState);
            }
            MutableState iconState = (MutableState) cachedIconState;
            boolean idChanged5 = composer.changed(id);
            Object cachedIconChanged = composer.rememberedValue();
            if (idChanged5 || cachedIconChanged == empty) {
                cachedIconChanged = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedIconChanged);
            }
            MutableState iconChanged = (MutableState) cachedIconChanged;
            boolean idChanged6 = composer.changed(id);
            Object cachedUrlError = composer.rememberedValue();
            if (idChanged6 || cachedUrlError == empty) {
                cachedUrlError = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedUrlError);
            }
            MutableState urlError = (MutableState) cachedUrlError;
            boolean idChanged7 = composer.changed(id);
            Object cachedSaveBlocked = composer.rememberedValue();
            if (idChanged7 || cachedSaveBlocked == empty) {
                cachedSaveBlocked = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSaveBlocked);
            }
            MutableState saveBlocked = (MutableState) cachedSaveBlocked;
            boolean idChanged8 = composer.changed(id);
            Object cachedEditorFlag = composer.rememberedValue();
            if (idChanged8 || cachedEditorFlag == empty) {
                cachedEditorFlag = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedEditorFlag);
            }
            MutableState editorFlag = (MutableState) cachedEditorFlag;
            boolean idChanged9 = composer.changed(id);
            Object cachedTitle = composer.rememberedValue();
            // Unlike the name field, the title keeps the row's name even when it equals the
            // location; only null becomes empty.
            if (idChanged9 || cachedTitle == empty) {
                if (name == null) {
                    name = "";
                }
                composer.updateRememberedValue(name);
                cachedTitle = name;
            }
            String initialTitle = (String) cachedTitle;
            boolean idChanged10 = composer.changed(id);
            int propertiesBits = flags & 0x70;
            // The author seed resets when the id changes, when the caller reports a new properties
            // list (32), or when bit 0x40 requests an equality check and it fails.
            boolean authorChanged = idChanged10 | (propertiesBits == 32 || (flags & 0x40) != 0 && composer.changed(properties));
            Object cachedAuthor = composer.rememberedValue();
            if (authorChanged || cachedAuthor == empty) {
                // Linear scan for the first property whose key is "book.author". With no match, or
                // a match with a null value, the seed is the empty string; publisher and ISBN use
                // the same scan with their own keys.
                Iterator iterator = properties.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectsUtil.areEqual(((ContextSourceProperty) found).key, "book.author"));
                ContextSourceProperty authorProperty = (ContextSourceProperty) found;
                if (authorProperty != null) {
                    cachedAuthor = authorProperty.value;
                } else {
                    cachedAuthor = null;
                }
                if (cachedAuthor == null) {
                    cachedAuthor = "";
                }
                composer.updateRememberedValue(cachedAuthor);
            }
            String initialAuthor = (String) cachedAuthor;
            boolean publisherChanged = composer.changed(id) | (propertiesBits == 32 || (flags & 0x40) != 0 && composer.changed(properties));
            Object cachedPublisher = composer.rememberedValue();
            if (publisherChanged || cachedPublisher == empty) {
                Iterator iterator = properties.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectsUtil.areEqual(((ContextSourceProperty) found).key, "book.publisher"));
                ContextSourceProperty publisherProperty = (ContextSourceProperty) found;
                String publisher;
                if (publisherProperty != null) {
                    publisher = publisherProperty.value;
                } else {
                    publisher = null;
                }
                if (publisher == null) {
                    cachedPublisher = "";
                } else {
                    cachedPublisher = publisher;
                }
                composer.updateRememberedValue(cachedPublisher);
            }
            String initialPublisher = (String) cachedPublisher;
            boolean isbnChanged = composer.changed(id) | (propertiesBits == 32 || (flags & 0x40) != 0 && composer.changed(properties));
            Object cachedIsbn = composer.rememberedValue();
            if (isbnChanged || cachedIsbn == empty) {
                Iterator iterator = properties.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectsUtil.areEqual(((ContextSourceProperty) found).key, "book.isbn"));
                ContextSourceProperty isbnProperty = (ContextSourceProperty) found;
                String isbn = null;
                if (isbnProperty != null) {
                    isbn = isbnProperty.value;
                }
                if (isbn == null) {
                    isbn = "";
                }
                composer.updateRememberedValue(isbn);
                cachedIsbn = isbn;
            }
            String initialIsbn = (String) cachedIsbn;
            boolean idChanged11 = composer.changed(id);
            Object cachedTitleState = composer.rememberedValue();
            if (idChanged11 || cachedTitleState == empty) {
                cachedTitleState = FlagsUtil.mutableStateOf(initialTitle);
                composer.updateRememberedValue(cachedTitleState);
            }
            MutableState titleState = (MutableState) cachedTitleState;
            boolean idChanged12 = composer.changed(id);
            Object cachedAuthorState = composer.rememberedValue();
            if (idChanged12 || cachedAuthorState == empty) {
                cachedAuthorState = FlagsUtil.mutableStateOf(initialAuthor);
                composer.updateRememberedValue(cachedAuthorState);
            }
            MutableState authorState = (MutableState) cachedAuthorState;
            boolean idChanged13 = composer.changed(id);
            Object cachedPublisherState = composer.rememberedValue();
            if (idChanged13 || cachedPublisherState == empty) {
                cachedPublisherState = FlagsUtil.mutableStateOf(initialPublisher);
                composer.updateRememberedValue(cachedPublisherState);
            }
            MutableState publisherState = (MutableState) cachedPublisherState;
            boolean idChanged14 = composer.changed(id);
            Object cachedIsbnState = composer.rememberedValue();
            if (idChanged14 || cachedIsbnState == empty) {
                cachedIsbnState = FlagsUtil.mutableStateOf(initialIsbn);
                composer.updateRememberedValue(cachedIsbnState);
            }
            MutableState isbnState = (MutableState) cachedIsbnState;
            boolean hasChanges;
            // Recomputed on every run by comparing current state values with the remembered seeds,
            // so typing an edit and then undoing it returns hasChanges to false. For non-books, a
            // set iconChanged flag counts as a change even when both text fields match.
            if (isBook ? ObjectsUtil.areEqual((String) titleState.getValue(), initialTitle) && ObjectsUtil.areEqual((String) authorState.getValue(), initialAuthor)
                    && ObjectsUtil.areEqual((String) publisherState.getValue(), initialPublisher) && ObjectsUtil.areEqual((String) isbnState.getValue(), initialIsbn)
                    : ObjectsUtil.areEqual((String) locationState.getValue(), initialLocation) && ObjectsUtil.areEqual((String) nameState.getValue(), initialName)
                    && !((Boolean) iconChanged.getValue()).booleanValue()) {
                hasChanges = false;
            } else {
                hasChanges = true;
            }
            boolean canSave;
            // Books need a change and a non-blank title. Other sources need a change, a non-blank
            // location and a cleared saveBlocked flag. Example: a website with an edited name but
            // a blank location cannot be saved.
            if (isBook ? hasChanges && !StringUtil.isBlank((String) titleState.getValue())
                    : hasChanges && !StringUtil.isBlank((String) locationState.getValue()) && !((Boolean) saveBlocked.getValue()).booleanValue()) {
                canSave = true;
            } else {
                canSave = false;
            }
            // These three dialog flags are remembered without a key, so unlike the form states
            // they survive a change of source id.
            Object cachedDiscardDialog = composer.rememberedValue();
            if (cachedDiscardDialog == empty) {
                cachedDiscardDialog = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDiscardDialog);
            }
            MutableState discardDialogVisible = (MutableState) cachedDiscardDialog;
            Object cachedDiscardConfirmed = composer.rememberedValue();
            if (cachedDiscardConfirmed == empty) {
                cachedDiscardConfirmed = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDiscardConfirmed);
            }
            MutableState discardConfirmed = (MutableState) cachedDiscardConfirmed;
            Object cachedRemoveDialog = composer.rememberedValue();
            if (cachedRemoveDialog == empty) {
                cachedRemoveDialog = FlagsUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedRemoveDialog);
            }
            MutableState removeDialogVisible = (MutableState) cachedRemoveDialog;
            // ConditionFlag captures hasChanges by value, so it is rebuilt whenever that boolean
            // flips; otherwise the sheet would keep answering with the old value.
            boolean hasChangesChanged = composer.changed(hasChanges);
            Object cachedConfirmChange = composer.rememberedValue();
            if (hasChangesChanged || cachedConfirmChange == empty) {
                cachedConfirmChange = new ConditionFlag(hasChanges, discardConfirmed, (byte) 2);
                composer.updateRememberedValue(cachedConfirmChange);
            }
            Action confirmSheetChange = (Action) cachedConfirmChange;
            Object cachedShowDiscard = composer.rememberedValue();
            if (cachedShowDiscard == empty) {
                cachedShowDiscard = new StateToggle(discardDialogVisible, (byte) 25);
                composer.updateRememberedValue(cachedShowDiscard);
            }
            // The sheet state receives the confirm check and the action that shows the discard
            // dialog.
            BottomSheetState sheetState = SheetDialogs.rememberSheetState(confirmSheetChange, (Action) cachedShowDiscard, composer);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = RoundUtil.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            z90 scope = (z90) cachedScope;
            // 8388608 is onBack's changed value in this method's flags; the close action captures
            // the scope, the sheet state and onBack.
            boolean closeChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (flags & 0x1c00000) == 8388608;
            Object cachedCloseSheet = composer.rememberedValue();
            if (closeChanged || cachedCloseSheet == empty) {
                cachedCloseSheet = new TaskRunner(scope, sheetState, onBack, (byte) 9);
                composer.updateRememberedValue(cachedCloseSheet);
            }
            Action closeSheet = (Action) cachedCloseSheet;
            long sheetBackgroundColor = ((TypographyScheme) composer.consume(AppTheme.LOCAL_TYPOGRAPHY)).overline;
            Modifier appSheet = RoundUtil.testTag(ModifierCompanion.INSTANCE, "source_editor_sheet");
            DragHandleContent dragHandle = new DragHandleContent((byte) 21);
            ComposableLambda content = CollectionUtil.composableLambda(-2042180266,
                    new WordEditScreen(hasChanges, discardConfirmed, discardDialogVisible, isBook, sheetState, closeSheet, canSave, onSaveWebsite, titleState, authorState, publisherState, isbnState, locationState, urlError, onSaveBook, nameState,
                    iconState, iconChanged, saveBlocked, editorFlag, scope, shareRepository, sourceItem, wordCount, removeDialogVisible), composer);
            // Shifting right by 21 moves onBack's three bits from 0x1c00000 down to 0xe, the first
            // slot of the sheet's flags, where onBack is also the first argument. 0x30 fills the
            // second slot, the one for the tagged modifier.
            SheetKt.modalBottomSheet(onBack, appSheet, sheetState, 0.0F, false, null, sheetBackgroundColor, 0L, 0L, null, dragHandle, null, content, composer, flags >> 21 & 0xe | 0x30, 6072);
            // The confirm action wraps closeSheet and both discard flags, so only it is rebuilt
            // when closeSheet changes; the hide action is remembered once.
            if ((Boolean) discardDialogVisible.getValue()) {
                composer.startReplaceGroup(858817569);
                boolean closeSheetChanged = composer.changed(closeSheet);
                Object cachedConfirmDiscard = composer.rememberedValue();
                if (closeSheetChanged || cachedConfirmDiscard == empty) {
                    cachedConfirmDiscard = new DiscardConfirmAction(closeSheet, discardDialogVisible, discardConfirmed, (byte) 3);
                    composer.updateRememberedValue(cachedConfirmDiscard);
                }
                Action confirmDiscard = (Action) cachedConfirmDiscard;
                Object cachedHideDiscard = composer.rememberedValue();
                if (cachedHideDiscard == empty) {
                    cachedHideDiscard = new StateToggle(discardDialogVisible, (byte) 20);
                    composer.updateRememberedValue(cachedHideDiscard);
                }
                SheetDialogs.showDiscardChangesDialog(confirmDiscard, (Action) cachedHideDiscard, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(859041482);
                composer.end(false);
            }
            // The confirm button gets onRemoveSource and the visibility state, dismiss gets only
            // the state, and the body text is built from wordCount.
            if ((Boolean) removeDialogVisible.getValue()) {
                composer.startReplaceGroup(859103079);
                Object cachedHideRemove = composer.rememberedValue();
                if (cachedHideRemove == empty) {
                    cachedHideRemove = new StateToggle(removeDialogVisible, (byte) 21);
                    composer.updateRememberedValue(cachedHideRemove);
                }
                AlertDialogs.alertDialog((Action) cachedHideRemove, CollectionUtil.composableLambda(1155883906, new ConfirmRemoveButton(onRemoveSource, removeDialogVisible, (byte) 3), composer), null,
                        CollectionUtil.composableLambda(-774617920, new DismissButton(removeDialogVisible, (byte) 19), composer), SheetLambdas.DIALOG_ICON,
                        CollectionUtil.composableLambda(-1522887011, new WordCountText(wordCount, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(860243786);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The block receives the raw flagRaw, not the computed flags, so a rerun compares its
        // inputs again.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SourceFieldsRecomposer(sourceItem, properties, wordCount, shareRepository, onSaveBook, onSaveWebsite, onRemoveSource, onBack, flagRaw);
        }
    }

    /**
     * Parameter names do not match their roles here; the order of values passed to each callback
     * is the contract.
     */
    public static final void saveSource(final kotlin.jvm.functions.Function4 onSaveBook, final kotlin.jvm.functions.Function4 onSaveWebsite, final MutableState backdropTitle, final MutableState backdropImage, final MutableState backdropUrl, final MutableState websiteTitle, final MutableState websiteCover, final MutableState websiteUrlError, final MutableState websiteUrl, final MutableState websiteImage, final MutableState enabled, final boolean contextChanged, final boolean isBook) {
        // When nothing changed, neither callback runs and no error flag is set.
        if (!contextChanged) {
            return;
        }
        // The four values are trimmed and passed in parameter order: backdropTitle, backdropImage,
        // backdropUrl, websiteTitle.
        if (isBook) {
            onSaveBook.invoke(StringUtil.trim((String) backdropTitle.getValue()).toString(), StringUtil.trim((String) backdropImage.getValue()).toString(),
                    StringUtil.trim((String) backdropUrl.getValue()).toString(), StringUtil.trim((String) websiteTitle.getValue()).toString());
            return;
        }
        String normalizedHttpsUrl = UrlUtil.normalizeUrl((String) websiteCover.getValue());
        // A URL that normalizeUrl rejects sets websiteUrlError and returns without calling
        // onSaveWebsite.
        if (normalizedHttpsUrl == null) {
            websiteUrlError.setValue(Boolean.TRUE);
            return;
        }
        // Only the title text is trimmed. The byte array from websiteImage and the Boolean from
        // enabled go to onSaveWebsite unchanged, after the normalized URL.
        String title = StringUtil.trim((String) websiteUrl.getValue()).toString();
        byte[] image = (byte[]) websiteImage.getValue();
        Boolean imageChanged = (Boolean) enabled.getValue();
        onSaveWebsite.invoke(normalizedHttpsUrl, title, image, imageChanged);
    }

}
