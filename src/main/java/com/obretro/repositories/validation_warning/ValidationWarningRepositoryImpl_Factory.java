package com.obretro.repositories.validation_warning;

import com.obretro.data.db.dao.ValidationWarningDao;

import unnamed.DaggerProvider;
import unnamed.Factory;

/**
 * Single-dependency factory; each get() builds a new ValidationWarningRepositoryImpl from the
 * current DAO provider.
 */
public final class ValidationWarningRepositoryImpl_Factory implements Factory<ValidationWarningRepositoryImpl> {
  private final DaggerProvider<ValidationWarningDao> validationWarningDaoProvider;

  public ValidationWarningRepositoryImpl_Factory(
      DaggerProvider<ValidationWarningDao> validationWarningDaoProvider) {
    this.validationWarningDaoProvider = validationWarningDaoProvider;
  }

  @Override
  public ValidationWarningRepositoryImpl get() {
    // The DAO is fetched on each call, so the repository gets whatever instance the provider
    // yields at that moment.
    return newInstance(validationWarningDaoProvider.get());
  }

  public static ValidationWarningRepositoryImpl_Factory create(
      DaggerProvider<ValidationWarningDao> validationWarningDaoProvider) {
    return new ValidationWarningRepositoryImpl_Factory(validationWarningDaoProvider);
  }

  public static ValidationWarningRepositoryImpl newInstance(
      ValidationWarningDao validationWarningDao) {
    return new ValidationWarningRepositoryImpl(validationWarningDao);
  }
}
