/*
 * Contract for supplying the ISRG Root X1 certificate; invoke declares no checked exceptions.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import java.security.cert.X509Certificate;

public interface GetIsrgRootX1Certificate {
   X509Certificate invoke();
}
