/*
 * Fields call setText with their type, which stores the text and emits a fresh LoginState snapshot
 * to observers, while getErrors checks the stored text against that type's rules. Some rules read
 * other fields' texts, the login or the stored combination, and the rules that need the login or
 * the combination are skipped while those are null.
 */
package unnamed

import android.util.Patterns
import com.obretro.R
import com.obretro.data.remote.entities.ElementAdapter.PasswordType
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumMap
import java.util.regex.Pattern

/**
 * The text of the email and password fields of one form, shared by their PasswordUiViews: each
 * field reports its text here and reads back the rules its text breaks.
 */
class PasswordObservable {

    /**
     * The encoded login and password stored at the last log-in; the old password is checked
     * against it.
     */
    var loginPasswordCombination: String? = null

    private var login: String? = null

    private val texts = EnumMap<PasswordType, String>(PasswordType::class.java)

    /**
     * Starts with an empty snapshot, so a new observer always gets a state at once; toMap copies
     * the texts, so an emitted state does not change when later text arrives.
     */
    private val state = BehaviorSubject.createDefault(LoginState(texts.toMap()))

    fun setLogin(login: String?) {
        this.login = login
    }

    fun setText(text: String?, type: PasswordType) {
        // null is stored as an empty string, so the rules never see null text.
        texts[type] = text ?: ""
        state.onNext(LoginState(texts.toMap()))
    }

    fun observeState(): Observable<LoginState> = state

    fun currentState(): LoginState? = state.value

    /**
     * The string ids of the rules the field's text breaks, empty when it keeps them all.
     * checkLogin adds the rule that a new password must not be the login.
     */
    fun getErrors(type: PasswordType, checkLogin: Boolean): List<Int> {
        val text = texts[type] ?: ""
        val errors = ArrayList<Int>(2)
        when (type) {
            PasswordType.EMAIL -> if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                errors.add(R.string.password_rule_email)
            }
            PasswordType.PASSWORD -> {
                // For example, abcdefg gives two errors: it is 7 characters long and has no digit.
                if (text.length < 8) errors.add(R.string.password_rule_length)
                if (!PASSWORD_PATTERN.matcher(text).matches()) errors.add(R.string.password_rule_letters_digits)
                // Compared with the old password field's current text; an empty new password is
                // not flagged by this rule.
                if (text.isNotEmpty() && text == texts[PasswordType.OLD_PASSWORD]) errors.add(R.string.password_rule_not_old)
                if (checkLogin && text.isNotEmpty() && text.equals(login, ignoreCase = true)) errors.add(R.string.password_rule_not_login)
            }
            PasswordType.OLD_PASSWORD -> {
                if (text.isEmpty()) {
                    errors.add(R.string.password_rule_old_required)
                } else if (login != null && loginPasswordCombination != null
                    && Encipher().encrypt(login + text) != loginPasswordCombination) {
                    errors.add(R.string.password_rule_old_wrong)
                }
            }
            // A missing password counts as empty, so an empty confirmation matches it.
            PasswordType.PASSWORD_CONFIRMATION -> if (text != (texts[PasswordType.PASSWORD] ?: "")) {
                errors.add(R.string.password_rule_confirmation)
            }
        }
        return errors
    }

    companion object {
        /**
         * At least one letter and one digit.
         */
        @JvmField
        val PASSWORD_PATTERN: Pattern = Pattern.compile("^(?=.*\\p{L})(?=.*\\d).+$")
    }
}
