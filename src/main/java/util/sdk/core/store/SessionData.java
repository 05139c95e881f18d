package util.sdk.core.store;

/** Data the SDK keeps for the running session. */
public final class SessionData {
    private SessionData() {
    }

    public static void reset() {
    }
}
