/*
 * A FileTask built from two files and a text value, adding nothing.
 */
package unnamed;

import java.io.File;

public final class FileTransferTask extends FileTask {
    public FileTransferTask(File file, File otherFile, String text) {
        super(file, otherFile, text);
    }
}
