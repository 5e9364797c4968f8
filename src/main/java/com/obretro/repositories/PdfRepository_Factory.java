/*
 * Produces a new PdfRepository on every get by reading the file, client and preferences providers
 * at that moment and passing their values to newInstance. newInstance can also be called with
 * ready values to bypass the providers entirely.
 */
package com.obretro.repositories;

import com.obretro.data.preferences.LoginPreferences;

import java.io.File;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;

/**
 * Builds PdfRepository from an app directory, the ApolloClient client and login preferences; the three
 * providers stay in this order across constructor, create and newInstance.
 */
public final class PdfRepository_Factory implements Factory<PdfRepository> {
    /**
     * Supplies the directory handed to the repository as appDirectory. The factory only passes it
     * through and does not check that the directory exists.
     */
    private final Provider<File> appDirectoryProvider;
    private final Provider<ApolloClient> apolloClientProvider;
    private final Provider<LoginPreferences> loginPreferencesProvider;

    public PdfRepository_Factory(Provider<File> appDirectoryProvider,
                                 Provider<ApolloClient> apolloClientProvider, Provider<LoginPreferences> loginPreferencesProvider) {
        this.appDirectoryProvider = appDirectoryProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.loginPreferencesProvider = loginPreferencesProvider;
    }

    public static PdfRepository_Factory create(Provider<File> appDirectoryProvider,
                                               Provider<ApolloClient> apolloClientProvider, Provider<LoginPreferences> loginPreferencesProvider) {
        return new PdfRepository_Factory(appDirectoryProvider, apolloClientProvider, loginPreferencesProvider);
    }

    public static PdfRepository newInstance(File appDirectory, ApolloClient apolloClient, LoginPreferences loginPreferences) {
        return new PdfRepository(appDirectory, apolloClient, loginPreferences);
    }

    @Override
    public PdfRepository get() {
        // Each provider is read on every call, so whether repositories share a client or
        // preferences object depends on what those providers return.
        return newInstance(appDirectoryProvider.get(), apolloClientProvider.get(), loginPreferencesProvider.get());
    }
}
