/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of four
 * Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallK extends Library  {
	
	public static final NativeCallK INSTANCE = (NativeCallK)Native.load("",NativeCallK.class);

	
	
	int _L5Yns3ZsrmnxXQXWLWBCCznmG2r172eoY(Object param0,Object param1,Object param2,Object param3);

}
