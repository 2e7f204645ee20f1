/*
 * Builds the source editor screen for a word, emitting layout nodes on the composer passed to c. A
 * root column holds an h92.e header, given a title string plus cancel and save content, followed
 * by a form column. The form switches on isBook between a book editor with a required-title notice
 * and a web editor with a refetch row, then shows a word-count and creation-date line and a delete
 * row. The cz1 state holders and QuadFunction values given to the constructor are read here and
 * also captured by the nested editor and action objects. Every node follows one emit sequence, and
 * every group opened with d0 or g0 must be closed by a matching q in reverse order.
 */
package unnamed;

import app.ciji.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.WeakHashMap;

public final class WordEditScreen implements s11 {
    public final boolean enabled;
    public final cz1 titleState;
    public final cz1 contextState;
    public final boolean isBook;
    public final ModalSheetState sourceBuilder;
    public final NullaryFunction onClick;
    public final boolean isWeb;
    public final QuadFunction urlState;
    public final cz1 bookTitle;
    public final cz1 bookContext;
    public final cz1 bookSource;
    public final cz1 bookSourceName;
    public final cz1 bookUrl;
    public final cz1 webStatus;
    public final QuadFunction webState;
    public final cz1 webTitle;
    public final cz1 webCover;
    public final cz1 webAuthor;
    public final cz1 refetchEnabled;
    public final cz1 refetchTarget;
    public final z90 refetchAction;
    public final ShareRepository refetchCallback;
    public final CachedImage wordCountState;
    public final int wordCount;
    public final cz1 deleteAction;

