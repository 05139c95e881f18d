/*
 * Contract for fetching a page of transactions between two dates. It comes with a helper that
 * replaces the arguments marked in a bitmask with null before delegating.
 */
package api;

import com.britenix.curve.network.responses.CurveAPIResponse;

public interface TransactionsApi {
    CurveAPIResponse getTransactions(Integer page, Integer perPage, String fromDate, String toDate);

    abstract class DefaultImpls {
        // Each set bit in mask replaces the matching argument with null.
        public static CurveAPIResponse getTransactions$default(TransactionsApi api, Integer page, Integer perPage,
                String filter, String amount, int mask, Object handler) {
            // A non-null handler is rejected, so only plain calls through this helper are
            // supported.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransactions");
            }
            // Bits 1, 2, 4 and 8 null the first to fourth arguments in order. For example, mask 5
            // sends a null page and a null third argument and keeps perPage and the fourth
            // argument.
            return api.getTransactions((mask & 1) != 0 ? null : page, (mask & 2) != 0 ? null : perPage,
                    (mask & 4) != 0 ? null : filter, (mask & 8) != 0 ? null : amount);
        }
    }
}
