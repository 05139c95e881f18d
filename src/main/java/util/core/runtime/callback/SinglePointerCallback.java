package util.core.runtime.callback;

import com.sun.jna.Pointer;

import util.nativeio.NativeMemoryManager.PointerCallbackLibrary.PointerCallback;

public interface SinglePointerCallback extends PointerCallback {
  @Override
  int callback(Pointer pointer);
}
