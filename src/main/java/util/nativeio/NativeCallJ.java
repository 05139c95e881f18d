/*
 * JNA library binding loaded by Native.load, exposing one int-returning native function of six
 * Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallJ extends Library  {
	
	public static final NativeCallJ INSTANCE = (NativeCallJ)Native.load("",NativeCallJ.class);

	
	
	int _BAvwmAysqzVKuWkvnn1nEt(Object param0,Object param1,Object param2,Object param3,Object param4,Object param5);

}
