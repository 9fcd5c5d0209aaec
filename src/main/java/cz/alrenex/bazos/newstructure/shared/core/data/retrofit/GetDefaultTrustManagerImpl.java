/*
 * Supplies a trust manager by calling NMR1AndLowerSslConfigProviderImplKt.getTrustManager with no
 * key store and the injected ThrowOrLog. Nothing is cached, so every invoke call asks
 * getTrustManager again.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.X509TrustManager;

import logging.ThrowOrLog;

public final class GetDefaultTrustManagerImpl implements GetDefaultTrustManager {
   public static final int $stable = 8;
   private final ThrowOrLog throwOrLog;

   public GetDefaultTrustManagerImpl(ThrowOrLog throwOrLog) {
	  this.throwOrLog = throwOrLog;
   }

   @Override
   public X509TrustManager invoke() throws IOException, KeyStoreException, NoSuchAlgorithmException {
	  return NMR1AndLowerSslConfigProviderImplKt.getTrustManager(null, this.throwOrLog);
   }
}
