package unnamed

/**
 * Opens a pack's sources from the pack page menu (PackScreenContent 3's sources item, through j4):
 * the content to show, the pack's install id (slug) and its title.
 */
fun interface PackSourcesOpener {
    fun open(content: y61?, slug: String?, title: String?)
}
