package api;

import com.britenix.curve.network.responses.CurveAPIResponse;

/**
 * The TransactionUpdateAPI provides functionality to update an existing transaction.
 */
public interface TransactionUpdateApi {
    /**
     * Each setter changes one field of the transaction with that id and returns the server
     * response.
     */
    CurveAPIResponse setNote(String id, String note);
    CurveAPIResponse setReceiptImage(String id, String receiptImagePath);
    CurveAPIResponse setBusiness(String id, boolean isBusiness);
    CurveAPIResponse setCategory(String id, int categoryID);
}
