/*
 * Tells Moxy how to fill the presenter field of LookupsActivity. getPresenterFields returns a
 * single binding for the field named "presenter". That binding obtains a new presenter from the
 * activity's createPresenter method and writes the instance back into the field.
 */
package com.obretro.contracts.lookups;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LookupsActivity$$PresentersBinder extends PresenterBinder<LookupsActivity> {

    @Override
    public List<PresenterField<? super LookupsActivity>> getPresenterFields() {
        List<PresenterField<? super LookupsActivity>> childrens;
        childrens = new ArrayList<>(1);

        childrens.add(new PresenterFieldBinding());

        return childrens;
    }

    public class PresenterFieldBinding extends PresenterField<LookupsActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, LookupsPresenter.class);
        }

        @Override
        public void bind(LookupsActivity target, MvpPresenter presenter) {
            // Casts the untyped presenter back to LookupsPresenter; the field is package-private,
            // so this same-package class can assign it directly.
            target.presenter = (LookupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LookupsActivity delegated) {
            return delegated.createPresenter();
        }
    }
}
