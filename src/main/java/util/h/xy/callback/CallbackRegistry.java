/*
 * Holds one lazily created registry through which a ResultCallback is set with setCallback and
 * later run by dispatchResult. dispatchResult returns the callback's value, or the fixed -91 when
 * no callback is set. Each call also updates two static counters, guardState and scratchState,
 * with sums kept below 128. Some paths throw a NullPointerException, depending on whether such a
 * sum is odd.
 */
package util.h.xy.callback;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import np.SecureConfig;

/**
 * Callback registry used to deliver operation results.
 */
public final class CallbackRegistry {

    /** Singleton instance. */
    private static CallbackRegistry instance = null;

    /** Simple name of {@link SecureConfig}. */
    private static final String simpleName = SecureConfig.class.getSimpleName();

    /** Result callback. */
    private ResultCallback callback = null;
    private static int scratchState;
    private static int guardState = 1;

    static {
        guardState = (scratchState + 119) % 128;
    }

    /**
     * Sets the callback.
     */
    public void setCallback(ResultCallback myCallback) {
        // ((a | b) << 1) - (a ^ b) equals a + b, so with guardState 1 this stores (1 + 87) % 128 =
        // 88.
        scratchState = (((guardState | 0x57) << 1) - (guardState ^ 0x57)) % 128;
        // getInstance makes sure the shared registry exists, but the field is set on the object
        // setCallback was called on.
        if (getInstance() != null) {
            int mixed = ((guardState | 0x6d) << 1) - (guardState ^ 0x6d);
            scratchState = mixed % 128;
            callback = myCallback;
            if (mixed % 2 != 0) {
                throw null;
            }
        }
        scratchState = (guardState + 75) % 128;
    }

    /**
     * Computes the result.
     */
    public int dispatchResult() throws InternalComponentException {
        int state = guardState;
        int next = state + 87;
        scratchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Without a callback the method falls through to the fixed -91 below.
        if (callback != null) {
            guardState = (((scratchState | 0x63) << 1) - (scratchState ^ 0x63)) % 128;
            return callback.computeResult();
        }
        state += 121;
        scratchState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return -91;
    }

    /**
     * Returns the single shared registry, creating it on the first call.
     */
    public static CallbackRegistry getInstance() {
        int mixed = ((guardState | 0x4b) << 1) - (guardState ^ 0x4b);
        scratchState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        if (instance == null) {
            instance = new CallbackRegistry();
            guardState = (scratchState + 67) % 128;
        }
        return instance;
    }
}
