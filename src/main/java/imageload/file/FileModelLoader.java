package imageload.file;

import java.io.File;

import loading.DecodeOptions;
import loading.Decoder;

import engine.DecodedResource;

public class FileModelLoader implements Decoder {
    @Override
    public DecodedResource decode(Object model, int width, int height, DecodeOptions options) {
        // The model is cast unchecked, so anything other than a File throws ClassCastException.
        return loadFile((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model, DecodeOptions options) {
        return canHandle((File) model, options);
    }

    /**
     * Wraps the File as-is; the requested size and options do not change the result.
     */
    public DecodedResource loadFile(File model, int width, int height, DecodeOptions options) {
        return new FileFetcher(model);
    }

    public boolean canHandle(File model, DecodeOptions options) {
        // Accepts every File, including one that does not exist.
        return true;
    }
}
