/*
 * Decides whether the builder passed in needs a replacement SSL setup and, if it does, writes the
 * socket factory and trust manager from NMR1AndLowerSslConfigProvider into it. Devices on SDK
 * above 25, or on SDK 25 with a release of at least 7.1.1, get the builder back untouched. All
 * other devices, and any case where the version check throws, get the provider's config. The same
 * builder instance is returned in both cases.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import Sb.D_2;

import bc.o_2;

import device.DeviceVersion;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import version.AndroidVersion;
import version.AndroidVersionImpl;
import version.VersionException;
import version.VersionName;

public final class NMR1AndLowerSslConfigIntegrator {
   public static final int $stable = 0;
   private final NMR1AndLowerSslConfigProvider nmr1AndLowerSslConfigProvider;
   private final AndroidVersion androidVersion;

   public NMR1AndLowerSslConfigIntegrator(NMR1AndLowerSslConfigProvider nmr1AndLowerSslConfigProvider, AndroidVersion androidVersion) {
	  this.nmr1AndLowerSslConfigProvider = nmr1AndLowerSslConfigProvider;
	  this.androidVersion = androidVersion;
   }

   public final D_2 integrateIfNeeded(D_2 okHttpClientBuilder) {
	  VersionName requiredVersion = new VersionName(7, 1, 1);
	  DeviceVersion deviceVersion = AndroidVersionImpl.deviceVersion;
	  // Stays null if a VersionException is caught, and null counts as false, so a failed check
	  // applies the custom config.
	  Boolean isVersionAtLeast = null;
	  try {
		 if (false) {
			throw (VersionException) null;
		 }
		 int sdkInt = deviceVersion.sdkInt;
		 boolean isAboveSdk25 = sdkInt > 25;
		 // SDK 25 alone is not enough: the release must also compare as at least 7.1.1 through
		 // DeviceVersion.isAtLeast, so SDK 25 at 7.1.1 is kept and SDK 24 never is.
		 boolean isSdk25AtLeastRequired = sdkInt == 25 && DeviceVersion.isAtLeast(deviceVersion.release, requiredVersion);
		 isVersionAtLeast = isAboveSdk25 || isSdk25AtLeastRequired;
	  } catch (VersionException e) {}
	  // Versions from Android 7.1.1 on keep the builder's SSL configuration
	  if (isVersionAtLeast != null ? isVersionAtLeast.booleanValue() : false) {
		 return okHttpClientBuilder;
	  }
	  // Only reached when the check did not succeed. This matters because the provider
	  // implementation throws on SDK 26 and above, which can happen here only if the version check
	  // threw.
	  SslConfig config = this.nmr1AndLowerSslConfigProvider.provide();
	  SSLSocketFactory sslSocketFactory = config.getSslSocketFactory();
	  X509TrustManager trustManager = config.getTrustManager();
	  if (sslSocketFactory.equals(okHttpClientBuilder.o)) {
		 trustManager.equals(okHttpClientBuilder.p);
	  }
	  okHttpClientBuilder.o = sslSocketFactory;
	  // u is derived from the same trust manager that p receives, so all three fields come from
	  // one SslConfig.
	  okHttpClientBuilder.u = o_2.a.b(trustManager);
	  okHttpClientBuilder.p = trustManager;
	  return okHttpClientBuilder;
   }
}
