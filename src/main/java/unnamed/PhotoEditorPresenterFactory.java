/*
 * Dagger factory that makes a new PhotoEditorPresenter on every get, from the SchedulerProvider
 * its provider returns at that moment.
 */
package unnamed;

import com.obretro.contracts.photo_editor.PhotoEditorPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoEditorPresenterFactory implements Factory<PhotoEditorPresenter> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public PhotoEditorPresenterFactory(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PhotoEditorPresenter get() {
    return newInstance(schedulersProvider.get());
  }

  public static PhotoEditorPresenterFactory create(Provider<SchedulerProvider> schedulersProvider) {
    return new PhotoEditorPresenterFactory(schedulersProvider);
  }

  /**
   * Builds the presenter directly from a scheduler provider, so generated code can skip the
   * Provider.
   */
  public static PhotoEditorPresenter newInstance(SchedulerProvider schedulers) {
    return new PhotoEditorPresenter(schedulers);
  }
}
