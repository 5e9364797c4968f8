/*
 * Base view for one form field: it holds the element's data and current text, derives a label from
 * the element's rules, and checks the text against the required flag and a rule string. A failed
 * check fills an errors adapter and shows it in a drop-down popup under the view. ensureViews
 * builds the popup, its layout, the recycler view and the adapter only when they are needed, and
 * they are dropped on detach, so they are built again after each reattach. Subclasses supply the
 * content description and override enable, disable, fillView, clear and the error state hook.
 * SectionInteraction lets a field look up its record group and report that the group is archived.
 */
package com.obretro.contracts.custom_elements

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.ErrorsAdapter

abstract class FormElementView<T>(context: Context,
                                  var data: FormElement?,
                                  var sectionInteraction: SectionInteraction?) : FrameLayout(context) {
    private var layout: LinearLayout? = null
    private var popup: PopupWindow?=null
    private var recyclerView: RecyclerView?=null
    var text: String?=null
    protected var serverRecordGroupId: Long? = null
    protected var localRecordGroupId: Long? = null
    protected var editTextErrorsAdapter: ErrorsAdapter?=null

    /**
     * Reading this property has a side effect: when the element's record group is found and
     * archived, the section gets onArchived before true is returned. With no group id, no
     * interaction or no matching group, the value is false.
     */
    val isRecordArchived:Boolean
        get(){
            data?.dataListGroupId?.let { recordGroupId ->
               sectionInteraction?.findRecordGroup(recordGroupId)?.let { recordGroup ->
                   if (recordGroup.archive){
                       notifyArchived()
                   }
                   return recordGroup.archive
               }
            }
            return false
        }

    protected open fun onValueChanged(value: T?){

    }

    /**
     * The base version only stores the two record group ids and leaves text and archived to
     * subclasses.
     */
    open fun fillView(text: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?, archived: Boolean? = null){
            this.localRecordGroupId = localRecordGroupId
            this.serverRecordGroupId = serverRecordGroupId
    }

    open fun clear(){

    }

    private fun notifyArchived(){
        sectionInteraction?.onArchived()
    }

    open fun hasNoText():Boolean{
        return true
    }

    /**
     * Dimming and undimming apply only while the view has a parent; a detached view keeps its
     * alpha.
     */
    private fun dim() {
        if (parent != null) {
            alpha = 0.5f
        }
    }

    protected abstract fun setContentDescription(text: String?)

    private fun undim() {
        if (parent != null) {
            alpha = 1.0f
        }
    }

    private fun createLayout(context: Context): LinearLayout? {
        layout = LinearLayout(context)
        androidx.core.view.ViewCompat.setElevation(layout!!, 0f)
        layout!!.orientation = LinearLayout.VERTICAL
        return layout
    }

    open fun enable() {
        undim()
    }

    private fun createPopup(anchor: View): PopupWindow? {
        popup = PopupWindow(anchor, 0, 0, true)
        popup?.elevation = 0f
        popup?.setTouchInterceptor { arg, event ->
            onPopupTouch(arg, event)
        }
        return popup
    }

    /**
     * Any touch on the popup is consumed: the touched view receives a click and the popup closes.
     */
    private fun onPopupTouch(popupView:View,motionEvent: MotionEvent):Boolean{
        popupView.performClick()
        dismissPopup()
        return true
    }

    open fun disable(){
        dim()
    }
    
    private fun onAnchorClick(anchorView: View) {
        dismissPopup()
    }

    private fun createRecyclerView(context: Context): RecyclerView? {
        recyclerView = RecyclerView(context)
        recyclerView?.overScrollMode = OVER_SCROLL_NEVER
        recyclerView?.setHasFixedSize(false)
        recyclerView?.layoutManager =  LinearLayoutManager(context)
        return recyclerView
    }

    open fun dismissPopup() {
        popup?.dismiss()
    }

    open fun showErrorState(hasError: Boolean) {
    }

    /**
     * Needs ensureViews to have run first, because layout, recyclerView and popup are dereferenced
     * with !!. validate calls ensureViews before this.
     */
    protected open fun showPopup(anchor: View?) {
        if (anchor != null) {
            layout!!.removeAllViews()
            layout!!.addView(recyclerView)
            if (Build.VERSION.SDK_INT >= 21) {
                layout!!.elevation = 0f
                anchor.elevation = 0f
                popup!!.elevation = 0f
            }
            recyclerView!!.setOnClickListener { anchorView: View ->
                onAnchorClick(
                    anchorView
                )
            }
            popup!!.isFocusable = false
            popup!!.width = anchor.width
            popup!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popup!!.isTouchable = true
            if (Build.VERSION.SDK_INT >= 22) {
                popup!!.isAttachedInDecor = false
            }
            if (!popup!!.isShowing) {
                PopupWindowCompat.showAsDropDown(popup!!, anchor, 0, 0, Gravity.BOTTOM)
            }
            // When the popup would sit above the anchor because there is too little room below, it
            // is closed at once, so errors show only below the field.
            if (popup!!.isAboveAnchor) {
                popup!!.dismiss()
            }
        }
    }

    open fun isValid(): Boolean {
        return validate(false)
    }

    // with shouldDismiss set, only the result is computed and no errors are shown
    open fun validate(shouldDismiss: Boolean): Boolean {
        if (parent != null) {
            ensureViews()
            val errors = ArrayList<String>()
            data?.let {element->
                    element.rules?.required?.let {
                        if (it && com.obretro.util.Validator.isEmpty(text)) {
                            errors.add(context.getString(R.string.validation_required_field))
                        }
                    }
            }

            data?.let { element ->
                element.rules?.let { rules ->
                    if (!TextUtils.isEmpty(rules.validate)) {
                        val rawValidations =
                            com.obretro.util.Validator.validate(rules.validate, text)
                        if (rawValidations != -1) {
                            if (!TextUtils.isEmpty(rules.errorMessage)) {
                                errors.add(rules.errorMessage!!)
                            } else {
                                errors.add(context.getString(rawValidations))
                            }
                        }
                    }
                }
            }
            if (!errors.isEmpty()) {
                if (!shouldDismiss) {
                    showErrorState(true)
                    if (editTextErrorsAdapter == null) {
                        editTextErrorsAdapter = ErrorsAdapter()
                    }
                    editTextErrorsAdapter!!.setErrors(errors)
                    showPopup(this)
                }
                return false
            } else {
                if (!shouldDismiss) {
                    showErrorState(false)
                }
            }
        }
        return true
    }

    /**
     * Uses the rules' description if it is non-empty, and the element label otherwise. A non-empty
     * choice goes through a regex replacement on backslash-u sequences and then
     * TextDecoder.decode; an empty choice is returned unchanged. With no data the label is null.
     */
    open val label: String?
        get() {
            data?.let { element ->
                val rules = element.rules
                val description = if (rules != null && !TextUtils.isEmpty(rules.description)) {
                    rules.description
                } else {
                    element.elementLabel
                }
                return if (!TextUtils.isEmpty(description)) {
                    com.obretro.util.TextDecoder.decode(
                        description?.let { Regex("\\\\u").replace(it, "\\u") }
                    )
                } else {
                    description
                }
            }
            return null
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as View).setOnTouchListener { view, motionEvent -> onTouch(view, motionEvent) }
        initListeners()
        // The content description is set from the label on each attach, after the subclass
        // listeners are set up.
        setContentDescription(label)
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        dismissPopup()
        return false
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ){

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Closes a showing popup and drops the text and all the built views, so ensureViews builds
     * them again on the next check.
     */
    override fun onDetachedFromWindow() {
        if (popup != null) {
            if (popup!!.isShowing) {
                popup!!.dismiss()
            }
        }
        text = null
        layout = null
        recyclerView = null
        editTextErrorsAdapter = null
        popup = null
        super.onDetachedFromWindow()
    }

    protected open fun initListeners() {

    }

    /**
     * Builds whatever is missing in dependency order: the recycler view, then its adapter, then
     * the layout holding it, then the popup wrapping the layout. Each step is skipped when its
     * field is already set, so calling it again only fills the gaps.
     */
    protected open fun ensureViews() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (recyclerView == null) {
            recyclerView = createRecyclerView(context)
            recyclerView!!.layoutParams = layoutParams
        }
        if (editTextErrorsAdapter == null) {
            editTextErrorsAdapter = ErrorsAdapter()
            recyclerView!!.adapter = editTextErrorsAdapter
        }
        if (layout == null) {
            layout = createLayout(context)
            layout!!.layoutParams = layoutParams
            layout!!.addView(recyclerView, layoutParams)
        }
        if (popup == null) {
            popup = createPopup(layout!!)
        }
    }

    interface SectionInteraction {
        fun findRecordGroup(recordGroupId:Long): RecordGroup?
        fun onArchived()
    }
}
