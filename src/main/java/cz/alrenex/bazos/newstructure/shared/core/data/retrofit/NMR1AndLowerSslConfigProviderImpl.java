/*
 * Builds a TLS socket factory and trust manager for devices below SDK 26, and refuses to run on
 * SDK 26 or above. The trust manager, CompositeTrustManager, checks a chain against the default
 * trust manager first. If that rejects the chain with a CertificateException, it checks again
 * against a manager whose key store holds only the ISRG Root X1 certificate. Both managers are
 * built whenever a CompositeTrustManager is constructed, so each provide call redoes all key store
 * and certificate work. Checked exceptions raised in that work are rethrown unchecked through
 * sneakyThrow.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import Ya.n_2;

import android.annotation.SuppressLint;
import android.os.Build;

import cz.alrenex.bazos.newstructure.shared.core.domain.exception.ForbiddenAndroidVersionException;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import logging.ThrowOrLog;

import version.AndroidVersion;

public final class NMR1AndLowerSslConfigProviderImpl implements NMR1AndLowerSslConfigProvider {
   public static final int $stable = 0;
   private final GetDefaultTrustManager getDefaultTrustManager;
   private final GetIsrgRootX1Certificate getIsrgRootX1Certificate;
   private final ThrowOrLog throwOrLog;
   private final AndroidVersion androidVersion;

   public NMR1AndLowerSslConfigProviderImpl(GetDefaultTrustManager getDefaultTrustManager, GetIsrgRootX1Certificate getIsrgRootX1Certificate, ThrowOrLog throwOrLog, AndroidVersion androidVersion) {
	  this.getDefaultTrustManager = getDefaultTrustManager;
	  this.getIsrgRootX1Certificate = getIsrgRootX1Certificate;
	  this.throwOrLog = throwOrLog;
	  this.androidVersion = androidVersion;
   }

   /**
    * Compares against Build.VERSION.SDK_INT directly: SDK 25 passes and SDK 26 throws
    * ForbiddenAndroidVersionException. The catch rethrows the same throwable unchanged.
    */
   private final void checkAndroidVersion() {
	  try {
		 if (Build.VERSION.SDK_INT >= 26) {
			throw new ForbiddenAndroidVersionException();
		 }
	  } catch (Throwable throwable) {
		 throw sneakyThrow(throwable);
	  }
   }

   /**
    * A single CompositeTrustManager both initialises the TLS context and is stored in the
    * SslConfig, so the socket factory validates with the same manager the config reports. Passing
    * null key managers and a null random source leaves those to SSLContext defaults.
    */
   private final SslConfig provideInternal() {
	  try {
		 CompositeTrustManager manager = new CompositeTrustManager();
		 SSLContext sslContext = SSLContext.getInstance("TLS");
		 sslContext.init(null, (TrustManager[]) new CompositeTrustManager[]{manager}, null);
		 SSLSocketFactory socketFactory = sslContext.getSocketFactory();
		 // A null factory raises NullPointerException here, and the catch below rethrows it as is.
		 Objects.requireNonNull(socketFactory);
		 return new SslConfig(socketFactory, manager);
	  } catch (Throwable throwable) {
		 throw sneakyThrow(throwable);
	  }
   }

   @Override
   public SslConfig provide() {
	  // The version check runs first, so on SDK 26 and above no trust manager or key store is ever
	  // created.
	  this.checkAndroidVersion();
	  return this.provideInternal();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	  // The cast to T is erased, so the original throwable propagates unchanged. The
	  // RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy
	  // flow analysis.
	  throw (T) thrown;
   }

   @SuppressLint("CustomX509TrustManager")
   public final class CompositeTrustManager implements X509TrustManager {
	  private final X509TrustManager defaultTrustManager = NMR1AndLowerSslConfigProviderImpl.this.getDefaultTrustManager.invoke();
	  private final X509TrustManager isrgRootX1TrustManager = getIsrgRootX1TrustManager();

	  public CompositeTrustManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {}

	  /**
	   * Adapts a checked trust call to the lambda type lb.c_2 by rethrowing its
	   * CertificateException unchecked, and returns n_2.a as the lambda's value.
	   */
	  private static n_2 checkClientTrustedWith(X509Certificate[] certificates, String authType, X509TrustManager manager) {
		 try {
			manager.checkClientTrusted(certificates, authType);
		 } catch (CertificateException e) {
			throw sneakyThrow(e);
		 }
		 return n_2.a;
	  }

	  /**
	   * Same adaptation as checkClientTrustedWith, but for server chains.
	   */
	  private static n_2 checkServerTrustedWith(X509Certificate[] certificates, String authType, X509TrustManager manager) {
		 try {
			manager.checkServerTrusted(certificates, authType);
		 } catch (CertificateException e) {
			throw sneakyThrow(e);
		 }
		 return n_2.a;
	  }

	  // Falls back to the ISRG Root X1 trust manager when the default one rejects the chain
	  private final void executeCheckWithAllManagers(lb.c_2 check) {
		 try {
			if (false) {
			   throw (CertificateException) null;
			}
			check.invoke(defaultTrustManager);
		 } catch (CertificateException e) {
			// The fallback itself is not guarded. A chain rejected by both managers fails with the
			// ISRG manager's exception, and the default manager's exception is dropped. Errors
			// that are not CertificateException never reach the fallback.
			check.invoke(isrgRootX1TrustManager);
		 }
	  }

	  private final X509TrustManager getIsrgRootX1TrustManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		 KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		 NMR1AndLowerSslConfigProviderImpl impl = NMR1AndLowerSslConfigProviderImpl.this;
		 // A KeyStore must be loaded before entries can be set; loading from null yields an empty
		 // store, so the ISRG certificate becomes its only entry.
		 keyStore.load(null, null);
		 keyStore.setCertificateEntry("isrg-root-x1", impl.getIsrgRootX1Certificate.invoke());
		 // The populated store is passed instead of null, so the resulting manager trusts chains
		 // anchored at this one root.
		 return NMR1AndLowerSslConfigProviderImplKt.getTrustManager(keyStore, NMR1AndLowerSslConfigProviderImpl.this.throwOrLog);
	  }

	  @Override
	  public void checkClientTrusted(X509Certificate[] certificates, String authType) {
		 executeCheckWithAllManagers(manager -> checkClientTrustedWith(certificates, authType, (X509TrustManager) manager));
	  }

	  @Override
	  public void checkServerTrusted(X509Certificate[] certificates, String authType) {
		 executeCheckWithAllManagers(manager -> checkServerTrustedWith(certificates, authType, (X509TrustManager) manager));
	  }

	  @Override
	  public X509Certificate[] getAcceptedIssuers() {
		 // Concatenates both issuer lists with the default list first: for example, 150 default
		 // issuers and 1 ISRG issuer give 151 entries, with the ISRG one at index 150.
		 X509Certificate[] acceptedIssuers = defaultTrustManager.getAcceptedIssuers();
		 X509Certificate[] isrgRootX1AcceptedIssuers = isrgRootX1TrustManager.getAcceptedIssuers();
		 int length = acceptedIssuers.length;
		 int isrgRootX1Length = isrgRootX1AcceptedIssuers.length;
		 Object[] issuers = Arrays.copyOf(acceptedIssuers, length + isrgRootX1Length);
		 System.arraycopy(isrgRootX1AcceptedIssuers, 0, issuers, length, isrgRootX1Length);
		 // The cast succeeds because Arrays.copyOf keeps the source array's runtime type,
		 // X509Certificate[], even though the result is held as Object[].
		 return (X509Certificate[]) issuers;
	  }
   }
}
