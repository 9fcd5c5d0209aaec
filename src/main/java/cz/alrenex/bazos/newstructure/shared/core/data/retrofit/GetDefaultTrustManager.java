/*
 * Contract for obtaining an X509TrustManager; an implementation may fail with I/O, key store or
 * algorithm errors.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.X509TrustManager;

public interface GetDefaultTrustManager {
   X509TrustManager invoke() throws IOException, KeyStoreException, NoSuchAlgorithmException;
}
