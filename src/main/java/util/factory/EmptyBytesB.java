/*
 * Holds three more zero-length byte arrays, each its own instance, implicitly public static final.
 */
package util.factory;

/**
 * Shared empty byte arrays.
 */
interface EmptyBytesB {

	static final byte[] EMPTY_A = new byte[] {};
	static final byte[] EMPTY_B = new byte[] {};
	static final byte[] EMPTY_C = new byte[] {};
	
}
