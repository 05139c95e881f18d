/*
 * Contract for settling one transaction against a card and getting back the parsed API response.
 */
package api;

import com.britenix.curve.network.responses.CurveAPIResponse;

public interface SettleTransactionApi {
    CurveAPIResponse settleTransaction(String transactionId, String cardId);
}
