/*
 * Dagger members injector for PhotoEditorActivity. It stores the presenter Provider it was created
 * with and writes it into the activity's presenterProvider field on injectMembers. It sets only
 * that field; the presenter itself is created later, when Moxy calls providePresenter.
 */
package com.obretro.contracts.photo_editor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotoEditorActivityInjector implements MembersInjector<PhotoEditorActivity> {
    private final Provider<PhotoEditorPresenter> presenterProvider;

    public PhotoEditorActivityInjector(Provider<PhotoEditorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PhotoEditorActivity> create(Provider<PhotoEditorPresenter> presenterProvider) {
        return new PhotoEditorActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PhotoEditorActivity instance) {
        injectPresenterProvider(instance, presenterProvider);
    }

    public static void injectPresenterProvider(PhotoEditorActivity instance, Provider<PhotoEditorPresenter> provider) {
        instance.presenterProvider = provider;
    }
}
