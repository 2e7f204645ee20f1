/*
 * Column content for the sheet titled by quick_action_add_title. When the composer does not skip,
 * it opens a node whose modifier combines DeeplinkResolver.sheetHeight with insets padding. Inside
 * that node it shows a header built from QuickActionBody and a list through pp.i tagged
 * qa_type_list. The list content is a CustomTilesSection built from nearly every field. It is
 * remembered in the composer slot and rebuilt only when a checked input changes or the slot holds
 * b60.a. The node opened after g0 is closed by q(true) at the end.
 */
package unnamed;

import app.ciji.R;

import java.util.List;
import java.util.WeakHashMap;

public final class QuickActionSheet implements y61 {
    public final gf3 sheetState;

    public final List actions;

    public final cd0 density;

    public final t61 onSelect;

    public final o52 selectedItem;

    public final QuickActionPresetStore dragState;

    public final o52 pending;

    public final o52 visible;

    public final List tags;

    public final ExistingWordMap shape;

    public final x61 header;

    public final ModifierChain modifierChain;

    public final x61 footer;

    public final NoArgCallback subtitle;

    public final o52 selection;

    public final ph2 scrollState;

    public QuickActionSheet(gf3 sheetState, List actions, cd0 density, t61 onSelect, o52 selectedItem, QuickActionPresetStore quickActionPresetStore, o52 pending, o52 visible, List tags, ExistingWordMap existingWordMap, x61 header, ModifierChain modifierChain, x61 footer, NoArgCallback subtitle, o52 selection, ph2 scrollState) {
        this.sheetState = sheetState;
        this.actions = actions;
        this.density = density;
        this.onSelect = onSelect;
        this.selectedItem = selectedItem;
        this.dragState = quickActionPresetStore;
        this.pending = pending;
        this.visible = visible;
        this.tags = tags;
        this.shape = existingWordMap;
        this.header = header;
        this.modifierChain = modifierChain;
        this.footer = footer;
        this.subtitle = subtitle;
        this.selection = selection;
        this.scrollState = scrollState;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnContentScope columnScope = (ColumnContentScope) scopeArg;
        p71 protoWriter = (p71) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // U receives bit 0 of changed and whether bits 0 and 4 differ from exactly 16; for
        // example, changed = 16 gives false as the second argument. When U returns false, X runs
        // and the whole body is skipped.
        if (!protoWriter.U(changed & 1, (changed & 17) != 16)) {
            protoWriter.X();
            return re4.a;
        }
        z22 baseModifier = pg3.f(pg3.d(w22.a, 1.0f), DeeplinkResolver.sheetHeight(1, protoWriter));
        WeakHashMap weakHashMap = go4.w;
        fd insets = yf4.i(protoWriter).e;
        z22 paddedModifier = mi0.H(baseModifier, new au1(insets, 32));
        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, protoWriter, 0);
        int compositeKeyHash = Long.hashCode(protoWriter.T);
        CurrentLocalMap localMap = protoWriter.l();
        z22 materializedModifier = es.E(protoWriter, paddedModifier);
        ComposeUiNodeCompanion.c.getClass();
        protoWriter.g0();
        // S selects k(nn1.W) or p0; either way the node stays open until q(true).
        if (protoWriter.S) {
            protoWriter.k(nn1.W);
        } else {
            protoWriter.p0();
        }
        // The policy, locals, key hash and modifier are stored in this order after the node opens,
        // with q92.J called before the modifier.
        q92.P(ch.E, protoWriter, measurePolicy);
        q92.P(ch.D, protoWriter, localMap);
        Integer hashValue = compositeKeyHash;
        q92.P(ch.F, protoWriter, hashValue);
        q92.J(protoWriter, ch.G);
        q92.P(ch.C, protoWriter, materializedModifier);
        l92.i(l92.U(R.string.quick_action_add_title, protoWriter), null, pp.W(-1726646374, new QuickActionBody(this.density, this.sheetState, this.subtitle, (byte) 1), protoWriter), protoWriter, 384, 2);
        // The list uses padding of 20 on the sides, 12 on top and 24 at the bottom, with 10
        // between items.
        lf2 paddingValues = new lf2(20.0f, 12.0f, 20.0f, 24.0f);
        tn arrangement = new tn(10.0f, true, new vf((byte) 1));
        z22 listModifier = TestTagModifier.j0(q92.O(pg3.d(new do1(1.0f, true), 1.0f), this.sheetState), "qa_type_list");
        List list2 = this.actions;
        // Non-short-circuit | makes every f or h call run each time, even after an earlier input
        // has already reported a change.
        boolean anyChanged = protoWriter.f(list2) | protoWriter.h(this.density) | protoWriter.f(this.sheetState) | protoWriter.f(this.onSelect) | protoWriter.f(this.selectedItem) | protoWriter.h(this.dragState) | protoWriter.f(this.pending) | protoWriter.f(this.visible) | protoWriter.h(this.tags) | protoWriter.f(this.shape) | protoWriter.f(this.header) | protoWriter.h(this.modifierChain) | protoWriter.f(this.footer);
        Object remembered = protoWriter.P();
        // m0 stores the new section so later passes reuse it through P() until an input changes.
        if (anyChanged || remembered == b60.a) {
            CustomTilesSection section = new CustomTilesSection(this.dragState, list2, this.density, this.sheetState, this.onSelect, this.selectedItem, this.pending, this.visible, this.tags, this.header, this.modifierChain, this.footer, this.selection, this.shape, this.scrollState);
            protoWriter.m0(section);
            remembered = section;
        }
        pp.i(listModifier, null, paddingValues, arrangement, null, null, false, null, (t61) remembered, protoWriter, 24576, 490);
        protoWriter.q(true);
        return re4.a;
    }
}
