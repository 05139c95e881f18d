package app.contract;

import data.ResultData;

/**
 * Single-method contract that hands out a ResultData when asked.
 */
public interface ValueProvider {
    ResultData provide();
}
