/*
 * Composable content with two layouts that share one set of fields. The constructor that runs
 * fixes kind, and c casts data, controller, handler and listener back to the types that
 * constructor stored. Both kinds do nothing but call composer.X() when U returns false. Kind 0
 * emits a column node by hand, then shows either an empty-state box with an add button or the item
 * list through bd1.w. Kind 1 emits the premium row, an optional layout-key block and an optional
 * mark-hints row, each choice inside its own d0 group.
 */
package unnamed;

import app.ciji.R;

import java.util.List;
import java.util.WeakHashMap;

// Kind 1 draws the premium rows of the settings screen; kind 0 is the quick-action management column
// (the word detail's quick-action sheets build it).
public final class PremiumScreenContent implements s11 {
    /**
     * Set only by the constructors, to 0 or 1; it decides which branch of c runs and how the
     * Object fields are cast.
     */
    public final byte kind;
    /**
     * Holds a List for kind 0 and a PremiumState for kind 1. The next three fields are also reused
     * with other types per kind, so the casts in c must match the constructor that ran.
     */
    public final Object data;
    public final Object controller;
    public final Object handler;
    public final Object listener;
    public final NullaryFunction onClick;
    /**
     * In kind 0 it feeds the header add button and the empty-state add callback; in kind 1 its
     * value is the fallback za3 when po3.d is null.
     */
    public final cz1 primaryState;
    /**
     * In kind 0 it backs the second bd1.w callback; in kind 1 it holds a SyncStatus whose b()
     * gates the layout-key fallback.
     */
    public final cz1 secondaryState;
    public final cz1 tertiaryState;


