package sdk.payment.token;

import card.CardOperationResult;
import provisioning.CardReference;

/**
 * Interface to card related operations
 * 
 */
public interface Service {

    /**
     * Returns the current card state
     * @return {@link CardOperationResult}
     */
    public CardOperationResult getCardState(CardReference cardReference);

    /**
     * Checks whether the tokenized card is the default one for the payment type
     * 
     */
    public CardOperationResult isDefault(PaymentType paymentType, CardReference cardReference);

    /**
     * Sets the tokenized free card as default
     * 
     * @return result
     */
    public CardOperationResult setDefault(PaymentType paymentType, CardReference cardReference);

    /**
     * Getter of tokenized card id
     * 
     * @return String id of tokenized card
     */
    public String getTokenizedCardID();
}
