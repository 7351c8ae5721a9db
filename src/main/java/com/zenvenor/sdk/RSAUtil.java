package com.zenvenor.sdk;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RSAUtil {
	/**
	 * Signs data with SHA256withRSA.
	 * @param privateKey Base64 PKCS#8 RSA private key
	 * @return the Base64 signature
	 */
	public static String sha256WithRsa(byte[] data, String privateKey)
			throws Exception {
		// A key that is not Base64 PKCS#8 throws to the caller.
		PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(key);
		signature.update(data);
		// NO_WRAP keeps the signature on one line, where DEFAULT would break it every 76
		// characters.
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}
}
