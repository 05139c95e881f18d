/*
 * Adapts a Transport into a SecureChannel by wrapping it in a new ChannelAdapter on each call.
 */
package util.h.xy.wrap;

import channel.SecureChannel;
import channel.Transport;
import util.sdk.core.adapter.ChannelAdapter;

public final class BridgeFactory {
    private static int seed = 1;
    private static int cursor;

    public static SecureChannel wrap(Transport transport) {
        ChannelAdapter adapter = new ChannelAdapter(transport);
        int value = seed;
        int common = value & 77;
        int diff = value ^ 77;
        // AND twice plus XOR equals the sum, so this is seed + 77; with seed 1 that is 1 + 1 + 76
        // = 78.
        cursor = (common + common + diff) % 128;
        return adapter;
    }
}
