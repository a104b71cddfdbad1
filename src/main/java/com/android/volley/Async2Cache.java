/*
 * Holds two public static strings, an init vector and an encryption key.
 */
package com.android.volley;

public class Async2Cache {
	public static String initVector = "YOUR_INIT_VECTOR";
	public static String encryptionKey = "YOUR_ENCRYPTION_KEY";
}
