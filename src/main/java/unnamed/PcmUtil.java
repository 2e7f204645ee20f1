/*
 * Static helpers for a source picker and several lower-level features: Compose screens for
 * choosing, adding and editing book and web sources; 16-bit PCM resampling and fading; snapshot
 * read-observer handling; grapheme-break lookup with an emoji-aware fast path; vector painter
 * construction; and overflow-checked unsigned parsing. Every composable here follows the same
 * order of calls. It opens a restart group, builds a per-parameter "changed" mask, and either
 * emits its nodes or skips to the group end. It then closes the group and registers a block that
 * reinvokes it with the same arguments. Remembered values are read positionally, so the order of
 * rememberedValue calls inside a branch must not change between compositions. The PCM helpers
 * share one frame layout: four bytes per stereo frame, with little-endian signed 16-bit samples,
 * left channel first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;

import app.ciji.R;

import java.net.URI;
import java.text.BreakIterator;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class PcmUtil {
    /**
     * Lets prepareSnapshot and observeReads check whether a transparent snapshot belongs to the
     * calling thread; only then may it be reused or have its observers swapped.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Walks from the view up through its ancestors and returns the first tag stored under the
     * store-owner id that is a StoreOwner. It returns null once it reaches a parent that is not a
     * View.
     */
    public static final StoreOwner findViewModelStoreOwner(View view) {
        // Dereferences the argument so that a null view fails at once; the loop's null test only
        // ends the walk after the ancestors run out.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            StoreOwner storeOwner = tag instanceof StoreOwner ? (StoreOwner) tag : null;
            if (storeOwner != null) {
                return storeOwner;
            }
            ViewParent parent = Lookups.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * True only when the node's semantics configuration holds the capability key; the key's value
     * is not inspected.
     */
    public static final boolean hasCapability(ContentNode contentNode) {
        return contentNode.config().properties.contains(SemanticsKeys.CAPABILITY);
    }

    /**
     * Decides whether a source is shown as a book. A BookSource counts only when its type string
     * is exactly "Book". A draft always counts and a web source never does. Any other subtype
     * reaches Check.unreachable.
     */
    public static final boolean isBookSourceType(BookOrWebSource bookOrWebSource) {
        bookOrWebSource.getClass();
        if (bookOrWebSource instanceof BookSource) {
            return Objects2.areEqual(((BookSource) bookOrWebSource).type, "Book");
        }
        if (bookOrWebSource instanceof BookDraft) {
            return true;
        }
        if (bookOrWebSource instanceof WebSource) {
            return false;
        }
        Check.unreachable();
        return false;
    }

    /**
     * Converts the instant to a local date in the zone and takes the first instant of that date.
     * java.time's atStartOfDay moves forward when midnight falls in a daylight-saving gap, so the
     * result is the first valid time of that day rather than a time that does not exist.
     */
    public static final Instant startOfDay(Instant instant, ZoneId zoneId) {
        instant.getClass();
        zoneId.getClass();
        Instant dayStart = instant.atZone(zoneId).toLocalDate().atStartOfDay(zoneId).toInstant();
        return dayStart;
    }

    /**
     * Returns the emoji helper only when it has been configured and its load state is 1, the same
     * state followingBreak treats as initialized. In every other case it returns null, and the
     * break helpers fall back to BreakIterator.
     */
    public static final EmojiCompatState getEmojiCompatOrNull() {
        if (EmojiCompatState.isConfigured()) {
            EmojiCompatState emojiCompat = EmojiCompatState.get();
            if (emojiCompat.getLoadState() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Casts the slot value to a Segment unless it is the MISSING sentinel, in which case it
     * reports through Check.fail. The trailing null is reached only if that call returns.
     */
    public static final Segment asSegment(Object o) {
        if (o != SourceInset.MISSING) {
            return (Segment) o;
        }
        Check.fail("Does not contain segment");
        return null;
    }

    public static final String extractHost(String str) {
        Object host;
        if (str == null) {
            return null;
        }
        try {
            host = new URI(StringHelpers.trim(str).toString()).getHost();
        } catch (Throwable th) {
            host = new ResultFailure(th);
        }
        if (host instanceof ResultFailure) {
            host = null;
        }
        String hostName = (String) host;
        if (hostName == null) {
            return null;
        }
        String removePrefix = StringHelpers.removePrefix(hostName, "www.");
        if (StringHelpers.isBlank(removePrefix)) {
            return null;
        }
        return removePrefix;
    }

    /**
     * Shows the book-detail form plus the chapter and page card for the book branch of the source
     * sheet. The text states are seeded only the first time the group is composed. A different
     * bookOrWebSource passed later does not reset what the user has typed. The save action is
     * rebuilt when the context source or the save callback changes.
     */
    public static final void SourceDetailCard(ContextSource contextSource, BookOrWebSource bookOrWebSource, Action action, Invokable invokable, Composer composer, int changedFlags) {
        composer.startRestartGroup(2142918525);
        // Each tracked parameter owns a three-bit slot in the mask. 4, 32 and 2048 mark the first,
        // second and fourth slots as changed, and 2, 16 and 1024 mark them as unchanged. Bit 0
        // carries the caller's force flag.
        int dirty = changedFlags | (composer.changedInstance(contextSource) ? 4 : 2) | (composer.changed(bookOrWebSource) ? 32 : 16) | (composer.changedInstance(invokable) ? 2048 : 1024);
        // The body runs unless bit 0 is clear and every slot masked by 0x493 holds its unchanged
        // mark. That pattern is 2+16+128+1024 = 1170, so any changed slot forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isDraft = bookOrWebSource instanceof BookDraft;
            String title = null;
            BookDraft bookDraft = isDraft ? (BookDraft) bookOrWebSource : null;
            BookSource bookSource = bookOrWebSource instanceof BookSource ? (BookSource) bookOrWebSource : null;
            // The book's saved chapter and page are used only when the BookSource belongs to the
            // given context source. With a null context source they survive only if the
            // BookSource's sourceId is also null.
            if (bookSource == null || !Objects2.areEqual(bookSource.sourceId, contextSource != null ? contextSource.id : null)) {
                bookSource = null;
            }
            // Each rememberedValue call takes the next stored slot. The seven states below must
            // therefore always be read in this order, or they would pick up one another's values.
            Object titleValue = composer.rememberedValue();
            String pageText = "";
            EmptyValue empty = Sentinels.EMPTY;
            if (titleValue == empty) {
                String draftTitle = bookDraft != null ? bookDraft.title : null;
                titleValue = StateFactory.mutableStateOf(draftTitle == null ? "" : draftTitle);
                composer.updateRememberedValue(titleValue);
            }
            MutableFlag titleState = (MutableFlag) titleValue;
            Object authorValue = composer.rememberedValue();
            if (authorValue == empty) {
                String author = bookDraft != null ? bookDraft.author : null;
                authorValue = StateFactory.mutableStateOf(author == null ? "" : author);
                composer.updateRememberedValue(authorValue);
            }
            MutableFlag authorState = (MutableFlag) authorValue;
            Object publisherValue = composer.rememberedValue();
            if (publisherValue == empty) {
                String publisher = bookDraft != null ? bookDraft.publisher : null;
                publisherValue = StateFactory.mutableStateOf(publisher == null ? "" : publisher);
                composer.updateRememberedValue(publisherValue);
            }
            MutableFlag publisherState = (MutableFlag) publisherValue;
            Object isbnValue = composer.rememberedValue();
            if (isbnValue == empty) {
                String isbn = bookDraft != null ? bookDraft.isbn : null;
                isbnValue = StateFactory.mutableStateOf(isbn == null ? "" : isbn);
                composer.updateRememberedValue(isbnValue);
            }
            MutableFlag isbnState = (MutableFlag) isbnValue;
            Object chapterValue = composer.rememberedValue();
            if (chapterValue == empty) {
                String chapter;
                // Chapter falls back from the draft to the matching BookSource and then to "". For
                // example, a draft with no chapter and a matching source whose chapter is "4"
                // starts the field at "4".
                if (bookDraft == null || (chapter = bookDraft.chapter) == null) {
                    chapter = bookSource != null ? bookSource.chapter : null;
                    if (chapter == null) {
                        chapter = "";
                    }
                }
                chapterValue = StateFactory.mutableStateOf(chapter);
                composer.updateRememberedValue(chapterValue);
            }
            MutableFlag chapterState = (MutableFlag) chapterValue;
            Object pageValue = composer.rememberedValue();
            if (pageValue == empty) {
                String page;
                // Page uses the same fallback as chapter. pageText already holds "", so it is
                // reassigned only when a draft or source supplies a value.
                if (bookDraft == null || (page = bookDraft.page) == null) {
                    page = bookSource != null ? bookSource.page : null;
                    if (page != null) {
                        pageText = page;
                    }
                } else {
                    pageText = page;
                }
                pageValue = StateFactory.mutableStateOf(pageText);
                composer.updateRememberedValue(pageValue);
            }
            MutableFlag pageState = (MutableFlag) pageValue;
            Object titleErrorValue = composer.rememberedValue();
            if (titleErrorValue == empty) {
                // The title-required flag starts false. The save action receives this state and is
                // the only code shown that can set it, so the error text stays hidden until a save
                // is attempted.
                titleErrorValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(titleErrorValue);
            }
            MutableFlag titleErrorState = (MutableFlag) titleErrorValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                // The focus holder is created once and shared by the effect below and by the field
                // content. The effect therefore addresses the same requester the title field is
                // bound to.
                focusValue = new PackRef();
                composer.updateRememberedValue(focusValue);
            }
            PackRef packRef = (PackRef) focusValue;
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new SuspendLambda2(packRef, null, (byte) 2);
                composer.updateRememberedValue(effectValue);
            }
            // The effect is keyed on the single Unit instance, so it starts once when the group
            // enters the composition and is not relaunched on recomposition.
            Composers.launchedEffect((SuspendBlock) effectValue, composer, UnitValue.INSTANCE);
            if (contextSource != null) {
                title = contextSource.title;
            }
            // When there is no context title, the header falls back to the generic book label. The
            // other branch opens and closes an empty replace group so that both branches leave one
            // group at this position.
            if (title == null) {
                title = InlineHelpers.stringResourceInGroup(composer, 2055399974, R.string.source_type_book, composer, false);
            } else {
                composer.startReplaceGroup(2055399416);
                composer.end(false);
            }
            // The save action is stale if the context source's slot reads changed, or an uncertain
            // slot finds a different instance, or the save callback's slot (bits 10–12) reads
            // changed (2048).
            int invalid = ((dirty & 0xe) != 4 && !composer.changedInstance(contextSource) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object saveAction = composer.rememberedValue();
            if (invalid != 0 || saveAction == empty) {
                // The action receives the state objects themselves rather than their current
                // strings.
                saveAction = new SourceActions(contextSource, invokable, chapterState, pageState, titleState, titleErrorState, authorState, publisherState, isbnState);
                composer.updateRememberedValue(saveAction);
            }
            SheetHeader(title, action, true, (Action) saveAction, composer, 432);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The content column is full width and scrolls vertically, with 16 of horizontal
            // padding and 16 at the bottom.
            Modifier columnModifier = SourceInset.paddingEdges(SourceInset.paddingAxesDefault(Scrolling.verticalScroll(Sizes.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), false, true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    16.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node emission must follow this order: reuse the existing node, or create one while
            // inserting. Then set the measure policy, composition locals, composite key hash and
            // modifier before any children. The end(true) at the close of the body ends this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Ops.set(UiKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            Ops.set(UiKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            Ops.set(UiKeys.SET_COMPOSITE_KEY, composer, hash);
            Ops.applyKeyHash(composer, UiKeys.APPLY_KEY_HASH);
            Ops.set(UiKeys.SET_MODIFIER, composer, materialized);
            // With no context source this is a new book, so the title, author, publisher and ISBN
            // card is shown together with the required-title error when it is set. For an existing
            // source only the chapter and page card below appears.
            if (contextSource == null) {
                composer.startReplaceGroup(-1647851956);
                SectionCard(ComposeBuilders.rememberLambda(218953067, new SourceFieldsContent(packRef, titleState, titleErrorState, authorState, publisherState, isbnState), composer), composer, 6);
                if ((Boolean) titleErrorState.getValue()) {
                    composer.startReplaceGroup(778147854);
                    HelperText(UiText.stringResource(R.string.source_book_title_required, composer), true, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-1647152069);
                }
                composer.end(false);
                // Keeps 22 of space between the details card and the chapter and page card.
                Spacers.spacer(composer, Sizes.height(base, 22.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1647099493);
                composer.end(false);
            }
            SectionCard(ComposeBuilders.rememberLambda(1541643686, new SourceCallbacks(contextSource, packRef, chapterState, pageState, (byte) 17), composer), composer, 6);
            // Closes the column node opened above, because true ends a node and not just a group.
            composer.end(true);
        } else {
            // Nothing this function reads has changed, so the previously emitted content is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group read state that can invalidate it. The block re-runs
        // the function with the original arguments and flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SourceCallbacks(contextSource, bookOrWebSource, action, invokable, changedFlags, (byte) 18);
        }
    }

    /**
     * Maps a stored field key to its label resource. A null key or any key not listed here,
     * including keys for the book title, yields null.
     */
    public static final Integer fieldLabelResource(String str) {
        if (str != null) {
            switch (str) {
                case "page":
                    return Integer.valueOf(R.string.source_field_page);
                case "chapter":
                    return Integer.valueOf(R.string.source_field_chapter);
                case "book.author":
                    return Integer.valueOf(R.string.source_field_author);
                case "book.publisher":
                    return Integer.valueOf(R.string.source_field_publisher);
                case "book.isbn":
                    return Integer.valueOf(R.string.source_field_isbn);
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Draws one row of a grouped card list of existing sources. Only the first row rounds its top
     * corners and only the last rounds its bottom ones, and every row after the first draws an
     * inset divider above itself. The row shows the icon, a title that falls back to the URL, a
     * caption, and a check mark when selected.
     */
    public static final void ExistingSourceRow(ContextSource source, boolean selected, boolean isFirst, boolean isLast, Action onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-70067254);
        // Five slots at shifts 0, 3, 6, 9 and 12. The masks 0x2493 and 9362 test all five for
        // their unchanged marks in the same way as in SourceDetailCard.
        int dirty = changedFlags | (composer.changedInstance(source) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(isFirst) ? 256 : 128) | (composer.changed(isLast) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            float topEnd;
            float topStart;
            // A single-row list passes both isFirst and isLast, so all four corners get radius 12.
            if (isFirst) {
                topEnd = 12.0F;
                topStart = 12.0F;
            } else {
                topEnd = 0.0F;
                topStart = 0.0F;
            }
            float bottomEnd;
            float bottomStart;
            if (isLast) {
                bottomEnd = 12.0F;
                bottomStart = 12.0F;
            } else {
                bottomEnd = 0.0F;
                bottomStart = 0.0F;
            }
            // The arguments are given in the order topStart, topEnd, bottomEnd, bottomStart.
            RoundedShape shape = Shapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier clipped = FieldOps.clip(Sizes.fillMaxWidth(base, 1.0F), shape);
            CompositionLocalKey colorsKey = ThemeLocals.COLORS;
            Modifier background = Composers.background(clipped, ((AppColors) composer.consume(colorsKey)).cardBackground, CommonOps.RECTANGLE);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = UiKeys.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiKeys.SET_MEASURE_POLICY;
            Ops.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiKeys.SET_LOCAL_MAP;
            Ops.set(setLocals, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setKey = UiKeys.SET_COMPOSITE_KEY;
            Ops.set(setKey, composer, hash);
            NodeSetter applyHash = UiKeys.APPLY_KEY_HASH;
            Ops.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiKeys.SET_MODIFIER;
            Ops.set(setModifier, composer, materialized);
            // The 58 start inset lines up with the text column: 14 of row padding, the default 32
            // icon, and a 12 spacer.
            if (!isFirst) {
                composer.startReplaceGroup(1369860692);
                Dividers.horizontalDivider(SourceInset.paddingEdges(base, 58.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, ((AppColors) composer.consume(colorsKey)).divider, composer, 54, 0);
            } else {
                composer.startReplaceGroup(-483910782);
            }
            composer.end(false);
            // The row is clickable across its full width, at least 56 high, with 14 horizontal and
            // 9 vertical padding.
            Modifier rowModifier = SourceInset.paddingAxes(Sizes.heightInDefault(Interactions.clickable(Sizes.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15), 56.0F, 0.0F, 2), 14.0F, 9.0F);
            String id = source.id;
            String url = source.url;
            String type = source.type;
            // The test tag embeds the source id by string concatenation, so a null id yields the
            // suffix "null".
            Modifier tagged = CommonOps.testTag(rowModifier, "source_existing_" + id);
            VerticalAlignment centerVertically = UiKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, tagged);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Ops.set(setPolicy, composer, rowPolicy);
            Ops.set(setLocals, composer, rowLocals);
            InlineHelpers.setCompositeKeyHash(rowHash, composer, setKey, composer, applyHash);
            Ops.set(setModifier, composer, rowMaterialized);
            // Passes size 0 with default bit 4 set, so SourceIcon ignores that 0 and uses its 32
            // default.
            SourceIcon(source.icon, Objects2.areEqual(type, "Book"), 0.0F, composer, 0, 4);
            Spacers.spacer(composer, Sizes.width(base, 12.0F));
            // The text column takes all the width left after the icon and the optional check mark.
            Weight weight = new Weight(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Ops.set(setPolicy, composer, textPolicy);
            Ops.set(setLocals, composer, textLocals);
            InlineHelpers.setCompositeKeyHash(textHash, composer, setKey, composer, applyHash);
            Ops.set(setModifier, composer, textMaterialized);
            String title = source.title;
            // Falls back to the URL when the title is missing or blank.
            titleLabel: {
                if (title != null) {
                    if (StringHelpers.isBlank(title)) {
                        title = null;
                    }
                    if (title != null) {
                        break titleLabel;
                    }
                }
                // A source with neither a usable title nor a URL shows an empty title rather than
                // null.
                if (url == null) {
                    title = "";
                } else {
                    title = url;
                }
            }
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).titleStyle, 0L, Units.sp(15), null, null, 0L, null, 0L, null, 0, 16777213), composer, 0,
                    24960, 110590);
            String caption;
            // Book-type rows are captioned with the book label and other rows with the host of
            // their URL. A URL with no extractable host leaves the caption null.
            if (Objects2.areEqual(type, "Book")) {
                caption = InlineHelpers.stringResourceInGroup(composer, -1866244061, R.string.source_type_book, composer, false);
            } else {
                composer.startReplaceGroup(-1866242575);
                composer.end(false);
                caption = extractHost(url);
            }
            // A null caption still opens and closes a replace group, so the group structure
            // matches the non-null branch.
            if (caption == null) {
                composer.startReplaceGroup(-2018898445);
            } else {
                composer.startReplaceGroup(-2018898444);
                CaptionText(caption, composer, 0);
            }
            composer.end(false);
            // The first end(true) closes the text column. The two after the check mark close the
            // row and then the outer card column.
            composer.end(true);
            if (selected) {
                composer.startReplaceGroup(-1987544488);
                Spacers.spacer(composer, Sizes.width(base, 8.0F));
                Icons.icon(R.drawable.ic_check, null, null, 20.0F, ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).primary, composer, 3120, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1987384962);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BookListItemUpdate(source, selected, isFirst, isLast, onClick, changedFlags);
        }
    }

    /**
     * Wraps content in a full-width column clipped to 12-radius corners and filled with the card
     * background colour. It has a single tracked slot, so the body is skipped only when
     * (changedFlags & 3) equals 2.
     */
    public static final void SectionCard(ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1036077348);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier cardModifier = Composers.background(FieldOps.clip(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Shapes.roundedCorner(12.0F)), ((AppColors) composer.consume(ThemeLocals.COLORS)).cardBackground, CommonOps.RECTANGLE);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Ops.set(UiKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            Ops.set(UiKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            Ops.set(UiKeys.SET_COMPOSITE_KEY, composer, hash);
            Ops.applyKeyHash(composer, UiKeys.APPLY_KEY_HASH);
            Ops.set(UiKeys.SET_MODIFIER, composer, materialized);
            // Runs the content lambda inside the new column, then ends the column node.
            InlineHelpers.invokeContentAndEnd(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentUpdate(content, changedFlags, (byte) 12);
        }
    }

    /**
     * Shows the source picker. It keeps a search query, remembers a sorted copy of the sources,
     * and filters it by accent- and case-insensitive substring matches on title or URL. It then
     * lays out either two side-by-side panes (a list and a scrolling detail column) or one lazy
     * list holding everything. The wide branch closes its own restart group and returns early; the
     * narrow branch falls through to the shared tail.
     */
    public static final void SourcePickerContent(FormatState sheetState, BookOrWebSource current, List sources, Action onBack, Action onAddSource, Invokable onEditBook, Invokable onEditWeb, boolean enabled, Action onPrimary, Action onSecondary,
            Invokable onSelect, Composer composer, int changedFlags) {
        composer.startRestartGroup(1801405886);
        // Flag value passed when invoking the remembered body and actions lambdas directly.
        Integer defaultFlags = 6;
        int dirty = changedFlags | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(current) ? 32 : 16) | (composer.changed(sources) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onAddSource) ? 16384 : 8192) | (composer.changedInstance(onEditBook) ? 131072 : 65536) | (composer.changedInstance(onEditWeb) ? 1048576 : 524288)
                | (composer.changed(enabled) ? 8388608 : 4194304);
        int selectDirty;
        // Ten slots plus the force bit fill the first mask, so the eleventh parameter, onSelect,
        // gets its own mask with 4 for changed and 2 for unchanged.
        if (composer.changedInstance(onSelect)) {
            selectDirty = 4;
        } else {
            selectDirty = 2;
        }
        ScopeUpdate scopeUpdate;
        SourceSheetUpdate update;
        // The body is skipped only when all ten slots in the first mask read unchanged (306783378)
        // and the onSelect mask reads 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (selectDirty & 3) != 2)) {
            Object queryValue = composer.rememberedValue();
            EmptyValue empty = Sentinels.EMPTY;
            if (queryValue == empty) {
                queryValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableFlag queryState = (MutableFlag) queryValue;
            // The sources slot sits at bits 7–9. A value of 256 there means the caller reported a
            // new list, which forces a re-sort.
            int sourcesChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object sortedValue = composer.rememberedValue();
            if (sourcesChanged != 0 || sortedValue == empty) {
                SourceOrder order = new SourceOrder((byte) 14);
                sortedValue = CollectionUtils.sortedWith(sources, new FilterAdapter(order, (byte) 22));
                composer.updateRememberedValue(sortedValue);
            }
            List sorted = (List) sortedValue;
            String query = (String) queryState.getValue();
            // Reading the query state here subscribes this group to it, so each keystroke
            // recomposes and may recompute the filtered list.
            boolean filterChanged = composer.changed(sorted) | composer.changed(query);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                String needle = stripAccentsLower(StringHelpers.trim((String) queryState.getValue()).toString());
                // A blank query after trimming returns the sorted list itself, with no copy made.
                if (needle.length() == 0) {
                    filteredValue = sorted;
                } else {
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = sorted.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ContextSource contextSource = (ContextSource) next;
                        String title = contextSource.title;
                        if (title == null) {
                            title = "";
                        }
                        // Both sides go through stripAccentsLower, so the search ignores case and
                        // accents. For example, the query "Cafe" becomes "cafe" and matches a
                        // title "Café Notes", which normalises to "cafe notes".
                        if (StringHelpers.indexOf(stripAccentsLower(title), needle, 0, false, 2) < 0) {
                            String url = contextSource.url;
                            if (url == null) {
                                url = "";
                            }
                            // A missing title or URL counts as "", so a source matches if either
                            // field contains the needle.
                            if (StringHelpers.indexOf(stripAccentsLower(url), needle, 0, false, 2) < 0) {
                                continue;
                            }
                        }
                        matches.add(next);
                    }
                    filteredValue = matches;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            boolean isBookSource = current instanceof BookSource;
            String noId = null;
            BookSource bookSource = isBookSource ? (BookSource) current : null;
            // Only a BookSource supplies a selected id. A draft, a web source or null leaves it
            // null.
            String selectedId = bookSource != null ? bookSource.sourceId : noId;
            // The header reads "add" when there is no current source and "edit" otherwise.
            UiText.titleBar(UiText.stringResource(current == null ? R.string.source_add : R.string.source_edit, composer),
                    ComposeBuilders.rememberLambda(1393485052, new SectionHeaderContent(onBack, (byte) 16), composer), null, composer, 48, 4);
            ComposableLambda body = ComposeBuilders.rememberLambda(1971565165, new SheetBody(current, sources, enabled, selectedId, onEditBook, onEditWeb, onAddSource), composer);
            ComposableLambda actions = ComposeBuilders.rememberLambda(2105467565, new SheetActions(onPrimary, onSecondary), composer);
            ComposableLambda searchField = ComposeBuilders.rememberLambda(-1784337457, new SheetClose(queryState, (byte) 23), composer);
            // The pick callback is rebuilt when the filtered list instance, the selected id, or
            // onSelect changes. The onSelect check uses the separate mask.
            boolean pickerChanged = composer.changedInstance(filtered) | composer.changed(selectedId) | (selectDirty & 0xe) == 4;
            Object pickerValue = composer.rememberedValue();
            if (pickerChanged || pickerValue == empty) {
                pickerValue = new SheetPicker(filtered, selectedId, onSelect, (byte) 3);
                composer.updateRememberedValue(pickerValue);
            }
            Invokable onPick = (Invokable) pickerValue;
            boolean wide = Interactions.isWideLayout(composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (wide) {
                composer.startReplaceGroup(72424953);
                Modifier rowModifier = SourceInset.paddingAxesDefault(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
                // Wide layouts place the list and the details side by side with 16 between them.
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0F, true, new Check((byte) 1)), UiKeys.TOP, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory factory = NodeFactories.LAYOUT_NODE;
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = UiKeys.SET_MEASURE_POLICY;
                Ops.set(setPolicy, composer, rowPolicy);
                NodeSetter setLocals = UiKeys.SET_LOCAL_MAP;
                Ops.set(setLocals, composer, localMap);
                Integer hash = hashCode;
                NodeSetter setKey = UiKeys.SET_COMPOSITE_KEY;
                Ops.set(setKey, composer, hash);
                NodeSetter applyHash = UiKeys.APPLY_KEY_HASH;
                Ops.applyKeyHash(composer, applyHash);
                NodeSetter setModifier = UiKeys.SET_MODIFIER;
                Ops.set(setModifier, composer, materialized);
                // Both panes have weight 1, so each takes half of the row's width. Each is also
                // bound to the sheet state.
                Modifier listModifier = Ops.bindSheet(RowScopeOps.weight(base, 1.0F), sheetState);
                boolean listChanged = composer.changedInstance(filtered) | composer.changed(onPick);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new SearchContent(filtered, onPick, searchField);
                    composer.updateRememberedValue(listContent);
                }
                ComposeBuilders.lazyList(listModifier, null, null, null, null, null, false, null, (Invokable) listContent, composer, 0, 510);
                Modifier detailModifier = Scrolling.verticalScroll(Ops.bindSheet(RowScopeOps.weight(base, 1.0F), sheetState), Scrolling.rememberScrollState(composer), false, true);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
                int detailHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap detailLocals = composer.currentCompositionLocalMap();
                Modifier detailMaterialized = ModifierMaterializer.materialize(composer, detailModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Ops.set(setPolicy, composer, columnPolicy);
                Ops.set(setLocals, composer, detailLocals);
                InlineHelpers.setCompositeKeyHash(detailHash, composer, setKey, composer, applyHash);
                Ops.set(setModifier, composer, detailMaterialized);
                body.invoke(composer, defaultFlags);
                actions.invoke(composer, defaultFlags);
                Spacers.spacer(composer, Sizes.height(base, 16.0F));
                // These close the detail column, the row and the wide replace group, in that
                // order.
                composer.end(true);
                composer.end(true);
                composer.end(false);
                // The wide branch registers its own restart block and returns, so the shared tail
                // below never runs a second time for this call.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new SourceSheetUpdate(sheetState, current, sources, onBack, onAddSource, onEditBook, onEditWeb, enabled, onPrimary, onSecondary, onSelect, changedFlags, (byte) 0);
                    scopeUpdate.block = update;
                    return;
                }
                return;
            }
            // An empty replace group keeps the narrow branch structurally parallel to the wide
            // one.
            composer.startReplaceGroup(73235076);
            composer.end(false);
            Modifier listModifier = SourceInset.paddingAxesDefault(Ops.bindSheet(Sizes.fillMaxWidth(base, 1.0F), sheetState), 16.0F, 0.0F, 2);
            boolean listChanged = composer.changedInstance(filtered) | composer.changed(onPick);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // In narrow layouts the body, actions and search field are passed into the list
                // content, so they scroll with the list instead of sitting beside it.
                SearchContent content = new SearchContent(filtered, onPick, body, actions, searchField, (byte) 8);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            ComposeBuilders.lazyList(listModifier, null, null, null, null, null, false, null, (Invokable) listContent, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        update = new SourceSheetUpdate(sheetState, current, sources, onBack, onAddSource, onEditBook, onEditWeb, enabled, onPrimary, onSecondary, onSelect, changedFlags, (byte) 1);
        scopeUpdate.block = update;
    }

    /**
     * Draws a tappable tile 78 high, clipped to 14-radius corners, on the card background with a
     * ripple. It contains a centred 24 icon above a medium-weight 15 sp label.
     */
    public static final void IconTile(int iconRes, int changedFlags, Action onClick, Composer composer, Modifier modifier, String label, String testTag) {
        composer.startRestartGroup(-369122809);
        int dirty = changedFlags | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier tileModifier = CommonOps.testTag(Interactions.clickable(Composers.background(FieldOps.clip(Sizes.height(modifier, 78.0F), Shapes.roundedCorner(14.0F)), ((AppColors) composer.consume(ThemeLocals.COLORS)).cardBackground, CommonOps.RECTANGLE), false,
                    null, new Ripple(0), onClick, 11), testTag);
            HorizontalAlignment centerHorizontally = UiKeys.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, tileModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Ops.set(UiKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            Ops.set(UiKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            Ops.set(UiKeys.SET_COMPOSITE_KEY, composer, hash);
            Ops.applyKeyHash(composer, UiKeys.APPLY_KEY_HASH);
            Ops.set(UiKeys.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards the icon resource's slot as the first slot of the icon call.
            Icons.icon(iconRes, null, null, 24.0F, ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).primary, composer, dirty & 0xe | 0xc30, 4);
            Spacers.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 6.0F));
            Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle, 0L, Units.sp(15), FontWeights.MEDIUM, null, 0L, null, 0L, null, 0, 16777209), composer,
                    dirty >> 3 & 0xe, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconLabelUpdate(iconRes, changedFlags, onClick, modifier, label, testTag);
        }
    }

    /**
     * Shows a 13 sp helper line with 4 start and 8 top padding, in the error colour when isError
     * is set and in onSurfaceVariant otherwise. Bit 2 of defaults means isError was omitted; it is
     * then treated as false.
     */
    public static final void HelperText(String text, boolean isError, Composer composer, int changedFlags, int defaults) {
        text.getClass();
        composer.startRestartGroup(1458982932);
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2);
        int errorDefault = defaults & 2;
        // An omitted parameter gets both slot bits set (0x30), so it never causes the body to run.
        // It is compared only when the caller left the slot empty.
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(isError) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (errorDefault != 0) {
                isError = false;
            }
            TextStyleSpec style = TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).captionStyle, 0L, Units.sp(13), null, null, 0L, null, 0L, null, 0, 16777213);
            long color;
            if (isError) {
                composer.startReplaceGroup(1923265817);
                color = ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).error;
            } else {
                composer.startReplaceGroup(1923267012);
                color = ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).onSurfaceVariant;
            }
            composer.end(false);
            // dirty & 0xe passes the text slot through to the text call.
            Texts.text(text, SourceInset.paddingEdges(EmptyModifier.INSTANCE, 4.0F, 8.0F, 0.0F, 0.0F, 12), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SubtitleUpdate(text, isError, changedFlags, defaults);
        }
    }

    /**
     * Draws a source's favicon from raw image bytes, or a book or globe glyph when there is no
     * decodable image. Size defaults to 32 when bit 4 of defaults is set. Sizes of 40 or more use
     * a corner radius of 10 and a 24 glyph; smaller sizes use 7 and 18, so the default 32 gets 7
     * and 18.
     */
    public static final void SourceIcon(byte[] iconBytes, boolean isBook, float size, Composer composer, int changedFlags, int defaults) {
        byte[] decodable = iconBytes;
        composer.startRestartGroup(-473784496);
        int dirty = (composer.changedInstance(iconBytes) ? 4 : 2) | changedFlags | (composer.changed(isBook) ? 32 : 16);
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (sizeDefault != 0) {
                size = 32.0F;
            }
            boolean bytesChanged = composer.changed(iconBytes);
            Object bitmapValue = composer.rememberedValue();
            // Decoding happens only when the byte array changes. The result, including null for
            // missing or undecodable data, is remembered, so a failed decode is not retried until
            // new bytes arrive.
            if (bytesChanged || bitmapValue == Sentinels.EMPTY) {
                bitmapValue = null;
                if (iconBytes != null) {
                    // An empty array is treated as absent, so BitmapFactory is never handed zero
                    // bytes.
                    if (iconBytes.length == 0) {
                        decodable = null;
                    }
                    if (decodable != null) {
                        Object decoded;
                        try {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decodable, 0, decodable.length);
                            // decodeByteArray returns null for data it cannot decode, and that
                            // null also leads to the glyph fallback.
                            if (bitmap != null) {
                                decoded = new BitmapHolder(bitmap);
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable e) {
                            // A throwable during decode is wrapped and then discarded by the check
                            // below, so decode errors fall back to the glyph instead of
                            // propagating.
                            decoded = new ResultFailure(e);
                        }
                        if (!(decoded instanceof ResultFailure)) {
                            bitmapValue = decoded;
                        }
                        bitmapValue = (BitmapHolder) bitmapValue;
                    }
                }
                composer.updateRememberedValue(bitmapValue);
            }
            BitmapHolder bitmapHolder = (BitmapHolder) bitmapValue;
            float corner = Comparisons.compare(size, 40.0F) >= 0 ? 10.0F : 7.0F;
            float glyphSize = Comparisons.compare(size, 40.0F) >= 0 ? 24.0F : 18.0F;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier clipped = FieldOps.clip(Sizes.size(base, size), Shapes.roundedCorner(corner));
            long background;
            // The tinted background is used only behind the glyph. A decoded image sits on a
            // transparent background inside the same rounded clip.
            if (bitmapHolder == null) {
                composer.startReplaceGroup(-40349159);
                background = ((AppColors) composer.consume(ThemeLocals.COLORS)).iconBackground;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-40347557);
                composer.end(false);
                background = ColorValues.TRANSPARENT;
            }
            Modifier boxModifier = Composers.background(clipped, background, CommonOps.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Ops.set(UiKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            Ops.set(UiKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            Ops.set(UiKeys.SET_COMPOSITE_KEY, composer, hash);
            Ops.applyKeyHash(composer, UiKeys.APPLY_KEY_HASH);
            Ops.set(UiKeys.SET_MODIFIER, composer, materialized);
            if (bitmapHolder != null) {
                composer.startReplaceGroup(-1759445789);
                Images.image(bitmapHolder, null, Sizes.size(base, size), null, composer, 48, 248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1759330748);
                Icons.icon(isBook ? R.drawable.ic_book : R.drawable.ic_globe, null, null, glyphSize, ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).onSurfaceVariant, composer, 48, 4);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconUpdate(iconBytes, isBook, size, changedFlags, defaults);
        }
    }

    /**
     * Hosts the source flow in a modal sheet. It remembers a sheet state, a coroutine scope, a
     * dismiss action built from both, a mode starting at FilterMode.Main and a pending value
     * starting at null. It then hands all of them, plus the callbacks, to the sheet content. Four
     * parameters are dereferenced first so that null fails before any group is opened.
     */
    public static final void SourceSheet(BookOrWebSource current, List sources, SourceFilterState filterState, Invokable onSubmit, Action onDismiss, Invokable onClear, Composer composer, int changedFlags) {
        sources.getClass();
        filterState.getClass();
        onSubmit.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-228141662);
        int dirty;
        // A slot the caller left empty is compared here. Bit 3 of that slot asks for an identity
        // comparison through changedInstance instead of an equality comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(current) : composer.changedInstance(current)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(sources) : composer.changedInstance(sources)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(filterState) : composer.changedInstance(filterState)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // onClear's slot sits at bits 16–18. If the caller already set it, the mask is used
        // unchanged.
        int dirtyAll = (0x30000 & changedFlags) == 0 ? dirty | (composer.changedInstance(onClear) ? 131072 : 65536) : dirty;
        boolean noChange = false;
        // The body is skipped only when all six slots read unchanged (74898) and the force bit is
        // clear.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            FormatState sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2);
            Object scopeValue = composer.rememberedValue();
            EmptyValue empty = Sentinels.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Composers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;
            // The dismiss wrapper is rebuilt when the scope, the sheet state or the onDismiss slot
            // (16384 means changed) changes.
            boolean dismissChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | ((dirtyAll & 0xe000) == 16384 ? true : noChange);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new DismissAction(coroutineScope, sheetState, onDismiss, (byte) 10);
                composer.updateRememberedValue(dismissValue);
            }
            Action dismiss = (Action) dismissValue;
            Object modeValue = composer.rememberedValue();
            if (modeValue == empty) {
                modeValue = StateFactory.mutableStateOf(FilterMode.Main);
                composer.updateRememberedValue(modeValue);
            }
            MutableFlag modeState = (MutableFlag) modeValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableFlag pendingState = (MutableFlag) pendingValue;
            long containerColor = ((AppColors) composer.consume(ThemeLocals.COLORS)).sheetBackground;
            // The sheet's own dismiss request calls onDismiss directly, while the content receives
            // the wrapped dismiss. Shifting by 12 moves onDismiss's slot (16384 or 8192) to 4 or 2
            // for the sheet's first slot.
            Sheets.modalSheet(onDismiss, CommonOps.testTag(EmptyModifier.INSTANCE, "source_sheet"), sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, new SheetSlots((byte) 7),
                    null, ComposeBuilders.rememberLambda(1250115072, new SourceSheetContent(modeState, sheetState, current, sources, dismiss, onSubmit, onClear, filterState, pendingState), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x30, 6072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SheetUpdate(current, sources, filterState, onSubmit, onDismiss, onClear, changedFlags, (byte) 2);
        }
    }

    /**
     * Builds the sheet's title bar with a leading back action and a trailing confirm action that
     * shows the enabled flag.
     */
    public static final void SheetHeader(String title, Action onBack, boolean enabled, Action onConfirm, Composer composer, int changedFlags) {
        composer.startRestartGroup(887700666);
        int titleDirty = (composer.changed(title) ? 4 : 2) | changedFlags;
        int dirty = ((changedFlags & 0x180) == 0 ? titleDirty | (composer.changed(enabled) ? 256 : 128) : titleDirty) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty & 0xe forwards the title slot, and 0x1b0 fills the next two slots with fixed
            // marks.
            UiText.titleBar(title, ComposeBuilders.rememberLambda(-994599236, new SectionHeaderContent(onBack, (byte) 17), composer),
                    ComposeBuilders.rememberLambda(1096685989, new TrailingContent(enabled, onConfirm), composer), composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionHeaderUpdate(title, onBack, enabled, onConfirm, changedFlags);
        }
    }

    /**
     * Shows a 12 sp caption in onSurfaceVariant with 2 of top padding.
     */
    public static final void CaptionText(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(-541517742);
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).captionStyle, 0L, Units.sp(12), null, null, 0L, null, 0L, null, 0, 16777213);
            long color = ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).onSurfaceVariant;
            Texts.text(text, SourceInset.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer,
                    dirty & 0xe | 0x30, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LabelUpdate(text, changedFlags, (byte) 6);
        }
    }

    /**
     * Shows the form for adding or editing a web source. The URL and title fields are seeded once
     * from webSource. Submission is allowed only when the URL is not blank and no title fetch is
     * running. Below the fields it shows either the invalid-URL message or a fetching indicator,
     * and the invalid message wins when both flags are set.
     */
    public static final void WebSourceForm(WebSource webSource, SourceFilterState filterState, Action onBack, Invokable onSave, Composer composer, int changedFlags) {
        composer.startRestartGroup(1642787218);
        int dirty = changedFlags | (composer.changedInstance(webSource) ? 4 : 2) | (composer.changed(filterState) ? 32 : 16) | (composer.changedInstance(onSave) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object urlValue = composer.rememberedValue();
            String emptyText = "";
            EmptyValue empty = Sentinels.EMPTY;
            if (urlValue == empty) {
                String url = webSource != null ? webSource.url : null;
                urlValue = StateFactory.mutableStateOf(url == null ? "" : url);
                composer.updateRememberedValue(urlValue);
            }
            MutableFlag urlState = (MutableFlag) urlValue;
            Object titleValue = composer.rememberedValue();
            if (titleValue == empty) {
                String title;
                // The title field starts empty when the stored title is blank or just repeats the
                // URL. That way the form never offers the URL back as a title.
                if (webSource == null || StringHelpers.isBlank(title = webSource.title) || title.equals(webSource.url)) {
                    title = null;
                }
                titleValue = StateFactory.mutableStateOf(title != null ? title : emptyText);
                composer.updateRememberedValue(titleValue);
            }
            MutableFlag titleState = (MutableFlag) titleValue;
            Object invalidValue = composer.rememberedValue();
            if (invalidValue == empty) {
                invalidValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(invalidValue);
            }
            MutableFlag invalidState = (MutableFlag) invalidValue;
            Object fetchingValue = composer.rememberedValue();
            if (fetchingValue == empty) {
                fetchingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(fetchingValue);
            }
            MutableFlag fetchingState = (MutableFlag) fetchingValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Composers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new PackRef();
                composer.updateRememberedValue(focusValue);
            }
            PackRef packRef = (PackRef) focusValue;
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new SuspendLambda2(packRef, null, (byte) 3);
                composer.updateRememberedValue(effectValue);
            }
            Composers.launchedEffect((SuspendBlock) effectValue, composer, UnitValue.INSTANCE);
            boolean canSubmit;
            // Reading both states here makes the screen recompose and recompute canSubmit when
            // either one changes.
            if (!StringHelpers.isBlank((String) urlState.getValue()) && !(Boolean) fetchingState.getValue()) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            String header = UiText.stringResource(R.string.source_type_web, composer);
            // The remembered submit action holds canSubmit by value, so it is rebuilt whenever
            // canSubmit flips. It is also rebuilt when the source, the save callback, the scope or
            // the filter state changes.
            boolean submitChanged = composer.changed(canSubmit) | ((dirty & 0xe) == 4 || composer.changedInstance(webSource)) | (dirty & 0x1c00) == 2048 | composer.changedInstance(coroutineScope) | (dirty & 0x70) == 32;
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new WebSubmitAction(canSubmit, webSource, onSave, coroutineScope, urlState, invalidState, titleState, fetchingState, filterState, (byte) 0);
                composer.updateRememberedValue(submitValue);
            }
            SheetHeader(header, onBack, canSubmit, (Action) submitValue, composer, 48);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = SourceInset.paddingAxesDefault(base, 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiKeys.SET_MEASURE_POLICY;
            Ops.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiKeys.SET_LOCAL_MAP;
            Ops.set(setLocals, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setKey = UiKeys.SET_COMPOSITE_KEY;
            Ops.set(setKey, composer, hash);
            NodeSetter applyHash = UiKeys.APPLY_KEY_HASH;
            Ops.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiKeys.SET_MODIFIER;
            Ops.set(setModifier, composer, materialized);
            SectionCard(ComposeBuilders.rememberLambda(947291145, new WebFormContent(packRef, canSubmit, webSource, onSave, coroutineScope, filterState, urlState, invalidState, titleState, fetchingState), composer), composer, 6);
            // The invalid flag is checked first, so the fetching row appears only while the URL is
            // valid.
            if ((Boolean) invalidState.getValue()) {
                composer.startReplaceGroup(813604391);
                HelperText(UiText.stringResource(R.string.source_web_invalid, composer), true, composer, 48, 0);
                composer.end(false);
            } else if ((Boolean) fetchingState.getValue()) {
                composer.startReplaceGroup(813607593);
                Modifier rowModifier = SourceInset.paddingEdges(base, 4.0F, 10.0F, 0.0F, 0.0F, 12);
                VerticalAlignment centerVertically = UiKeys.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Ops.set(setPolicy, composer, rowPolicy);
                Ops.set(setLocals, composer, rowLocals);
                InlineHelpers.setCompositeKeyHash(rowHash, composer, setKey, composer, applyHash);
                Ops.set(setModifier, composer, rowMaterialized);
                // The progress indicator is 14 across with a 2-wide stroke, followed by an 8 gap
                // and the caption.
                ProgressIndicator.circular(Sizes.size(base, 14.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                Spacers.spacer(composer, Sizes.width(base, 8.0F));
                String fetching = UiText.stringResource(R.string.source_web_fetching, composer);
                TextStyleSpec style = TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).captionStyle, 0L, Units.sp(13), null, null, 0L, null, 0L, null, 0, 16777213);
                Texts.text(fetching, null, ((MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(813622188);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SourceCallbacks(webSource, filterState, onBack, onSave, changedFlags, (byte) 19);
        }
    }

    /**
     * Returns the start of the grapheme or emoji before offset. An emoji span found by the emoji
     * helper at offset − 1 (clamped to 0) takes priority. Otherwise BreakIterator.preceding is
     * used, which returns BreakIterator.DONE when no boundary precedes offset and throws when
     * offset is outside the text.
     */
    public static final int precedingBreak(String s, int offset) {
        EmojiCompatState emojiCompat = getEmojiCompatOrNull();
        Integer emojiStart = null;
        if (emojiCompat != null) {
            Integer start = emojiCompat.getEmojiStart(s, Math.max(0, offset - 1));
            // −1 means there is no emoji at that position, so the BreakIterator path is used.
            if (start.intValue() != -1) {
                emojiStart = start;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        // A new character iterator is created on every call, for the default locale.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.preceding(offset);
    }

    /**
     * Canonically decomposes the text (NFD), removes every run of combining marks, and lowercases
     * with the root locale. For example, "Éclair" becomes "eclair". Letters with no decomposition,
     * such as "ø", are kept unchanged. The pattern is recompiled on each call.
     */
    public static final String stripAccentsLower(String s) {
        String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{M}+");
        String stripped = pattern.matcher(decomposed).replaceAll("");
        return stripped.toLowerCase(Locale.ROOT);
    }

    /**
     * Measures one lazy-list item, caching its placeables by index. On a miss, every measurable
     * for that index is measured with the given constraints and stored. On a hit, the stored
     * placeables are reused whatever constraints are passed now, so a cache is valid only for one
     * set of constraints.
     */
    public static final MeasuredItem measureLazyItem(ItemProvider itemProvider, int index, long constraints, KeyIndex keyIndex, long offset, VerticalAlignment verticalAlignment, LayoutSpec layoutSpec, int lane,
            PlaceableCache cache) {
        Object key = keyIndex.keyAt(index);
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            List measurables = itemProvider.measurablesAt(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                measured.add(((Measurable) measurables.get(position)).measure(constraints));
            }
            cache.put(index, measured);
            placeables = measured;
        }
        // The key is looked up fresh on each call, even when the placeables come from the cache.
        return new MeasuredItem(index, lane, placeables, offset, key, verticalAlignment, layoutSpec);
    }

    public static Snapshot currentSnapshot() {
        // Reads the snapshot bound to the calling thread.
        return (Snapshot) Snapshots.THREAD_SNAPSHOT.get();
    }

    /**
     * Computes a 2 dp wide caret at the given original offset. The offset is mapped to the
     * transformed text before the layout is queried. Without a layout the caret starts from
     * Bounds.ZERO, so its top and bottom are 0.
     */
    public static final Bounds computeCursorRect(DensityScope density, int offset, TransformedText transformed, TextLayout layout, boolean rtl, int width) {
        Bounds cursor;
        if (layout != null) {
            cursor = layout.cursorRect(transformed.offsetMapping.originalToTransformed(offset));
        } else {
            cursor = Bounds.ZERO;
        }
        int thickness = density.roundToPx(2.0F);
        float left = cursor.left;
        float right;
        // In right-to-left text the caret's left edge is mirrored across the width. For example,
        // width 300, layout left 40 and a thickness of 3 px give right = 260 and left = 257.
        if (rtl) {
            right = width - left;
            left = right - thickness;
        } else {
            right = left + thickness;
        }
        float top = cursor.top;
        float bottom = cursor.bottom;
        return new Bounds(left, top, right, bottom);
    }

    public static final boolean isSegmentMissing(Object o) {
        return o == SourceInset.MISSING;
    }

    // Tests whether a tiny square around the point intersects the given path.
    public static final boolean pathContainsPoint(float x, float y, PathWrapper shapePath) {
        // The probe square is 0.01 on a side and centred on the point, so hits within 0.005 of the
        // path's edge still count.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathWrapper probe = Paths.obtain();
        // The rectangle is validated before use, because a NaN coordinate would make the
        // intersection result meaningless.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Paths.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = probe.rect;
        // The probe's RectF is created only when it is missing and is reused on later calls.
        if (rect == null) {
            rect = new RectF();
            probe.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = probe.path;
        RectF bounds = probe.rect;
        path.addRect(bounds, Path.Direction.CCW);
        PathWrapper intersection = Paths.obtain();
        intersection.op(shapePath, probe, 1);
        boolean empty = intersection.path.isEmpty();
        // Both temporary paths are reset before returning. The result is taken before the reset,
        // so the reset cannot affect it.
        intersection.reset();
        probe.reset();
        return !empty;
    }

    /**
     * Tests whether the point lies inside the axis-aligned ellipse, with the boundary counted as
     * inside. The radii are packed as two floats, x in the high 32 bits and y in the low. For
     * example, radii 10 and 5 with the point offset by (6, 3) give 0.09·4 + 0.36 = 0.72, which is
     * inside. A zero radius on an axis where the offset is also zero gives 0/0 = NaN, so the test
     * is false.
     */
    public static final boolean insideEllipse(float x, float y, long radii, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Always throws. The key is dereferenced first, so a null key fails with a
     * NullPointerException before the message is built.
     */
    public static final void throwMissingSavedState(String key) {
        key.getClass();
        throw new IllegalArgumentException(InlineHelpers.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Lowercases with the root locale so results do not depend on the device language. Null
     * becomes "".
     */
    public static String lowerOrEmpty(String s) {
        if (s != null) {
            return s.toLowerCase(Locale.ROOT);
        }
        return "";
    }

    /**
     * Prepares a snapshot for an untracked read. A transparent snapshot owned by this thread is
     * reused, with its read observer cleared. Otherwise a transparent child is created and made
     * current. The caller must keep the original snapshot and read observer and hand them to
     * restoreSnapshot, which tells these two outcomes apart by comparing the returned snapshot
     * with the original.
     */
    public static Snapshot prepareSnapshot(Snapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot mutable = (TransparentMutableSnapshot) snapshot;
            if (mutable.threadId == currentThreadId()) {
                mutable.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        // The new snapshot is created without a read observer, so nothing read inside it is
        // recorded.
        Snapshot created = Snapshots.createTransparent(snapshot, null, false);
        created.makeCurrent();
        return created;
    }

    /**
     * Lowercases first and then trims, so null yields "".
     */
    public static String lowerTrimmed(String s) {
        return lowerOrEmpty(s).trim();
    }

    public static final String normalizeWebUrl(String s) {
        s.getClass();
        String trimmed = StringHelpers.trim(s).toString();
        if (trimmed.length() != 0) {
            Pattern pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://");
            if (!pattern.matcher(trimmed).find()) {
                trimmed = "https://".concat(trimmed);
            }
            if ((TextChecks.startsWith(trimmed, "http://", false) || TextChecks.startsWith(trimmed, "https://", false)) && Patterns.WEB_URL.matcher(trimmed).matches()) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Runs block with observer added to the current read observers and returns the block's result.
     * When the thread owns a transparent mutable snapshot, the observers are swapped in place and
     * restored in finally. Otherwise a nested snapshot carrying the observer is made current for
     * the call, and it is always disposed afterwards.
     */
    public static Object observeReads(ReadObserver observer, Action block) {
        Snapshot current = (Snapshot) Snapshots.THREAD_SNAPSHOT.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot mutable = (TransparentMutableSnapshot) current;
            if (mutable.threadId == currentThreadId()) {
                Invokable previousRead = mutable.readObserver;
                Invokable previousWrite = mutable.writeObserver;
                try {
                    ((TransparentMutableSnapshot) current).readObserver = Snapshots.mergeReadObservers(observer, previousRead, true);
                    ((TransparentMutableSnapshot) current).writeObserver = previousWrite;
                    // The previous observers are restored even if the block throws, so the
                    // snapshot is never left holding this observer.
                    return block.invoke();
                } finally {
                    mutable.readObserver = previousRead;
                    mutable.writeObserver = previousWrite;
                }
            }
        }
        Snapshot nested;
        // A read-only current snapshot gets a nested read-only child. No snapshot, or a mutable
        // one, gets a transparent mutable child whose parent is that mutable snapshot or null.
        if (current != null && !(current instanceof MutableSnapshot)) {
            nested = current.takeNested(observer);
        } else {
            nested = new TransparentMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, observer, null, true, false);
        }
        Object result;
        try {
            Snapshot previous = nested.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            nested.dispose();
        }
        return result;
    }

    /**
     * Reads a signed little-endian 16-bit value from bytes at offset and offset + 1. Bytes 0x34,
     * 0x12 give 4660. Bytes 0x00, 0x80 sign-extend to 0xFFFF8000, and the short cast makes that
     * −32768. Bytes 0xFF, 0xFF give −1.
     */
    public static int readShortLE(int offset, byte[] bytes) {
        bytes.getClass();
        return (short) (bytes[offset] & 0xff | bytes[offset + 1] << 8);
    }

    /**
     * Builds a vector painter once per image cacheKey and screen density. Both floats are packed
     * into one long, so a change to either one rebuilds the whole tree. The tree is rebuilt from
     * the image spec, sized in pixels from the default dp size, and given the image's tint,
     * auto-mirror flag and name.
     */
    public static final VectorPainterState rememberVectorPainter(VectorImage image, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.DENSITY);
        float cacheKey = image.cacheKey;
        float densityValue = density.density();
        boolean changed = composer.changed((long) Float.floatToRawIntBits(cacheKey) << 32 | Float.floatToRawIntBits(densityValue) & 0xffffffffL);
        Object painterValue = composer.rememberedValue();
        if (changed || painterValue == Sentinels.EMPTY) {
            VectorGroup root = new VectorGroup();
            populateGroup(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            long sizePx = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size. For example, a 24 × 24
            // default at density 2 with no viewport gives a 48 × 48 size and viewport.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizePx >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizePx & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | Float.floatToRawIntBits(resolvedHeight) & 0xffffffffL;
            VectorPainterState painter = new VectorPainterState(root);
            String name = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // A tint filter is attached only when the image's tint colour is not 16L; otherwise
            // the tint is null.
            TintFilter tint = tintColor != 16L ? new TintFilter(tintBlendMode, tintColor) : null;
            boolean autoMirror = image.autoMirror;
            SizeValue size = new SizeValue(sizePx);
            painter.sizeState.setValue(size);
            painter.autoMirrorState.setValue(autoMirror);
            VectorRenderer renderer = painter.renderer;
            renderer.tintFilterState.setValue(tint);
            renderer.viewportSizeState.setValue(new SizeValue(viewportSize));
            renderer.name = name;
            composer.updateRememberedValue(painter);
            painterValue = painter;
        }
        return (VectorPainterState) painterValue;
    }

    // Converts 16-bit PCM to 48 kHz stereo and fades the first and last frames.
    public static PcmChunk resampleTo48kStereo(byte[] input, int sampleRate, int channels) {
        // Only a positive sample rate is accepted, and only 1 or 2 input channels; other values go
        // to Check.invalidArgument.
        if (sampleRate > 0) {
            if (channels != 1 && channels != 2) {
                Check.invalidArgument(TextJoin.concat("unsupported channels: ", channels));
                return null;
            }
            int frameBytes = channels << 1;
            // Trailing bytes that do not complete a frame are ignored. For example, 5 bytes of
            // stereo input hold one frame.
            int inputFrames = input.length / frameBytes;
            if (inputFrames <= 0) {
                // Input with no complete frame yields an empty chunk with zero frames and zero
                // duration.
                return new PcmChunk(new byte[0], 0L, 0L);
            }
            // The output frame count is rounded to the nearest whole frame. For example, 1000 mono
            // frames at 16000 Hz give (48,000,000 + 8000) / 16000 = 3000.
            long scaled = (inputFrames * 48000L + sampleRate / 2) / sampleRate;
            // At least one output frame is produced. At 192000 Hz a single input frame computes to
            // 0 and is raised to 1.
            int outputFrames = (int) (scaled < 1L ? 1L : scaled);
            int outputBytes = outputFrames << 2;
            byte[] output = new byte[outputBytes];
            if (sampleRate == 48000 && channels == 2) {
                // Input that is already 48 kHz stereo has exactly as many output frames as input
                // frames, so this copies every complete frame.
                System.arraycopy(input, 0, output, 0, Math.min(input.length, outputBytes));
            } else if (sampleRate == 24000 && channels == 1) {
                int frame = 0;
                int writeOffset = 0;
                while (frame < inputFrames) {
                    int sample = readShortLE(frame << 1, input);
                    // The pre-increment advances the loop counter here. Integer division truncates
                    // toward zero, so −3 and −2 average to −2.
                    int midpoint = ((++frame < inputFrames ? readShortLE(frame << 1, input) : sample) + sample) / 2;
                    int sampleEnd = writeOffset + 4;
                    // The output holds exactly twice the input frames, so these bounds checks only
                    // guard the buffer's end.
                    if (sampleEnd <= outputBytes) {
                        writeStereoSample(writeOffset, sample, sample, output);
                        writeOffset = sampleEnd;
                    }
                    int midpointEnd = writeOffset + 4;
                    if (midpointEnd <= outputBytes) {
                        writeStereoSample(writeOffset, midpoint, midpoint, output);
                        writeOffset = midpointEnd;
                    }
                }
            } else {
                // Any other rate uses linear interpolation. At 44100 Hz the step is 0.91875, so
                // output frame 2 sits at 1.8375: lower 1, upper 2, fraction 0.8375.
                double step = sampleRate / 48000.0;
                int lastFrame = inputFrames - 1;
                int writeOffset = 0;
                for (int outFrame = 0; outFrame < outputFrames; outFrame++) {
                    double position = outFrame * step;
                    // Positions past the last input frame clamp both neighbours to that frame, so
                    // the tail holds the final sample instead of reading beyond the array.
                    int lower = Ops.coerceIn((int) position, 0, lastFrame);
                    int upper = lower + 1;
                    if (upper > lastFrame) {
                        upper = lastFrame;
                    }
                    double fraction = position - lower;
                    if (channels == 1) {
                        int lowerSample = readShortLE(lower << 1, input);
                        // The interpolated value is rounded and clamped to the 16-bit range before
                        // it is written to both channels.
                        int value = Ops.coerceIn(CommonOps.roundDouble((readShortLE(upper << 1, input) - lowerSample) * fraction + lowerSample), -32768, 32767);
                        writeStereoSample(writeOffset, value, value, output);
                    } else {
                        int lowerOffset = lower << 2;
                        int lowerLeft = readShortLE(lowerOffset, input);
                        int lowerRight = readShortLE(lowerOffset + 2, input);
                        int upperOffset = upper << 2;
                        int upperLeft = readShortLE(upperOffset, input);
                        int upperRight = readShortLE(upperOffset + 2, input);
                        writeStereoSample(writeOffset, Ops.coerceIn(CommonOps.roundDouble((upperLeft - lowerLeft) * fraction + lowerLeft), -32768, 32767),
                                Ops.coerceIn(CommonOps.roundDouble((upperRight - lowerRight) * fraction + lowerRight), -32768, 32767), output);
                    }
                    writeOffset += 4;
                }
            }
            // Fades up to 144 frames (3 ms at 48 kHz) at each end, or half the output when the
            // output is shorter. Outputs of three frames or fewer have a fade length of 1 or less
            // and are not faded.
            int fadeFrames = Math.min(144, outputFrames / 2);
            if (fadeFrames > 1) {
                for (int fadeIndex = 0; fadeIndex < fadeFrames; fadeIndex++) {
                    // The gain rises from 0 toward (n − 1)/n. With 144 fade frames, frame 0 is
                    // silenced and frame 72 is halved. The same gains are mirrored onto the last
                    // frames.
                    float gain = (float) fadeIndex / fadeFrames;
                    scaleSample(output, fadeIndex << 2, gain);
                    scaleSample(output, outputFrames - 1 - fadeIndex << 2, gain);
                }
            }
            long frames = outputFrames;
            // The duration is truncated to whole milliseconds. For example, 3000 frames give 62
            // ms.
            long durationMs = 1000L * frames / 48000L;
            return new PcmChunk(output, frames, durationMs);
        }
        Check.invalidArgument(TextJoin.concat("invalid sample rate: ", sampleRate));
        return null;
    }

    /**
     * Undoes prepareSnapshot. If no new snapshot was created, the saved read observer is put back
     * on the reused transparent snapshot. Otherwise the previous snapshot becomes current again
     * and the created one is disposed, in that order.
     */
    public static void restoreSnapshot(Snapshot previous, Snapshot created, Invokable readObserver) {
        if (previous == created) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) previous).readObserver = readObserver;
                return;
            }
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = readObserver;
                return;
            }
            Check.failWithValue(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        created.getClass();
        Snapshot.restoreCurrent(previous);
        created.dispose();
    }

    /**
     * Multiplies both samples of one stereo frame in place by gain, rounding and clamping each
     * result to 16 bits.
     */
    public static void scaleSample(byte[] bytes, int offset, float gain) {
        writeStereoSample(offset, Ops.coerceIn(CommonOps.roundFloat(readShortLE(offset, bytes) * gain), -32768, 32767), Ops.coerceIn(CommonOps.roundFloat(readShortLE(offset + 2, bytes) * gain), -32768, 32767), bytes);
    }

    /**
     * Always throws. The missing fields are the bits set in requiredMask but not in seenMask. Each
     * set bit's index is looked up as an element name. For example, required 0b1011 and seen
     * 0b0001 leave 0b1010, which names elements 1 and 3. The unsigned shift lets bit 31 be
     * examined like any other.
     */
    public static final void throwMissingFields(int seenMask, int requiredMask, TypeDescriptor descriptor) {
        descriptor.getClass();
        ArrayList missing = new ArrayList<>();
        int missingBits = requiredMask & ~seenMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.elementName(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.serialName();
        // A single missing field uses the singular message; any other count lists the names with
        // the plural wording.
        String message = missing.size() == 1
                ? InlineHelpers.appendAll(new StringBuilder("Field '"), (String) missing.get(0), "' is required for type with serial name '",
                serialName, "', but it was missing")
                : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldsException(message, null, missing, serialName);
    }

    /**
     * Draws one labelled input row, at least 50 high with 16 of horizontal padding. It has a label
     * at least 84 wide, a placeholder shown only while value is empty, and a single-line text
     * field. A divider follows every row that is not the last. Bits 0x10 through 0x200 of defaults
     * mark omitted parameters: testTag, focusRef, isError, keyboardType, isLast and onDone.
     */
    public static final void LabeledField(String label, String placeholder, String value, Invokable onValueChange, String testTag, PackRef focusRef, boolean isError, int keyboardType, boolean isLast,
            Action onDone, Composer composer, int changedFlags, int defaults) {
        label.getClass();
        placeholder.getClass();
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(1612299239);
        int labelDirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        int dirty = ((changedFlags & 0x30) == 0 ? labelDirty | (composer.changed(placeholder) ? 32 : 16) : labelDirty) | (composer.changed(value) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int testTagDefault = defaults & 0x10;
        String testTagValue;
        // An omitted parameter's slot is filled with both bits, so it never forces a
        // recomposition. The actual default value is substituted inside the body.
        if (testTagDefault != 0) {
            dirty |= 0x6000;
            testTagValue = testTag;
        } else if ((changedFlags & 0x6000) == 0) {
            testTagValue = testTag;
            dirty |= composer.changed(testTag) ? 16384 : 8192;
        } else {
            testTagValue = testTag;
        }
        int focusDefault = defaults & 0x20;
        PackRef focusValue;
        if (focusDefault != 0) {
            dirty |= 0x30000;
            focusValue = focusRef;
        } else if ((0x30000 & changedFlags) == 0) {
            focusValue = focusRef;
            dirty |= composer.changed(focusRef) ? 131072 : 65536;
        } else {
            focusValue = focusRef;
        }
        int errorDefault = defaults & 0x40;
        int dirtyWithError;
        if (errorDefault != 0) {
            dirtyWithError = dirty | 0x180000;
        } else {
            dirtyWithError = dirty | (composer.changed(isError) ? 1048576 : 524288);
        }
        int keyboardDefault = defaults & 0x80;
        if (keyboardDefault != 0) {
            dirtyWithError |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirtyWithError |= composer.changed(keyboardType) ? 8388608 : 4194304;
        }
        int lastDefault = defaults & 0x100;
        if (lastDefault != 0) {
            dirtyWithError |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirtyWithError |= composer.changed(isLast) ? 67108864 : 33554432;
        }
        int doneDefault = defaults & 0x200;
        int dirtyAll;
        if (doneDefault != 0) {
            dirtyAll = dirtyWithError | 0x30000000;
        } else {
            dirtyAll = dirtyWithError | (composer.changedInstance(onDone) ? 536870912 : 268435456);
        }
        int keyboardTypeValue;
        Action onDoneValue;
        // All ten slots must read unchanged (306783378) for the body to be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            onDoneValue = null;
            if (testTagDefault != 0) {
                testTagValue = null;
            }
            if (focusDefault != 0) {
                focusValue = null;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            // An omitted keyboard type becomes 1.
            int keyboardTypeResolved = keyboardDefault != 0 ? 1 : keyboardType;
            if (lastDefault != 0) {
                isLast = false;
            }
            if (doneDefault == 0) {
                onDoneValue = onDone;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SourceInset.paddingAxesDefault(Sizes.heightInDefault(Sizes.fillMaxWidth(base, 1.0F), 50.0F, 0.0F, 2), 16.0F, 0.0F, 2);
            VerticalAlignment centerVertically = UiKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiKeys.SET_MEASURE_POLICY;
            Ops.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiKeys.SET_LOCAL_MAP;
            Ops.set(setLocals, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setKey = UiKeys.SET_COMPOSITE_KEY;
            Ops.set(setKey, composer, hash);
            NodeSetter applyHash = UiKeys.APPLY_KEY_HASH;
            Ops.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiKeys.SET_MODIFIER;
            Ops.set(setModifier, composer, materialized);
            TextStyleSpec labelStyle = TextStyleSpec.copyOf(((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle, 0L, Units.sp(16), null, null, 0L, null, 0L, null, 0, 16777213);
            long labelColor;
            CompositionLocalKey colorSchemeKey;
            if (isError) {
                composer.startReplaceGroup(522224144);
                colorSchemeKey = MaterialLocals.COLOR_SCHEME;
                labelColor = ((MaterialColors) composer.consume(colorSchemeKey)).error;
                composer.end(false);
            } else {
                composer.startReplaceGroup(522225332);
                colorSchemeKey = MaterialLocals.COLOR_SCHEME;
                labelColor = ((MaterialColors) composer.consume(colorSchemeKey)).onSurface;
                composer.end(false);
            }
            Texts.text(label, SourceInset.paddingEdges(Sizes.widthInDefault(base, 84.0F, 0.0F, 2), 0.0F, 0.0F, 10.0F, 0.0F, 11), labelColor, 0L, null, 0L, null, 0L, 0, false,
                    1, 0, labelStyle, composer, dirtyAll & 0xe | 0x30, 27648, 106488);
            Weight weight = new Weight(1.0F, true);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiKeys.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Ops.set(setPolicy, composer, boxPolicy);
            Ops.set(setLocals, composer, boxLocals);
            InlineHelpers.setCompositeKeyHash(boxHash, composer, setKey, composer, applyHash);
            Ops.set(setModifier, composer, boxMaterialized);
            // The placeholder is drawn in the same box, beneath the field, and only while the
            // value is empty.
            if (value.length() == 0) {
                composer.startReplaceGroup(-1776963867);
                TextStyleSpec placeholderStyle = new TextStyleSpec(0L, Units.sp(16), null, 0L, 0, 0L, 16777213);
                Texts.text(placeholder, null, ((AppColors) composer.consume(ThemeLocals.COLORS)).hint, 0L, null, 0L, null, 0L, 2, false, 1, 0, placeholderStyle, composer, dirtyAll >> 3 & 0xe,
                        12607872, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1776815439);
                composer.end(false);
            }
            long fontSize = Units.sp(16);
            long textColor = ((MaterialColors) composer.consume(colorSchemeKey)).onSurface;
            TextStyleSpec fieldStyle = new TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, 16777212);
            CursorBrush cursorBrush = new CursorBrush(((MaterialColors) composer.consume(colorSchemeKey)).primary);
            // isLast selects between two IME action values. The resolved keyboard type is also
            // saved for the restart block.
            KeyboardOptions keyboardSpec = new KeyboardOptions(0, keyboardTypeValue = keyboardTypeResolved, isLast ? 7 : 6, 115);
            KeyboardActionSpec keyboardActions;
            // The done callback is wired only on the last row and only when one was supplied;
            // every other row uses the default keyboard actions.
            if (isLast && onDoneValue != null) {
                composer.startReplaceGroup(81247255);
                // The onDone slot sits at bits 28–30. 536870912 there means the caller passed a
                // new callback, so the wrapper is rebuilt.
                int doneChanged = (dirtyAll & 0x70000000) == 536870912 ? 1 : 0;
                Object doneValue = composer.rememberedValue();
                if (doneChanged != 0 || doneValue == Sentinels.EMPTY) {
                    doneValue = new DoneCallback(onDoneValue, (byte) 11);
                    composer.updateRememberedValue(doneValue);
                }
                Invokable onDoneAction = (Invokable) doneValue;
                keyboardActions = new KeyboardActionSpec(onDoneAction, null, null, null, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(81249144);
                composer.end(false);
                keyboardActions = KeyboardActionSpec.DEFAULT;
            }
            // The focus requester and test tag are added only when present, so omitted ones add
            // nothing to the modifier chain.
            Modifier fieldModifier = Sizes.fillMaxWidth(base, 1.0F).then(focusValue != null ? Focus.focusRequester(base, focusValue) : base).then(testTagValue != null ? CommonOps.testTag(base, testTagValue) : base);
            // Shifting by 6 moves value's slot (256 or 128) into the first position and
            // onValueChange's (2048 or 1024) into the second.
            int shifted = dirtyAll >> 6;
            FieldOps.textField(value, onValueChange, fieldModifier, false, fieldStyle, keyboardSpec, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    shifted & 0xe | 0x6000000 | shifted & 0x70, 0, 48664);
            // Closes the field box and then the row. The divider below sits outside the row.
            composer.end(true);
            composer.end(true);
            if (!isLast) {
                composer.startReplaceGroup(-1063560677);
                Dividers.horizontalDivider(SourceInset.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, ((AppColors) composer.consume(ThemeLocals.COLORS)).divider, composer, 54, 0);
            } else {
                composer.startReplaceGroup(1389438107);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's values are kept so the restart block repeats
            // the same call.
            keyboardTypeValue = keyboardType;
            onDoneValue = onDone;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FieldUpdate(label, placeholder, value, onValueChange, testTagValue, focusValue, isError, keyboardTypeValue, isLast, onDoneValue, changedFlags, defaults);
        }
    }

    /**
     * Parses a decimal unsigned 32-bit value, or returns null for empty text, a lone "+", a
     * leading "-" or other sign, any non-digit, or overflow. A single leading "+" is allowed.
     * Character.digit also accepts non-ASCII Unicode digits.
     */
    public static final UIntValue parseUInt(String s) {
        Closeables.checkRadix(10);
        int length = s.length();
        if (length != 0) {
            int result = 0;
            char first = s.charAt(0);
            int index;
            if (first < '0') {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            int limit = 119304647;
            for (; index < length; index++) {
                int digit = Character.digit((int) s.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Once result passes the first limit, the limit is raised once to 429496729, the
                // largest value that can be multiplied by 10 within 32 bits (429496729 × 10 =
                // 4294967290). A value past that is rejected.
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    limit = 429496729;
                    if (Integer.compareUnsigned(result, 429496729) > 0) {
                        return null;
                    }
                }
                int times10 = result * 10;
                result = digit + times10;
                // An unsigned sum smaller than times10 means the addition wrapped. For
                // "4294967296", result 429496729 gives times10 = 4294967290, and adding 6 wraps to
                // 0, so the input is rejected. "4294967295" fits exactly.
                if (Integer.compareUnsigned(result, times10) < 0) {
                    return null;
                }
            }
            return new UIntValue(result);
        }
        return null;
    }

    /**
     * The 64-bit version of parseUInt, with the same sign and digit rules, except that a null
     * string fails at once on the dereference.
     */
    public static final ULongValue parseULong(String s) {
        s.getClass();
        Closeables.checkRadix(10);
        int length = s.length();
        if (length != 0) {
            int index = 0;
            char first = s.charAt(0);
            if (first < '0') {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            }
            long result = 0L;
            long limit = 512409557603043100L;
            for (; index < length; index++) {
                int digit = Character.digit((int) s.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }
                    // 1844674407370955161 × 10 = 18446744073709551610, the largest multiple of 10
                    // that fits in an unsigned 64-bit value.
                    limit = 1844674407370955161L;
                    if (Long.compareUnsigned(result, 1844674407370955161L) > 0) {
                        return null;
                    }
                }
                long times10 = result * 10L;
                // The digit is never negative here, so the mask simply widens it to long. Wrapping
                // is detected the same way as in parseUInt; "18446744073709551616" is rejected.
                result = (digit & 0xffffffffL) + times10;
                if (Long.compareUnsigned(result, times10) < 0) {
                    return null;
                }
            }
            return new ULongValue(result);
        }
        return null;
    }

    public static PcmUtil forBuilder(StringBuilder builder) {
        // Both branches build a BuilderAppender; the flag byte records whether a builder was
        // supplied.
        if (builder != null) {
            return new BuilderAppender(builder, (byte) 1);
        }
        return new BuilderAppender(builder, (byte) 0);
    }

    // Writes one little-endian 16-bit stereo frame.
    public static void writeStereoSample(int offset, int left, int right, byte[] bytes) {
        // Only the low 16 bits of each value are kept, so callers clamp to the short range first.
        // For example, −1 is written as FF FF.
        bytes[offset] = (byte) (left & 0xff);
        bytes[offset + 1] = (byte) (left >>> 8 & 0xff);
        bytes[offset + 2] = (byte) (right & 0xff);
        bytes[offset + 3] = (byte) (right >>> 8 & 0xff);
    }

    /**
     * Unpacks two float pairs, each stored high half first: the offset as (x, y) and the size as
     * (width, height). The right and bottom edges are the origin plus the size, so offset (10, 20)
     * with size (30, 40) gives (10, 20, 40, 60).
     */
    public static final Bounds rectFromOffsetSize(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new Bounds(left, top, right, bottom);
    }

    public static LazyHolder newHolder() {
        return new LazyHolder(null);
    }

    /**
     * Packs x into the high 32 bits and y into the low 32. The mask stops a negative y's bit
     * pattern from sign-extending over x.
     */
    public static final long packOffset(float x, float y) {
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        int unused = PackedValues.DEFAULT;
        return packed;
    }

    public static final void submitWebSource(boolean canSubmit, WebSource existing, Invokable onSave, TaskScope coroutineScope, MutableFlag urlState, MutableFlag invalidState, MutableFlag titleState,
            MutableFlag fetchingState, SourceFilterState filterState) {
        // Ignored entirely when submission is not allowed, so a stale tap cannot start a save.
        if (!canSubmit) {
            return;
        }
        String url = normalizeWebUrl((String) urlState.getValue());
        // An unusable URL only raises the invalid flag; nothing is saved and no fetch starts.
        if (url == null) {
            invalidState.setValue(Boolean.TRUE);
            return;
        }
        String title = StringHelpers.trim((String) titleState.getValue()).toString();
        // When editing keeps the same normalised URL, the trimmed title is not empty and an icon
        // is already stored, the source is saved directly without fetching. Any other case sets
        // the fetching flag and launches FetchWebTitleTask on the scope.
        if (existing != null && Objects2.areEqual(existing.url, url) && title.length() > 0) {
            byte[] icon = existing.icon;
            if (icon != null) {
                onSave.invoke(new WebSource(url, title, icon));
                return;
            }
        }
        fetchingState.setValue(Boolean.TRUE);
        ComposeBuilders.launch(coroutineScope, null, new FetchWebTitleTask(filterState, url, title, existing, onSave, fetchingState, null), 3);
    }

    // Copies stereo frames while ramping the gain linearly from startGain to endGain.
    public static void applyGainRamp(byte[] source, long startFrame, byte[] target, int frameCount, float startGain, float endGain) {
        // A frame count of zero or less writes nothing. The step is chosen so that the last frame
        // gets exactly endGain. For example, 5 frames ramping from 1 to 0 get gains 1, 0.75, 0.5,
        // 0.25 and 0. A single frame uses startGain.
        if (frameCount > 0) {
            float step = frameCount > 1 ? 1.0F / (frameCount - 1) : 0.0F;
            // Source reads start at startFrame × 4 bytes, while the target is always written from
            // byte 0.
            int sourceOffset = (int) (startFrame << 2);
            int targetOffset = 0;
            for (int frame = 0; frame < frameCount; frame++) {
                float gain = frame * step * (endGain - startGain) + startGain;
                writeStereoSample(targetOffset, Ops.coerceIn(CommonOps.roundFloat(readShortLE(sourceOffset, source) * gain), -32768, 32767), Ops.coerceIn(CommonOps.roundFloat(readShortLE(sourceOffset + 2, source) * gain), -32768, 32767),
                        target);
                sourceOffset += 4;
                targetOffset += 4;
            }
        }
    }

    // The PCM helpers under the names the audio engine and the noise loop call them by.
    public static int readSample(int offset, byte[] bytes) {
        return readShortLE(offset, bytes);
    }

    public static int readShortLe(int offset, byte[] bytes) {
        return readShortLE(offset, bytes);
    }

    public static void writeFrame(int offset, int left, int right, byte[] bytes) {
        writeStereoSample(offset, left, right, bytes);
    }

    public static void applyGain(byte[] source, long startFrame, byte[] target, int frameCount, float startGain, float endGain) {
        applyGainRamp(source, startFrame, target, frameCount, startGain, endGain);
    }

    /**
     * Builds a combined flow over a copy of list, made by appending it to the empty list. It runs
     * in the scope's context, and a new JobElement is added when that context has no job.
     */
    public static FlowWrapper createPipeline(List list, TaskScope coroutineScope, FlowTransform transform) {
        list.getClass();
        FlowSource flowSource = new FlowSource(new FlowTransform(transform, (byte) 14));
        TaskContext context;
        if (coroutineScope.getContext().get(UiKeys.JOB_KEY) == null) {
            context = coroutineScope.getContext().plus(new JobElement(null));
        } else {
            context = coroutineScope.getContext();
        }
        BufferConfig config = new BufferConfig((byte) 0);
        ArrayList combined = CollectionUtils.plus(EmptyLists.EMPTY, list);
        List flows = ComposeBuilders.flowOf(new FlowBlock(combined, null, (byte) 21));
        CombinedFlow combinedFlow = new CombinedFlow(flowSource, flows, config, context);
        FlowWrapper wrapper = new FlowWrapper(combinedFlow, (byte) 29);
        return new FlowWrapper(wrapper, (byte) 29);
    }

    /**
     * Copies a vector spec tree into live nodes. Each path spec becomes a PathComponent and each
     * nested group spec becomes a VectorGroup, inserted at the same child index. A child group is
     * fully populated by recursion before it is inserted into its parent.
     */
    public static final void populateGroup(VectorGroup group, VectorGroupSpec spec) {
        ArrayList children = spec.children;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            VectorNode node = (VectorNode) children.get(index);
            if (node instanceof VectorPath) {
                PathComponent component = new PathComponent();
                VectorPath path = (VectorPath) node;
                component.pathData = path.pathData;
                component.isPathDirty = true;
                // Each property write is followed by invalidate. The dirty flags set alongside it
                // mark which cached data (path, stroke, trim, matrix or clip) must be rebuilt
                // before the next draw.
                component.invalidate();
                boolean evenOdd = path.evenOdd;
                component.pathWrapper.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                component.invalidate();
                component.invalidate();
                component.fill = path.fill;
                component.invalidate();
                component.fillAlpha = path.fillAlpha;
                component.invalidate();
                component.stroke = path.stroke;
                component.invalidate();
                component.strokeAlpha = path.strokeAlpha;
                component.invalidate();
                component.strokeLineWidth = path.strokeLineWidth;
                component.isStrokeDirty = true;
                component.invalidate();
                component.strokeLineCap = path.strokeLineCap;
                component.isStrokeDirty = true;
                component.invalidate();
                component.strokeLineJoin = path.strokeLineJoin;
                component.isStrokeDirty = true;
                component.invalidate();
                component.strokeLineMiter = path.strokeLineMiter;
                component.isStrokeDirty = true;
                component.invalidate();
                component.trimPathStart = path.trimPathStart;
                component.isTrimPathDirty = true;
                component.invalidate();
                component.trimPathEnd = path.trimPathEnd;
                component.isTrimPathDirty = true;
                component.invalidate();
                component.trimPathOffset = path.trimPathOffset;
                component.isTrimPathDirty = true;
                component.invalidate();
                group.insertAt(index, component);
            } else if (node instanceof VectorGroupSpec) {
                VectorGroup child = new VectorGroup();
                VectorGroupSpec childSpec = (VectorGroupSpec) node;
                child.name = childSpec.name;
                child.invalidate();
                child.rotation = childSpec.rotation;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleX = childSpec.scaleX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleY = childSpec.scaleY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationX = childSpec.translationX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationY = childSpec.translationY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotX = childSpec.pivotX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotY = childSpec.pivotY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.clipPathData = childSpec.clipPathData;
                child.isClipPathDirty = true;
                child.invalidate();
                populateGroup(child, childSpec);
                group.insertAt(index, child);
            }
        }
    }

    /**
     * Builds the one-line subtitle under a source. A book-type source joins the book label, its
     * formatted chapter and its formatted page with " · ", leaving out whichever are null. Any
     * other source shows the host extracted from its URL, which may be null. The caller must be
     * inside composition, because a replace group is opened and closed here.
     */
    public static final String sourceSubtitle(BookOrWebSource source, Composer composer) {
        source.getClass();
        composer.startReplaceGroup(1126511515);
        boolean isBook = isBookSourceType(source);
        String detail = null;
        String subtitle;
        if (!isBook) {
            // A BookSource whose type is not "Book" is not a book here, so its URL host is shown
            // instead of chapter and page.
            if (source instanceof BookSource) {
                detail = ((BookSource) source).url;
            } else if (source instanceof WebSource) {
                detail = ((WebSource) source).url;
            } else if (!(source instanceof BookDraft)) {
                Check.unreachable();
                return null;
            }
            subtitle = extractHost(detail);
        } else {
            String typeLabel = UiText.stringResource(R.string.source_type_book, composer);
            String chapter = Lookups.chapterOf(source);
            String chapterLabel;
            if (chapter == null) {
                composer.startReplaceGroup(-969486195);
                composer.end(false);
                chapterLabel = null;
            } else {
                composer.startReplaceGroup(-969486194);
                chapterLabel = UiText.formatStringResource(R.string.source_chapter_value, new Object[]{chapter}, composer);
                composer.end(false);
            }
            String page = Lookups.pageOf(source);
            if (page == null) {
                composer.startReplaceGroup(-969401968);
            } else {
                composer.startReplaceGroup(-969401967);
                // detail is reused for the page text. It is still null from its declaration when
                // there is no page.
                detail = UiText.formatStringResource(R.string.source_page_value, new Object[]{page}, composer);
            }
            composer.end(false);
            subtitle = CollectionUtils.joinToString(Arrays2.listOfNotNull(new String[]{typeLabel, chapterLabel, detail}), " \u00b7 ", null, null, null, 62);
        }
        composer.end(false);
        return subtitle;
    }

    /**
     * Prepares sql, steps it once and closes the statement on both paths. On failure, closeFinally
     * receives the throwable and the original throwable is rethrown.
     */
    public static final void executeStatement(Database database, String sql) {
        Statement statement = database.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement, e);
            }
        }
        Closeables.closeFinally(statement, null);
    }

    /**
     * Returns the end of the emoji or grapheme at offset. If the offset lies inside an emoji span,
     * that span's end is used. Otherwise the emoji processor scans a window of up to 16 characters
     * on each side. Failing both, BreakIterator.following is used, which returns
     * BreakIterator.DONE at the end of the text and throws when offset is outside it.
     */
    public static final int followingBreak(String s, int offset) {
        EmojiCompatState emojiCompat = getEmojiCompatOrNull();
        Integer emojiEnd = null;
        if (emojiCompat != null) {
            // getEmojiCompatOrNull already required load state 1, so this check fails only if the
            // state changes between the two calls.
            if ((emojiCompat.getLoadState() != 1 ? 0 : 1) == 0) {
                Check.fail("Not initialized yet");
                return 0;
            }
            Units.checkNotNull(s, "charSequence cannot be null");
            EmojiProcessor processor = emojiCompat.helper.processor;
            int spanEnd;
            search: {
                // An offset outside [0, length) yields −1, so the BreakIterator path decides.
                if (offset >= 0 && offset < s.length()) {
                    if ((Object) s instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) s;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // The window is clamped to the text's bounds, and EmojiEndCallback reports the
                    // end of an emoji covering offset, or −1 when there is none.
                    spanEnd = ((EmojiEndCallback) processor.process(s, Math.max(0, offset - 16), Math.min(s.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (spanEnd != -1) {
                emojiEnd = found;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.following(offset);
    }

    /**
     * Bounds supplied by a subclass.
     */
    public abstract Bounds bounds();

    /**
     * Appends one character and returns the appender so calls can be chained.
     */
    public abstract PcmUtil append(char value);

    /**
     * Appends a character sequence and returns the appender for chaining.
     */
    public abstract PcmUtil append(CharSequence text);

    /**
     * Appends from a char array using the given count, returning the appender for chaining.
     */
    public abstract PcmUtil append(char[] chars, int count);
}
