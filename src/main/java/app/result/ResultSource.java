package app.result;

import com.britenix.curve.data.ApiAccount;

import io.reactivex.Single;

/**
 * Single accessor for whatever supplies a ResultData to its callers.
 */
public interface ResultSource {
    Single<ApiAccount> getResult();
}
