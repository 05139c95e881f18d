package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding of one function of the SDK's native library (its name is blanked in the repo, as for the NativeCall interfaces). */
interface NativeBindingH extends Library {

	NativeBindingH INSTANCE = (NativeBindingH) Native.load("", NativeBindingH.class);

	int _EFCoEKTUsesSSwpAKUhiws(Object param0,Object param1,Object param2,Object param3,Object param4,Object param5);
}
