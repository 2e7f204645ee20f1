/*
 * A composer-driven panel body that lays out one container and places two pieces of content in it.
 * The first is a HeaderContent built from the title, navigator, subtitle and hint. The second is a
 * cc.a container whose open state reads expandedState, and it hosts a SettingsPageContent that
 * gets the remaining eleven state holders. expandedState is shared between the header, the dismiss
 * action and the settings content, so all three see and change one flag.
 */
package unnamed;

public final class CollectionPanelContent implements s11 {

    public final String title;
    public final SpeechPlayer navigator;
    public final String subtitle;
    public final String hint;
    public final cz1 expandedState;
    public final cz1 sortState;
    public final cz1 filterState;
    public final cz1 queryState;
    public final cz1 sourceState;
    public final cz1 selectionState;
    public final cz1 editState;
    public final cz1 errorState;
    public final cz1 loadingState;
    public final cz1 visibleState;
    public final cz1 busyState;

    public CollectionPanelContent(String title, SpeechPlayer navigator, String subtitle, String hint, cz1 expandedState, cz1 sortState, cz1 filterState, cz1 queryState, cz1 sourceState, cz1 selectionState, cz1 editState, cz1 errorState, cz1 loadingState, cz1 visibleState, cz1 busyState) {
        this.title = title;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.hint = hint;
        this.expandedState = expandedState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.queryState = queryState;
        this.sourceState = sourceState;
        this.selectionState = selectionState;
        this.editState = editState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.busyState = busyState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        j21 composer = (j21) obj2;
        int changed = (Integer) obj3;
        // When U declines to run the body, X skips the whole panel.
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            // Measure policy from ju.c with ni.h and false, along with the hash, locals map and
            // modifier, are gathered before the container is opened, because the setters below
            // store them on it.
            lu1 measurePolicy = ju.c(ni.h, false);
            int hash = Long.hashCode(composer.T);
            CompositionLocalsMap localMap = composer.l();
            nw1 modifier = jy.I(composer, kw1.a);
            h50.c.getClass();
            // g0 opens the container that q(true) closes after both children have been emitted;
            // the two calls must stay paired.
            composer.g0();
            // When S is set, the container is created with ai1.W; otherwise p0 is called on the
            // existing one.
            if (composer.S) {
                composer.k(ai1.W);
            } else {
                composer.p0();
            }
            // Each gb2 call writes one gathered value into the container under its ni key; the
            // hash is boxed to an Integer for this.
            gb2.B(ni.E, composer, measurePolicy);
            gb2.B(ni.D, composer, localMap);
            gb2.B(ni.F, composer, Integer.valueOf(hash));
            gb2.x(composer, ni.G);
            gb2.B(ni.C, composer, modifier);
            cz1 expanded = this.expandedState;
            // The header is wrapped by vs.W under a fixed integer key, so its identity stays the
            // same from one call to the next.
            dt.c(null, vs.W(-1396559640, new HeaderContent(this.title, this.navigator, this.subtitle, this.hint, expanded, (byte) 6), composer), composer, 48);
            boolean isExpanded = (Boolean) expanded.getValue();
            // The dismiss action is built once around expandedState and kept in a composer slot,
            // so cc.a receives the same instance on each call.
            Object onDismiss = composer.P();
            if (onDismiss == n50.a) {
                onDismiss = new DetailStateAction(expanded, (byte) 11);
                composer.m0(onDismiss);
            }
            // cc.a gets the current expanded flag, the cached dismiss action and a shape with
            // 16-pixel rounded corners; the null and zero arguments, with mask 1980, leave the
            // other parameters at their defaults.
            cc.a(isExpanded, (NullaryFunction) onDismiss, null, null, null, RoundedCornerShapes.a(16.0f), 0L, 0.0f, vs.W(124888558, new SettingsPageContent(this.sortState, expanded, this.filterState, this.queryState, this.sourceState, this.selectionState, this.editState, this.errorState, this.loadingState, this.visibleState, this.busyState), composer), composer, 48, 1980);
            composer.q(true);
        } else {
            composer.X();
        }
        return y34.a;
    }
}
