/*
 * Contract for producing the SslConfig used for older Android releases.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

public interface NMR1AndLowerSslConfigProvider {
   SslConfig provide();
}
