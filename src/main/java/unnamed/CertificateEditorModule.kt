/*
 * Holds one CertificateEditorInteractorImpl for the life of the module instance. The first
 * provideCertificateEditorInteractor call creates and stores it, and every later call returns the
 * stored one.
 */
package unnamed

import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.certificate_editor.CertificateEditorInteractorImpl

/**
 * Module of the signed-in graph for the certificate being edited: one interactor per graph, shared
 * by the form, section, appliance and drawer presenters.
 */
class CertificateEditorModule {
    /**
     * Null until the first call, and never reset.
     */
    private var certificateEditorInteractor: CertificateEditorInteractor? = null

    fun provideCertificateEditorInteractor(): CertificateEditorInteractor {
        return certificateEditorInteractor ?: CertificateEditorInteractorImpl().also {
            certificateEditorInteractor = it
        }
    }
}
