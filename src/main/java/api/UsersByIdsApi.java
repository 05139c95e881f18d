package api;

import java.util.List;

import util.result.ApiResult;

/**
 * Looks up several users in one call from a list of ids.
 */
public interface UsersByIdsApi {
    ApiResult fetchByIds(List ids);
}
