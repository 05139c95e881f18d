package api;

import java.util.List;

import io.reactivex.Observable;

/**
 * E-mails the receipts of the transactions with these ids in one call; emits whether that was accepted.
 */
public interface UsersByIdsApi {
    Observable<Boolean> fetchByIds(List ids);
}
