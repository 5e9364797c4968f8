package unnamed

import moxy.MvpView

/**
 * The common root of the app's Moxy views.
 */
interface BaseView : MvpView
