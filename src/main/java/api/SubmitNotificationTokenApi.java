/*
 * Contract for registering the device's notification token, with an optional advertising id and
 * the device type.
 */
package api;

import com.britenix.curve.network.responses.CurveAPIResponse;

public interface SubmitNotificationTokenApi {
    CurveAPIResponse submitNotificationToken(String gcmRegistrationToken, String androidAdvertisingId, String deviceType);
}
