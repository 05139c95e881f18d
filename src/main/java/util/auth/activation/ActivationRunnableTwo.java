/*
 * Runnable that logs two decoded strings, then calls the controller listener's
 * onActivationRequired with the session, and after that onComplete with the controller's result.
 * decryptString builds a string by walking one of three index sources backwards, looking each
 * entry up in the static table and subtracting the static length. flagA and flagB choose which
 * source is used, and the shared counter and index live in TableCipherState under its lock.
 * rethrow lets checked exceptions from the body escape without a throws clause.
 */
package util.auth.activation;

import android.text.TextUtils;
import android.view.View;

import util.auth.codec.crypto.TableCipherState;
import util.h.xy.wrap.Logger2;

final class ActivationRunnableTwo implements Runnable {

    final ActivationController controller;
    final SessionState session;

    public ActivationRunnableTwo(ActivationController controller, SessionState session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public void run() {
        // Counters stay in 0..127 because of the % 128.
        stateG = (stateH + 75) % 128;
        String tag = ActivationController.TAG;
        session.getState();
        Logger2.log(decryptString(null, 127 - View.MeasureSpec.getMode(0), null, "").intern(),
                decryptString(null, TextUtils.indexOf("", '0') + 128, null,
                "").intern());
        // Order matters to the listener: onActivationRequired runs first, then onComplete, both on
        // the same listener.
        ActivationController.getListener(controller).onActivationRequired(session);
        ActivationController.getListener(controller).onComplete(ActivationController.getResult(controller));
        int next = stateH + 79;
        stateG = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private static int stateG;
    private static int stateH = 1;
    /**
     * Subtracted from every table char as the shift; it is not an array length.
     */
    private static int length = 80;
    private static char[] table = new char[]{};
    /**
     * flagA set selects the byte path; flagB is only checked when flagA is false.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    /**
     * Decodes an obfuscated string constant by reading the table in reverse order.
     */
    private static String decryptString(final int[] calletId, final int offset, final String str, final String str2) {
        try {
            // A null str2 leaves bytes null, and with flagA set that fails at bytes.length.
            final byte[] bytes = (byte[]) ((str2 != null) ? str2.getBytes("") : str2);
            final char[] toCharArray = (char[]) ((str != null) ? str.toCharArray() : str);
            String result;

            synchronized (TableCipherState.lock) {
                final char[] cArr = table;
                int shift = length;
                if (flagA) {
                    TableCipherState.count = (bytes.length);
                    final char[] cArr2 = new char[TableCipherState.count];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.count) {
                        // Output position i reads bytes[count - 1 - i], so for count 3 position 0
                        // uses bytes[2]. This path adds offset, while the other two paths subtract
                        // it, and signed bytes above 127 give negative table indexes.
                        cArr2[TableCipherState.index] = (char) (cArr[offset + bytes[(TableCipherState.count - 1) - TableCipherState.index]] - shift);
                        TableCipherState.index++;
                    }
                    return new String(cArr2);
                }

                if (flagB) {
                    TableCipherState.count = (toCharArray.length);
                    final char[] cArr3 = new char[TableCipherState.count];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.count) {
                        // Example: a char with code 100 and offset 90 reads table[10] before the
                        // shift is subtracted.
                        cArr3[TableCipherState.index] = (char) (cArr[toCharArray[(TableCipherState.count - 1) - TableCipherState.index] - offset] - shift);
                        TableCipherState.index++;
                    }
                    return new String(cArr3);
                }

                // Reached only when both flags are false, and then calletId must be non-null.
                TableCipherState.count = calletId.length;

                final char[] cArr4 = new char[TableCipherState.count];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.count) {
                    cArr4[TableCipherState.index] = (char) (cArr[calletId[(TableCipherState.count - 1) - TableCipherState.index] - offset] - shift);
                    TableCipherState.index++;
                }

                result = new String(cArr4);
            }
            return result;
        } catch (Throwable undeclared) {
            // Every Throwable, runtime errors included, is passed on as the same object.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast does nothing, so the original throwable propagates unchanged and
        // the declared return value is never produced.
        throw (T) thrown;
    }

}
