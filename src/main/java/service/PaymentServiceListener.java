package service;

import com.welrotec.mfs.mwsdk.payment.PaymentListener;

import sdk.payment.token.CardInfo;
import sdk.payment.token.TokenizedCardManager;

/**
 * Listener of a contactless payment: the SDK tells it when the phone is ready to tap, when a
 * transaction starts, completes or is interrupted.
 */
public interface PaymentServiceListener extends PaymentListener {

    void onReadyToTap(PaymentService paymentService);

    void onFirstTapCompleted();

    void onTransactionStarted();

    void onTransactionCompleted(PaymentCallback transactionContext);

    default void onTransactionInterrupted(int errorCode, String message, int retries) {
    }

    /** The card and payment data are ready for the next transaction. */
    default void onNextTransactionReady(Payload payload, CardInfo cardInfo, TokenizedCardManager cardManager) {
    }

    /** The outcome of a transaction as text. */
    default void onTxonResutAsText(String text) {
    }
}
