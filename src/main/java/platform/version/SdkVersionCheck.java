/*
 * Abstraction for asking whether the platform API level is at least a value.
 */
package platform.version;

public interface SdkVersionCheck {

    boolean isAtLeast(int sdkVersion);
}
