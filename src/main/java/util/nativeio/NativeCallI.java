/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of two
 * Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallI extends Library  {
	
	public static final NativeCallI INSTANCE = (NativeCallI)Native.load("",NativeCallI.class);

	
	
	int _3Wbwdz5QepMJWsUMJgi7m2o74hXuQi5Ss(Object param0,Object param1);

}
