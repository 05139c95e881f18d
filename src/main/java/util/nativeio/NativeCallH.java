/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of one
 * Object argument.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallH extends Library  {
	
	public static final NativeCallH INSTANCE = (NativeCallH)Native.load("",NativeCallH.class);

	
	
	int _3Wbwdz5QepMbJNn8CiW3HwFivKZsZoNvu(Object param0);

}
