package zalneZa.fund.fund.allowlist;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** The blocker's cache of built filters: one file per key in the app's cache folder. */
public final class FilterCache {
    public final File folder;

    public FilterCache(File folder) {
        this.folder = folder;
    }

    /** The object stored under the key, or null when there is none that reads back. */
    public Object get(String key) {
        // The key is used as the file name as it stands, so it should contain no path separators.
        File file = new File(folder, key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
            return input.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A file that is corrupt, cut short or holds a class that no longer exists counts the
            // same as no file.
            return null;
        }
    }

    /**
     * Any file already under the key is overwritten. A write that fails midway leaves a file that
     * get reads as null.
     */
    public void put(String key, Serializable value) throws IOException {
        try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
            output.writeObject(value);
        }
    }
}
