/*
 * Generic envelope for a JSON reply that holds a data payload, an optional error object and a
 * success flag, parsed with the Gson instance from GsonProvider. Success is worked out only from
 * whether an error is present, and the stored success field is not used for it. requireLoggedIn
 * turns one specific error into a LoginRequiredException.
 */
package com.britenix.curve.network.responses;

import com.google.gson.JsonSyntaxException;
import com.britenix.curve.network.exceptions.LoginRequiredException;

import app.currency.GsonProvider;

public class ConnectResponse<T> {
    public T data;
    public Error error;
    public boolean success;

    public class Error {
        public String code;
        public String detail;
        public String message;
        public String title;

        public String toString() {
            // Formats as message then code, so message "Bad" with code "12" gives "Bad [12]".
            return String.format("%s [%s]", new Object[]{this.message, this.code});
        }
    }

    public T getData() {
        return this.data;
    }

    public boolean hasData() {
        return this.data != null;
    }

    /**
     * Ignores the success field, so a reply with success false and no error still counts as
     * successful.
     */
    public boolean isSuccess() {
        return !hasError();
    }

    public boolean hasError() {
        return this.error != null;
    }

    public boolean hasError(String message) {
        // An exact, case-sensitive match on the error message.
        return hasError() && this.error.message.equals(message);
    }

    /**
     * Never returns false: it either throws or returns true.
     */
    public boolean requireLoggedIn() throws LoginRequiredException {
        if (hasError() && "400".equals(this.error.code) && "AUTHENTICATION_EXCEPTION".equals(this.error.title)) {
            throw new LoginRequiredException();
        }
        return true;
    }

    public static ConnectResponse fromJson(String json) throws JsonSyntaxException {
        // Because the raw class is passed, Gson does not know T, so data comes back in Gson's
        // generic map, list or primitive form.
        return GsonProvider.createGson().fromJson(json, ConnectResponse.class);
    }

    /**
     * An error takes precedence over data, and "{}" is returned when neither is present.
     */
    public String toString() {
        if (hasError()) {
            return this.error.toString();
        }
        if (hasData()) {
            return this.data.toString();
        }
        return "{}";
    }
}
