package com.obretro.contracts.signature;

import com.obretro.contracts.signature.contract.SignaturePresenter;

import unnamed.DaggerProvider;
import unnamed.MembersInjector;

/**
 * Sets the presenter provider on the fragment; this must run before Moxy asks the fragment for its
 * presenter.
 */
public final class SignatureDialogFragmentMembersInjector implements MembersInjector<SignatureDialogFragment> {

  public static void injectPresenterProvider(SignatureDialogFragment instance, DaggerProvider<SignaturePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
