package util.sdk.core.keyguard;

import android.app.Activity;

/** Base of the SDK's screens that ask the device keyguard to confirm the user. */
public abstract class KeyProvider extends Activity {
}