    /**
     * Kind 0: the sheet controller, item handler and listener go straight to bd1.w, and onClick
     * goes to the header close button.
     */
    public PremiumScreenContent(List list, SheetController sheetController, UnaryFunction itemHandler, r11 itemListener, NullaryFunction onClick, cz1 primaryState, cz1 secondaryState, cz1 tertiaryState) {
        this.kind = 0;
        this.data = list;
        this.controller = sheetController;
        this.handler = itemHandler;
        this.listener = itemListener;
        this.onClick = onClick;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    /**
     * Kind 1 stores the scope in handler and the settings keys in listener; the mark-hints row
     * hands both to k2 together with tertiaryState.
     */
    public PremiumScreenContent(PremiumState premiumState, NullaryFunction onClick, SyncStatus syncStatus, cz1 primaryState, cz1 secondaryState, CoroutineScope2 scope, SettingsKeys settingsKeys, cz1 tertiaryState) {
        this.kind = 1;
        this.data = premiumState;
        this.onClick = onClick;
        this.controller = syncStatus;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handler = scope;
        this.listener = settingsKeys;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        y34 unit = y34.a;
        kw1 modifier = kw1.a;
        switch (this.kind) {
            case 0: {
                List items = (List) this.data;
                SheetController sheet = (SheetController) this.controller;
                UnaryFunction itemHandler = (UnaryFunction) this.handler;
                r11 itemListener = (r11) this.listener;
                j21 composer = (j21) obj2;
                int changed = (Integer) obj3;
                // changed bit 0 and the test (changed & 0x11) != 16 go to U; for example, changed
                // = 16 passes 0 and false. When U returns false, the else branch only calls
                // composer.X().
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    nw1 sized = SizeKt.e(SizeKt.d(modifier, 1.0F), li4.W(1, composer));
                    WeakHashMap insetsHolders = InsetsViews.w;
                    ye insets = h54.f(composer).e;
                    nw1 padded = gf0.J(sized, new SideLimitedWindowInsets(insets, 32));
                    fo arrangement = o54.d;
                    o20 columnPolicy = ColumnPolicyFactory.a(arrangement, ni.t, composer, 0);
                    // The composite key hash and the current locals are captured before g0 starts
                    // the column node, because they are written into that node below.
                    int compositeKey = Long.hashCode(composer.T);
                    CompositionLocalsMap locals = composer.l();
                    nw1 materialized = jy.I(composer, padded);
                    composer.g0();
                    boolean inserting = composer.S;
                    f91 factory = ai1.W;
                    // When the composer is inserting, k receives the node factory; otherwise p0 is
                    // called on the existing position.
                    if (inserting) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    // The measure policy, locals, composite key and modifier are written after the
                    // node starts and before any child is emitted; the empty-state box and inner
                    // column repeat this same sequence.
                    q40 setMeasurePolicy = ni.E;
                    gb2.B(setMeasurePolicy, composer, columnPolicy);
                    q40 setLocals = ni.D;
                    gb2.B(setLocals, composer, locals);
                    Integer keyValue = compositeKey;
                    q40 setCompositeKey = ni.F;
                    gb2.B(setCompositeKey, composer, keyValue);
                    le applyKey = ni.G;
                    gb2.x(composer, applyKey);
                    q40 setModifier = ni.C;
                    gb2.B(setModifier, composer, materialized);
                    // The header shows the qa_manage_title string, a close button bound to
                    // onClick, and an add button bound to primaryState.
                    h92.e(h92.O(R.string.qa_manage_title, composer), vs.W(305770828, new QuickActionManageCloseButton(this.onClick, (byte) 5), composer),
                            vs.W(1645140803, new QuickActionAddButton(this.primaryState, (byte) 3), composer), composer, 432, 0);
                    boolean isEmpty = items.isEmpty();
                    ho emptyMarker = n50.a;
                    // The two branches open groups with different d0 keys, and each closes its own
                    // group with q(false).
                    if (isEmpty) {
                        composer.d0(-1763767465);
                        nw1 boxModifier = cd1.Z(SizeKt.c, 24.0F);
                        lu1 boxPolicy = ju.c(ni.l, false);
                        int boxKey = Long.hashCode(composer.T);
                        CompositionLocalsMap boxLocals = composer.l();
                        nw1 boxMaterialized = jy.I(composer, boxModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        gb2.B(setMeasurePolicy, composer, boxPolicy);
                        gb2.B(setLocals, composer, boxLocals);
                        // gi2.r performs the key write and gb2.x apply step in one call, matching
                        // what the outer column does in two.
                        gi2.r(boxKey, composer, setCompositeKey, composer, applyKey);
                        gb2.B(setModifier, composer, boxMaterialized);
                        o20 innerPolicy = ColumnPolicyFactory.a(arrangement, ni.u, composer, 48);
                        int innerKey = Long.hashCode(composer.T);
                        CompositionLocalsMap innerLocals = composer.l();
                        nw1 innerMaterialized = jy.I(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        gb2.B(setMeasurePolicy, composer, innerPolicy);
                        gb2.B(setLocals, composer, innerLocals);
                        gi2.r(innerKey, composer, setCompositeKey, composer, applyKey);
                        gb2.B(setModifier, composer, innerMaterialized);
                        String emptyText = h92.O(R.string.qa_empty, composer);
                        // The empty text uses the theme's k text style with only its size
                        // overridden to 15 and colour s from the colour scheme.
                        gu3 style = gu3.a(((o24) composer.j(q24.a)).k, 0L, vm2.L(15), null, null, 0L, null, 0L, null, 0,
                                16777213);
                        et3.b(emptyText, null, ((d20) composer.j(ColorSchemeKt.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 0, 0, 131066);
                        r82.b(composer, SizeKt.e(modifier, 12.0F));
                        // The add callback is rebuilt when primaryState changed or when P returns
                        // emptyMarker because nothing is cached yet, and m0 stores it for later
                        // passes.
                        boolean stateChanged = composer.f(this.primaryState);
                        Object addCallback = composer.P();
                        if (stateChanged || addCallback == emptyMarker) {
                            addCallback = new SetVisibleAction(this.primaryState, (byte) 1);
                            composer.m0(addCallback);
                        }
                        ou.f((NullaryFunction) addCallback, yt1.w0(modifier, "qa_empty_add"), false, null, null, null, null, a24.p,
                                composer, 805306416);
                        // The two q(true) calls close the inner column and then the box, in
                        // reverse order of opening, and q(false) ends the empty-state group.
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.d0(-1762765824);
                        Object secondCallback = composer.P();
                        // These two setters are created once and are not keyed on any input,
                        // unlike the add callback above.
                        if (secondCallback == emptyMarker) {
                            secondCallback = new StateSetter(this.secondaryState, (byte) 27);
                            composer.m0(secondCallback);
                        }
                        UnaryFunction secondHandler = (UnaryFunction) secondCallback;
                        Object thirdCallback = composer.P();
                        if (thirdCallback == emptyMarker) {
                            thirdCallback = new StateSetter(this.tertiaryState, (byte) 28);
                            composer.m0(thirdCallback);
                        }
                        // bd1.w gets the list, sheet, handler and listener plus the secondaryState
                        // and tertiaryState setters.
                        bd1.w(sheet, items, itemHandler, secondHandler, itemListener, (UnaryFunction) thirdCallback, composer, 199680);
                        composer.q(false);
                    }
                    // Closes the outer column node that g0 started before the header.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                PremiumState premium = (PremiumState) this.data;
                SyncStatus status = (SyncStatus) this.controller;
                CoroutineScope2 scope = (CoroutineScope2) this.handler;
                SettingsKeys keys = (SettingsKeys) this.listener;
                j21 composer = (j21) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // unlocked picks the title resource and is required for both the layout-key
                    // fallback and the mark-hints row.
                    boolean unlocked = premium.a;
                    String title = h92.O(unlocked ? R.string.settings_row_premium_unlocked
                            : R.string.settings_row_premium_upgrade, composer);
                    String detailString;
                    // Only the Beta tier gets a detail line; any other tier opens and closes an
                    // empty group and passes null as the detail.
                    if (premium.b == wi2.Beta) {
                        detailString = gi2.g(composer, 1377857738, R.string.settings_premium_beta_detail, composer, false);
                    } else {
                        composer.d0(-236026072);
                        composer.q(false);
                        detailString = null;
                    }
                    gf0.m(title, yt1.w0(modifier, "settings_row_premium"), detailString, this.onClick, 0L, null, composer,
                            48, 48);
                    // A non-null po3.d is used as is. Otherwise primaryState's value is used only
                    // when secondaryState's SyncStatus.b() is true and premium is unlocked; for
                    // example, po3.d null, b() true and locked gives null and no block.
                    za3 layoutKeys = (za3) po3.d.getValue();
                    if (layoutKeys == null) {
                        layoutKeys = (za3) this.primaryState.getValue();
                        if (!((SyncStatus) this.secondaryState.getValue()).b() || !unlocked) {
                            layoutKeys = null;
                        }
                    }
                    // With a key set present, a gf0.k(0) line comes before yt1.X inside their own
                    // group.
                    if (layoutKeys != null) {
                        composer.d0(-235534690);
                        gf0.k(0, composer);
                        yt1.X(layoutKeys, null, null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(-235428019);
                        composer.q(false);
                    }
                    // This test uses the SyncStatus stored in controller, not secondaryState; the
                    // row appears only when it reports b() and premium is unlocked.
                    if (status.b() && unlocked) {
                        composer.d0(-235173044);
                        gf0.k(0, composer);
                        gf0.m(h92.O(R.string.settings_row_mark_hints, composer),
                                yt1.w0(modifier, "settings_row_mark_hints"), null, null, 0L,
                                vs.W(-889068036, new k2(scope, keys, this.tertiaryState, (byte) 26), composer), composer,
                                199728, 20);
                        composer.q(false);
                    } else {
                        composer.d0(-234434035);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
