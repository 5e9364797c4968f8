/*
 * Lets the user pick a date, a time or both through platform dialogs and stores the result,
 * formatted with the element's Android format pattern. A click hides the keyboard and, unless the
 * record is archived, opens the date dialog when the pattern holds year or month letters, or else
 * the time dialog when it holds hour, minute or second letters. The date dialog's day is kept in
 * the _selected fields. Then the time dialog follows, or the date is formatted at midnight. Each
 * non-empty result is written to the field, stored as text, validated and passed to the callback
 * together with localRecordGroupId.
 */
package com.obretro.contracts.custom_elements

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import java.util.Calendar
import unnamed.CalendarProvider
import unnamed.DateParser
import unnamed.DatePickerElementBinding
import unnamed.KeyboardHelper

class DatePickerElement(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private val onValueChanged: ((value: String, localRecordGroupId: Long?) -> Unit)?
) : FormElementView<String>(context, element, sectionInteraction) {

    // Date chosen in the date dialog, kept for the time dialog that may follow
    private var _selectedYear: Int? = null
    /**
     * Not reset by clear(); each date dialog result overwrites all three.
     */
    private var _selectedMonth: Int? = null
    private var _selectedDay: Int? = null

    private val binding = DatePickerElementBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
    }

    init {
        if (!label.isNullOrEmpty()) {
            binding.label.text = label
        }
        binding.datePickerElement.setOnClickListener { v: View ->
            this.onViewClicked(
                v
            )
        }
    }

    private fun onViewClicked(view: View) {
        if (context is Activity) KeyboardHelper.hideKeyboard(context as Activity?)

        if (isRecordArchived) {
            return
        }

        val dateFormat = data?.rules?.formats?.android ?: ""
        // Without a format pattern no dialog opens.
        if (dateFormat.isEmpty() || context == null) {
            return
        }
        showPicker(context, dateFormat)
    }

    private fun buildCalendar(
        year: Int?,
        month: Int?,
        day: Int?,
        hour: Int?,
        minute: Int?
    ): Calendar {
        // Fields passed as null keep the provider calendar's value, and seconds are always zeroed.
        // MONTH is zero-based, as DatePickerDialog supplies it, so month 0 is January.
        val calendar = CalendarProvider.createCalendar()

        year?.let { calendar.set(Calendar.YEAR, it) }
        month?.let { calendar.set(Calendar.MONTH, it) }
        day?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
        hour?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
        minute?.let { calendar.set(Calendar.MINUTE, it) }
        calendar.set(Calendar.SECOND, 0)

        return calendar

    }

    /**
     * Sets text before validation and the callback run.
     */
    private fun commitValue(value: String) {
        text = value
        isValid()
        onValueChanged?.invoke(value, localRecordGroupId)
    }

    private fun showPicker(context: Context, dateFormat: String) {
        val calendar = CalendarProvider.createCalendar()
        // Built before either dialog opens, from the provider's hour and minute on a 24-hour
        // clock, so the date callback can show it afterwards.
        val timeDialog = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { view: TimePicker?, hourOfDay: Int, minute: Int ->
                this.onTimeSet(
                    view,
                    hourOfDay,
                    minute
                )
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true
        )

        // The checks are case-sensitive: "M" is month and lowercase "m" is minute. "dd/MM/yyyy
        // HH:mm" opens the date dialog and then the time dialog, "HH:mm" opens only the time
        // dialog, and "dd" alone opens neither.
        if (dateFormat.contains("y") || dateFormat.contains("M") || dateFormat.contains("M")) {
            val dialog = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
                    this.onDateSet(
                        dateFormat,
                        timeDialog,
                        view,
                        year,
                        month,
                        day
                    )
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            dialog.show()
        } else if (dateFormat.contains("H") || dateFormat.contains("m") || dateFormat.contains("s")) {
            timeDialog.show()
        }
    }

    private fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        val calendar: Calendar

        val year = _selectedYear
        val month = _selectedMonth
        val day = _selectedDay
        // Uses the date from an earlier date dialog when all three parts are set.
        if (year != null && month != null && day != null) {
            calendar = buildCalendar(year, month, day, hour, minute)
        } else {
            // Time-only patterns reach this branch with zeros for year, month and day.
            calendar = buildCalendar(0, 0, 0, hour, minute)
        }

        val localFormat = data?.rules?.formats?.android ?: return
        
        val value = DateParser.formatDate(localFormat, calendar)
        // An empty formatted string leaves both the field and the stored value unchanged.
        if (!TextUtils.isEmpty(value)) {
            binding.datePickerElement.setText(value)
            commitValue(value)
        }
    }

    private fun onDateSet(
        dateFormat: String,
        timePickerDialog: TimePickerDialog,
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        // Kept so onTimeSet can combine this date with the chosen time.
        this._selectedYear = year
        this._selectedMonth = month
        this._selectedDay = day

        if (dateFormat.contains("H") || dateFormat.contains("m") || dateFormat.contains("s")) {
            timePickerDialog.show()
        } else {
            // Date-only patterns are stored at midnight.
            val calendar = buildCalendar(
                _selectedYear,
                _selectedMonth,
                _selectedDay,
                0,
                0
            )
            val localFormat = data?.rules?.formats?.android ?: return
            val value = DateParser.formatDate(localFormat, calendar)
            if (!TextUtils.isEmpty(value)) {
                binding.datePickerElement.setText(value)
                commitValue(value)
            }
        }
    }

    override fun enable() {
        super.enable()
        if (!binding.datePickerElement.isEnabled) {
            binding.datePickerElement.isEnabled = true
        }
    }

    override fun fillView(
        dateString: String?,
        cacheElementId: Long?,
        elementId: Long?,
        isContent: Boolean?
    ) {
        super.fillView(dateString, cacheElementId, elementId, isContent)

        // The element's text, which validation reads, is set on every fill, including null and empty
        // values, before the early return. So an empty fill leaves the old text in the field.
        text = dateString

        if (dateString.isNullOrEmpty()) return

        // Shows the stored string as given, without reformatting it.
        binding.datePickerElement.setText(dateString)
    }

    override fun setContentDescription(text: String?) {
        binding.datePickerElement.contentDescription = text
    }

    override fun clear() {
        super.clear()
        this.fillView("", localRecordGroupId, serverRecordGroupId)
        // Empties the visible field, since the fill with an empty string does not touch it.
        binding.datePickerElement.setText("")
    }

    override fun hasNoText(): Boolean {
        // Reads the visible field, not the stored text.
        return (binding.datePickerElement.text.isEmpty())
    }

    override fun disable() {
        super.disable()
        if (binding.datePickerElement.isEnabled) {
            binding.datePickerElement.isEnabled = false
        }
    }
}
