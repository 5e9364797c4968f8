/*
 * Supplies ValidationWarningRepositoryImpl instances to Dagger and wraps a single
 * ValidationWarningDao provider. The DAO is resolved only inside get(), once per call, and each
 * call builds a new repository through newInstance.
 */
package com.obretro.repositories.validation_warning;

import com.obretro.data.db.dao.ValidationWarningDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValidationWarningRepositoryImpl_Factory implements Factory<ValidationWarningRepositoryImpl> {
  private final Provider<ValidationWarningDao> validationWarningDaoProvider;

  public ValidationWarningRepositoryImpl_Factory(
      Provider<ValidationWarningDao> validationWarningDaoProvider) {
    this.validationWarningDaoProvider = validationWarningDaoProvider;
  }

  @Override
  public ValidationWarningRepositoryImpl get() {
    return newInstance(validationWarningDaoProvider.get());
  }

  public static ValidationWarningRepositoryImpl_Factory create(
      Provider<ValidationWarningDao> validationWarningDaoProvider) {
    return new ValidationWarningRepositoryImpl_Factory(validationWarningDaoProvider);
  }

  /**
   * Lets a caller that already holds a DAO build the repository without going through a provider.
   */
  public static ValidationWarningRepositoryImpl newInstance(
      ValidationWarningDao validationWarningDao) {
    return new ValidationWarningRepositoryImpl(validationWarningDao);
  }
}
