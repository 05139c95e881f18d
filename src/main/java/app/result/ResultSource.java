package app.result;

import data.ResultData;

/**
 * Single accessor for whatever supplies a ResultData to its callers.
 */
public interface ResultSource {
    ResultData getResult();
}
