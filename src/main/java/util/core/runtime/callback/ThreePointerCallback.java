package util.core.runtime.callback;

import com.sun.jna.Pointer;

import util.nativeio.NativeMemoryManager.TripleCallbackBindings.TripleCallbackBinding;

public interface ThreePointerCallback extends TripleCallbackBinding {
  @Override
  int callback(Pointer first, Pointer second, Pointer third);
}
