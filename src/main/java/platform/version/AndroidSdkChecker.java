/*
 * Singleton SdkVersionCheck that compares the device's Build.VERSION.SDK_INT with the requested
 * API level, inclusive.
 */
package platform.version;

import android.os.Build;

public final class AndroidSdkChecker implements SdkVersionCheck {

    public static final AndroidSdkChecker INSTANCE = new AndroidSdkChecker();

    @Override
    public boolean isAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }
}
