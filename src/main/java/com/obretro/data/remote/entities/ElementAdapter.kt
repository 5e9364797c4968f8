/*
 * Converts one UiElement from a UI response into a FormElement with its Rules, copying only the
 * fields that are set so FormElement keeps its defaults for the rest. Credential fields, found by
 * id, get fixed field types, and the chosen type is written back onto the input UiElement as well
 * as into the rules.
 */
package com.obretro.data.remote.entities

import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.Rules
import com.obretro.data.remote.dto.ui_response.UiElement

class ElementAdapter(private val uiElement: UiElement?) {

    enum class PasswordType(val type: String) {
        PASSWORD("password"),
        EMAIL("email"),
        OLD_PASSWORD("old_password"),
        PASSWORD_CONFIRMATION("password_confirmation")

    }

    companion object {
        private const val EMAIL_FIELD = "email"
        private const val PASSWORD_FIELD = "password"
        private const val OLD_PASSWORD_FIELD = "old_password"
        private const val PASSWORD_CONFIRMATION_FIELD = "password_confirmation"
    }

    /**
     * Returns null when the adapter was built with a null element; otherwise fieldType must be
     * non-null, because the !! below throws on null.
     */
    fun transform(): FormElement? {
        uiElement?.let {
            val formElement = FormElement().apply {
                rules = Rules()
            }
            // The numeric id is the string id's hashCode widened to Long, so the same string id
            // always maps to the same number.
            it.id?.let { uiId ->
                formElement.id = uiId.hashCode().toLong()
            }
            if (it.required != null) {
                formElement.rules!!.required = it.required
            }
            var type = it.fieldType!!.toInt()
            // Credential fields get fixed field types
            val mint = when (it.id) {
                PasswordType.EMAIL.type -> 997
                PasswordType.PASSWORD_CONFIRMATION.type -> 999
                PasswordType.OLD_PASSWORD.type -> 998
                PasswordType.PASSWORD.type -> 996
                else -> type
            }

            type = mint

            // This changes the caller's UiElement, so anything that reads it later sees the
            // overridden type.
            it.fieldType = type.toLong()
            formElement.rules?.fieldType = type

            if (it.symbol != null) {
                formElement.rules?.symbol = it.symbol
            }
            if (it.formats != null) {
                formElement.rules?.formats = it.formats

            }
            if (it.locations != null) {
                formElement.locations = it.locations
            }
            if (it.limits != null) {
                formElement.limits = it.limits
            }
            if (it.options != null) {
                formElement.rules?.options = it.options
            }
            if (it.sequenceOrder != null) {
                formElement.sequenceOrder = it.sequenceOrder
            }
            if (it.validate != null) {
                formElement.rules?.validate = it.validate
            }
            if (it.elementLabel != null) {
                formElement.elementLabel = it.elementLabel
            }
            if (it.dataListDefault != null) {
                formElement.dataListDefaultId = it.dataListDefault
            }
            if (it.message != null) {
                formElement.message = it.message
            }
            if (it.sign != null) {
                formElement.sign = it.sign
            }
            // ignore and isSign are copied every time, unlike the nullable fields above.
            formElement.ignore = it.isIgnore

            formElement.isSign = it.isSign

            return formElement


        } ?: kotlin.run {
            return null
        }
    }

}
