/*
 * Declares what the sign-up form can be told to show. The interface-level annotation makes
 * one-execution the default, and each field method overrides it with a tagged strategy.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sign-up form. Only the latest state of each field and of the submit button is kept for a
 * recreated screen; the other commands run once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpView : MvpView {

    /**
     * Methods that share a tag replace one another. Calling showEmailInvalid after showEmailEmpty
     * leaves only showEmailInvalid queued, and hideEmailError replaces either one.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun showEmailEmpty()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun showEmailInvalid()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun hideEmailError()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "password")
    fun showPasswordInvalid()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "password")
    fun showPasswordValid()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "confirm")
    fun showConfirmMismatch()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "confirm")
    fun hideConfirmError()

    /**
     * Calling enableSubmit then disableSubmit leaves only disableSubmit, so a late view gets the
     * button's last state.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submit")
    fun enableSubmit()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submit")
    fun disableSubmit()

    /**
     * No annotation here, so the interface default applies: the command is queued until delivered
     * once, then dropped.
     */
    fun showLoading()

    fun hideLoading()

    fun onSignUpSuccess()

    fun showError(msg: String)

    fun showGenericError()

    fun showNoInternet()
}
