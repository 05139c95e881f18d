package sdk.payment.token;

/**
 * Card detailed Info.
 * 
 */
public interface CardInfo {

	/**
	 * Getter of card state
	 * 
	 * @return {@link CardStatus}
	 */
	public CardStatus getState();

	/**
	 * Getter of indication if card needs replenishment.
	 * 
	 * @return indication if card needs replenishment
	 */
	public boolean needsReplenishment();

	/**
	 * Get number of payments left.
	 * 
	 * @return number of payments left
	 */
	public int getNumberOfPaymentsLeft();

	/**
	 * Get expiration date.
	 * 
	 * @return expiration date
	 */
	public String getExpiryDate();
}
