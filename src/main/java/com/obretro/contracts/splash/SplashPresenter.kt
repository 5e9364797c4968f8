/*
 * Chooses the first screen after launch. It fetches remote configuration and, when the fetch
 * reports an update, points the REST and GraphQL clients at the fetched base URL. It then routes
 * to the login or main screen. Routing runs after both success and failure of the fetch; on
 * failure the error is logged and the clients keep their previous URLs. The single subscription is
 * kept so onDestroy can dispose it.
 */
package com.obretro.contracts.splash

import android.content.pm.PackageManager
import com.obretro.data.preferences.UserDataPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.RetrofitHelper
import moxy.InjectViewState
import moxy.MvpPresenter
import unnamed.Disposable
import unnamed.EndpointsStore
import unnamed.ErrorLogger
import unnamed.RemoteConfig
import unnamed.SessionManager
import unnamed.SplashView
import unnamed.VersionManager

@InjectViewState
class SplashPresenter(private val versionManager: VersionManager,
                      private val sessionManager: SessionManager,
                      private val userDataPreferences: UserDataPreferences,
                      private val remoteConfig: RemoteConfig,
                      private val endpointsStore: EndpointsStore): MvpPresenter<SplashView>() {

    private var subscription: Disposable? = null

    /**
     * Stores the current app version if it differs from the saved one,
     * then opens the login or the main screen depending on the login state.
     */
    private fun routeNextScreen() {
        // A NameNotFoundException from the version lookup is only logged and does not stop routing
        // below.
        try {
            val oldVersion = userDataPreferences.version
            val currentVersion = versionManager.versionCode
            if (oldVersion != currentVersion) {
                userDataPreferences.version = currentVersion
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorLogger.log(e)
        }

        if (!userDataPreferences.isLogin) {
            viewState.openLoginScreen()
        } else {
            sessionManager.checkSession()
            viewState.openMainScreen()
        }
    }

    fun initializeEndpoints() {
        // This chain applies no subscribeOn or observeOn, so the mapping and routing run on
        // whatever thread fetchAndActivate emits on.
        subscription = remoteConfig.fetchAndActivate()
                .map { successfullyUpdated ->
                    if(successfullyUpdated) {
                        RetrofitHelper.changeBaseUrlClient(remoteConfig.baseUrl)
                        endpointsStore.initEndpoint(remoteConfig.baseUrl)
                        // The GraphQL client changes only if initEndpoint leaves a current
                        // endpoint; if current is null, Apollo keeps its existing client.
                        endpointsStore.current?.let { endpoint ->
                            ApolloHelper.changeApolloClient(endpoint.urlGraphQL)
                        }
                    }
                    return@map successfullyUpdated
                }
                .subscribe({
                    routeNextScreen()
                }, {
                    ErrorLogger.log(it)
                    routeNextScreen()
                })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending fetch from routing after the presenter
        // is gone.
        subscription?.let {
            if(!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }
}
