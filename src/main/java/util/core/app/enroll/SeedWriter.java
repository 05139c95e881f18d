/*
 * Receives a seed and acts only when the seed is non-null and both handler keys are present and
 * non-empty; otherwise it returns with no effect. When DeviceFingerprint.verify accepts the seed,
 * a new thread stores it with both keys and a fresh random key. When verify rejects it, both keys
 * are cleared and SeedRejectedTask is posted to the main thread.
 */
package util.core.app.enroll;

import util.h.xy.observable.AppContext;
import util.h.xy.status.DeviceFingerprint;
import util.cipher.keys.ByteWriter;
import util.cipher.keys.RandomKeys;
import util.core.app.memory.KeyCleaner;

final class SeedWriter implements ByteWriter {
    final EnrollmentHandler handler;

    public SeedWriter(EnrollmentHandler handler) {
        this.handler = handler;
    }

    @Override
    public void write(final byte[] seed) {
        if (seed == null) {
            return;
        }

        if (EnrollmentHandler.getKeyA(handler) == null) {
            return;
        }

        byte[] keyB = EnrollmentHandler.getKeyB(handler);
        if (keyB == null) {
            return;
        }

        if (EnrollmentHandler.getKeyA(handler).length == 0 || EnrollmentHandler.getKeyB(handler).length == 0) {
            return;
        }

        // The keys are read again inside the thread, so storeSeeds gets whatever the handler holds
        // when the thread runs.
        if (DeviceFingerprint.verify(seed)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] generatedKey = RandomKeys.createKey();
                    byte[] keyA = EnrollmentHandler.getKeyA(handler);
                    byte[] keyB = EnrollmentHandler.getKeyB(handler);
                    EnrollmentHandler.storeSeeds(handler, keyA, keyB, seed, generatedKey);
                }
            }).start();
        } else {
            // Both keys are wiped before the rejection is posted, so SeedRejectedTask runs after
            // the clear.
            KeyCleaner.clear(new byte[][]{EnrollmentHandler.getKeyA(handler), EnrollmentHandler.getKeyB(handler)});
            AppContext.getInstance().runOnMainThread(new SeedRejectedTask(this));
        }
    }
}
