/*
 * Supplies the ISRG Root X1 certificate parsed from a raw resource. It is parsed on the first
 * invoke, and later calls return the same instance.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit

import app.R

import android.content.Context

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal class GetIsrgRootX1CertificateImpl(
    private val context: Context
) : GetIsrgRootX1Certificate {

    // ISRG Root X1 certificate, read once from the raw resources
    private val certificate: X509Certificate by lazy {
        // use closes the stream even when parsing throws; a failed parse leaves the lazy value
        // unset, so the next call tries again.
        context.resources.openRawResource(R.raw.isrg_root_x1).use { isrgRootX1PemRaw ->
            val isrgRootX1Pem = isrgRootX1PemRaw.readBytes()
            val certificateInstance = CertificateFactory.getInstance("X.509")
            certificateInstance.generateCertificate(ByteArrayInputStream(isrgRootX1Pem)) as X509Certificate
        }
    }

    override fun invoke(): X509Certificate {
        return certificate
    }
}
