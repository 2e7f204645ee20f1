/*
 * Holds the definition-language choice as a saved language flow, a shared device-language flow and
 * a combined effective language that is also shared. validateLocale writes the new tag through
 * languageWriter and only then runs the refresh task, and current reads the first effective value.
 * matchCombination switches to Chinese behind a chain of checks. preserveLegacyDefinitionLanguage
 * adapts references that take a continuation so they can serve as those checks.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

class Sheet(
    settings: SettingsKeys,
    scope: MutableState2,
    isFetchingList: DelayedTask
) : LocaleGuard {
    val savedLanguage: MappedFlow = settings.savedLanguage
    val languageWriter: Work = Work(settings, null, 25)
    val storeProvider: () -> Any? = { scope.value }
    val refreshTask: suspend () -> Any? = isFetchingList

    val deviceLanguage: ReplayFlow = AnimateUtils.share(ContinuationScheduler(scope, 1))

    val mappedLanguage: ReplayFlow = AnimateUtils.share(MappedFlow(deviceLanguage, 26))
    val effectiveLanguage: ReplayFlow =
        AnimateUtils.share(FlowFilter(savedLanguage, deviceLanguage, PairTransform(3, null, 0), 12))

    /** The definition language in effect and the device's language, as the word detail's view model takes them. */
    @JvmField val validityFlow: Collector = LanguageCollector(effectiveLanguage)
    @JvmField val localeFlow: Collector = LanguageCollector(deviceLanguage)

    override suspend fun validateLocale(callback: PhoneticInfo) {
        val tag = callback.tag
        languageWriter(tag)
        refreshTask()
    }

    override suspend fun current(): Any? = effectiveLanguage.first()

    // 仅在未保存有效语言、系统语言为英文且各项条件满足时切换为中文
    suspend fun matchCombination(
        isChosen: suspend () -> Boolean,
        beforeCheck: DelayedTask,
        isAllowed: suspend () -> Boolean,
        isDismissed: suspend () -> Boolean
    ): Boolean {
        // The checks run in order and stop at the first failure, so beforeCheck runs only when
        // isChosen is false, and isAllowed and isDismissed run only for an English device with no
        // recognised saved tag.
        if (isChosen()) return false
        beforeCheck()
        val savedTag = savedLanguage.first() as String?
        if (LanguageTags.find(savedTag) != null) return false
        val tag = deviceLanguage.first()
        if (tag != PhoneticInfo.EN) return false
        if (!isAllowed()) return false
        if (isDismissed()) return false
        validateLocale(PhoneticInfo.ZH)
        return true
    }

    /**
     * The components hub's name for [matchCombination]: the three checks come as references to
     * suspend functions (a continuation in, a Boolean or the suspension marker out).
     */
    suspend fun preserveLegacyDefinitionLanguage(
        isChosen: Function1<Any?, Any?>,
        beforeCheck: DelayedTask,
        isAllowed: Function1<Any?, Any?>,
        isDismissed: Function1<Any?, Any?>
    ): Any = matchCombination(suspending(isChosen), beforeCheck, suspending(isAllowed), suspending(isDismissed))

    /**
     * If the reference suspends, the coroutine resumes later with the value given to the
     * continuation, and the cast requires that value to be a Boolean.
     */
    private fun suspending(reference: Function1<Any?, Any?>): suspend () -> Boolean =
        { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> reference(continuation) } as Boolean }
}
