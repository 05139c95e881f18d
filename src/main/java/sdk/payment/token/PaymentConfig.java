package sdk.payment.token;

/**
 * Class containing required Scheme data.
 * 
 */
public interface PaymentConfig {
	/**
	 * Checks whether the payment type is supported
	 * 
	 * @param type
	 *            the payment type
	 */
	public boolean isPaymentTypeSupported(PaymentType type);

	/**
	 * Getter of cvm reset timeout
	 * 
	 * @return timeout
	 */
	public int getCVMResetTimeout();
	
	/**
	 * Getter of dual tap reset timeout
	 * 
	 * @return timeout
	 */
	public int getDualTapResetTimeout();

	public String getScheme();
}
