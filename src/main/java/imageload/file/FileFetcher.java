/*
 * A Glide resource that holds the given File object.
 */
package imageload.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileFetcher extends SimpleResource {
    public FileFetcher(File path) {
        super(path);
    }
}
