/*
 * Implements the auth repository on top of remote GraphQL calls and a local auth store. Online and
 * Google login decode the returned session token and, when it carries a user id, persist tokens,
 * user id and login through saveAuthData. Token refresh reads the last stored record, calls the
 * server, and writes the new pair back through saveToken. Offline login looks up a stored record
 * by an encrypted email-plus-password combination, which saveAuthData creates only when a password
 * is given. Every Rx chain subscribes on the io scheduler.
 */
package com.obretro.repositories

import androidx.room.EmptyResultSetException
import com.obretro.data.db.tables.AuthData
import com.obretro.data.exceptions.UnauthorizedException
import com.obretro.data.preferences.IAuthDataStorage
import com.obretro.data.remote.ApolloService
import com.obretro.generated.graphql.LoginGoogleMutation
import com.obretro.generated.graphql.LoginMutation
import com.obretro.generated.graphql.RefreshTokenMutation
import unnamed.AnalyticsTracker
import unnamed.AuthRepository
import unnamed.Encipher
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.SessionCleaner
import unnamed.TimeUtils
import unnamed.decodeSession
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.Completable

class LoginRepositoryImpl(private val authDataStorage: IAuthDataStorage,
                          private val schedulerProvider: SchedulerProvider,
                          private val encipher: Encipher,
                          private val apolloService: ApolloService,
                          private val analytics: AnalyticsTracker
) : AuthRepository {

    /**
     * Emits true only when the response holds a login success with session data whose decoded
     * token has a user id. Any missing step yields false, not an error, while errors from the
     * service call pass through. The password is handed on so saveAuthData can build the offline
     * combination and, if needToSave, keep the credentials.
     */
    override fun login(email: String, password: String, needToSave: Boolean): Single<Boolean> {
        return apolloService.login(email, password).map { transformedData ->
                    var result = false
                    transformedData.data?.let {
                        it.result?.asLoginSuccess?.let { sessionInfo ->
                            sessionInfo.data?.let { sessionInfoData ->
                                decodeSession(sessionInfoData.token)?.let { jwtDto ->
                                    if (jwtDto.userId != null) {
                                        saveAuthData(jwtDto.userId, jwtDto.companyId, sessionInfoData.token,
                                                sessionInfoData.refreshToken, email, password, needToSave)
                                        result = true
                                    }
                                }
                            }
                        }
                    }
                    result
                }.subscribeOn(schedulerProvider.io())
    }

    /**
     * Same decoding path as login, but the email comes from the decoded token and no password is
     * passed, so no offline combination is created and stored credentials are blanked.
     */
    override fun loginWithGoogle(idToken: String): Single<Boolean> {
        return apolloService.loginWithGoogle(idToken).map { transformedData ->
                var result = false
                transformedData.data?.let {
                    it.result?.asGoogleLoginSuccess?.let { sessionInfo ->
                        sessionInfo.data?.let { sessionInfoData ->
                            decodeSession(sessionInfoData.token)?.let { jwtDto ->
                                if (jwtDto.userId != null) {
                                    saveAuthData(jwtDto.userId, jwtDto.companyId, sessionInfoData.token,
                                            sessionInfoData.refreshToken, jwtDto.email, null, false)
                                    result = true
                                }
                            }
                        }
                    }
                }
                result
            }.subscribeOn(schedulerProvider.io())

    }

    /**
     * Resolves to true once the server returns refresh session data and saveToken has stored it,
     * and to false when the response lacks it. A stored record missing either token throws
     * UnauthorizedException inside flatMap, which ends the chain with that error.
     */
    override fun refreshToken(): Single<Boolean> {
        return authDataStorage.loadLastDataSingle()
                .flatMap { authData ->
                    val token = authData.token
                    val refreshToken = authData.refreshToken
                    if (token == null || refreshToken == null)
                        throw UnauthorizedException()
                    apolloService.refreshToken(token, refreshToken)
                }
                .onErrorResumeNext {
                    // An empty result from the store means no one has logged in, so it is reported
                    // as UnauthorizedException; any other error, including the one thrown above,
                    // passes through unchanged.
                    Single.error(if (it is EmptyResultSetException) UnauthorizedException() else it)
                }
                .map { transformedData ->
                    var rezult = false
                    transformedData.data?.let {
                        it.result?.asRefreshSuccess?.let { sessionInfo ->
                            sessionInfo.data?.let { sessionInfoData ->
                                saveToken(sessionInfoData.token, sessionInfoData.refreshToken)
                                rezult = true
                            }
                        }
                    }
                    rezult
                }.subscribeOn(schedulerProvider.io())
    }

    /**
     * Nothing is cleared until subscription; SessionCleaner.clear runs at subscribe time, before
     * the action that wipes stored auth data.
     */
    override fun logout(): Completable = clearData().doOnSubscribe { SessionCleaner.clear() }

    /**
     * Throws UnauthorizedException unless both fields are non-empty and the combination encrypts.
     * A known combination restores token, user id and the save preference, then re-inserts the
     * record with a new login and save time; an unknown one yields an empty OptionalValue rather
     * than an error.
     */
    override fun offlineAuth(email: String, password: String, needToSave: Boolean): Single<OptionalValue<AuthData>> = Single.fromCallable {
        if (email.isNotEmpty() && password.isNotEmpty()) {
            val combination = encipher.encrypt(email + password)
            combination?.let { comb ->
                var authData = authDataStorage.loadAuthData(comb)
                authData?.let {
                    val token = it.token
                    if (token != null && token.isNotEmpty())
                        authDataStorage.setAccessToken(it.token)
                    analytics.identifyUser(authData.userId, null, authData.login)
                    authDataStorage.setUserId(authData.userId)

                    authDataStorage.needToSaveAuthData(needToSave)

                    authData.saveTime = TimeUtils.now()
                    authData.login = email
                    authDataStorage.insert(authData)
                }
                return@fromCallable OptionalValue(authData)
            }
        }
        throw UnauthorizedException()
    }.subscribeOn(schedulerProvider.io())

    override fun restoreAuthData(): Maybe<AuthData?> = authDataStorage.loadLastData()
            .subscribeOn(schedulerProvider.io())

    private fun clearData(): Completable = Completable.fromAction { authDataStorage.cleanAuthData() }

    override fun getCurrentEmail(): String? = authDataStorage.getEmail()

    override fun getCurrentPassword(): String? = authDataStorage.getPassword()

    /**
     * Updates only the most recent stored record; if there is none, just the access token (when
     * non-empty) is set. An empty access token is still written into the record, only not passed
     * to setAccessToken.
     */
    fun saveToken(accessToken: String, refreshToken: String) {
        if (accessToken.isNotEmpty()) {
            authDataStorage.setAccessToken(accessToken)
        }
        with(authDataStorage.getLastData()) {
            this?.let {
                it.token = accessToken
                it.refreshToken = refreshToken
                it.saveTime = TimeUtils.now()
                authDataStorage.insert(it)
                authDataStorage.setUserId(it.userId)
                analytics.identifyUser(it.userId, null, it.login)
            }
        }
    }

    /**
     * Always inserts a fresh AuthData record. The encrypted combination that offlineAuth looks up
     * is set only when a password is given, and the plain email and password are kept only when
     * needToSave is true and both are present; otherwise both are overwritten with empty strings.
     */
    fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String, email: String?,
                     password: String?, needToSave: Boolean) {
        if (accessToken.isNotEmpty()) {
            authDataStorage.setAccessToken(accessToken)
        }

        authDataStorage.setUserId(userId)

        with(AuthData()) {
            this.token = accessToken
            this.refreshToken = refreshToken
            this.userId = userId
            this.login = email

            authDataStorage.needToSaveAuthData(needToSave)

            password?.let {
                loginPasswordCombination = encipher.encrypt(email + password)
            }

            if (needToSave && email != null && password != null) {
                authDataStorage.setEmail(email)
                authDataStorage.setPassword(password)
            } else {
                authDataStorage.setEmail("")
                authDataStorage.setPassword("")
            }

            saveTime = TimeUtils.now()
            authDataStorage.insert(this)
            // companyId is passed only to analytics; it is not stored in the record.
            analytics.identifyUser(this.userId, companyId, this.login)
        }
    }

    override fun removeAllAuthData() {
        authDataStorage.removeAllAuthData()
    }

    override fun needToSaveAuthData() = authDataStorage.getNeedToSaveAuthData()

    fun removeCombination() {
        authDataStorage.removeCombination()
    }
}
