/*
 * Builds cache keys for File data from the file's path. It can optionally append the last-modified
 * time so that a rewritten file gets a new key.
 */
package app.keys;

import coil.request.n;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean includeLastModified;

    public FileKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String key(Object data, n options) {
        File file = (File) data;
        if (includeLastModified) {
            // For example, "/a.jpg" last modified at 1000 gives "/a.jpg:1000".
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
