/*
 * Tells Moxy about the single presenter field of PhotoEditorActivity. The presenter instance comes
 * from the activity's providePresenter, and bind stores it into the activity's presenter field.
 */
package com.obretro.contracts.photo_editor;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PhotoEditorActivity$$PresentersBinder extends PresenterBinder<PhotoEditorActivity> {
    @Override
    public List<PresenterField<? super PhotoEditorActivity>> getPresenterFields() {
        List<PresenterField<? super PhotoEditorActivity>> presenters = new ArrayList<>(1);

        {
            PresenterFieldBinding presenterBinder = new PresenterFieldBinding();
            presenters.add(presenterBinder);
        }

        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<PhotoEditorActivity> {
        public PresenterFieldBinding() {
            super("presenter", null, PhotoEditorPresenter.class);
        }

        @Override
        public void bind(PhotoEditorActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter coming from providePresenter, which returns a
            // PhotoEditorPresenter.
            target.presenter = (PhotoEditorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhotoEditorActivity target) {
            return target.providePresenter();
        }
    }
}
