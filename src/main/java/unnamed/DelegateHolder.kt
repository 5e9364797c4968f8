/*
 * Wraps one SelectableItem in a field that Java callers read directly, with no getter.
 */
package unnamed

internal class DelegateHolder(
  @JvmField val delegate: SelectableItem
)
