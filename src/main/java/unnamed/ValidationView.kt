/*
 * Moxy view contract whose methods all have empty default bodies, so a screen overrides only what
 * it uses; calling an un-overridden command does nothing and gives no error. The strategy
 * annotation on the interface applies to every method here.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen whose input a validation presenter checks: the login form its e-mail and password, the
 * invoice line its description. Each screen overrides the commands its own presenter sends; the
 * others do nothing. Each command runs once and is not replayed to a view that attaches later.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ValidationView : MvpView {

    fun showEmailMustNotBeEmpty() {}

    fun showEmailNotValid() {}

    fun showEmailValid() {}

    fun showPasswordMustNotBeEmpty() {}

    fun showPasswordValid() {}

    fun enableButton() {}

    fun disableButton() {}

    /**
     * The invoice line's description is filled, so the line can be saved.
     */
    fun onSaveClicked() {}

    fun showDescriptionError() {}
}
