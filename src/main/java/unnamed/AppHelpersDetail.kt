@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

// A part of AppHelpersKt: the word-detail route's screen (ComposeLambdaBlock case 1). The screen of
// this view model's generation is missing, so the route shows its plainest screen (issue 8): the
// app's top bar; a back press pops the route (MainScreen's back handler).

/**
 * The word-detail route's screen for [viewModel] (the word and detail it was made for). [onBack],
 * [onOpenWord], [lists], [share] and [onState] are what the detail screen's parts take; the plain
 * screen has none of those parts yet.
 */
@Suppress("UNUSED_PARAMETER")
fun DetailScreen(
    viewModel: SearchViewModel,
    onBack: Action,
    onOpenWord: Function2<*, *, *>,
    modifier: Modifier2?,
    lists: List<*>,
    share: ShareRepository,
    onState: ValueConsumer,
    composer: Composer,
    changed: Int,
) {
    PlainScreens.plainScreen(app.ciji.R.string.app_name, -1, onBack, null, composer)
}
