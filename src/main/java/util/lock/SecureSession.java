/*
 * Declares the commands a secure channel offers: lifecycle control, applet and directory
 * selection, file handling, key management, and signing or encryption. Most calls return a
 * CommandResponse, while a few setup and teardown calls return nothing.
 */
package util.lock;

import card.CommandResponse;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import setup.Lifecycle;
import sdk.payment.token.CardStatus;
import sdk.payment.token.PaymentType;

import java.util.List;

/**
 * Most commands report their outcome as a CommandResponse, and those that declare
 * InternalComponentException may also fail by throwing it.
 */
public interface SecureSession extends Lifecycle {
    /**
     * Returns nothing, so a failed initialization can only show up as the thrown
     * InternalComponentException.
     */
    void initialize() throws InternalComponentException;

    void reset();

    CommandResponse selectApplet(String participant);

    CommandResponse deleteFileByName(String parties);

    CommandResponse deleteFile(String digest, PaymentType paymentType) throws InternalComponentException;

    CommandResponse deleteKey(PaymentType paymentType);

    void setSessionKey(byte[] seed);

    byte[] getSessionKey();

    CommandResponse getStatus();

    CommandResponse createFile(String messageName);

    CommandResponse storeRecord(String code, String payload, String participants);

    /**
     * readFile, writeFile and deleteFile are the only file commands that may also throw. The other
     * file commands report failure only in their CommandResponse.
     */
    CommandResponse readFile(String tag, PaymentType paymentType) throws InternalComponentException;

    CommandResponse writeFile(String participantDetails, PaymentType paymentType, String txnReference, byte[] fragment) throws InternalComponentException;

    CommandResponse lockFile(String participantDetails, PaymentType paymentType, boolean payload);

    CommandResponse authenticate(String payloadType, RequestOptions currencyCode);

    CommandResponse setAccessMode(String requestId, RequestParams payload, boolean processedData);

    /**
     * importKey and exportKey take a CardStatus, while generateKey, deleteKey and the file
     * commands take a PaymentType instead.
     */
    CommandResponse importKey(String payload, CardStatus paymentType);

    CommandResponse executeCommand(String payload, ServiceConfig serviceType, EnvelopeSet serviceTypes);

    CommandResponse encryptData(String requestId, byte[] transactionType, byte[] payloadSignature);

    CommandResponse generateKey(PaymentType paymentType);

    /**
     * closeChannel and disconnect return void, so any failure can only surface as the thrown
     * exception.
     */
    void closeChannel(String payload) throws InternalComponentException;

    CommandResponse exportKey(String fragmentId, CardStatus transactionType);

    void disconnect() throws InternalComponentException;

    /**
     * Unlike the command methods, this returns plain strings rather than a CommandResponse, and it
     * may throw.
     */
    List<String> listEntries(String serviceEndpoint) throws InternalComponentException;

    CommandResponse selectDirectory(String entry);

    byte[] getKeyBlob();

    CommandResponse openFile(String requestType);

    CommandResponse signData(String payload, byte[] transactionId);

    CommandResponse unlockFile(String instruction, PaymentType messageFlags);

    void setKeyBlob(byte[] secureValue);
}
