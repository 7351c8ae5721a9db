/*
 * Checks that a MyHostnameVerifier built before the default HttpsURLConnection verifier is
 * replaced still follows the new default, accepting game.test and refusing other.test.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class MyHostnameVerifierTest {
	@Test
	public void followsDefaultVerifierSetAfterIt() {
		HostnameVerifier before = HttpsURLConnection.getDefaultHostnameVerifier();
		MyHostnameVerifier verifier = new MyHostnameVerifier();
		try {
			HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("game.test"));
			assertTrue(verifier.verify("game.test", null));
			assertFalse(verifier.verify("other.test", null));
		} finally {
			// Restores the earlier default so later tests are unaffected.
			HttpsURLConnection.setDefaultHostnameVerifier(before);
		}
	}
}
