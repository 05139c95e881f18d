package util;

import android.content.Context;

import com.zalvetec.setup.CurveData;

/**
 * Whether a user is signed in on this device: the identity provider's stored credentials are
 * still valid.
 */
public final class LoginState {

    private LoginState() {
    }

    public static boolean isLoggedIn(Context context) {
        return CurveData.hasValidCredentials();
    }
}
