package util.apdu.core.commands;

import android.os.Bundle;

import java.util.Arrays;

import sdk.payment.token.PaymentType;
import service.PaymentServiceListener;
import util.internal.common.payment.DefaultPaymentService;

/**
 * Routes the command APDUs a payment terminal sends to the host card emulation service. The
 * card side of a transaction (the payment application's answers) belongs to the SDK's payment
 * engine, which is not in the repo: a SELECT starts a transaction when the service has a payment
 * listener, anything else is answered with "conditions of use not satisfied".
 */
public final class ApduRouter {

    public static final ApduRouter INSTANCE = new ApduRouter();

    private static final byte[] SW_OK = {(byte) 0x90, 0x00};
    private static final byte[] SW_FILE_NOT_FOUND = {0x6A, (byte) 0x82};
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};

    /**
     * Whether a command is being answered: the host card emulation service hands a command to the
     * router on a worker thread only while none is.
     */
    public static final class State {
        private volatile boolean ready;

        public boolean isReady() {
            return ready;
        }
    }

    private final State state = new State();

    private ApduRouter() {
    }

    public State getState() {
        return state;
    }

    public byte[] processApdu(byte[] command, Bundle extras) {
        state.ready = true;
        try {
            if (command == null || command.length < 4 || command[1] != (byte) 0xA4) {
                return SW_CONDITIONS_NOT_SATISFIED;
            }
            PaymentServiceListener listener = EventType.INSTANCE.getListener();
            if (listener == null) {
                return SW_FILE_NOT_FOUND;
            }
            DefaultPaymentService.getInstance().activate(null, PaymentType.CONTACTLESS, listener);
            listener.onTransactionStarted();
            return Arrays.copyOf(SW_OK, SW_OK.length);
        } finally {
            state.ready = false;
        }
    }

    /** The cardholder cancelled the verification: the payment in progress ends. */
    public void cancel() {
        DefaultPaymentService.getInstance().deactivate();
        state.ready = false;
    }

    /** The terminal went away (reason as given by HostApduService.onDeactivated). */
    public void deactivate(int reason) {
        state.ready = false;
    }
}
