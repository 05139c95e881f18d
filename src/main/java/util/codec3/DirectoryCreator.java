package util.codec3;

import android.content.Context;

import java.io.File;

/** Makes the SDK's folders under the app's files folder. */
public final class DirectoryCreator {

    private DirectoryCreator() {
    }

    /** Makes the folder (a path under the files folder) and its parents unless it is there. */
    public static void ensureDirectory(Context context, String directory) {
        File folder = new File(context.getFilesDir(), directory);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
    }
}
