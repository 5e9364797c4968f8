package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen whose input a validation presenter checks: the login form its e-mail and password, the
 * invoice line its description. Each screen overrides the commands its own presenter sends; the
 * others do nothing. Only the latest state of each login field and of the submit button is kept.
 */
interface ValidationView : MvpView {

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun showEmailEmpty() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun showEmailInvalid() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
    fun showEmailValid() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "password")
    fun showPasswordEmpty() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "password")
    fun showPasswordValid() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submit")
    fun enableSubmit() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submit")
    fun disableSubmit() {}

    /**
     * The invoice line's description is filled, so the line can be saved.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSaveClicked() {}

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDescriptionError() {}
}
