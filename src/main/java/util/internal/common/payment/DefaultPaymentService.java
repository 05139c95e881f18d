package util.internal.common.payment;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.payment.CredentialsTimeoutListener;
import com.welrotec.mfs.mwsdk.payment.PaymentListener;
import com.welrotec.mfs.mwsdk.payment.PaymentService;
import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

import sdk.payment.token.PaymentType;
import sdk.payment.token.TokenizedCardManager;
import service.PaymentCallback;

/**
 * The SDK's default payment service: activating it with a card makes that card the one the next
 * transaction pays with, until it is deactivated.
 */
public final class DefaultPaymentService implements PaymentService {

    private static final DefaultPaymentService INSTANCE = new DefaultPaymentService();

    private ActivatedService activated;

    private DefaultPaymentService() {
    }

    public static DefaultPaymentService getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void activate(TokenizedCardManager tokenizedCardManager, PaymentType paymentType, PaymentListener listener) {
        activated = new ActivatedService(tokenizedCardManager, paymentType, listener);
    }

    @Override
    public synchronized void deactivate() {
        activated = null;
    }

    @Override
    public synchronized service.PaymentService getActivatedPaymentService() {
        return activated;
    }

    private static final class ActivatedService implements service.PaymentService {
        final TokenizedCardManager card;
        final PaymentType paymentType;
        final PaymentListener listener;
        CredentialsTimeoutListener timeoutListener;

        ActivatedService(TokenizedCardManager card, PaymentType paymentType, PaymentListener listener) {
            this.card = card;
            this.paymentType = paymentType;
            this.listener = listener;
        }

        @Override
        public PaymentCallback getTransactionContext() {
            return null;
        }

        @Override
        public void setCVMResetTimeoutListener(CredentialsTimeoutListener listener) {
            timeoutListener = listener;
        }

        @Override
        public Object getCHVerifier(VerificationMethod method) {
            return new DeviceCVMVerifier(method);
        }
    }
}
