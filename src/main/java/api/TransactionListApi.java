/*
 * Contract for fetching transactions with paging, filters and a date range.
 */
package api;

import java.util.List;

import util.result.ApiResult;

public interface TransactionListApi {
    ApiResult fetchTransactionList(String paging, List filters, String startDate, String endDate);
}
