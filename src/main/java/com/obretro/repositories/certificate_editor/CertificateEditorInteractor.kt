/*
 * Declares one mutable, nullable certificate slot for implementations to hold.
 */
package com.obretro.repositories.certificate_editor

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

interface CertificateEditorInteractor {
    var certificate: CertificateDto?
}
