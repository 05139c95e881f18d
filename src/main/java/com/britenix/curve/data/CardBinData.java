/*
 * Plain data holder with only public string fields and no behaviour; BankCard refers to it through
 * its binData field.
 */
package com.britenix.curve.data;

public class CardBinData {

	public String binNumber;
	public String cardBrand;
	public String cardType;
	public String cardLevel;
	public String issuingBank;
	public String isoCountryName;
	public String isoCountryA2;
	public String isoCountryA3;
	public String isoCountryNumber;
	public String issuerPhone;
	public String issuerWebsite;

}
