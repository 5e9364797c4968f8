package com.obretro.repositories;

import com.obretro.data.preferences.LoginPreferences;

import java.io.File;

import unnamed.iq1;
import unnamed.q3;
import unnamed.sc0;

/**
 * Builds PdfRepository from an app directory, the q3 client and login preferences; the three
 * providers stay in this order across constructor, create and newInstance.
 */
public final class PdfRepository_Factory implements sc0<PdfRepository> {
    private final iq1<File> appDirectoryProvider;
    private final iq1<q3> apolloClientProvider;
    private final iq1<LoginPreferences> loginPreferencesProvider;

    public PdfRepository_Factory(iq1<File> appDirectoryProvider,
                                 iq1<q3> apolloClientProvider, iq1<LoginPreferences> loginPreferencesProvider) {
        this.appDirectoryProvider = appDirectoryProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.loginPreferencesProvider = loginPreferencesProvider;
    }

    public static PdfRepository_Factory create(iq1<File> appDirectoryProvider,
                                               iq1<q3> apolloClientProvider, iq1<LoginPreferences> loginPreferencesProvider) {
        return new PdfRepository_Factory(appDirectoryProvider, apolloClientProvider, loginPreferencesProvider);
    }

    public static PdfRepository newInstance(File appDirectory, q3 apolloClient, LoginPreferences loginPreferences) {
        return new PdfRepository(appDirectory, apolloClient, loginPreferences);
    }

    /**
     * Resolves all three providers on each call, so every call yields a separate repository with
     * whatever the providers return at that time.
     */
    @Override
    public PdfRepository get() {
        return newInstance(appDirectoryProvider.get(), apolloClientProvider.get(), loginPreferencesProvider.get());
    }
}
