/*
 * Stores a label, a name, an array of item strings and an enabled flag for a request whose kind is
 * passed to the ApiRequest constructor. Item arrays pass through ByteArrays.copyStrings on both
 * the setter and the getter. Every accessor also advances two static counters modulo 128, and in
 * most of them the parity of the new value decides whether the call returns or throws.
 */
package util.comms.apdu;

import util.tlv.ByteArrays;

public final class AuthRequestParams extends ApiRequest {

    private String label;
    private String name;
    private String[] items;
    /**
     * Starts false and changes only through setEnabled.
     */
    private boolean enabled = false;

    public AuthRequestParams(int kind) {
        super(kind);
    }

    public String getLabel() {
        // With the starting values flowState 1 and flowStep 0, this sets flowState to (0+43)%128 =
        // 43 and then flowStep to (43+11)%128 = 54.
        flowState = (flowStep + 43) % 128;
        String l = label;
        flowStep = (flowState + 11) % 128;
        return l;
    }

    public String[] getItems() {
        int next = flowState + 33;
        flowStep = next % 128;
        String[] i = items;
        if (next % 2 != 0) {
            ByteArrays.copyStrings(i);
            throw null;
        }
        String[] o = ByteArrays.copyStrings(i);
        flowStep = (flowState + 85) % 128;
        return o;
    }

    public void setLabel(String s) {
        int next = flowStep + 61;
        label = s;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setEnabled(boolean v) {
        int next = flowStep + 91;
        enabled = v;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 19 / 0;
        }
    }

    public void setItems(String[] c) {
        int next = flowState + 1;
        flowStep = next % 128;
        // The items field is assigned on both branches before the division, so the new array stays
        // stored even when the call ends in an ArithmeticException.
        String[] o = ByteArrays.copyStrings(c);
        if (next % 2 != 0) {
            items = o;
            int trap = 29 / 0;
        } else {
            items = o;
        }
    }

    public String getName() {
        flowStep = (flowState + 27) % 128;
        String n = name;
        flowState = (flowStep + 109) % 128;
        return n;
    }

    public void setName(String n) {
        int next = flowState + 5;
        int step = next % 128;
        flowStep = step;
        // The name is assigned before either parity check, so the value stays set even if one of
        // the later throws fires.
        name = n;
        if (next % 2 != 0) {
            throw null;
        }
        step += 43;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public boolean isEnabled() {
        flowStep = (flowState + 55) % 128;
        boolean v = enabled;
        int next = flowStep + 79;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return v;
    }

    // Control-flow counters; their parity selects the obfuscation trap branches.
    private static int flowState = 1;
    /**
     * Both counters are static, so every instance of this class reads and advances the same pair,
     * and the order of calls across instances decides which branch each call takes.
     */
    private static int flowStep;
}
