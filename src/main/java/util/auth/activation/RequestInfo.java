/*
 * Holds the source, scheme and payload strings of a payment source behind plain getters and
 * setters, while each accessor also advances two static counters, step and state, that all
 * instances share. The counter arithmetic only touches those statics and never alters the stored
 * fields.
 */
package util.auth.activation;

import provisioning.PaymentSource;

public final class RequestInfo implements PaymentSource {
    /**
     * Counters are kept modulo 128, and every accessor writes at least one of them, so calls on
     * any instance change the values the next call reads.
     */
    private static int step = 0;
    private static int state = 1;
    private String source;
    private String scheme;
    private String payload;

    @Override
    public String getPayLoad() {
        int current = step;
        String string = this.payload;
        // (a | b) << 1 minus (a ^ b) equals a + b, so next is step + 19; from the initial step 0
        // this gives 19 and sets state to 19.
        int next = ((current | 19) << 1) - (current ^ 19);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
        }
        return string;
    }

    @Override
    public String getScheme() {
        int current = state;
        int next = current + 115;
        step = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String string = this.scheme;
        step = ((current & 85) + (current | 85)) % 128;
        return string;
    }

    @Override
    public String getSource() {
        int current = step;
        int next = ((current | 73) << 1) - (current ^ 73);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.source;
    }

    public void setSource(String source) {
        int next = state + 97;
        step = next % 128;
        int parity = next % 2;
        this.source = source;
        if (parity != 0) {
            throw null;
        }
    }

    public void setScheme(String scheme) {
        int current = state;
        this.scheme = scheme;
        int combined = current | 81;
        step = ((combined << 1) - (current ^ 81)) % 128;
    }

    public void setPayLoad(String payload) {
        int next = state + 103;
        int reduced = next % 128;
        step = reduced;
        int parity = next % 2;
        this.payload = payload;
        if (parity != 0) {
            throw null;
        }
        state = ((reduced & 37) + (reduced | 37)) % 128;
    }
}
