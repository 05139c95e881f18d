/*
 * Shared base fields of a payment method, extended by CurveCard and RewardsCard and parsed
 * polymorphically by UserPaymentMethods.
 */
package com.britenix.curve.data;

/**
 * Model for payment methods.
 */
public class PaymentMethod {
    public long _id;
    public long _userId;

    public String id;
    public String cardName;
    public String currency;
    public String type;
    public String imageUrl;

    public String first6Digits;

    public boolean emailReceiptsEnabled;
}
