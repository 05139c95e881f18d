package api;

import com.britenix.curve.network.responses.CurveAPIResponse;

/**
 * The UserInfoAPI provides functionality for obtaining user information
 */
public interface UserInfoApi {
    /**
     * Fetches details of the current user in a single request.
     */
    CurveAPIResponse getUserInfo();
}
