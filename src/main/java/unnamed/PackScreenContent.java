/*
 * Holds five composable content bodies in one function object behind the y61 interface. Each
 * constructor stores its arguments in the same ten fields and sets variant, and f later switches
 * on variant to cast the fields back and draw one body. The bodies are a pack list with remembered
 * callbacks (0), a source-picker and searchable topic list (1), an exams section with an optional
 * action button (2), a page menu with sources and remove items (3), and a pack page that switches
 * on a page mode (4). Every body first asks the composer whether it may skip. Callbacks are cached
 * in composer slots and rebuilt only when the values they capture change.
 */
package unnamed;

import android.net.Uri;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Several composable content bodies in one function object; {@code variant} selects which body runs
 * and how the captured values are read.
 */
public final class PackScreenContent implements y61 {
    /**
     * Set only by the constructor that ran: 0, 1, 2, 3 or 4. f switches on it, and any value other
     * than 0 to 3 takes the default branch. That branch reads the fields in the layout of the
     * pageMode constructor, so a new variant needs its own case.
     */
    public final byte variant;
    /**
     * The slots first to eighth hold different things per variant, and their order does not follow
     * the names. Variant 3, for example, puts tabsMenuExpanded in sixth and packState in seventh.
     * f must read each slot exactly as its constructor filled it, or the casts fail.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Every constructor puts an o52 here, so f reads it without a cast in all five branches.
     */
    public final o52 state;

    /**
     * Variant 3: the menu body. menuExpanded is kept in state because both menu items capture it,
     * and slug may be null, which hides the remove item.
     */
    public PackScreenContent(y61 content, PackSourcesOpener controller, String slug, String title, cd0 coroutineScope,
            PackRemovalState packState, o52 menuExpanded, String removeLabel, o52 tabsMenuExpanded) {
        this.variant = 3;
        this.first = content;
        this.second = controller;
        this.third = slug;
        this.fourth = title;
        this.fifth = coroutineScope;
        this.seventh = packState;
        this.state = menuExpanded;
        this.eighth = removeLabel;
        this.sixth = tabsMenuExpanded;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        // The switch has no shared code after it; each case reads its own fields and returns on
        // its own.
        switch (variant) {
            case 3:
                {
                    y61 content = (y61) this.first;
                    PackSourcesOpener controller = (PackSourcesOpener) this.second;
                    String slug = (String) this.third;
                    String title = (String) this.fourth;
                    cd0 coroutineScope = (cd0) this.fifth;
                    PackRemovalState packState = (PackRemovalState) this.seventh;
                    o52 menuExpanded = this.state;
                    String removeLabel = (String) this.eighth;
                    o52 tabsMenuExpanded = (o52) this.sixth;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    p71 composer = (p71) o1;
                    int changed = (Integer) o2;
                    rn empty = b60.a;
                    scope.getClass();
                    // No layout node is started in this variant; the two items are emitted
                    // straight into the caller's scope. That is why the branch ends without a
                    // q(true).
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        w22 base = w22.a;
                        // The TestTagModifier.j0 tags "pack_page_menu_sources" and "pack_page_menu_remove" are
                        // kept fixed on the items so they can be found by tag.
                        z22 sourcesModifier = TestTagModifier.j0(base, "pack_page_menu_sources");
                        q40 sourcesText = PackMenuItems.B;
                        // The sources action (j4) is rebuilt when content, controller, slug or
                        // title change. It also captures menuExpanded, which is a stable holder
                        // and not part of the key.
                        boolean sourcesChanged = composer.f(content) | composer.h(controller) | composer.f(slug)
                                | composer.f(title);
                        Object sourcesRemembered = composer.P();
                        if (sourcesChanged || sourcesRemembered == empty) {
                            j4 openSources = new j4(content, controller, slug, title, menuExpanded);
                            composer.m0(openSources);
                            sourcesRemembered = openSources;
                        }
                        ka.b(sourcesText, (NoArgCallback) sourcesRemembered, sourcesModifier, PackMenuItems.C, false, null, null, composer,
                                3462, 496);
                        // With a null slug, only the sources item is shown; the remove item, its
                        // divider and its callback are never built.
                        if (slug != null) {
                            composer.d0(-2085223863);
                            // A divider with thickness 0.5F takes its color from the f field of
                            // the im4 read from ExtraColorsLocal.e, then the remove item follows.
                            wr.h(null, 0.5F, ((im4) composer.j(ExtraColorsLocal.e)).f, composer, 48, 1);
                            z22 removeModifier = TestTagModifier.j0(base, "pack_page_menu_remove");
                            q40 removeText = pp.W(-1029425204, new TextLabelContent(removeLabel, (byte) 2), composer);
                            // The remove action captures both menu holders, packState and slug. It
                            // is rebuilt on a change of scope, packState or slug, so it always
                            // acts on the pack slug currently shown.
                            boolean removeChanged = composer.h(coroutineScope) | composer.h(packState)
                                    | composer.f(slug);
                            Object removeRemembered = composer.P();
                            if (removeChanged || removeRemembered == empty) {
                                j4 removePack = new j4(coroutineScope, menuExpanded, packState, slug, tabsMenuExpanded,
                                        (byte) 10);
                                composer.m0(removePack);
                                removeRemembered = removePack;
                            }
                            ka.b(removeText, (NoArgCallback) removeRemembered, removeModifier, PackMenuItems.D, false, null, null, composer,
                                    3462, 496);
                            composer.q(false);
                        } else {
                            composer.d0(-2083601695);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    // As in every branch, the return value is re4.a; the menu's effect is what it
                    // emitted.
                    return re4.a;
                }
            default:
                // Variants 0, 1, 2 and 4 (built by nothing in the first commit) stand in PackScreenContentKinds.
                throw new IllegalStateException("PackScreenContent variant " + variant + ": its body stands in PackScreenContentKinds");
        }
    }
}
