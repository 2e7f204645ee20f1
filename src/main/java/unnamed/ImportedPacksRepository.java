/*
 * Reads and writes imported packs in the PacksDatabase through suspending transactions and exposes
 * a flow of them. The reads run with the flags true, false and the save with false, true.
 * importLoader and importCache are both built with this repository as their source.
 */
package unnamed;

import java.util.ArrayList;

public final class ImportedPacksRepository {
    public final PacksDatabase dataStore;
    public final AppInsertionAdapter importLoader;
    public final UpsertionAdapter importCache;

    public ImportedPacksRepository(PacksDatabase packsDatabase) {
        this.dataStore = packsDatabase;
        this.importLoader = new AppInsertionAdapter(this, (byte) 4);
        this.importCache = new UpsertionAdapter(new AppInsertionAdapter(this, (byte) 5), new CancellationChecks(this, (byte) 2));
    }

    public final Object fetchPacks(PendingCall pendingCall) {
        return RoomTransactions.run(pendingCall, new TransactionLambda(2, null, (byte) 5), this.dataStore, true, false);
    }

    public final Object observePacks(ResumeTarget continuation) {
        return RoomTransactions.run(continuation, new ImportedPacksLoader(this, null, (byte) 0), this.dataStore, true, false);
    }

    public final Object savePacks(ArrayList arrayList, PendingCall pendingCall) {
        Object result = RoomTransactions.run(pendingCall, new TaskLambda(this, arrayList, null, (byte) 25), this.dataStore, false, true);
        // A suspension marker is passed straight through so the caller suspends too; otherwise the
        // transaction's own result is replaced with UnitValue.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final QueryFlow importedPacksFlow() {
        // Naming the imported_packs table ties the returned flow to that table.
        String[] strArr = new String[]{"imported_packs"};
        return RoomFlows.observe(this.dataStore, strArr, new ImportedPacksLoader(this, null, (byte) 1));
    }
}
