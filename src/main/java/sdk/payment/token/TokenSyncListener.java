package sdk.payment.token;

/**
 * TokenSync Message Listener
 * 
 */
public interface TokenSyncListener {

	/**
	 * Event data notification. Credential status has been updated.
	 * 
	 * @param event
	 *            Update Message
	 */
	void onEvent(TokenSyncEvent event);
}
