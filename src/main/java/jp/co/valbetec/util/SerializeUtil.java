/*
 * Writes and reads Java-serialized objects either in the app's private files or at a file path.
 * Each save deletes the target first, so saving null leaves no file and a later load throws
 * FileNotFoundException. saveList writes an int count and then each element, and loadList expects
 * exactly that layout, so the two must be used as a pair.
 */
package jp.co.valbetec.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerializeUtil {
    public static <T extends Serializable> void save(final Context context, final T t, final String fileName) throws IOException {
        // Deleting first means a null object clears any older data.
        context.deleteFile(fileName);
        if (t != null) {
            ObjectOutputStream outputStream = null;
            try {
                outputStream = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
                outputStream.writeObject(t);
                // The stream is closed here and again in finally; the second close and any
                // NullPointerException from a failed open are swallowed, so the open's IOException
                // still propagates.
                outputStream.close();
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T load(final Context context, final String fileName) throws IOException, ClassNotFoundException {
        ObjectInputStream inputStream = null;
        final FileInputStream fileStream = context.openFileInput(fileName);
        try {
            inputStream = new ObjectInputStream(fileStream);
            return (T) inputStream.readObject();
        } finally {
            try {
                // Closing the file stream releases the file even if readObject throws.
                fileStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static <T extends Serializable> void saveList(final Context context, final List<T> list, final String fileName) throws IOException {
        context.deleteFile(fileName);
        if (list != null) {
            ObjectOutputStream outputStream = null;
            try {
                outputStream = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
                // Count header lets loadList know how many objects follow; an empty list writes
                // just 0.
                outputStream.writeInt(list.size());
                for (final T one : list) {
                    outputStream.writeObject(one);
                }
                outputStream.close();
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> loadList(final Context context, final String fileName) throws IOException, ClassNotFoundException {
        final List<T> list = new ArrayList<>();
        ObjectInputStream inputStream = null;
        final FileInputStream fileStream = context.openFileInput(fileName);
        try {
            inputStream = new ObjectInputStream(fileStream);
            // Example: a header of 3 reads three objects; a file from save instead of saveList
            // makes readInt fail.
            final int size = inputStream.readInt();
            for (int i = 0; i < size; i++) {
                final T t = (T) inputStream.readObject();
                list.add(t);
            }
        } finally {
            try {
                fileStream.close();
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    /**
     * Same as the Context save, but at an arbitrary path instead of the private files directory.
     */
    public static <T extends Serializable> void save(final T t, final String path) throws IOException {
        final File file = new File(path);
        file.delete();
        if (t != null) {
            ObjectOutputStream outputStream = null;
            try {
                outputStream = new ObjectOutputStream(new FileOutputStream(new File(path)));
                outputStream.writeObject(t);
                outputStream.close();
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T load(final String path) throws IOException, ClassNotFoundException {
        ObjectInputStream inputStream = null;
        final FileInputStream fileStream = new FileInputStream(new File(path));
        try {
            inputStream = new ObjectInputStream(fileStream);
            return (T) inputStream.readObject();
        } finally {
            try {
                fileStream.close();
            } catch (Exception ignored) {
            }
        }
    }
}
