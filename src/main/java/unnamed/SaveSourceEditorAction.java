/*
 * Action that runs BookEditorScreens.saveSource with the two Function4 callbacks, nine
 * MutableState objects and two flags captured at construction. All three opcode branches make the
 * same call with the same arguments, so the opcode does not change the outcome, which is always
 * Unit.INSTANCE. The superclass receives the owning class, the name "save" and a JVM signature
 * describing the target method.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class SaveSourceEditorAction extends ActionBase implements Action {
    public final byte opcode;
    public final MutableState state9;
    public final Function4 onFinish;
    public final boolean dismiss;
    public final boolean validate;
    public final Function4 onSave;
    public final MutableState state8;
    public final MutableState state7;
    public final MutableState state6;
    public final MutableState state5;
    public final MutableState state4;
    public final MutableState state3;
    public final MutableState state2;
    public final MutableState state1;

    /**
     * Parameter order differs from the saveSource call: the flags come first here but last there,
     * with z as validate and z2 as dismiss; the trailing byte selects the branch.
     */
    public SaveSourceEditorAction(boolean z, boolean z2, Function4 function, Function4 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, byte b) {
        // The signature lists two booleans, two Function4 and nine MutableState parameters,
        // matching the counts stored below.
        super(0, BookEditorScreens.class, "save", "SourceEditorSheet$save(ZZLkotlin/jvm/functions/Function4;Lkotlin/jvm/functions/Function4;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.opcode = b;
        this.validate = z;
        this.dismiss = z2;
        this.onSave = function;
        this.onFinish = function2;
        this.state1 = mutableState;
        this.state2 = mutableState2;
        this.state3 = mutableState3;
        this.state4 = mutableState4;
        this.state5 = mutableState5;
        this.state6 = mutableState6;
        this.state7 = mutableState7;
        this.state8 = mutableState8;
        this.state9 = mutableState9;
    }

    @Override
    public final Object call() {
        switch (opcode) {
            case 0:
                MutableState mutableState = state8;
                MutableState mutableState2 = state9;
                // Callbacks go first, then state1 through state9 in order, then validate and
                // dismiss; keep this order when adding or moving states.
                BookEditorScreens.saveSource(onSave, onFinish, state1, state2, state3, state4, state5, state6, state7, mutableState, mutableState2, validate, dismiss);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState3 = state8;
                MutableState mutableState4 = state9;
                BookEditorScreens.saveSource(onSave, onFinish, state1, state2, state3, state4, state5, state6, state7, mutableState3, mutableState4, validate, dismiss);
                return Unit.INSTANCE;
            default:
                MutableState mutableState5 = state8;
                MutableState mutableState6 = state9;
                BookEditorScreens.saveSource(onSave, onFinish, state1, state2, state3, state4, state5, state6, state7, mutableState5, mutableState6, validate, dismiss);
                return Unit.INSTANCE;
        }
    }
}
