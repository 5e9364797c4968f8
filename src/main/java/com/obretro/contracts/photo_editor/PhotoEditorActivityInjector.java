package com.obretro.contracts.photo_editor;

import unnamed.DaggerProvider;
import unnamed.MembersInjector;

public final class PhotoEditorActivityInjector implements MembersInjector<PhotoEditorActivity> {

    /**
     * Sets the provider that providePresenter reads; this must run before Moxy creates the
     * presenter.
     */
    public static void injectPresenterProvider(PhotoEditorActivity instance, DaggerProvider<PhotoEditorPresenter> provider) {
        instance.presenterProvider = provider;
    }
}
