/*
 * Lets Moxy give a SignatureDialogFragment its presenter through one field binding registered
 * under the string "presenter". The binding asks the fragment to build the presenter through
 * providePresenter and then writes the result into the fragment's presenter field.
 */
package com.obretro.contracts.signature;

import com.obretro.contracts.signature.contract.SignaturePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SignatureDialogFragment$$PresentersBinder extends PresenterBinder<SignatureDialogFragment> {

  @Override
  public List<PresenterField<? super SignatureDialogFragment>> getPresenterFields() {
    List<PresenterField<? super SignatureDialogFragment>> list = new ArrayList<PresenterField<? super SignatureDialogFragment>>(1);
    list.add(new PresenterFieldBinding());
    return list;
  }

  public class PresenterFieldBinding extends PresenterField<SignatureDialogFragment> {
    public PresenterFieldBinding() {
      super("presenter", null, SignaturePresenter.class);
    }

    @Override
    public void bind(SignatureDialogFragment target, MvpPresenter presenter) {
      // This is a direct field write, so the presenter field must stay non-private and in this
      // package.
      target.presenter = (SignaturePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SignatureDialogFragment target
    ) {
      return target.providePresenter();
    }
  }
}
