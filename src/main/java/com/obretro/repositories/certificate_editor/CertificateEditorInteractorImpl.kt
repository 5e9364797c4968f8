/*
 * Keeps the certificate in a plain field that starts null until a caller assigns it.
 */
package com.obretro.repositories.certificate_editor

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

class CertificateEditorInteractorImpl : CertificateEditorInteractor{
    override var certificate: CertificateDto? = null
}
