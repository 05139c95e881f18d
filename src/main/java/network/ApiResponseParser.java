package network;

import com.britenix.curve.network.responses.CurveAPIResponse;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a legacy REST response into a CurveAPIResponse: a JSON object body is read by
 * CurveAPIResponse.fromRawJson (its "error" object marks a failure); any other body is kept as
 * the response's body text, with the HTTP status telling success.
 */
public final class ApiResponseParser {
    private ApiResponseParser() {
    }

    public static CurveAPIResponse parse(Response response) throws Exception {
        ResponseBody body = response.body();
        String raw = body != null ? body.string() : null;
        CurveAPIResponse parsed = CurveAPIResponse.fromRawJson(raw);
        if (parsed != null && (parsed.success == response.isSuccessful() || !parsed.success)) {
            return parsed;
        }
        return new CurveAPIResponse(response.isSuccessful(), response.code(), response.isSuccessful() ? null : response.message(), null,
                parsed != null ? parsed.data : null, raw);
    }
}
