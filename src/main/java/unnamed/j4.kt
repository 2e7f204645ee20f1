package unnamed

import kotlinx.coroutines.launch

/**
 * The pack page menu's actions (PackScreenContent 3): the sources item (closes the menu and opens
 * the pack's sources through the controller) and, kind 10, the remove item (closes the menus and
 * asks about removing the install: its removal analysis goes to the page's confirmation).
 */
class j4 private constructor(
    private val kind: Int,
    private val content: y61?,
    private val controller: PackSourcesOpener?,
    private val slug: String?,
    private val title: String?,
    private val menuExpanded: o52,
    private val scope: cd0?,
    private val packState: PackRemovalState?,
    private val tabsMenuExpanded: o52?
) : Action, NoArgCallback {
    constructor(content: y61?, controller: PackSourcesOpener, slug: String?, title: String?, menuExpanded: o52) :
        this(0, content, controller, slug, title, menuExpanded, null, null, null)

    constructor(scope: cd0, menuExpanded: o52, packState: PackRemovalState, slug: String?, tabsMenuExpanded: o52, kind: Byte) :
        this(kind.toInt(), null, null, slug, null, menuExpanded, scope, packState, tabsMenuExpanded)

    override fun invoke(): Any? {
        (menuExpanded as MutableState<Any?>).value = false
        if (kind == 10) {
            (tabsMenuExpanded as MutableState<Any?>).value = false
            val installId = slug!!
            scope!!.launch { packState!!.askRemoval(installId) }
        } else {
            controller!!.open(content, slug, title)
        }
        return kotlin.Unit
    }
}
