package util.auth.activation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import util.auth.codec.crypto.DigraphCipherState;
import util.h.xy.wrap.Logger2;

final class ActivationRunnableFour implements Runnable {

    private static int stateA;
    private static int stateB = 1;
    private static char[] table = {};
    private static char gridSize = '\u0004';

    final ActivationStarter starter;
    final SessionState session;

    public ActivationRunnableFour(ActivationStarter starter, SessionState session) {
        this.starter = starter;
        this.session = session;
    }

    /**
     * Decodes an obfuscated string constant pair by pair through the character grid.
     */
    private static String decryptString(String source, int length, byte shift) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String decoded;
        synchronized (DigraphCipherState.lock) {
            char[] grid = table;
            char size = gridSize;
            char[] result = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (chars[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            int i = 0;
            if (pairedLength > 1) {
                DigraphCipherState.index = 0;
                while (true) {
                    int index = DigraphCipherState.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    DigraphCipherState.first = chars[index];
                    DigraphCipherState.second = chars[DigraphCipherState.index + 1];
                    if (DigraphCipherState.first == DigraphCipherState.second) {
                        result[DigraphCipherState.index] = (char) (DigraphCipherState.first - shift);
                        result[DigraphCipherState.index + 1] = (char) (DigraphCipherState.second - shift);
                    } else {
                        DigraphCipherState.firstRow = DigraphCipherState.first / size;
                        DigraphCipherState.firstColumn = DigraphCipherState.first % size;
                        DigraphCipherState.secondRow = DigraphCipherState.second / size;
                        DigraphCipherState.secondColumn = DigraphCipherState.second % size;
                        if (DigraphCipherState.firstColumn == DigraphCipherState.secondColumn) {
                            DigraphCipherState.firstRow = (DigraphCipherState.firstRow + size - 1) % size;
                            DigraphCipherState.secondRow = (DigraphCipherState.secondRow + size - 1) % size;
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            int position = DigraphCipherState.index;
                            result[position] = grid[firstCell];
                            result[position + 1] = grid[secondCell];
                        } else if (DigraphCipherState.firstRow == DigraphCipherState.secondRow) {
                            DigraphCipherState.firstColumn = (DigraphCipherState.firstColumn + size - 1) % size;
                            DigraphCipherState.secondColumn = (DigraphCipherState.secondColumn + size - 1) % size;
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            int position = DigraphCipherState.index;
                            result[position] = grid[firstCell];
                            result[position + 1] = grid[secondCell];
                        } else {
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.secondColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.firstColumn;
                            int position = DigraphCipherState.index;
                            result[position] = grid[firstCell];
                            result[position + 1] = grid[secondCell];
                        }
                    }
                    DigraphCipherState.index += 2;
                }
            }
            for (; i < length; i++) {
                result[i] ^= 0x359a;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public void run() {
        stateB = (stateA + 17) % 128;
        String tag = ActivationController.TAG;
        session.getState();
        Logger2.log(decryptString("", 3 - TextUtils.lastIndexOf("", '0', 0, 0),
                (byte) (TextUtils.lastIndexOf("", '0', 0) + 110)).intern(),
                decryptString("", 12 - (ViewConfiguration.getEdgeSlop() >> 16),
                (byte) (TextUtils.indexOf("", '0', 0) + 121)).intern());
        ActivationController.getListener(starter.controller).onActivationRequired(session);
        stateA = (stateB + 91) % 128;
    }

}
