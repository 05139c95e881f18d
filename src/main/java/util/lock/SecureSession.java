package util.lock;

import card.Response2;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import setup.Lifecycle;
import sdk.payment.token.CardStatus;
import sdk.payment.token.PaymentType;

import java.util.List;

/**
 * Most commands report their outcome as a Response2, and those that declare
 * InternalComponentException may also fail by throwing it.
 */
public interface SecureSession extends Lifecycle {
    void initialize() throws InternalComponentException;

    void reset();

    Response2 selectApplet(String participant);

    Response2 deleteFileByName(String parties);

    Response2 deleteFile(String digest, PaymentType paymentType) throws InternalComponentException;

    Response2 deleteKey(PaymentType paymentType);

    /**
     * The session key and the key blob each have a setter and getter pair. This interface does not
     * fix whether the arrays are copied or shared.
     */
    void setSessionKey(byte[] seed);

    byte[] getSessionKey();

    Response2 getStatus();

    Response2 createFile(String messageName);

    Response2 storeRecord(String code, String payload, String participants);

    Response2 readFile(String tag, PaymentType paymentType) throws InternalComponentException;

    Response2 writeFile(String participantDetails, PaymentType paymentType, String txnReference, byte[] fragment) throws InternalComponentException;

    Response2 lockFile(String participantDetails, PaymentType paymentType, boolean payload);

    Response2 authenticate(String payloadType, RequestOptions currencyCode);

    Response2 setAccessMode(String requestId, RequestParams payload, boolean processedData);

    Response2 importKey(String payload, CardStatus paymentType);

    Response2 executeCommand(String payload, ServiceConfig serviceType, EnvelopeSet serviceTypes);

    Response2 encryptData(String requestId, byte[] transactionType, byte[] payloadSignature);

    Response2 generateKey(PaymentType paymentType);

    /**
     * closeChannel, disconnect and listEntries are the only methods besides initialize that
     * declare InternalComponentException.
     */
    void closeChannel(String payload) throws InternalComponentException;

    Response2 exportKey(String fragmentId, CardStatus transactionType);

    void disconnect() throws InternalComponentException;

    List<String> listEntries(String serviceEndpoint) throws InternalComponentException;

    Response2 selectDirectory(String entry);

    byte[] getKeyBlob();

    Response2 openFile(String requestType);

    Response2 signData(String payload, byte[] transactionId);

    Response2 unlockFile(String instruction, PaymentType messageFlags);

    void setKeyBlob(byte[] secureValue);
}
