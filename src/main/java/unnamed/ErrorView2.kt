/*
 * Callbacks a screen implements to switch between loading, content, empty, message and error-alert
 * states.
 */
package unnamed

import com.obretro.data.ErrorAlertDto

interface ErrorView2 : EventListener {

    fun showLoading()

    fun hideLoading()

    fun showContent()

    fun showMessage(message: String)

    fun showEmpty()

    fun showErrorAlert(errorAlertDto: ErrorAlertDto)
}
