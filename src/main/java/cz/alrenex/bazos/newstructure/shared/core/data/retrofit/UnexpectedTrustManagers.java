/*
 * Exception whose message lists the given trust managers' toString values inside square brackets;
 * d_2.q and k_2.s0 build it once in the constructor.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import T.d_2;

import Za.k_2;

import java.io.IOException;

import javax.net.ssl.TrustManager;

final class UnexpectedTrustManagers extends java.lang.Exception {
   private final java.lang.String message;

   public UnexpectedTrustManagers(TrustManager[] managers) throws IOException {
	  super();
	  this.message = d_2.q("Unexpected trust managers: [", k_2.s0(managers, manager -> manager.toString(), 31), "]");
   }

   @Override
   public java.lang.String getMessage() {
	  return this.message;
   }
}
