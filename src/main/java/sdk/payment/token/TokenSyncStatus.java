package sdk.payment.token;

/**
 * Enumeration of possible token syncronisation message types.
 * 
 */
public enum TokenSyncStatus {

	/** Token sync success */
	TOKEN_SYNC_STATUS_SUCCESS(0), //

	/** Token sync failure */
	TOKEN_SYNC_STATUS_FAIL(1); //

	private TokenSyncStatus(int desc) {
		this.description = desc;
	}

	/**
	 * @return the numeric status code as a String.
	 */
	@Override
	public String toString() {
		return "" + description;
	}
	
	private int description;
}
