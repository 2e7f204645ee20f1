package unnamed

import kotlinx.coroutines.launch

/**
 * The sign-in route's form, under the plain screen's top bar: the address and "Send code"
 * (SignInSendCodeAction, which asks the sync service for a code through SignInRequests), then the
 * code and "Sign in" (SyncTask.signIn). Once signed in, onDone leaves the screen (SyncActionLambda
 * 8: back, or the activity ends on a sign-in-only start). A failure shows under the form.
 */
class SignInForm(private val sync: SyncManager2, private val onDone: Action) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val email = rememberState(composer, "")
        val codeSentTo = rememberState(composer, null)
        val code = rememberState(composer, "")
        val error = rememberState(composer, null)
        val signInError = rememberState(composer, null)
        val loading = rememberState(composer, false)
        val cooldown = rememberState(composer, 0)
        // The request's country state: an address sign-in has none.
        val country = rememberState(composer, null)
        val otherAccount = rememberState(composer, null)
        val coroutines = Effects.rememberCoroutineScope(composer)
        val resources = (composer.consume(LocalsKt.context) as android.content.Context).resources
        val describe = object : Invokable {
            override fun invoke(failure: Any?): Any? = resources.getString(
                if ((failure as ApiError).reason == "invalidRequest") app.ciji.R.string.sync_error_bad_email
                else app.ciji.R.string.settings_sync_failed,
            )
        }
        val busy = loading.value == true
        val sentTo = codeSentTo.value as String?
        if (sentTo == null) {
            composer.startReplaceGroup(KEY)
            field(email, "sign_in_email_field", !busy, composer)
            val send = SignInSendCodeAction(email.value as String, coroutines, codeSentTo, country, error, sync, describe,
                loading, code, cooldown, 0.toByte())
            button(ThreeArgLambda(null, loading as cz1), send, "sign_in_send_code_button", !busy, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 1)
            field(code, "sign_in_code_field", !busy, composer)
            val signIn = object : Action {
                override fun invoke(): Any? {
                    loading.value = true
                    error.value = null
                    signInError.value = null
                    coroutines.launch {
                        @Suppress("UNCHECKED_CAST")
                        SyncTask().signIn(sync, sentTo, resources.getString(app.ciji.R.string.sync_error_bad_email),
                            { describe.invoke(it) as String }, code as MutableState<String>,
                            codeSentTo as MutableState<String?>, signInError as MutableState<String?>,
                            error as MutableState<String?>, loading as MutableState<Boolean>)
                        // SyncTask.signIn clears the sent address only when the sign-in succeeded.
                        if (codeSentTo.value == null) onDone.invoke()
                        // With neither success nor an error, the service holds the sign-in until the
                        // switch from the account this install synced with is confirmed.
                        else if (signInError.value == null && error.value == null) otherAccount.value = OtherAccount(sentTo)
                    }
                    return kotlin.Unit
                }
            }
            button(ThreeArgLambda(sentTo, loading as cz1), signIn, "sign_in_button", !busy, composer)
            composer.endReplaceGroup()
        }
        val other = otherAccount.value as OtherAccount?
        if (other != null) {
            composer.startReplaceGroup(KEY + 3)
            switchDialog(otherAccount, coroutines, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 4)
            composer.endReplaceGroup()
        }
        val failure = (signInError.value ?: error.value) as String?
        if (failure != null) {
            composer.startReplaceGroup(KEY + 2)
            Texts.text(failure, padded(TestTagElement.testTag(IdentityModifier.INSTANCE, "sign_in_error")), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd)
            composer.endReplaceGroup()
        }
        return kotlin.Unit
    }

    /**
     * The "Different account" dialog: continuing finishes the held sign-in (SyncJob 2: the data of
     * the account before is cleared from the sync markers) and leaves the screen; cancelling drops it
     * (SyncJob 3: its token is logged out on the server).
     */
    private fun switchDialog(otherAccount: StateHolder, coroutines: kotlinx.coroutines.CoroutineScope, composer: Composer) {
        val confirm = object : Action {
            override fun invoke(): Any? {
                otherAccount.value = null
                coroutines.launch {
                    SyncJob(sync, null, 2.toByte()).run()
                    onDone.invoke()
                }
                return kotlin.Unit
            }
        }
        val cancel = object : Action {
            override fun invoke(): Any? {
                otherAccount.value = null
                coroutines.launch { SyncJob(sync, null, 3.toByte()).run() }
                return kotlin.Unit
            }
        }
        ModifierFactory.alertDialog(cancel, dialogButton(KEY + 5, app.ciji.R.string.dialog_continue, confirm,
            "sync_other_account_confirm", composer), null,
            dialogButton(KEY + 6, app.ciji.R.string.dialog_cancel, cancel, "sync_other_account_cancel", composer),
            ComposableLambdas.composableLambda(KEY + 7, ResourceDialogLambda(5.toByte()), composer), null, null,
            0L, 0L, 0L, 0L, null, composer, 0, 0xfc0)
    }

    private fun padded(modifier: Modifier2): Modifier2 = PaddingUtil.paddingHorizontal(modifier, 16.0f, 16.0f, 0)

    private fun field(state: StateHolder, tag: String, enabled: Boolean, composer: Composer) {
        val onChange = ValueConsumer { text -> state.value = text; kotlin.Unit }
        UiKit.textField(state.value as String, onChange, padded(TestTagElement.testTag(IdentityModifier.INSTANCE, tag)), enabled,
            null, KeyboardOptions(3, 0, 0, 126), null, false, 0, 0, null, null, null, null, null, composer, 0, 0, 49040)
    }

    /** A filled button; its label is ThreeArgLambda case 11 (send code or sign in, "…ing" while busy). */
    private fun button(content: ThreeArgLambda, onClick: Action, tag: String, enabled: Boolean, composer: Composer) {
        Buttons.filledButton(onClick, padded(TestTagElement.testTag(IdentityModifier.INSTANCE, tag)), enabled, null, null, null,
            null, null, content, composer, 0, 0)
    }

    private companion object {
        const val KEY = -1590235610
    }
}
