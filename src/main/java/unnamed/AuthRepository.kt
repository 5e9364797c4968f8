/*
 * Declares the authentication contract. Online and Google login and token refresh report success
 * as a Boolean, offline login returns stored AuthData, and saved credentials can be restored, read
 * or cleared.
 */
package unnamed

import com.obretro.data.db.tables.AuthData
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.Completable

interface AuthRepository {
    fun login(
        email: String,
        password: String,
        saveAuthData: Boolean,
    ): Single<Boolean>

    fun loginWithGoogle(idInformation: String): Single<Boolean>

    /**
     * The result is wrapped in OptionalValue because an RxJava Single cannot emit null.
     */
    fun offlineAuth(
        email: String,
        password: String,
        saveAuthData: Boolean,
    ): Single<OptionalValue<AuthData>>

    fun refreshToken(): Single<Boolean>
    fun restoreAuthData(): Maybe<AuthData?>
    fun getCurrentEmail(): String?
    fun getCurrentPassword(): String?
    fun logout(): Completable
    fun needToSaveAuthData(): Boolean
    fun removeAllAuthData()
}
