package api;

import java.util.List;

import io.reactivex.Observable;

/**
 * Looks up several users in one call from a list of ids.
 */
public interface UsersByIdsApi {
    Observable<Boolean> fetchByIds(List ids);
}
