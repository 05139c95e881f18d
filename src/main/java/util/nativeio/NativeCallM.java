/*
 * JNA library binding loaded once into INSTANCE by Native.load, exposing one int-returning native
 * function of seven Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallM extends Library  {
	
	public static final NativeCallM INSTANCE = (NativeCallM)Native.load("",NativeCallM.class);

	
	
	int _L5Yns3Zsrmo1zo4pbrjsSX1g9fSgXUYef(Object param0,Object param1,Object param2,Object param3,Object param4,Object param5,Object param6);

}
