/*
 * Supplies a CertificateEditorInteractor by asking CertificateEditorModule for it on every get.
 * The module keeps the first interactor it creates, so every get through factories that share one
 * module instance returns that same object.
 */
package unnamed;

import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateEditorInteractorFactory implements Factory<CertificateEditorInteractor> {
  private final CertificateEditorModule module;

  public CertificateEditorInteractorFactory(CertificateEditorModule module) {
    this.module = module;
  }

  @Override
  public CertificateEditorInteractor get() {
    return provideCertificateEditorInteractor(module);
  }

  public static CertificateEditorInteractorFactory create(CertificateEditorModule module) {
    return new CertificateEditorInteractorFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException rather than
   * pass the null on.
   */
  public static CertificateEditorInteractor provideCertificateEditorInteractor(CertificateEditorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateEditorInteractor());
  }
}
