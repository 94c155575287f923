package com.dornerel.client.android.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

/**
 * Keeps the stored sign-in values unreadable in the preferences: AES with a key that the device's key
 * store makes and keeps under the seed (the preference name), a fresh IV per value, Base64 text. Also
 * tidies text values of JSON data.
 */
public class DataEncryptionUtil {
	private static final String CIPHER = "AES/CBC/PKCS7Padding";

	private static Key key(String seed) throws Exception {
		KeyStore store = KeyStore.getInstance("AndroidKeyStore");
		store.load(null);
		if (!store.containsAlias(seed)) {
			KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
			generator.init(new KeyGenParameterSpec.Builder(seed, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
			return generator.generateKey();
		}
		return store.getKey(seed, null);
	}

	/** The key store picks the IV. */
	public static String encrypt(String seed, String cleartext) throws Exception {
		Cipher cipher = Cipher.getInstance(CIPHER);
		cipher.init(Cipher.ENCRYPT_MODE, key(seed));
		byte[] iv = cipher.getIV();
		byte[] body = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, iv.length + body.length);
		System.arraycopy(body, 0, out, iv.length, body.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	/** An empty value (nothing stored) decrypts to "". */
	public static String decrypt(String seed, String encrypted) throws Exception {
		if (TextUtils.isEmpty(encrypted)) {
			return "";
		}
		byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
		Cipher cipher = Cipher.getInstance(CIPHER);
		cipher.init(Cipher.DECRYPT_MODE, key(seed), new IvParameterSpec(in, 0, 16));
		return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
	}

	/** The older call order (value first); null when the value does not decrypt with the seed. */
	public static String dominicks_decrypt(String encrypted, String seed) {
		try {
			return decrypt(seed, encrypted);
		} catch (Exception e) {
			return null;
		}
	}

	/** JSON text as plain text: null and "null" become "", escape slashes go, ends are trimmed. */
	public static String cleanJSONData(String value) {
		if (value == null || "null".equals(value.trim())) {
			return "";
		}
		return value.replace("\\", "").trim();
	}
}
