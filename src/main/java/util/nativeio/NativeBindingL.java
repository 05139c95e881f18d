package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding of one function of the SDK's native library (its name is blanked in the repo, as for the NativeCall interfaces). */
interface NativeBindingL extends Library {

	NativeBindingL INSTANCE = (NativeBindingL) Native.load("", NativeBindingL.class);

	int _SqrNKXzQoV5wHLXuPvqkRa(Object param0,Object param1,Object param2);
}
