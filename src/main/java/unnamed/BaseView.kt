package unnamed

import moxy.MvpView

/**
 * The common base of the app's MVP views.
 */
interface BaseView : MvpView
