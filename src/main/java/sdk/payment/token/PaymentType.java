package sdk.payment.token;

import util.text.StringDecoder;

/**
 * Supported payment type by plugin.
 * 
 */
public enum PaymentType {
	/**
	 * Contactless payment type
	 */
	CONTACTLESS(StringDecoder.lookupStr14), //

	/**
	 * QR payment type
	 */
	QR(StringDecoder.lookupStr15), //

	/**
	 * DSRP or In App Payment type
	 */
	DSRP(StringDecoder.lookupStr16);
	
    private PaymentType(String description){
      this.description = description;
    }
    
    @Override
      public String toString(){
          return description;
      }
    
    private String description;
}
