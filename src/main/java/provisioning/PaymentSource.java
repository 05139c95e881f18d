package provisioning;

/**
 * Representation of payment source, describing where a payment method comes from.
 */
public interface PaymentSource {

    /**
     * The source type of the payment method.
     */
    public String getSource();

    /**
     * The scheme of the payment account.
     */
    public String getScheme();

    /**
     * The payload of the payment source.
     */
    public String getPayLoad();

}
