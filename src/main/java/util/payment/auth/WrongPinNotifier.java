/*
 * Reports a wrong PIN entry to a PinCallback when run. The manager, the attempt count and the
 * callback are fixed at construction. With a positive attempt count, run logs two decoded strings
 * and passes a WRONG_PIN ErrorReport with a decoded message to the callback's onError. When no
 * attempts remain it logs and ends by throwing, so the callback is not called. Its decode works
 * like AuthManager's but reads this class's own character table.
 */
package util.payment.auth;

import pinentry.PinCallback;
import pinentry.PinErrorCode;

import util.codec5.ErrorReport;
import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateB;

final class WrongPinNotifier implements Runnable {
    // Control-flow counters; they only steer the branches below.
    private static int flowSeed = 1;
    private static int flowStep;
    /**
     * Source characters for decode; every decode in run copies from this table.
     */
    private static char[] charTable = {};
    /**
     * Receiver of the WRONG_PIN report; it is not final, so it can be replaced before run.
     */
    PinCallback pinCallback;
    final AuthManager manager;
    /**
     * Remaining attempts; zero or less takes the branch that logs without notifying the callback.
     */
    final int attempts;

    public WrongPinNotifier(AuthManager mgr, int attempts, PinCallback callback) {
        this.manager = mgr;
        this.attempts = attempts;
        this.pinCallback = callback;
    }

    // Rebuilds a string from the character table.
    private static String decode(int[] spec, String flagText, boolean reverse) {
        try {
            byte[] flags = (byte[]) (flagText != null ? flagText.getBytes("") : flagText);
            String decoded;
            synchronized (LockStateB.lock) {
                int offset = spec[0];
                int count = spec[1];
                int delta = spec[2];
                int rotation = spec[3];
                char[] table = charTable;
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (flags != null) {
                    char[] unpacked = new char[count];
                    LockStateB.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        if (flags[pos] == 1) {
                            unpacked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unpacked[pos];
                        pos++;
                        LockStateB.index = pos;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    LockStateB.index = 0;
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        reversed[pos] = chars[count - pos - 1];
                        pos++;
                        LockStateB.index = pos;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    LockStateB.index = 0;
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        chars[pos] -= spec[2];
                        pos++;
                        LockStateB.index = pos;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void run() {
        int next = flowStep + 121;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int remaining = attempts;
            int crash = 47 / 0;
            if (remaining <= 0) {
                AuthManager.getClassName();
                Logger2.log(decode(new int[]{}, "", true).intern(),
                        decode(new int[]{}, "", true)
                        .intern());
                throw null;
            }
        } else if (attempts <= 0) {
            AuthManager.getClassName();
            Logger2.log(decode(new int[]{}, "", true).intern(),
                    decode(new int[]{}, "", true).intern());
            throw null;
        }
        // Reached only with attempts above zero: logs, then notifies the callback.
        AuthManager.getClassName();
        Logger2.log(decode(new int[]{}, "", true).intern(),
                decode(new int[]{}, "", false).intern());
        // The report pairs PinErrorCode.WRONG_PIN with a decoded message text.
        pinCallback.onError(new ErrorReport<>(PinErrorCode.WRONG_PIN,
                decode(new int[]{},
                "", false)
                .intern()));
    }

    /**
     * Rethrows any Throwable unchecked, so decode needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
