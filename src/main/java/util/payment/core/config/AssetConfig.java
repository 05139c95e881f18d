/*
 * Reads one value from a Java properties file packaged in the app's assets, found through the
 * application context's AssetManager. A missing file, a read error or any other Exception turns
 * into a null result, while Errors and other Throwables are rethrown; the stream is closed on each
 * of these paths before leaving. stateA and stateB are static counters kept in 0..127 by % 128 and
 * updated as the method runs.
 */
package util.payment.core.config;

import android.content.res.AssetManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import util.h.xy.observable.AppContext;

/**
 * Util class to get properties from assets
 */
public class AssetConfig {
    private static final String EMPTY = "";
    private static int stateA = 0, stateB = 1;

    static {
        stateB = (stateA + 27) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
    }

    public static String readAssetProperty(String propertyFile, String propertyKey) {
        InputStream inputStream = null;
        String property;
        try {
            AssetManager assetManager = AppContext.getInstance().getAppContext().getAssets();
            Properties properties = new Properties();
            inputStream = assetManager.open(propertyFile);
            properties.load(inputStream);
            // An absent key leaves property null, since Properties.getProperty returns null for
            // it, and null is what the method then returns.
            property = properties.getProperty(propertyKey);
            if (property != null) {
                stateA = (stateB + 41) % 128;
                if (stateA % 2 == 0) {
                    // Surrounding whitespace is dropped, so a stored value " 3000 " comes back as
                    // "3000".
                    property = property.trim();
                }
                else {
                    property.trim();
                    // Caught by the Exception handler below, which returns null
                    throw null;
                }
            }
        } catch (FileNotFoundException e) {
            // This handler must stay ahead of the IOException one, because Java rejects a catch
            // for a subclass placed after its superclass.
            e.getMessage();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    // Ignore the close failure
                }
            }
            return null;
        } catch (IOException e) {
            e.getMessage();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                stateA = (stateB + 1) % 128;
            } catch (IOException closeError) {
                // State is left unchanged when closing fails
            }
            stateB = (stateA + 69) % 128;
            return null;
        } catch (Exception e) {
            e.getMessage();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    // Ignore the close failure
                }
            }
            stateB = (stateA + 97) % 128;
            if (stateB % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable e) {
            // Errors are not swallowed here: the stream is closed and the same Throwable is
            // rethrown to the caller.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                stateA = (stateB + 19) % 128;
            } catch (IOException closeError) {
                // State is left unchanged when closing fails
            }
            throw e;
        }
        // On the normal path the stream is closed only here, after the value has already been
        // read.
        if (inputStream != null) {
            stateB = (stateA + 73) % 128;
            try {
                if (stateB % 2 != 0) {
                    inputStream.close();
                    return property;
                }
                inputStream.close();
            } catch (IOException e) {
                return property;
            }
            throw null;
        }
        return property;
    }
}
