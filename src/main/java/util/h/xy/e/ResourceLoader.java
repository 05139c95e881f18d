/*
 * Loads a resource by id through a ResourceDecoder, after first calling
 * ActivationController.ensureActive with that id, and rejects a null Context with CodedException
 * 103. The constructor creates the decoder, and loadDefault forwards to loadResource with no
 * stream. Static counters index, cursor, mask and sequence are folded with constants modulo 128 on
 * every call, and their parity decides which branch runs, including whether a call returns or
 * throws.
 */
package util.h.xy.e;

import android.content.Context;

import java.io.InputStream;

import util.enums.ActivationController;
import util.enums.ResourceDecoder;

public final class ResourceLoader{
    // Shared counters, mixed on every call; some counter states end in a NullPointerException.
    private static int index = 1;
    private static int cursor = 1;
    private static int mask;
    private static long seed;
    private static int sequence;
    private static final String label;
    /**
     * Set per instance in initDecoder; loadResource calls it, so it must be set before any load.
     */
    private ResourceDecoder decoder;

    static {
        // Runs before label and the counters are set, so seed already holds its value before any
        // instance is created.
        initSeed();
        label = null;
        int current = sequence;
        int first = (current + 0x65) % 128;
        index = first;
        int step = cursor + 0x75;
        mask = step % 128;
        if (step % 2 != 0) {
            int next = (current + 17) % 128;
            sequence = (next + 15) % 128;
            index = (sequence + 121) % 128;
            throw null;
        }
        sequence = (first + 103) % 128;
        sequence = (first + 9) % 128;
    }

    private void initDecoder() {
        index = (sequence + 0x3d) % 128;
        // Created before the counter checks, so the field is set even when a later branch throws.
        decoder = new ResourceDecoder();
        int base = index;
        int step = base + 27;
        int current = step % 128;
        sequence = current;
        if (step % 2 != 0) {
            int value = cursor;
            int low = value & 0x67;
            int shifted = low << ((value | 0x67) & low);
            mask = (shifted >> 1) + 0xffffd701;
            if (shifted >> 4 != 0) {
                sequence = (base + 0x55) % 128;
                throw null;
            }
        } else {
            int sum = cursor + 0x7d;
            mask = sum % 128;
            if (sum % 2 != 0) {
                sequence = (base + 0x55) % 128;
                throw null;
            }
        }
        index = (current + 0x63) % 128;
        sequence = (index + 85) % 128;
        int last = sequence + 17;
        index = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    public ResourceLoader() {
        initDecoder();
    }

    public static void initSeed() {
        int current = index;
        int step = current + 73;
        sequence = step % 128;
        int parity = step % 2;
        // A fixed constant; the counters touched here are shared with every instance.
        seed = -877251073474672002L;
        if (parity != 0) {
            throw null;
        }
        sequence = (current + 0x2b) % 128;
    }

    public Object loadDefault(Context context, int resourceId) throws CodedException {
        int first = (sequence + 0x49) % 128;
        index = first;
        int step = (first + 0x59) % 128;
        sequence = step;
        int check = mask + 0x5d;
        cursor = check % 128;
        if (check % 2 != 0) {
            step += 37;
            index = step % 128;
            if (step % 2 != 0) {
                // Only the path where both parity checks are odd returns the loaded object; every
                // other path makes the call once more below.
                Object obj = loadResource(context, resourceId, null);
                sequence = (index + 0x25) % 128;
                return obj;
            }
        } else {
            first += 23;
            sequence = first % 128;
        }
        loadResource(context, resourceId, null);
        throw null;
    }


    public Object loadResource(Context context, int resourceId, InputStream stream) throws CodedException {
        int step = mask + 0x5f;
        cursor = step % 128;
        if (step % 2 == 0) {
            sequence = (index + 0x77) % 128;
        } else {
            index = (sequence + 0x45) % 128;
        }

        // A null Context is rejected before activation or decoding is touched.
        if (context != null) {
            // If ensureActive throws, decoder.load is never reached, so no resource is decoded.
            ActivationController.ensureActive(resourceId);
            // stream may be null, as loadDefault passes it.
            Object obj = decoder.load(context, resourceId, stream);
            int next = (sequence + 0xd) % 128;
            index = next;
            int check = mask + 0x21;
            cursor = check % 128;
            if (check % 2 == 0) {
                next += 67;
                sequence = next % 128;
                if (next % 2 == 0) {
                    int last = sequence + 0x29;
                    index = last % 128;
                    if (last % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                sequence = (next + 0x21) % 128;
            }

            return obj;
        } else {
            throw new CodedException(103, null);
        }
    }
}
