/*
 * Contract for fetching a user by token, with the result wrapped in ApiResult.
 */
package api;

import util.result.ApiResult;

public interface UserByTokenApi {
    ApiResult fetchByToken(String token);
}
