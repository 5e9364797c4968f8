package unnamed

import com.obretro.data.db.tables.AuthData

interface AuthRepository {
    fun login(
        email: String,
        password: String,
        saveAuthData: Boolean,
    ): ReactiveSingle<Boolean>

    fun loginWithGoogle(idInformation: String): ReactiveSingle<Boolean>

    fun offlineAuth(
        email: String,
        password: String,
        saveAuthData: Boolean,
    ): ReactiveSingle<OptionalValue<AuthData>>

    fun refreshToken(): ReactiveSingle<Boolean>
    /**
     * Both the Maybe and the AuthData it emits are nullable.
     */
    fun restoreAuthData(): ReactiveMaybe<AuthData?>
    fun getCurrentEmail(): String?
    fun getCurrentPassword(): String?
    fun logout(): ReactiveCompletable
    /**
     * Tells whether the credentials given at login should be kept for later offline auth or
     * restore.
     */
    fun needToSaveAuthData(): Boolean
    fun removeAllAuthData()
}
