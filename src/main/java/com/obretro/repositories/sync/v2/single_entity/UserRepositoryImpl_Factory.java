package com.obretro.repositories.sync.v2.single_entity;

import com.obretro.data.db.dao.UserDao;
import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Encipher;
import unnamed.Factory;
import unnamed.SchedulerProvider;

/**
 * Factory for UserRepositoryImpl over seven providers, including auth storage, an Encipher and a
 * UIRepository, resolved afresh on each get().
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final DaggerProvider<UserDao> userDaoProvider;

  private final DaggerProvider<LoginPreferences> loginPreferencesProvider;

  private final DaggerProvider<SchedulerProvider> schedulerProvider;

  private final DaggerProvider<IAuthDataStorage> authDataStorageProvider;

  private final DaggerProvider<Encipher> encipherProvider;

  private final DaggerProvider<UIRepository> uiRepositoryProvider;

  private final DaggerProvider<ApolloClient> apolloClientProvider;

  public UserRepositoryImpl_Factory(DaggerProvider<UserDao> userDaoProvider,
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<IAuthDataStorage> authDataStorageProvider,
      DaggerProvider<Encipher> encipherProvider,
      DaggerProvider<UIRepository> uiRepositoryProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDataStorageProvider = authDataStorageProvider;
    this.encipherProvider = encipherProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Order here is userDao, loginPreferences, scheduler, authDataStorage, encipher, uiRepository,
    // apolloClient and must match newInstance; the constructor receives the providers in the same
    // order.
    return newInstance(userDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), uiRepositoryProvider.get(), apolloClientProvider.get());
  }

  /**
   * Static creator taking the same seven providers as the constructor, in the same order.
   */
  public static UserRepositoryImpl_Factory create(DaggerProvider<UserDao> userDaoProvider,
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<IAuthDataStorage> authDataStorageProvider,
      DaggerProvider<Encipher> encipherProvider, DaggerProvider<UIRepository> uiRepositoryProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    return new UserRepositoryImpl_Factory(userDaoProvider, loginPreferencesProvider, schedulerProvider, authDataStorageProvider, encipherProvider, uiRepositoryProvider, apolloClientProvider);
  }

  /**
   * Builds UserRepositoryImpl from ready dependencies; keep this signature in step with the
   * repository's constructor.
   */
  public static UserRepositoryImpl newInstance(UserDao userDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      IAuthDataStorage authDataStorage, Encipher encipher, UIRepository uiRepository,
      ApolloClient apolloClient) {
    return new UserRepositoryImpl(userDao, loginPreferences, schedulerProvider, authDataStorage, encipher, uiRepository, apolloClient);
  }
}
