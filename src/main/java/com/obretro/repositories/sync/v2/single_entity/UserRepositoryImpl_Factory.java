/*
 * Creates UserRepositoryImpl instances for Dagger from seven providers: the user DAO, login
 * preferences, a scheduler provider, authentication data storage, an Encipher, the UI repository
 * and an Apollo client. The providers are stored at construction and resolved only inside get().
 * get() forwards the resolved values to newInstance, which is the only call site of the repository
 * constructor. Building a user repository therefore also needs a UIRepository that can be
 * obtained.
 */
package com.obretro.repositories.sync.v2.single_entity;

import com.obretro.data.db.dao.UserDao;
import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import unnamed.Encipher;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IAuthDataStorage> authDataStorageProvider;

  private final Provider<Encipher> encipherProvider;

  private final Provider<UIRepository> uiRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public UserRepositoryImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider,
      Provider<UIRepository> uiRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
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
    // Each call fetches all seven dependencies again and returns a new repository. The Apollo
    // client is passed last, after the UI repository, to match the constructor's parameter order.
    return newInstance(userDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), uiRepositoryProvider.get(), apolloClientProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider, Provider<UIRepository> uiRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new UserRepositoryImpl_Factory(userDaoProvider, loginPreferencesProvider, schedulerProvider, authDataStorageProvider, encipherProvider, uiRepositoryProvider, apolloClientProvider);
  }

  /**
   * Can be used directly when all seven objects are already built, skipping provider resolution. A
   * change to the UserRepositoryImpl constructor must be mirrored here and in get().
   */
  public static UserRepositoryImpl newInstance(UserDao userDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      IAuthDataStorage authDataStorage, Encipher encipher, UIRepository uiRepository,
      ApolloClient apolloClient) {
    return new UserRepositoryImpl(userDao, loginPreferences, schedulerProvider, authDataStorage, encipher, uiRepository, apolloClient);
  }
}
