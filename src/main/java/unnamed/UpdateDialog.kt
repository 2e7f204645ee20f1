@file:JvmName("UpdateDialog")

package unnamed

import kotlinx.coroutines.launch

private const val KEY = -1408125600

/**
 * The settings page's update dialog while the banner tap's controller holds a prompt (UpdateAction):
 * the first commit's titles (UiActionLambda 16 permission, 17 its message, 18 failed, 20 offer,
 * 22 downloading) and buttons (DialogLambda 6 Update, 7 Open settings, 11 Later). The offer shows
 * the version, Update downloads the build and hands it to the installer, Later puts the build off;
 * the busy prompt shows the download's [progress] (the banner's) or the failure; closing clears the prompt.
 */
fun updateDialog(tap: UpdateAction, status: Any?, progress: String?, composer: Composer) {
    val controller = tap.controller
    val prompt = controller.prompt
    val close = DetailMarkSheets.action { controller.setPrompt(null) }
    composer.startReplaceGroup(KEY + when (prompt) { null -> 0; is OfferPrompt -> 1; BusyPrompt.INSTANCE -> 2; else -> 3 })
    when (prompt) {
        is OfferPrompt -> dialog(20, text(prompt.info.versionName), button(6, "update_offer_update") {
            controller.setPrompt(BusyPrompt.INSTANCE)
            controller.scope.launch { controller.updater.downloadBuild(prompt.info)?.let { controller.install(tap.context, it) } }
        }, button(11, "update_offer_later") {
            controller.scope.launch { controller.updater.discardBuild(prompt.info) }
            controller.setPrompt(null)
        }, close, composer)
        BusyPrompt.INSTANCE -> dialog(if (status is Failed) 18 else 22, if (status is Downloading) text(progress) else null,
            button(11, "update_busy_later") { controller.setPrompt(null) }, null, close, composer)
        PermissionPrompt.INSTANCE -> dialog(16, ComposableLambda(KEY + 17, false, UiActionLambda(17.toByte())),
            button(7, "update_permission_open", UpdateAction(controller, tap.context, 0.toByte())),
            button(11, "update_permission_later") { controller.setPrompt(null) }, close, composer)
    }
    composer.endReplaceGroup()
}

private fun dialog(title: Int, text: Any?, confirm: Any, dismiss: Any?, close: Action, composer: Composer) =
    UiKit.alertDialog(close, confirm, null, dismiss, ComposableLambda(KEY + title, false, UiActionLambda(title.toByte())), text,
        null, 0L, 0L, 0L, 0L, null, composer, 0, 0xf80)

private fun text(value: String?): Any =
    ComposableLambda(KEY + 30, false, DetailMarkSheets.r11Of { inner -> TextKt.Text(value ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142) })

private fun button(label: Int, tag: String, onClick: () -> Unit): Any = button(label, tag, DetailMarkSheets.action(onClick))

private fun button(label: Int, tag: String, onClick: Action): Any =
    ComposableLambda(KEY + 40 + label, false, SheetDialogs.label(onClick, DialogLambda(label.toByte()), KEY + 60 + label, tag))
