package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding of one function of the SDK's native library (its name is blanked in the repo, as for the NativeCall interfaces). */
interface NativeBindingLibrary extends Library {

	NativeBindingLibrary INSTANCE = (NativeBindingLibrary) Native.load("", NativeBindingLibrary.class);

	int _VXTcgisUsrRw8jW8YWcEix(Object param0);
}
