package util.lock;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import provisioning.CardReference;
import sdk.payment.token.CardStatus;
import sdk.payment.token.PaymentType;
import util.sdk.core.task.FutureResult;

/**
 * The secure session's commands for a card, run on a worker thread (the {@code *Task} runnables)
 * and answered through a {@link FutureResult}: with the session's response, or with the error the
 * command threw. The card is named by its reference number; keys by their payment type.
 */
public final class SessionOperations {

    private final SecureSession session;

    public SessionOperations(SecureSession session) {
        this.session = session;
    }

    private static String reference(CardReference card) {
        return card == null ? null : card.getReferenceNumber();
    }

    static void close(SessionOperations operations, CardReference card, FutureResult result) {
        try {
            operations.session.closeChannel(reference(card));
            result.complete(null);
        } catch (InternalComponentException e) {
            result.completeExceptionally(e);
        }
    }

    static void delete(SessionOperations operations, CardReference card, FutureResult result) {
        result.complete(operations.session.deleteFileByName(reference(card)));
    }

    static void readFile(SessionOperations operations, PaymentType type, CardReference card, FutureResult result) {
        try {
            result.complete(operations.session.readFile(reference(card), type));
        } catch (InternalComponentException e) {
            result.completeExceptionally(e);
        }
    }

    static void process(SessionOperations operations, PaymentType type, String alias, byte[] payload,
                        CardReference card, FutureResult result) {
        try {
            result.complete(operations.session.writeFile(alias, type, reference(card), payload));
        } catch (InternalComponentException e) {
            result.completeExceptionally(e);
        }
    }

    static void generateKey(SessionOperations operations, PaymentType type, CardReference card, FutureResult result) {
        result.complete(operations.session.generateKey(type));
    }

    static void exportKey(SessionOperations operations, PaymentType type, CardReference card, FutureResult result) {
        result.complete(operations.session.exportKey(type.toString(), CardStatus.ACTIVE));
    }

    static void importKey(SessionOperations operations, PaymentType type, CardReference card, FutureResult result) {
        result.complete(operations.session.importKey(type.toString(), CardStatus.ACTIVE));
    }
}
