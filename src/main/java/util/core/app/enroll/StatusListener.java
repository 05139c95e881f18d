/*
 * Collects the outcome of a card status request for one card id into the handler and releases the
 * latch that a waiting thread holds. onComplete and onError both query isRegistered. When force is
 * true the result is set to TRUE either way. Otherwise only a registered card gets TRUE, and an
 * unregistered one gets a fixed message instead. onUnsupportedPushContent counts down without
 * setting anything, and onServerMessage only logs.
 */
package util.core.app.enroll;

import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;

import java.util.concurrent.CountDownLatch;

import callback.CardListener;
import util.core.codec.state.KeyStreamState;

import wallet.WalletException;
import wallet.Credentials2;

final class StatusListener implements CardListener {
    final EnrollmentHandler handler;
    final String cardId;
    /**
     * Must be non-null: it is unboxed in onComplete and onError before the latch is counted down.
     */
    final Boolean force;
    /**
     * Counted down once by each call to onComplete, onError or onUnsupportedPushContent.
     */
    final java.util.concurrent.CountDownLatch latch;

    public StatusListener(EnrollmentHandler handler, String cardId, Boolean force, CountDownLatch latch) {
        this.handler = handler;
        this.cardId = cardId;
        this.force = force;
        this.latch = latch;
    }

    @Override
    public void onServerMessage(String cardId, Credentials2 credentials) {
        EnrollmentHandler.logState();
    }

    @Override
    public void onUnsupportedPushContent(Bundle data) {
        EnrollmentHandler.logState();
        latch.countDown();
    }

    @Override
    public void onComplete() {
        String message;
        EnrollmentHandler.logState();
        // isRegistered is queried even when force makes its answer unused.
        boolean result = EnrollmentHandler.isRegistered(handler, cardId);
        EnrollmentHandler.logState();
        EnrollmentHandler.logState();
        if (!force) {
            if (!result) {
                EnrollmentHandler.logState();
                message = decode(
                        "",
                        Color.rgb(0, 0, 0) + 16777216
                ).intern();
                EnrollmentHandler.setMessage(handler, message);
            } else {
                EnrollmentHandler.logState();
                EnrollmentHandler.setResult(handler, Boolean.TRUE);
            }
        } else {
            EnrollmentHandler.logState();
            EnrollmentHandler.setResult(handler, Boolean.TRUE);
        }
        latch.countDown();
    }

    @Override
    public void onError(WalletException error) {
        String message;
        EnrollmentHandler.logState();
        EnrollmentHandler.logState();
        error.getSubCode();
        EnrollmentHandler.logState();
        error.getDetail();

        boolean result = EnrollmentHandler.isRegistered(handler, cardId);
        EnrollmentHandler.logState();
        EnrollmentHandler.logState();
        if (force) {
            EnrollmentHandler.logState();
            EnrollmentHandler.setResult(handler, Boolean.TRUE);
        } else {
            // The 50/8 comparison reduces to !result: an unregistered card gets the message and a
            // registered one gets TRUE, as in onComplete.
            if ((result ? 50 : 8) != 50) {
                EnrollmentHandler.logState();
                message = decode(
                        "",
                        48 - AndroidCharacter.getMirror(
                                '0'
                        )
                ).intern();
                EnrollmentHandler.setMessage(handler, message);
            } else {
                EnrollmentHandler.logState();
                EnrollmentHandler.setResult(handler, Boolean.TRUE);
            }
        }
        latch.countDown();
    }

    /**
     * Key for decode, used both by KeyStreamState.decrypt and as the multiplier in the per-char
     * XOR.
     */
    private static long secretKey = -6857112155637994012L;

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int shift) {
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // Shares KeyStreamState.lock and its static position and offset with ActivationTask's
        // decoder, so the pass must hold the lock.
        synchronized (KeyStreamState.lock) {
            char[] decoded = KeyStreamState.decrypt(secretKey, encodedChars, shift);
            int BLOCK_SIZE = 4;
            KeyStreamState.position = BLOCK_SIZE;
            while (KeyStreamState.position < decoded.length) {
                KeyStreamState.offset = KeyStreamState.position - BLOCK_SIZE;
                int index = KeyStreamState.position;
                // Chars from index 4 on are XORed with one of the first four chars and with offset
                // times the key. The first four are dropped from the returned string.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (KeyStreamState.offset * secretKey));
                KeyStreamState.position++;
            }
            return new String(decoded, BLOCK_SIZE, decoded.length - BLOCK_SIZE);
        }
    }
}
