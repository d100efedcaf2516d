package com.melverio.game.shadow.game.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over the UTF-8 bytes of the data, keyed by the given bytes cut or zero-padded to 16. Gives
 * the same bytes for the same input; used to fingerprint saved progress, not to hide it.
 */
public class Aes {

	public static byte[] encode(byte[] key, StringBuffer data) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE,
					new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
			return cipher.doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			// Any cipher failure becomes unchecked, so callers need no catch.
			throw new IllegalStateException(e);
		}
	}
}
