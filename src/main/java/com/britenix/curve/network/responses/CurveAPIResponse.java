/*
 * Immutable result of an API call, made up of a success flag, a numeric code, an error title and
 * detail, and the parsed JSON payload. fromRawJson builds one from response text, and Deserializer
 * lets Gson go through the same path. Callers check a result with throwOnClientApiError, map its
 * data through a DataMapper with deserialize, or turn an exception back into a result with
 * mapFrom. A login-required failure is recognised by code 400 together with the title
 * "AUTHENTICATION_EXCEPTION".
 */
package com.britenix.curve.network.responses;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.britenix.curve.network.exceptions.ClientAPIException;
import com.britenix.curve.network.exceptions.LoginRequiredException;

import java.lang.reflect.Type;

import app.currency.ReceiptUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import mapping.DataMapper;

public class CurveAPIResponse {
    public static final String KEY_CODE = "code";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_ERROR = "error";
    public static final String KEY_TITLE = "title";
    public static final int UNKNOWN_ERROR = -1;
    public final JSONObject data;
    public final String detail;
    public final int code;
    public final String title;
    public final boolean success;
    /**
     * Only the six-argument constructor sets this field, and every factory shown passes null for
     * it.
     */
    public final String body;

    public static class Deserializer implements JsonDeserializer<CurveAPIResponse> {
        @Override
        public CurveAPIResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Converts the element back to text and parses it with org.json. A JSONException
                // is wrapped so that Gson reports it as a parse failure, and text that is not an
                // object gives null.
                return CurveAPIResponse.fromRawJson(json.toString());
            } catch (JSONException ex) {
                throw new JsonParseException("Failed to parse CurveAPIResponse", ex);
            }
        }
    }

    /**
     * Builds a failure result with no detail, data or body.
     */
    public CurveAPIResponse(int errorCode, String errorMsg) {
        this(false, errorCode, errorMsg, null, null, null);
    }

    public CurveAPIResponse(String text) {
        // Uses the UNKNOWN_ERROR code -1 and stores the text as the title.
        this(-1, text);
    }

    public CurveAPIResponse() {
        // Builds a success result with code 0 and no payload.
        this(true, 0, null, null, null, null);
    }

    public CurveAPIResponse(boolean success, int responseCode, String title, String detail, JSONObject data, String body) {
        this.success = success;
        this.code = responseCode;
        this.title = title;
        this.detail = detail;
        this.data = data;
        this.body = body;
    }

    public boolean isLoginRequired() {
        return !this.success && 400 == this.code && "AUTHENTICATION_EXCEPTION".equals(this.title);
    }

    public boolean throwOnClientApiError(boolean isDataNullable, boolean isBodyNullable) throws Exception {
        if (this.success) {
            // When data is present the check always passes. When data is null, both isDataNullable
            // and either isBodyNullable or a non-null body are needed; otherwise the success still
            // throws ClientAPIException(-1, "Unknown").
            if ((isDataNullable || this.data != null) && (isBodyNullable || this.body != null || this.data != null)) {
                return true;
            }
            throw new ClientAPIException(-1, "Unknown", null);
        } else if (isLoginRequired()) {
            throw new LoginRequiredException();
        } else {
            throw new ClientAPIException(this.code, this.title, this.detail);
        }
    }

    public String description() {
        StringBuilder builder = new StringBuilder();
        // Prefers detail, then title, then the code, so a 500 with an empty detail and title gives
        // "500".
        if (!TextUtils.isEmpty(this.detail)) {
            builder.append(this.detail);
        } else if (!TextUtils.isEmpty(this.title)) {
            builder.append(this.title);
        } else {
            builder.append(this.code);
        }
        return builder.toString();
    }

    public <T> T deserialize(DataMapper mapper) throws Exception {
        if (this.success) {
            // The cast is unchecked, so T comes from the call site, and a wrong type only fails
            // where the caller uses the result.
            return (T) mapper.apply(this.data);
        } else if (isLoginRequired()) {
            throw new LoginRequiredException();
        } else {
            // A non-login failure becomes an unchecked exception whose message is description().
            throw new RuntimeException(description());
        }
    }

    public static CurveAPIResponse fromRawJson(String raw) throws JSONException {
        // Returns null for null, empty or blank text and for text that does not start with "{",
        // such as "[1,2]".
        if (!TextUtils.isEmpty(raw)) {
            raw = raw.trim();
            if (raw.startsWith("{")) {
                // Only the first JSON value is parsed, and castOrNull's result is only used when
                // it is non-null.
                JSONObject data = ReceiptUtils.castOrNull(new JSONTokener(raw).nextValue(), JSONObject.class);
                if (data != null) {
                    int responseCode;
                    String title;
                    String detail;
                    boolean success;
                    // Whether an "error" object is present decides failure, whatever the other
                    // fields hold.
                    JSONObject error = data.optJSONObject("error");
                    if (error != null) {
                        // getInt throws a JSONException if the code is missing or not numeric, and
                        // this aborts the whole parse.
                        responseCode = error.getInt("code");
                        // optString gives "" instead of null when the key is missing.
                        title = error.optString("title");
                        detail = error.optString("detail");
                        success = false;
                        // A failure carries no payload.
                        data = null;
                    } else {
                        // A success is given code 200, and the whole top-level object becomes
                        // data, so {"items":[]} is stored as data.
                        responseCode = 200;
                        success = true;
                        title = null;
                        detail = null;
                    }
                    return new CurveAPIResponse(success, responseCode, title, detail, data, null);
                }
            }
        }
        return null;
    }

    public String toString() {
        return "success: " + this.success + "  code: " + this.code + "  title: " + this.title + "  detail: " + this.detail;
    }

    /**
     * Only ClientAPIException keeps its code, title and detail; any other exception becomes code
     * -1 with the title "Unknown".
     */
    public static CurveAPIResponse mapFrom(Exception error) {
        if (error instanceof ClientAPIException) {
            ClientAPIException clientException = (ClientAPIException) error;
            return new CurveAPIResponse(false, clientException.getCode(), clientException.getTitle(), clientException.getDetail(), null, null);
        }
        return new CurveAPIResponse("Unknown");
    }
}
