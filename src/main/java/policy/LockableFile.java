/*
 * Opens a read-write channel on a file that is marked for deletion when the JVM exits. The inner
 * holder locks the channel's first Integer.MAX_VALUE bytes, shared or exclusive, when it is built,
 * and releases that lock in finalize.
 */
package policy;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class LockableFile {
    public FileChannel channel;

    public LockableFile(File file) {
        file.deleteOnExit();

        try {
            this.channel = new RandomAccessFile(file, "rw").getChannel();
        } catch (Throwable e) {
        }

    }

    public class FileLockHolder {
        public FileLock lock;

        public FileLockHolder(boolean shared) {
            try {
                this.lock = LockableFile.this.channel.lock(0L, Integer.MAX_VALUE, shared);
            } catch (Throwable e) {
            }

        }

        @Override
        public void finalize() {
            try {
                this.lock.release();
            } catch (Throwable e) {
            }

        }
    }
}
