/*
 * Composable content for the feedback form, reading ReplyState from flag on each access. Kind 0
 * draws the message text input. Any other kind draws a row with an allow-reply toggle and label,
 * followed by an email field when replies are allowed and there is no error. Callbacks into
 * FeedbackViewModel are cached in composer slots and rebuilt only when the view model changes.
 * Sending state disables every input.
 */
package unnamed;

import app.ciji.R;

public final class ReplyRowLambda implements y61 {
    public final byte kind;

    /**
     * kind selects the branch in f. viewModel supplies the callbacks, itemDeleter is passed
     * through to the input composables, and flag holds the ReplyState read in f.
     */
    public ReplyRowLambda(FeedbackViewModel viewModel, ItemDeleter itemDeleter, o52 flag, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.itemDeleter = itemDeleter;
        this.flag = flag;
    }
    public final FeedbackViewModel viewModel;
    public final ItemDeleter itemDeleter;
    public final o52 flag;
    @Override
    public final Object f(Object scope, Object composer, Object changedFlags) {
        byte kind = this.kind;
        re4 unit = re4.a;
        boolean falseFlag = false;
        rn emptyMarker = b60.a;
        // The o52 field is read here through its sm3 type; every getValue below reads the current
        // ReplyState afresh.
        sm3 flag = this.flag;
        switch (kind) {
            default: {
                ColumnContentScope receiverScope = (ColumnContentScope) scope;
                p71 composerImpl = (p71) composer;
                int changed = (Integer) changedFlags;
                receiverScope.getClass();
                // Passes bit 0 of changed, and whether bits 0 and 4 are not exactly 16. For
                // changed = 16 the mask gives 16, so false is passed; for changed = 17 it gives
                // 17, so true is passed. When U returns false, X is called and nothing is drawn.
                if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
                    z22 fillWidthModifier = pg3.d(w22.a, 1.0F);
                    boolean allowReply = ((ReplyState) flag.getValue()).allowReply;
                    boolean enabled = !((ReplyState) flag.getValue()).isSending;
                    p53 role = new p53(1);
                    FeedbackViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object onAllowReplyChange = composerImpl.P();
                    // The cached setter is reused across recompositions. A new one is built and
                    // stored with m0 only when h reports the view model changed or the slot still
                    // holds the empty marker.
                    if (viewModelChanged || onAllowReplyChange == emptyMarker) {
                        onAllowReplyChange = new ReferenceAdapter(1, viewModel, FeedbackViewModel.class, "setAllowReply", "setAllowReply(Z)V", 0, (byte) 29);
                        composerImpl.m0(onAllowReplyChange);
                    }
                    // The toggle modifier makes the whole full-width row clickable. It is enabled
                    // only while not sending, uses the 16 and 6 padding, and is tagged
                    // "feedback_row_allow_reply" so the row can be found by that tag.
                    z22 rowModifier = TestTagModifier.j0(mi0.A(pg3.h(pi1.D0(fillWidthModifier, allowReply, enabled, role, (t61) (i71) onAllowReplyChange, 8), 52.0F, 0.0F, 2), 16.0F, 6.0F), "feedback_row_allow_reply");
                    bt verticalAlignment = ch.r;
                    j63 measurePolicy = i63.a(new tn(8.0F, true, new vf((byte) 1)), verticalAlignment, composerImpl, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    CurrentLocalMap localMap = composerImpl.l();
                    z22 materializedModifier = es.E(composerImpl, rowModifier);
                    ComposeUiNodeCompanion.c.getClass();
                    // Opens the row node. When S is set a new node is created with nn1.W,
                    // otherwise the existing one is reused. The measure policy, locals, key hash
                    // and modifier are then written into it in this fixed order.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nn1.W);
                    } else {
                        composerImpl.p0();
                    }
                    q92.P(ch.E, composerImpl, measurePolicy);
                    q92.P(ch.D, composerImpl, localMap);
                    Integer keyHash = compositeKeyHash;
                    q92.P(ch.F, composerImpl, keyHash);
                    q92.J(composerImpl, ch.G);
                    q92.P(ch.C, composerImpl, materializedModifier);
                    // The checkbox mirrors the same allowReply and isSending values as the row
                    // toggle, so row and control always agree.
                    pp.a(((ReplyState) flag.getValue()).allowReply, null, !((ReplyState) flag.getValue()).isSending, null, composerImpl, 48);
                    String label = l92.U(R.string.feedback_allow_reply, composerImpl);
                    w44 labelStyle = w44.a(((hd4) composerImpl.j(jd4.a)).j, 0L, qc2.V(17), null, null, 0L, null, 0L, null, 0, 16777213);
                    v34.b(label, null, ((p20) composerImpl.j(r20.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                    // Closes the row node opened before the measure policy was applied; the email
                    // field below is a sibling of the row, not a child.
                    composerImpl.q(true);
                    ReplyState state = (ReplyState) flag.getValue();
                    // State is read once here so both conditions come from the same snapshot. An
                    // error message hides the email field even when replies are allowed.
                    if (state.allowReply && state.errorMessage == null) {
                        // Both branches open a group with its own key and close it with q(false),
                        // so the slot layout stays balanced whichever branch runs.
                        composerImpl.d0(335865663);
                        mi0.i(0, composerImpl);
                        String replyEmail = ((ReplyState) flag.getValue()).replyEmail;
                        boolean viewModelChangedForEmail = composerImpl.h(viewModel);
                        Object replyEmailCallback = composerImpl.P();
                        if (viewModelChangedForEmail || replyEmailCallback == emptyMarker) {
                            replyEmailCallback = new ReplyEmailReference(1, viewModel, FeedbackViewModel.class, "setReplyEmail", "setReplyEmail(Ljava/lang/String;)V", 0, (byte) 0);
                            composerImpl.m0(replyEmailCallback);
                        }
                        t61 onReplyEmailChange = (t61) (i71) replyEmailCallback;
                        boolean emailEnabled = !((ReplyState) flag.getValue()).isSending;
                        boolean viewModelChangedForSend = composerImpl.h(viewModel);
                        Object sendCallback = composerImpl.P();
                        if (viewModelChangedForSend || sendCallback == emptyMarker) {
                            sendCallback = new SendReference(0, viewModel, FeedbackViewModel.class, "send", "send()V", 0, (byte) 19);
                            composerImpl.m0(sendCallback);
                        }
                        NoArgCallback onSend = (NoArgCallback) (i71) sendCallback;
                        // The send callback and the email setter are cached the same way as the
                        // toggle callback, keyed on the view model.
                        FeedbackUiKt.FeedbackEmailField(replyEmail, onReplyEmailChange, emailEnabled, this.itemDeleter, onSend, composerImpl, 3072);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(336264478);
                        composerImpl.q(false);
                    }
                } else {
                    // Taken when U reports nothing needs drawing; X is called instead of emitting
                    // the row.
                    composerImpl.X();
                }
                return unit;
            }
            // Renders only the message text field, bound to ReplyState.text through a cached
            // setText reference and disabled while sending.
            case 0: {
                ColumnContentScope receiverScope = (ColumnContentScope) scope;
                p71 composerImpl = (p71) composer;
                int changed = (Integer) changedFlags;
                receiverScope.getClass();
                if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
                    String text = ((ReplyState) flag.getValue()).text;
                    FeedbackViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object onTextChange = composerImpl.P();
                    if (viewModelChanged || onTextChange == emptyMarker) {
                        ReferenceAdapter setTextReference = new ReferenceAdapter(1, viewModel, FeedbackViewModel.class, "setText", "setText(Ljava/lang/String;)V", 0, (byte) 27);
                        composerImpl.m0(setTextReference);
                        onTextChange = setTextReference;
                    }
                    FeedbackUiKt.FeedbackTextInput(text, (t61) (i71) onTextChange, !((ReplyState) flag.getValue()).isSending, this.itemDeleter, composerImpl, 3072);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
