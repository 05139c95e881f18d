/*
 * Checked exception that carries a TokenContext and a map of extra values alongside its message.
 */
package util.lock;

import token.TokenContext;

import java.util.HashMap;

public final class SecureException extends Exception {

    /**
     * Defaults to an empty map, so getExtras never returns null. A non-null map passed to the
     * constructor replaces the default and is kept by reference, not copied.
     */
    private HashMap<String, Object> extras =
            new HashMap<String, Object>();
    private TokenContext context;

    public SecureException(final TokenContext context, final String message,
                           final HashMap<String, Object> extras) {
        super(message);
        this.context = context;
        if (extras != null) {
            this.extras = extras;
        }
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public TokenContext getContext() {
        return context;
    }
}
