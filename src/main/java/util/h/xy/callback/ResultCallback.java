package util.h.xy.callback;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * Callback that computes a result.
 */
public interface ResultCallback {

  /**
   * Computes the result.
   *
   * @throws InternalComponentException if the computation fails.
   */
  int computeResult() throws InternalComponentException;
}
