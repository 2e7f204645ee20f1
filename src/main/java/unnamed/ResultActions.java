/*
 * A navigation action over a SerializableList used as a back stack. The mode byte chooses one of
 * three actions: push a route singleton, pop when more than one entry remains, or pop only when
 * CollectionFunctions.z0(state) equals a given route. Every mode returns y34.a and changes the
 * stack by at most one entry per invoke.
 */
package unnamed;

public final class ResultActions implements Action {
    public final byte mode;
    public final SerializableList state;

    public ResultActions(SerializableList state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        y34 result = y34.a;
        SerializableList state = this.state;
        switch (mode) {
            case 0: {
                // Removes the last entry only when CollectionFunctions.z0(state) equals SyncRoute;
                // otherwise the stack is unchanged.
                if (ObjectsUtil.areEqual(CollectionFunctions.z0(state), SyncRoute.INSTANCE)) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 1: {
                // The size guard keeps the root entry: with two entries one is popped, and with
                // one entry nothing happens. Modes 1, 2, 4, 10, 11, 13, 16 and 25 share this rule.
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 2: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 3: {
                // Conditional pops like this one act only when CollectionFunctions.z0(state) matches their own
                // destination.
                if (ObjectsUtil.areEqual(CollectionFunctions.z0(state), AccountRoute.INSTANCE)) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 4: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 5: {
                // The current top is not checked before a push.
                state.addElement(Settings2.INSTANCE);
                return result;
            }
            case 6: {
                // Modes 6 and 17 both push BackupImportRoute; modes 12 and 21 both push
                // SignIn.
                state.addElement(BackupImportRoute.INSTANCE);
                return result;
            }
            case 7: {
                state.addElement(Review.INSTANCE);
                return result;
            }
            case 8: {
                state.addElement(SearchDestination.INSTANCE);
                return result;
            }
            case 9: {
                // Conditional pops pair with pushes: 20 and 0 for SyncRoute, 22 and 3 for
                // AccountRoute, 23 and 9 for Feedback, 24 and 15 for ReadingStyle, and 14 and the
                // default branch for FontLicencesRoute.
                if (ObjectsUtil.areEqual(CollectionFunctions.z0(state), Feedback.INSTANCE)) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 10: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 11: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 12: {
                state.addElement(SignIn.INSTANCE);
                return result;
            }
            case 13: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 14: {
                // In this class, only the default branch removes FontLicencesRoute conditionally.
                state.addElement(FontLicencesRoute.INSTANCE);
                return result;
            }
            case 15: {
                if (ObjectsUtil.areEqual(CollectionFunctions.z0(state), ReadingStyle.INSTANCE)) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 16: {
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            case 17: {
                state.addElement(BackupImportRoute.INSTANCE);
                return result;
            }
            case 18: {
                // The routes pushed by modes 5, 6, 7, 8, 12, 17, 18, 19 and 21 have no matching
                // conditional pop in this class. They come off only through the size-guarded
                // modes.
                state.addElement(StudyExport.INSTANCE);
                return result;
            }
            case 19: {
                state.addElement(PremiumIntro.INSTANCE);
                return result;
            }
            case 20: {
                state.addElement(SyncRoute.INSTANCE);
                return result;
            }
            case 21: {
                state.addElement(SignIn.INSTANCE);
                return result;
            }
            case 22: {
                state.addElement(AccountRoute.INSTANCE);
                return result;
            }
            case 23: {
                state.addElement(Feedback.INSTANCE);
                return result;
            }
            case 24: {
                state.addElement(ReadingStyle.INSTANCE);
                return result;
            }
            case 25: {
                // The last size-guarded mode, with the same effect as mode 1.
                if (state.delegate.size() > 1) {
                    StackOps.removeLast(state);
                }
                return result;
            }
            // Any mode above 25 pops only when CollectionFunctions.z0(state) equals FontLicencesRoute.
            default: {
                if (ObjectsUtil.areEqual(CollectionFunctions.z0(state), FontLicencesRoute.INSTANCE)) {
                    StackOps.removeLast(state);
                }
                return result;
            }
        }
    }
}
