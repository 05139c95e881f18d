package service;

/**
 * What the terminal asked for in a transaction: the amount and the currency (ISO 4217 numeric
 * code in BCD bytes).
 */
public interface PaymentCallback {

    double getAmount();

    byte[] getCurrencyCode();
}
