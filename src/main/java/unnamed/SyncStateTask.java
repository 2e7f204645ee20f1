/*
 * Suspend lambda for sync_state work on one collection and record id, with kind choosing the
 * operation. Kinds 0 and 1 bind both ids to a statement handed in and step it once. Kind 2 reads
 * the matching sync_state row into a ChangeRecord or null, and kind 3 deletes that row. invoke
 * builds a fresh copy through create, stores the argument in its target, and runs the body at
 * once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncStateTask extends SuspendLambda implements Function2 {
   public Object target;
   public final byte kind;
   public final String collection;
   public final String recordId;

   public SyncStateTask(String collection, String recordId, Continuation completion, byte kind) {
      // Arity 2 matches invoke's argument plus its continuation.
      super(2, completion);
      this.kind = kind;
      this.collection = collection;
      this.recordId = recordId;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      switch (this.kind) {
         case 0:
            // Each call works on a new task, so invoke never writes target on this instance and
            // the instance can be reused.
            return ((SyncStateTask)this.create((Continuation)b, (SQLiteStatement)a)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SyncStateTask)this.create((Continuation)b, (SQLiteStatement)a)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SyncStateTask)this.create((Continuation)b, (SQLiteConnection)a)).invokeSuspend(Unit.INSTANCE);
         default:
            ((SyncStateTask)this.create((Continuation)b, (SQLiteConnection)a)).invokeSuspend(Unit.INSTANCE);
            // Kind 3 answers Unit regardless of what the body returns.
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Continuation a, Object b) {
      // Copies collection, recordId and kind so the new task runs the same operation. b becomes
      // its target: a statement for kinds 0 and 1, a connection otherwise.
      SyncStateTask task;
      switch (this.kind) {
         case 0:
            task = new SyncStateTask(this.collection, this.recordId, a, (byte)0);
            task.target = b;
            break;
         case 1:
            task = new SyncStateTask(this.collection, this.recordId, a, (byte)1);
            task.target = b;
            break;
         case 2:
            task = new SyncStateTask(this.collection, this.recordId, a, (byte)2);
            task.target = b;
            break;
         default:
            task = new SyncStateTask(this.collection, this.recordId, a, (byte)3);
            task.target = b;
      }

      return task;
   }

   @Override
   public final Object invokeSuspend(Object a) {
      try {
         switch (this.kind) {
            case 0: {
               SQLiteStatement statement = (SQLiteStatement)this.target;
               // Rethrows if the task was resumed with a failed Result; invoke always passes Unit,
               // which goes through.
               ResultKt.throwOnFailure(a);
               // Collection binds to the first placeholder and recordId to the second.
               statement.bindText(this.collection, 1);
               statement.bindText(this.recordId, 2);
               // Returns the result of this single step, which tells the caller whether the
               // statement produced a row.
               return statement.step();
            }
            case 1: {
               SQLiteStatement statement = (SQLiteStatement)this.target;
               ResultKt.throwOnFailure(a);
               statement.bindText(this.collection, 1);
               statement.bindText(this.recordId, 2);
               return statement.step();
            }
            case 2: {
               SQLiteConnection connection = (SQLiteConnection)this.target;
               ResultKt.throwOnFailure(a);
               SQLiteStatement statement = connection.prepare("SELECT * FROM sync_state WHERE collection = ? AND recordId = ?");

               try {
                  statement.bindText(this.collection, 1);
                  statement.bindText(this.recordId, 2);
                  // Columns are found by name, so the mapping holds whatever column order
                  // sync_state has.
                  int collectionIndex = CursorUtil.getColumnIndex(statement, "collection");
                  int recordIdIndex = CursorUtil.getColumnIndex(statement, "recordId");
                  int baseIndex = CursorUtil.getColumnIndex(statement, "base");
                  int pendingIndex = CursorUtil.getColumnIndex(statement, "pending");
                  int deletedIndex = CursorUtil.getColumnIndex(statement, "deleted");
                  int changedAtIndex = CursorUtil.getColumnIndex(statement, "changedAt");
                  ChangeRecord record;
                  // Only the first matching row is read; when there is none, the result is null.
                  if (statement.step()) {
                     String collection = statement.getText(collectionIndex);
                     String recordId = statement.getText(recordIdIndex);
                     long base = statement.getLong(baseIndex);
                     // pending and deleted are stored as integers, and any nonzero value, such as
                     // 1 or 2, reads as true.
                     boolean pending = (int)statement.getLong(pendingIndex) != 0;
                     boolean deleted = (int)statement.getLong(deletedIndex) != 0;
                     long changedAt = statement.getLong(changedAtIndex);
                     record = new ChangeRecord(collection, recordId, base, pending, deleted, changedAt);
                  } else {
                     record = null;
                  }

                  return record;
               } finally {
                  // The statement is closed whether the read succeeds or throws, and only after
                  // the record is built.
                  statement.close();
               }
            }
            default: {
               SQLiteConnection connection = (SQLiteConnection)this.target;
               ResultKt.throwOnFailure(a);
               SQLiteStatement statement = connection.prepare("DELETE FROM sync_state WHERE collection = ? AND recordId = ?");

               try {
                  statement.bindText(this.collection, 1);
                  statement.bindText(this.recordId, 2);
                  // Whether a row existed is not checked; deleting nothing still returns Unit.
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from the body or from close leaves unchanged, whether it is checked or
         // not.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
