/*
 * Signs users up through ApolloService and, on success, turns the returned token into a stored
 * session. Both sign-up flows unwrap the success branch of the mutation result and decode its
 * access token into a session. They call saveAuthData and emit true only when that session carries
 * a userId; every other path emits false. saveAuthData writes to IAuthDataStorage and inserts an
 * AuthData record. Both chains subscribe on the io scheduler, so the storage writes inside map run
 * there too.
 */
package com.obretro.repositories.register

import com.obretro.data.db.tables.AuthData
import com.obretro.data.preferences.IAuthDataStorage
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.dto.login.AuthSessionDto
import com.obretro.data.remote.entities.TransformedData
import com.obretro.generated.graphql.SignUpGoogleMutation
import com.obretro.generated.graphql.SignUpMutation
import unnamed.Encipher
import unnamed.ErrorLogger
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.decodeSession
import io.reactivex.Single

class RegisterRepositoryImpl(
    private val apolloService: ApolloService,
    private val schedulerProvider: SchedulerProvider,
    private val authDataStorage: IAuthDataStorage,
    private val encipher: Encipher
) : RegisterRepository {
    override fun register(email: String, password: String): Single<Boolean> {
        return apolloService
            .signUp(email, password)
            .map { data: TransformedData<SignUpMutation.Data> ->
                val signUpEntity = data.data as SignUpMutation.Data?

                signUpEntity?.result?.asSignUpSuccess?.data?.let {
                    // If decodeSession yields null or the session has no userId, nothing is saved
                    // and the map emits false despite a success response. The remember flag passed
                    // on is read from storage, and saveAuthData writes the same value back.
                    decodeSession(it.token)?.let { session: AuthSessionDto ->
                        session.userId?.let { userId ->
                            saveAuthData(
                                userId,
                                session.companyId,
                                it.token,
                                it.refreshToken,
                                email,
                                password,
                                authDataStorage.getNeedToSaveAuthData()
                            )

                            return@map true
                        }
                    }
                }

                return@map false
            }
            .subscribeOn(schedulerProvider.io())
    }

    override fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String, login: String?, password: String?, needToSave: Boolean) {
        // An empty access token leaves the stored one untouched, yet AuthData.token below still
        // receives the empty string.
        if (accessToken.isNotEmpty()) {
            //if access token was given
            authDataStorage.setAccessToken(accessToken)
        }

        authDataStorage.setUserId(userId)

        val authData = AuthData()
        authData.token = accessToken
        authData.refreshToken = refreshToken
        authData.userId = userId
        authData.login = login
        authDataStorage.needToSaveAuthData(needToSave)
        // login is nullable, so with a null login Kotlin's String?.plus produces the text null
        // before the password, e.g. null login and "pw" gives "nullpw". The Google flow passes a
        // null password, so this step is skipped there.
        if (password != null) {
            authData.loginPasswordCombination = encipher.encrypt(login + password)
        }

        // Plain email and password are kept only when saving is requested and both are present.
        // Otherwise both are overwritten with empty strings, which clears any earlier values. The
        // Google flow passes needToSave false, so it always clears them.
        if (needToSave && login != null && password != null) {
            authDataStorage.setEmail(login)
            authDataStorage.setPassword(password)
        } else {
            authDataStorage.setEmail("")
            authDataStorage.setPassword("")
        }
        authData.saveTime = TimeUtils.now()
        authDataStorage.insert(authData)

        ErrorLogger.log(authData.userId, null, authData.login)
    }

    /**
     * Mirrors register, but the login comes from the decoded session's email and the password is
     * null. As a result, no encrypted login combination is stored and saved credentials are
     * cleared.
     */
    override fun signUpWithWithGoogle(idToken: String): Single<Boolean> {
        return apolloService
            .signUpWithGoogle(idToken)
            .map { data: TransformedData<SignUpGoogleMutation.Data> ->
                val signUpEntity = data.data as SignUpGoogleMutation.Data?

                signUpEntity?.result?.asGoogleSignUpSuccess?.data?.let {
                    decodeSession(it.token)?.let { session: AuthSessionDto ->
                        session.userId?.let { userId ->
                            saveAuthData(
                                userId,
                                session.companyId,
                                it.token,
                                it.refreshToken,
                                session.email,
                                null,
                                false
                            )

                            return@map true
                        }
                    }
                }

                return@map false
            }
            .subscribeOn(schedulerProvider.io())
    }
}
