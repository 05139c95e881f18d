package imageload.file;

import java.io.File;

import holder.ValueResource;

public class FileFetcher extends ValueResource {
    /**
     * Stores the file path as the held value.
     */
    public FileFetcher(File path) {
        super(path);
    }
}
