/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of five
 * Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallG extends Library  {
	
	public static final NativeCallG INSTANCE = (NativeCallG)Native.load("",NativeCallG.class);

	
	
	int _9siYbfHsXjYsBQHpS7pAt7dN9pwftfR26(Object param0,Object param1,Object param2,Object param3,Object param4);

}
