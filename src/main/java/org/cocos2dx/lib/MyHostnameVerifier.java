/*
 * Checks that an HTTPS server's certificate session matches the requested hostname, using
 * whichever default verifier HttpsURLConnection holds.
 */
package org.cocos2dx.lib;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class MyHostnameVerifier implements HostnameVerifier{
    /**
     * The default is fetched on every call, so a later default set through HttpsURLConnection
     * applies here too.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
    	// Delegate to the platform's standard hostname check
    	return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
