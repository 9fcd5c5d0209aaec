/*
 * Static helper that passes the builder to the given integrator's integrateIfNeeded and returns
 * its result.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import Sb.D_2;

public final class NMR1AndLowerSslConfigIntegratorKt {
   public static final D_2 integrateIfNeeded(D_2 okHttpClientBuilder, NMR1AndLowerSslConfigIntegrator integrator) {
	  return integrator.integrateIfNeeded(okHttpClientBuilder);
   }
}
