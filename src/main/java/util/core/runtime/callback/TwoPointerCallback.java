package util.core.runtime.callback;

import com.sun.jna.Pointer;

import util.nativeio.NativeMemoryManager.PairCallbackLibrary.PairCallback;

public interface TwoPointerCallback extends PairCallback {
  @Override
  int callback(Pointer first, Pointer second);
}
