package util.nativeio;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

/** The native library's callback types: the library calls back into Java with one, two or three pointers. */
public final class NativeMemoryManager {

	private NativeMemoryManager() {
	}

	public interface PointerCallbackLibrary extends Library {
		interface PointerCallback extends Callback {
			int callback(Pointer pointer);
		}
	}

	public interface PairCallbackLibrary extends Library {
		interface PairCallback extends Callback {
			int callback(Pointer first, Pointer second);
		}
	}

	public interface TripleCallbackBindings extends Library {
		interface TripleCallbackBinding extends Callback {
			int callback(Pointer first, Pointer second, Pointer third);
		}
	}
}
