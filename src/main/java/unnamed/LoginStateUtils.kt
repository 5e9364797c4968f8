package unnamed

import com.obretro.data.remote.entities.ElementAdapter.PasswordType

object LoginStateUtils {

    /**
     * True while no password field holds text: only the login (email) is being edited, so the
     * password rules are not shown yet.
     */
    fun isLoginState(state: LoginState): Boolean =
        state.textOf(PasswordType.PASSWORD).isEmpty()
                && state.textOf(PasswordType.OLD_PASSWORD).isEmpty()
                && state.textOf(PasswordType.PASSWORD_CONFIRMATION).isEmpty()
}
