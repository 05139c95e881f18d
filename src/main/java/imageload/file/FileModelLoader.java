/*
 * A Glide ResourceDecoder for File models: handles accepts every file, and decode wraps the file
 * unchanged in a FileFetcher resource.
 */
package imageload.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {
    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        // The model is cast to File, so any other model type throws ClassCastException here and in
        // handles.
        return loadFile((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model, Options options) {
        return canHandle((File) model, options);
    }

    public Resource loadFile(File model, int width, int height, Options options) {
        return new FileFetcher(model);
    }

    public boolean canHandle(File model, Options options) {
        return true;
    }
}
