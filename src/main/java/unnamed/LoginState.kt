package unnamed

import com.obretro.data.remote.entities.ElementAdapter.PasswordType

/**
 * What the password block's fields hold at one moment, keyed by field type.
 */
class LoginState(val texts: Map<PasswordType, String>) {
    fun textOf(type: PasswordType): String = texts[type] ?: ""
}
