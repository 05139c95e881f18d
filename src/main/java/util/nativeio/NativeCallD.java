/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of six
 * Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallD extends Library  {
	
	public static final NativeCallD INSTANCE = (NativeCallD)Native.load("",NativeCallD.class);

	
	
	int _EFCoEKTUses2xrNi72s9N8(Object param0,Object param1,Object param2,Object param3,Object param4,Object param5);

}
