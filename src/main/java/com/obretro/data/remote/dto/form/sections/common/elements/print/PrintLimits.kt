/*
 * Declares no fields, so any JSON limits content maps to nothing.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.print

class PrintLimits {
}
