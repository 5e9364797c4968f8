package unnamed

/**
 * Base of the app's fragments, whose presenters Moxy binds, injected by their activity's graph.
 */
open class BaseFragment : BaseMvpFragment()
