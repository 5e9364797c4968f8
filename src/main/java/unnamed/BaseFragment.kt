package unnamed

import moxy.MvpAppCompatFragment

/**
 * Base of the app's fragments, whose presenters Moxy binds.
 */
open class BaseFragment : MvpAppCompatFragment()
