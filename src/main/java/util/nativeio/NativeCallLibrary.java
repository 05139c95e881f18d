package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Binding of one function of the SDK's native library (its name is blanked in the repo, as for the NativeCall interfaces). */
interface NativeCallLibrary extends Library {

	NativeCallLibrary INSTANCE = (NativeCallLibrary) Native.load("", NativeCallLibrary.class);

	int _L5Yns3ZsrmnxXQXWLWBCCznmG2r172eoY(Object param0,Object param1,Object param2,Object param3);
}
