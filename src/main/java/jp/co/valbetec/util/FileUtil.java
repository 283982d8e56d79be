/*
 * File helpers: recursive deletion of a file or directory tree, and copying an input stream into a
 * file.
 */
package jp.co.valbetec.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * ディレクトリを削除.
     *
     * @param tgtDirectory 対象ディレクトリ
     */
    public static void deleteDirectory(String tgtDirectory) throws Exception {

        File target = new File(tgtDirectory);
        FileUtil.recursiveDeleteFile(target);
    }

    /**
     * Deletes children first, so each directory is empty by the time it is deleted. A missing path
     * returns at once, and delete failures are not reported.
     */
    public static void recursiveDeleteFile(File path) throws Exception {

        if (!path.exists()) {
            return;
        }

        if (path.isDirectory()) {
            File[] files = path.listFiles();
            for (File f : files) {
                recursiveDeleteFile(f);
            }
        }

        path.delete();
    }

    /**
     * Copies in 4096-byte chunks until end of stream. The output file is overwritten and closed,
     * and the input stream is left open for the caller.
     */
    public static void save(InputStream in, File to) throws IOException {

        try (FileOutputStream os = new FileOutputStream(to)) {
            byte[] bytes = new byte[4096];
            int bufferLength;
            while (true) {
                bufferLength = in.read(bytes);
                // A read of -1 marks end of stream. A read of zero bytes writes nothing and loops
                // again.
                if (bufferLength == -1) {
                    break;
                }
                os.write(bytes, 0, bufferLength);
            }
            os.flush();
        }
    }
}
