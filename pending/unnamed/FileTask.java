/*
 * Passes two files and a string unchanged to the FileOperation constructor.
 */
package unnamed;

import java.io.File;

public final class FileTask extends FileOperation {
   public FileTask(File file, File otherFile, String value) {
      super(file, otherFile, value);
   }
}
