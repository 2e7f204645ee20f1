/*
 * Writes a byte array into a wc-export folder under the backup directory as a coroutine step,
 * names the file from a date stamp, and returns the resulting File. invoke uses create to build a
 * fresh copy bound to the given continuation and then runs it. run writes to a temporary file and
 * then renames it over the target.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import kotlin.coroutines.Continuation;

public final class CalendarExportTask extends SuspendLambda implements Function2 {
   public final BackupManager exportDir;
   public final byte[] data;
   public final ExportRequest format;
   public final Instant instant;
   public final ZoneId zone;
   public final StudyExportStrings namer;

   public CalendarExportTask(BackupManager exportDir, byte[] data, ExportRequest format, Instant instant, ZoneId zone, StudyExportStrings namer, Continuation continuation) {
      super(2, continuation);
      this.exportDir = exportDir;
      this.data = data;
      this.format = format;
      this.instant = instant;
      this.zone = zone;
      this.namer = namer;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      TaskScope scope = (TaskScope)scopeArg;
      // create ignores its value argument, so the scope is not stored; only the constructor fields
      // carry over to the new copy.
      return ((CalendarExportTask)this.create((Continuation)continuation, scope)).run(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      ZoneId zone = this.zone;
      StudyExportStrings namer = this.namer;
      return new CalendarExportTask(this.exportDir, this.data, this.format, this.instant, zone, namer, continuation);
   }

   public final Object run(Object result) {
      TextUtils.throwIfFailure(result);
      Meta format = this.format.kind;
      Instant instant = this.instant;
      ZoneId zone = this.zone;
      StudyExportStrings namer = this.namer;
      String date = DateFormatUtils.formatDate(instant, zone);
      // Removing every "-" turns the formatted date into a compact stamp, which namer.fileName
      // combines with the export kind.
      String stamp = StringsKt.replace(date, "-", "");

      String fileName = (String)namer.fileName.invoke(format, stamp);

      BackupManager exportDir = this.exportDir;
      File dir = new File(exportDir.directory, "wc-export");
      dir.mkdirs();
      // write to a temporary file first, then move it into place
      File target = new File(dir, fileName);
      File tmp = new File(dir, fileName + ".tmp");
      FileWriter.writeBytes(tmp, this.data);
      // The existing target is deleted first because File.renameTo does not reliably replace an
      // existing file. If the rename still fails, failState is called with "rename failed".
      if (target.exists()) target.delete();
      if (tmp.renameTo(target)) {
         return target;
      }
      FunctionHelper.failState("rename failed");
      return null;
   }
}