    public WordEditScreen(boolean enabled, cz1 titleState, cz1 contextState, boolean isBook, ModalSheetState sourceBuilder, NullaryFunction onClick, boolean isWeb, QuadFunction urlState, cz1 bookTitle, cz1 bookContext, cz1 bookSource, cz1 bookSourceName, cz1 bookUrl, cz1 webStatus, QuadFunction webState, cz1 webTitle, cz1 webCover, cz1 webAuthor, cz1 refetchEnabled, cz1 refetchTarget, z90 refetchAction, ShareRepository refetchCallback, CachedImage wordCountState, int wordCount, cz1 deleteAction) {
        this.enabled = enabled;
        this.titleState = titleState;
        this.contextState = contextState;
        this.isBook = isBook;
        this.sourceBuilder = sourceBuilder;
        this.onClick = onClick;
        this.isWeb = isWeb;
        this.urlState = urlState;
        this.bookTitle = bookTitle;
        this.bookContext = bookContext;
        this.bookSource = bookSource;
        this.bookSourceName = bookSourceName;
        this.bookUrl = bookUrl;
        this.webStatus = webStatus;
        this.webState = webState;
        this.webTitle = webTitle;
        this.webCover = webCover;
        this.webAuthor = webAuthor;
        this.refetchEnabled = refetchEnabled;
        this.refetchTarget = refetchTarget;
        this.refetchAction = refetchAction;
        this.refetchCallback = refetchCallback;
        this.wordCountState = wordCountState;
        this.wordCount = wordCount;
        this.deleteAction = deleteAction;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        n61 shape = nu3.g0;
        j21 composer = (j21) composerArg;
        int changed = (Integer) changedArg;
        at rowAlignment = ni.r;
        Arrangements rowArrangement = o54.e;
        // The low bit of changed, together with the 0x11 test, decides whether this pass composes.
        // When composer.U returns false, composer.X skips the body and nothing is emitted.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = this.enabled;
            // backEnabled is true only when enabled is set and titleState currently holds false.
            // It goes to bd1.f together with the cached handler.
            boolean backEnabled = enabled && !(Boolean) this.titleState.getValue();
            // composer.P reads the stored slot. Only when that slot holds the empty marker n50.a
            // is a new SetVisibleAction built and stored with m0, so later passes reuse the first
            // handler and the contextState it captured.
            Object onBack = composer.P();
            cz1 contextState = this.contextState;
            ho empty = n50.a;
            if (onBack == empty) {
                onBack = new SetVisibleAction(contextState, (byte) 22);
                composer.m0(onBack);
            }
            bd1.f(backEnabled, (NullaryFunction) onBack, composer, 48);
            WeakHashMap insetsHolders = InsetsViews.w;
            boolean insetVisible = (Boolean) h54.f(composer).c.d.getValue();
            kw1 modifier = kw1.a;
            nw1 columnModifier = SizeKt.e(SizeKt.d(modifier, 1.0F), li4.W(0, composer));
            nw1 insetsPadding;
            // When the flag read through h54.f is true, no extra padding is added; otherwise the
            // insets e are applied through SideLimitedWindowInsets with 32. Each branch opens its
            // own d0 group and closes it with q(false), so both paths leave the group stack
            // balanced.
            if (insetVisible) {
                composer.d0(264828798);
                composer.q(false);
                insetsPadding = modifier;
            } else {
                composer.d0(264829605);
                ye insets = h54.f(composer).e;
                insetsPadding = gf0.J(modifier, new SideLimitedWindowInsets(insets, 32));
                composer.q(false);
            }
            nw1 rootModifier = columnModifier.d(insetsPadding);
            fo verticalArrangement = o54.d;
            zs startAlignment = ni.t;

            // Root column
            o20 rootPolicy = ColumnPolicyFactory.a(verticalArrangement, startAlignment, composer, 0);
            // This is the emit sequence that every column and row below repeats. It builds the
            // measure policy, takes the key hash and locals, and materializes the modifier. It
            // then opens the node with g0 and creates it with k while composer.S reports
            // inserting, or reuses it with p0 otherwise. Finally it writes the policy, locals, key
            // hash and modifier through the setters, and a later q(true) closes the node.
            int rootKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap rootLocals = composer.l();
            nw1 rootMaterialized = jy.I(composer, rootModifier);
            composer.g0();
            boolean inserting = composer.S;
            f91 nodeFactory = ai1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            q40 setMeasurePolicy = ni.E;
            gb2.B(setMeasurePolicy, composer, rootPolicy);
            q40 setLocals = ni.D;
            gb2.B(setLocals, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            q40 setKeyHash = ni.F;
            gb2.B(setKeyHash, composer, rootKey);
            le setKeyHashIfNeeded = ni.G;
            gb2.x(composer, setKeyHashIfNeeded);
            q40 setModifier = ni.C;
            gb2.B(setModifier, composer, rootMaterialized);
            boolean isBook = this.isBook;
            QuadFunction urlState = this.urlState;
            QuadFunction webState = this.webState;
            cz1 bookTitle = this.bookTitle;
            cz1 bookContext = this.bookContext;
            cz1 bookSource = this.bookSource;
            cz1 bookSourceName = this.bookSourceName;
            cz1 bookUrl = this.bookUrl;
            cz1 webStatus = this.webStatus;
            cz1 webTitle = this.webTitle;
            cz1 webCover = this.webCover;
            cz1 webAuthor = this.webAuthor;
            boolean isWeb = this.isWeb;
            // The title string is chosen by isBook. The cancel and save contents are wrapped by
            // vs.W under fixed integer keys, and SourceEditorSaveButton receives every source
            // state holder and both flags.
            h92.e(h92.O(isBook ? R.string.source_editor_book_title : R.string.source_editor_web_title, composer),
                    vs.W(1363011166, new CancelDialogContent(enabled, (NoArgCallback) this.onClick, (MutableFlag) contextState, (byte) 2), composer),
                    vs.W(-34652971,
                    new SourceEditorSaveButton(urlState, webState, bookTitle, bookContext, bookSource, bookSourceName, bookUrl,
                    webStatus, webTitle, webCover, webAuthor, isWeb, isBook), composer), composer, 432, 0);

            // Scrollable form column
            nw1 formModifier = cd1.d0(cd1.b0(nu3.v(gb2.z(new qi1(1.0F, true), this.sourceBuilder), nu3.t(composer), false, true), 16.0F, 0.0F, 2),
                    0.0F, 8.0F, 0.0F, 24.0F, 5);
            // The form column uses the same emit sequence as the root. Its node stays open until
            // the second-to-last q(true) at the end of the body.
            o20 formPolicy = ColumnPolicyFactory.a(verticalArrangement, startAlignment, composer, 0);
            int formKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap formLocals = composer.l();
            nw1 formMaterialized = jy.I(composer, formModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, formPolicy);
            gb2.B(setLocals, composer, formLocals);
            ComposeLayoutSetter.r(formKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
            gb2.B(setModifier, composer, formMaterialized);

            // Header with cover and source type
            nw1 headerModifier = cd1.b0(SizeKt.d(modifier, 1.0F), 0.0F, 8.0F, 1);
            // The header column uses alignment ni.u and flag 48 instead of the start alignment. It
            // is closed by the q(true) right after the source type text.
            o20 headerPolicy = ColumnPolicyFactory.a(verticalArrangement, ni.u, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap headerLocals = composer.l();
            nw1 headerMaterialized = jy.I(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, headerPolicy);
            gb2.B(setLocals, composer, headerLocals);
            ComposeLayoutSetter.r(headerKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
            gb2.B(setModifier, composer, headerMaterialized);
            String createdAtText = null;
            // Only a web source passes the cover bytes from webCover; a book passes null, with
            // isBook and size 44 sent alongside.
            vm2.k(isBook ? null : (byte[]) webCover.getValue(), isBook, 44.0F, composer, 384, 0);
            r82.b(composer, SizeKt.e(modifier, 6.0F));
            String sourceType;
            // A book always shows the source_type_book string. A web source shows what vm2.M
            // derives from the URL held in bookUrl, and falls back to the source_type_web string
            // when vm2.M returns null. Each branch uses its own d0 key, so the composer keeps them
            // apart.
            if (isBook) {
                sourceType = ComposeLayoutSetter.g(composer, 1910079053, R.string.source_type_book, composer, false);
            } else {
                composer.d0(1910209687);
                sourceType = vm2.M((String) bookUrl.getValue());
                if (sourceType == null) {
                    sourceType = ComposeLayoutSetter.g(composer, -215474532, R.string.source_type_web, composer, false);
                } else {
                    composer.d0(-215474997);
                    composer.q(false);
                }
                composer.q(false);
            }
            gu3 sourceTypeStyle = gu3.a(ou.F(composer).l, 0L, vm2.L(13), null, null, 0L, null, 0L, null, 0, 16777213);
            et3.b(sourceType, null, ou.E(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, sourceTypeStyle, composer, 0, 0, 131066);
            composer.q(true);
            r82.b(composer, SizeKt.e(modifier, 10.0F));
            CachedImage wordCountState = this.wordCountState;
            // Each of the two branches opens an outer d0 group and closes it with q(false) at its
            // end, so the nested notice groups sit inside it.
            if (isBook) {
                composer.d0(1720710126);
                vm2.e(vs.W(354292366, new BookSourceEditor(urlState, webState, bookTitle, bookContext, bookSource, bookSourceName,
                        bookUrl, webStatus, webTitle, webCover, webAuthor, isWeb, isBook), composer), composer, 6);
                // The required-title notice appears only when CharSequenceFunctions.f0 holds for the current book
                // title.
                if (CharSequenceFunctions.f0((String) bookTitle.getValue())) {
                    composer.d0(1722340385);
                    vm2.i(h92.O(R.string.source_book_title_required, composer), true, composer, 48, 0);
                    composer.q(false);
                } else {
                    composer.d0(1722454744);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.d0(1722578403);
                cz1 refetchTarget = this.refetchTarget;
                vm2.e(vs.W(-576838107,
                        new WebSourceEditor(bookUrl, webStatus, refetchTarget, webTitle, isWeb, isBook, urlState, bookTitle,
                        bookContext, bookSource, bookSourceName, webState, webCover, webAuthor), composer), composer,
                        6);
                // The invalid-source notice is shown only while webStatus holds true.
                if ((Boolean) webStatus.getValue()) {
                    composer.d0(1723651561);
                    vm2.i(h92.O(R.string.source_web_invalid, composer), true, composer, 48, 0);
                    composer.q(false);
                } else {
                    composer.d0(1723758232);
                    composer.q(false);
                }
                r82.b(composer, SizeKt.e(modifier, 12.0F));

                // Refetch button row
                nw1 refetchBackground = ka.h(tt.s(SizeKt.d(modifier, 1.0F), RoundedCornerShapes.a(12.0F)), ((nb4) composer.j(lu3.e)).k, shape);
                cz1 refetchEnabled = this.refetchEnabled;
                // canRefetch is the negation of refetchEnabled, so it is false while a fetch is
                // shown as running. It is handed to li4.B as that call's flag.
                boolean canRefetch = !(Boolean) refetchEnabled.getValue();
                ClickableRole refetchRole = new ClickableRole(0);
                // The click handler is rebuilt when any value it captures fails the f/h checks, or
                // when nothing is cached yet. A value added to the SourceRefetchAction constructor must also be
                // added to this chain, or the cached handler keeps the old reference.
                boolean refetchChanged = composer.f(refetchEnabled) | composer.f(bookUrl) | composer.f(webStatus) | composer.f(refetchTarget);
                z90 refetchAction = this.refetchAction;
                refetchChanged = refetchChanged | composer.h(refetchAction);
                ShareRepository refetchCallback = this.refetchCallback;
                refetchChanged = refetchChanged | composer.h(refetchCallback) | composer.f(webCover) | composer.f(webAuthor) | composer.h(wordCountState) | composer.f(webTitle);
                Object onRefetch = composer.P();
                if (refetchChanged || onRefetch == empty) {
                    onRefetch = new SourceRefetchAction(refetchAction, refetchEnabled, bookUrl, webStatus, refetchTarget, refetchCallback,
                            wordCountState, webCover, webAuthor, webTitle);
                    composer.m0(onRefetch);
                }
                // The row gets padding of 16 and 14 through cd1.a0 and the string tag
                // source_editor_refetch through yt1.w0.
                nw1 refetchModifier = yt1.w0(cd1.a0(li4.B(refetchBackground, canRefetch, null, refetchRole, (NullaryFunction) onRefetch, 10), 16.0F, 14.0F),
                        "source_editor_refetch");
                // Row nodes use rowArrangement and rowAlignment with flag 54 and otherwise follow
                // the same emit sequence as the columns.
                RowLayoutPolicy refetchRowPolicy = RowMeasurePolicies.a(rowArrangement, rowAlignment, composer, 54);
                int refetchKeyHash = Long.hashCode(composer.T);
                CompositionLocalsMap refetchLocals = composer.l();
                nw1 refetchMaterialized = jy.I(composer, refetchModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                gb2.B(setMeasurePolicy, composer, refetchRowPolicy);
                gb2.B(setLocals, composer, refetchLocals);
                ComposeLayoutSetter.r(refetchKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                gb2.B(setModifier, composer, refetchMaterialized);
                // While refetchEnabled holds true, the row shows a 16-unit ProgressSpinner, the
                // source_web_fetching label and colour s. Otherwise it shows the ic_restart icon,
                // the source_editor_refetch label and colour a.
                if ((Boolean) refetchEnabled.getValue()) {
                    composer.d0(600088858);
                    ProgressSpinner.a(SizeKt.m(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.q(false);
                } else {
                    composer.d0(600233876);
                    dt.v(R.drawable.ic_restart, null, null, 18.0F, ou.E(composer).a, composer, 3120, 4);
                    composer.q(false);
                }
                r82.b(composer, SizeKt.q(modifier, 8.0F));
                String refetchLabel = h92.O((Boolean) refetchEnabled.getValue() ? R.string.source_web_fetching
                        : R.string.source_editor_refetch, composer);
                gu3 refetchStyle = gu3.a(ou.F(composer).j, 0L, vm2.L(15), null, null, 0L, null, 0L, null, 0, 16777213);
                long refetchColor;
                if ((Boolean) refetchEnabled.getValue()) {
                    composer.d0(-1088991598);
                    refetchColor = ou.E(composer).s;
                } else {
                    composer.d0(-1088990071);
                    refetchColor = ou.E(composer).a;
                }
                composer.q(false);
                et3.b(refetchLabel, null, refetchColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, refetchStyle, composer, 0, 0, 131066);
                composer.q(true);
                // The no-title notice below the row is shown only while refetchTarget holds true.
                if ((Boolean) refetchTarget.getValue()) {
                    composer.d0(1725551179);
                    vm2.i(h92.O(R.string.source_editor_refetch_no_title, composer), false, composer, 0, 2);
                    composer.q(false);
                } else {
                    composer.d0(1725655928);
                    composer.q(false);
                }
                composer.q(false);
            }

            // Word count and creation date
            int wordCount = this.wordCount;
            String wordCountText;
            // A positive count uses the source_editor_word_count plurals with the count as its
            // argument, so 3 selects the plural form for 3 and fills in 3. Zero or any negative
            // value shows the source_editor_word_count_zero string instead.
            if (wordCount > 0) {
                composer.d0(1725814772);
                wordCountText = h92.D(R.plurals.source_editor_word_count, wordCount, new Object[]{wordCount}, composer);
                composer.q(false);
            } else {
                wordCountText = ComposeLayoutSetter.g(composer, 1725950490, R.string.source_editor_word_count_zero, composer, false);
            }
            // The creation date is read from the addDate of wordCountState. When it is null,
            // createdAtText stays null and only the count is shown. Otherwise the instant is
            // formatted in the system default time zone and passed as the only argument of
            // source_editor_created_at.
            Instant createdDate = wordCountState.addDate;
            if (createdDate == null) {
                composer.d0(1726095414);
                composer.q(false);
            } else {
                composer.d0(1726095415);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = SourceEditorFormats.dateFormatter.format(createdDate.atZone(ZoneId.systemDefault()));
                createdAtText = h92.P(R.string.source_editor_created_at, formatArgs, composer);
                composer.q(false);
            }
            // Joins the count and the date with a space, a middle dot and a space, count first.
            vm2.i(createdAtText != null ? wordCountText + " \u00b7 " + createdAtText : wordCountText, false, composer, 0, 2);
            r82.b(composer, SizeKt.e(modifier, 28.0F));

            // Delete button row
            nw1 deleteBackground = ka.h(tt.s(SizeKt.d(modifier, 1.0F), RoundedCornerShapes.a(12.0F)), ((nb4) composer.j(lu3.e)).k, shape);
            ClickableRole deleteRole = new ClickableRole(0);
            // Only the empty check guards this cache, so the deleteAction captured on the first
            // pass stays in the handler on later passes.
            Object onDelete = composer.P();
            if (onDelete == empty) {
                onDelete = new SetVisibleAction(this.deleteAction, (byte) 23);
                composer.m0(onDelete);
            }
            // Passes false as li4.B's flag and tags the row source_editor_delete. The padding
            // matches the refetch row.
            nw1 deleteModifier = yt1.w0(cd1.a0(li4.B(deleteBackground, false, null, deleteRole, (NullaryFunction) onDelete, 11), 16.0F, 14.0F), "source_editor_delete");
            RowLayoutPolicy deleteRowPolicy = RowMeasurePolicies.a(rowArrangement, rowAlignment, composer, 54);
            int deleteKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap deleteLocals = composer.l();
            nw1 deleteMaterialized = jy.I(composer, deleteModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, deleteRowPolicy);
            gb2.B(setLocals, composer, deleteLocals);
            ComposeLayoutSetter.r(deleteKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
            gb2.B(setModifier, composer, deleteMaterialized);
            // The icon and label both use colour w from ou.E, and the label is size 16 where the
            // refetch label is 15.
            dt.v(R.drawable.ic_delete, null, null, 18.0F, ou.E(composer).w, composer, 3120, 4);
            r82.b(composer, SizeKt.q(modifier, 8.0F));
            String deleteLabel = h92.O(R.string.source_editor_delete, composer);
            gu3 deleteStyle = gu3.a(ou.F(composer).j, 0L, vm2.L(16), null, null, 0L, null, 0L, null, 0, 16777213);
            et3.b(deleteLabel, null, ou.E(composer).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, deleteStyle, composer, 0, 0, 131066);
            // These three calls close, in order, the delete row, the form column and the root
            // column; dropping one leaves the node stack unbalanced.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        // Returns y34.a on both the composed path and the skipped path.
        return y34.a;
    }
}
