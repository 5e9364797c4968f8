/*
 * Dagger members injector that stores a Provider of SignaturePresenter in the fragment, so that
 * providePresenter can obtain a presenter from it when Moxy asks for one. Injection must happen
 * before that call, or the provider field is still null.
 */
package com.obretro.contracts.signature;

import com.obretro.contracts.signature.contract.SignaturePresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SignatureDialogFragmentMembersInjector implements MembersInjector<SignatureDialogFragment> {
  private final Provider<SignaturePresenter> presenterProvider;

  public SignatureDialogFragmentMembersInjector(Provider<SignaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureDialogFragment> create(Provider<SignaturePresenter> presenterProvider) {
    return new SignatureDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignatureDialogFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SignatureDialogFragment instance, Provider<SignaturePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
