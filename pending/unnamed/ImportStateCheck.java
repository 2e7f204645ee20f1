/*
 * Runs a suspendable check once the list of packs is known. If a pack id is present it marks the
 * pack as installed; otherwise it may call onReady when a pack URL is set and there is no
 * installer. create passes the same MutableFlag cells to every new instance, so every run reads
 * and writes shared state.
 */
package unnamed;

import java.util.List;

public final class ImportStateCheck extends SuspendBlock implements Invokable2 {
    public final String packId;
    public final String packUrl;
    public final PackInstaller installer;
    public final Action onReady;
    public final MutableFlag packsState;
    public final MutableFlag installedFlag;
    public final MutableFlag pendingFlag;

    public ImportStateCheck(String str, String str2, PackInstaller packInstaller, Action action, MutableFlag mutableFlag, MutableFlag mutableFlag2, MutableFlag mutableFlag3, ResumeTarget continuation) {
        super(2, continuation);
        this.packId = str;
        this.packUrl = str2;
        this.installer = packInstaller;
        this.onReady = action;
        this.packsState = mutableFlag;
        this.installedFlag = mutableFlag2;
        this.pendingFlag = mutableFlag3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // once; the scope argument is not stored.
        ImportStateCheck importStateCheck = (ImportStateCheck) create((ResumeTarget) obj2, taskScope);
        UnitValue unitValue = UnitValue.INSTANCE;
        importStateCheck.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final ResumeTarget create(ResumeTarget continuation, Object obj) {
        MutableFlag mutableFlag = this.installedFlag;
        MutableFlag mutableFlag2 = this.pendingFlag;
        return new ImportStateCheck(this.packId, this.packUrl, this.installer, this.onReady, this.packsState, mutableFlag, mutableFlag2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        List list = (List) this.packsState.getValue();
        UnitValue unitValue = UnitValue.INSTANCE;
        // A null list means the packs are not loaded yet, so nothing changes and onReady is not
        // called.
        if (list == null) {
            return unitValue;
        }
        String str = this.packId;
        MutableFlag mutableFlag = this.installedFlag;
        if (str != null) {
            mutableFlag.setValue(Boolean.TRUE);
        } else if (this.packUrl != null && this.installer == null && (((Boolean) mutableFlag.getValue()).booleanValue() || ((String) this.pendingFlag.getValue()) == null)) {
            this.onReady.get();
        }
        return unitValue;
    }
}
