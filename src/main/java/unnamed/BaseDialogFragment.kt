package unnamed

/**
 * Base of the plain dialogs (duplicate, existing certificate, contacts).
 */
open class BaseDialogFragment : BaseMvpDialogFragment()
