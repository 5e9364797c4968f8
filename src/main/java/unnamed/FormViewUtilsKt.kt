/*
 * Helpers for form element views: scrolling a container to an element's top, and deciding whether
 * an element's rules apply.
 */
package unnamed

import android.view.View
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

internal fun FormElementView<*>.scrollToElementTop(src: View) {
  fun scroll() {
    src.scrollTo(0, top)
    isValid()
  }
  // Until layout has run, top is not final. The scroll therefore waits for the first layout
  // change, and the listener then removes itself so the scroll runs only once.
  if (isLaidOut) {
    scroll()
  } else {
    addOnLayoutChangeListener(object : LayoutChangeAdapter() {
      override fun onLayoutChanged(v: View?) {
        scroll()
        removeOnLayoutChangeListener(this)
      }

    })
  }
}

internal fun FormElement.isRuleApplicable(): Boolean {
  // Null rules means the rules do not apply. Field types 7, 8, 9 and 13 are excluded as well.
  val elementRules = rules ?: return false
  return (elementRules.fieldType != 7
      && elementRules.fieldType != 13
      && elementRules.fieldType != 9
      && elementRules.fieldType != 8)
}
