/*
 * Runs the multi-section form editor: a ViewPager2 of section fragments, a start-side navigation
 * drawer, and previous, next and issue buttons. Three injected presenters do the work.
 * FormFillingPresenter loads, creates, fills and saves the certificate.
 * CertificatePreservationPresenter stores a delivered certificate together with the pending
 * action. ValidationPresenter checks the sections the drawer reports. Startup runs onCreate and
 * then restoreState, which loads or creates a certificate. Later presenter callbacks reach
 * showCertificateInfo, which first adds the drawer and afterwards calls showSection, and
 * showSection builds the pager adapter the first time it runs. currentPosition, sectionCount and
 * currentSection are shared by navigation, showSection and instance-state saving, while
 * pendingAction carries the chosen action across the presenter round trip.
 */
package com.obretro.contracts.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.obretro.R
import com.obretro.contracts.certificate_preservation.CertificatePreservationPresenter
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.detail.duplicate.DuplicateDialogFragment
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.contracts.detail.section_fragment.SectionFragment
import com.obretro.contracts.detail.validation.ValidationPresenter
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.util.JsonUtil
import unnamed.ActivityFormBinding
import unnamed.ActivityNavigator
import unnamed.BaseFormActivity
import unnamed.CertificateCallback
import unnamed.CertificatePreservationView
import unnamed.CertificateView
import unnamed.Contact
import unnamed.ContactCallback
import unnamed.CollectionUtils
import unnamed.KeyboardUtils
import unnamed.NavigationDrawerHost
import unnamed.OnItemClickListener
import unnamed.PagerHeightAnimation
import unnamed.PopupMenuController
import unnamed.Observable
import unnamed.RecordGroupManager
import unnamed.RecordGroupsSource
import unnamed.SectionPagerAdapter
import unnamed.SectionView
import unnamed.FormView
import unnamed.scrollToElementTop
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Provider

/**
 * Implements many callback interfaces so the drawer, section fragments, popup menu, contact picker
 * and the presenters can all call back into this one activity. Most overrides only forward to a
 * presenter, the drawer or the current section fragment.
 */
class FormActivity : BaseFormActivity(), FormView, CertificateCallback, OnItemClickListener, CertificateView, CertificatePreservationView, RecordGroupsSource, NavigationDrawerFragment.NavigationInteraction, SectionView, DrawerLayout.DrawerListener, ContactCallback, NavigationDrawerHost {
    /**
     * Read by provideValidationPresenter whenever a ValidationPresenter is needed. It must be
     * assigned before that happens, or the lateinit access throws.
     */
    lateinit var validationPresenterProvider: Provider<ValidationPresenter>

    /**
     * Assigned through the presenters binder using provideFormFillingPresenter. Fill, save, issue
     * and record-group requests all go through it.
     */
    @InjectPresenter
    lateinit var presenter: FormFillingPresenter

    lateinit var presenterProvider: Provider<FormFillingPresenter>

    /**
     * Receives each delivered certificate along with pendingAction in showCertificate.
     */
    @InjectPresenter
    lateinit var preservationPresenter: CertificatePreservationPresenter

    lateinit var preservationPresenterProvider: Provider<CertificatePreservationPresenter>

    /**
     * Used only from the drawer's one-shot fill callback set up in showProgress.
     */
    @InjectPresenter
    lateinit var validationPresenter: ValidationPresenter
    /**
     * True when the intent carried no certificate id and the presenter was asked to create one. It
     * is passed to the drawer and kept across recreation.
     */
    private var isNewCertificate = false
    /**
     * The action waiting on the presenter's fill or issue round trip. Closing, saving, the
     * duplicate dialog and showProgress reset it to null.
     */
    private var pendingAction: DetailType? = null
    /**
     * Set by onSectionScrollRequested. The page callback validates the current section once the
     * pager is idle, then clears this flag.
     */
    private var pendingSectionScroll = false
    private var navigationDrawer: NavigationDrawerFragment? = null
    /**
     * The page the activity treats as current. Button handlers, selectSection and showSection
     * update it, and it is saved in instance state.
     */
    private var currentPosition = 0
    private var sectionCount = 0
    private var currentSection: FormSection? = null
    private var pagerAdapter: SectionPagerAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var pageChangeListener: OnPageChangeCallback? = null
    private var formName: String? = null
    private var actionsPopup: PopupMenuController? = null
    private lateinit var binding: ActivityFormBinding
    /**
     * Records positions whose fragment already has a settle listener, so onPageSelected attaches
     * that listener only once per position. Keys and values are both the position.
     */
    private val sectionFragments = SparseArray<Int>()
    /**
     * With request code 102, an OK result and non-null data, the existing certificate is saved and
     * the current fragment refreshes. Every result, including that one, is then forwarded to the
     * current fragment before the superclass sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 102) {
            if (resultCode == RESULT_OK && data != null) {
                presenter.saveExistingCertificate()
                getCurrentSectionFragment()?.onCertificateRefreshed()
            }
        }
        if (getCurrentSectionFragment() != null) {
            getCurrentSectionFragment()!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Elements ask for permissions at activity level; the answer goes on to the current section
     * fragment, which passes it to its elements.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getCurrentSectionFragment()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Moxy calls these methods to obtain each presenter instance, so every presenter comes from
     * its injected Provider.
     */
    @ProvidePresenter
    fun provideFormFillingPresenter(): FormFillingPresenter {
        return presenterProvider.get()
    }

    @ProvidePresenter
    fun provideCertificatePreservationPresenter(): CertificatePreservationPresenter {
        return preservationPresenterProvider.get()
    }

    @ProvidePresenter
    fun provideValidationPresenter(): ValidationPresenter {
        return validationPresenterProvider.get()
    }

    /**
     * Back first closes an open drawer. On the first page it marks PREVIEW as pending and requests
     * a default fill, so leaving goes through the preview flow. On any other page it steps back
     * one section through selectSection, which does not validate.
     */
    override fun onBackPressed() {
        if (isDrawerOpen) {
            closeDrawer()
        } else if (binding.includeContentDetail.detailViewPager.currentItem == 0) {
            if (getCurrentSectionFragment() != null) {
                pendingAction = DetailType.PREVIEW
                presenter.requestFillDefault()
            }
        } else {
            selectSection(binding.includeContentDetail.detailViewPager.currentItem - 1)
        }
    }

    override val navigator: ActivityNavigator
        get() = super.getActivityNavigator()

    /**
     * Measures the page at its current width with unbounded height. If the pager's set height
     * differs, it animates to the measured height over 150 ms; for example, 800 to 1200. Nothing
     * happens when the layout manager has no view at that position.
     */
    private fun resizePagerToPage(position: Int) {
        val view = recyclerView?.layoutManager?.findViewByPosition(position)
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val pager = binding.includeContentDetail.detailViewPager
            if (pager.layoutParams.height != view.measuredHeight) {
                val canimation = PagerHeightAnimation(pager)
                canimation.duration = 150
                canimation.interpolator = DecelerateInterpolator()
                canimation.setHeights(pager.layoutParams.height, view.measuredHeight)
                pager.startAnimation(canimation)
            }
        }
    }

    /**
     * Adds the drawer fragment only while none exists, so repeated calls do nothing. A null name
     * falls back to formName from the intent.
     */
    private fun showNavigationDrawer(sectionId: Long, name: String?) {
        if (navigationDrawer == null) {
            navigationDrawer = NavigationDrawerFragment.newInstance(currentFormId(), currentFormVersion(), name
                    ?: formName, sectionId, isNewCertificate)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.detail_navigation_container, navigationDrawer!!)
                    .commit()
        }
    }

    /**
     * Deletes stored data for the form when an id is given, then opens home and finishes this
     * screen.
     */
    override fun onFormClosed(formId: Long?) {
        if (formId != null) {
            clearFormState(formId)
        }
        navigator.openHome()
        finish()
        pendingAction = null
    }

    private fun clearFormState(formId: Long) {
        navigator.deleteCertificateData(formId)
    }

    /**
     * Clears local data for the form, then reopens it at the given element (-1 when there is none)
     * and section, replacing this activity.
     */
    override fun onCertificateSaved(certificateId: Boolean, formId: Long, elementId: Long?, sectionId: Int) {
        clearFormState(formId)

        navigator.openExistingForm(formId, elementId ?: -1, sectionId)
        finish()
        pendingAction = null
    }

    override fun openRecordGroup(recordGroups: RecordGroupManager?, sectionId: Long, position: Int, groupId: Long, title: String?) {
        navigator.openAppliance(recordGroups, sectionId, position, groupId, title)
    }

    override fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
    }

    /**
     * currentPosition is set before the scroll so the settle listener compares against the target
     * page. The outgoing fragment is hidden first, and the drawer is told about the new position
     * afterwards.
     */
    private fun selectSection(position: Int) {
        currentPosition = position
        getCurrentSectionFragment()?.onHidden()
        binding.includeContentDetail.detailViewPager.setCurrentItem(position, true)
        if (navigationDrawer != null) navigationDrawer!!.onSectionSelected(position)
    }

    /**
     * Calls onHidden on every fragment the adapter holds, not only the visible one. Does nothing
     * before the adapter exists.
     */
    private fun refreshSectionFragments() {
        if (pagerAdapter == null) return
        for (i in 0 until pagerAdapter!!.fragments.size()) {
            val fragment = pagerAdapter!!.fragments[i]
            if (fragment != null) fragment.onHidden()
        }
    }

    override fun onPositionSelected(position: Int) {
        selectSection(position)
        refreshDrawer()
    }

    /**
     * While no drawer exists, or the position is negative, this only adds the drawer. Once the
     * drawer is present, it re-shows the current section and passes sectionId so a newly created
     * adapter can jump to that section.
     */
    override fun showCertificateInfo(sectionId: Long, name: String?) {
        val fragment = getCurrentSectionFragment()
        fragment?.refreshCertificateInfo()
        if (navigationDrawer == null || currentPosition < 0) {
            showNavigationDrawer(sectionId, name)
        } else {
            showSection(currentPosition, sectionCount, currentSection, sectionId)
        }
    }

    val isDrawerOpen: Boolean
        get() = binding.drawerLayout.isDrawerOpen(Gravity.START)

    override fun scrollToElement(view: FormElementView<*>?) {
        val scrollView = binding.includeContentDetail.root
        if (view != null) {
            view.scrollToElementTop(scrollView)
        }
    }

    override fun onNameChanged(certificateName: String) {
        presenter.renameCertificate(certificateName)
    }

    override fun onInvoiceItemsSelected(formId: Long, element: FormElement?, items: List<InvoiceItem>?) {
        presenter.saveInvoiceItems(formId, element, items)
    }

    override fun onElementValueChanged(formId: Long, element: FormElement?, value: String?, recordId: Long?) {
        presenter.saveDataWithoutLookups(formId, element, value, recordId)
    }

    override fun showDuplicateDialog(certificateDto: CertificateDto) {
        DuplicateDialogFragment.Companion.show(supportFragmentManager, certificateDto)
        pendingAction = null
    }

    override fun onBooleanChanged(formId: Long, element: FormElement?, value: Boolean?) {
        presenter.saveBoolean(formId, element, value)
    }

    override fun onScrollToRecordGroup(recordId: Long) {
        if (navigationDrawer != null && navigationDrawer!!.isAdded) {
            navigationDrawer!!.scrollToDataListGroup(recordId)
        }
    }

    override fun refreshDrawer() {
        navigationDrawer?.refreshSections()
    }

    override fun onRecordSelected(position: Int, elementId: Long) {
        if (position > -1 && elementId > -1) {
            val fragment = getSectionFragment(position)
            fragment?.highlightElement(elementId)
        }
    }

    /**
     * Walks the adapter's fragments by index through valueAt and stops after the last index; with
     * 3 fragments, i takes 0, 1 and 2 and then breaks. Only fragments with a matching sectionId
     * reload and refresh their groups, and the drawer is refreshed either way.
     */
    override fun onRecordGroupUpdated(sectionId: Long, group: RecordGroup?) {
        //refresh the sections with this id, then the drawer
        if (pagerAdapter != null && pagerAdapter!!.fragments.size() > 0) {
            var i = 0
            val size = pagerAdapter!!.fragments.size()
            while (size > 0) {
                val fragment = pagerAdapter!!.fragments.valueAt(i++)
                if (fragment != null && fragment.sectionId == sectionId) {
                    fragment.reloadRecordGroup(sectionId)
                    fragment.refreshGroups()
                }
                if (i >= size) {
                    break
                }
            }
        }
        refreshDrawer()
    }

    /**
     * Same walk as onRecordGroupUpdated, but matching fragments store the selected group instead
     * of reloading from storage.
     */
    override fun onRecordGroupSelected(sectionId: Long, group: RecordGroup?) {
        //refresh the sections with this id, then the drawer
        if (pagerAdapter != null && pagerAdapter!!.fragments.size() > 0) {
            var i = 0
            val size = pagerAdapter!!.fragments.size()
            while (size > 0) {
                val fragment = pagerAdapter!!.fragments.valueAt(i++)
                if (fragment != null && fragment.sectionId == sectionId) {
                    fragment.setRecordGroupValue(sectionId, group)
                    fragment.refreshGroups()
                }
                if (i >= size) {
                    break
                }
            }
        }
        refreshDrawer()
    }

    /**
     * The delivered certificate is passed on with pendingAction, which may be null.
     */
    override fun showCertificate(certificateDto: CertificateDto?) {
        preservationPresenter.saveCertificate(certificateDto, pendingAction)
    }

    override fun onRecordLookupChanged(formId: Long, element: FormElement?, value: String?, definitionId: Long?, recordId: Long?, scanValues: List<RecordLookup>?) {
        presenter.saveData(formId, element, value, definitionId, recordId, scanValues)
    }

    override fun showProgressIndicator() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    override fun showNotFilledError() {
        Toast.makeText(this, R.string.certificate_not_filled, Toast.LENGTH_LONG).show()
    }

    /**
     * Actions run only when the current section validates. DUPLICATE and HOME mark the action and
     * request a default fill first, while ISSUE and PREVIEW refresh the drawer and ask the
     * presenter to issue with that type. Unknown positions clear the pending action. The popup is
     * dismissed in all cases, including when there is no fragment or validation fails.
     */
    override fun onActionSelected(position: Int) {
        if (getCurrentSectionFragment() != null) {
            val valid = getCurrentSectionFragment()!!.validateSection()
            if (valid) {
                when (position) {
                    DetailType.DUPLICATE.position -> {
                        pendingAction = DetailType.DUPLICATE
                        presenter.requestFillDefault()
                    }
                    DetailType.HOME.position -> {
                        pendingAction = DetailType.HOME
                        presenter.requestFillDefault()
                    }
                    DetailType.ISSUE.position -> {
                        pendingAction = DetailType.ISSUE
                        refreshDrawer()
                        presenter.issueCertificate(DetailType.ISSUE)
                    }
                    DetailType.PREVIEW.position -> {
                        pendingAction = DetailType.PREVIEW
                        refreshDrawer()
                        presenter.issueCertificate(DetailType.PREVIEW)
                    }
                    else -> pendingAction = null
                }
            }
        }
        if (actionsPopup != null) {
            actionsPopup!!.dismiss()
        }
    }

    override fun onRecordGroupsSelected(sectionId: Set<Long>?, vararg recordGroups: Long?) {
        presenter.removeRecordGroups(sectionId, *recordGroups)
    }

    override fun refreshPager() {
        binding.includeContentDetail.detailViewPager.requestLayout()
    }

    override fun showError() {
        Toast.makeText(this, R.string.certificate_saving_error, Toast.LENGTH_LONG).show()
    }

    /**
     * The flag makes the page callback validate the section once scrolling stops. Passing -1 as
     * the id means showSection does not look up a section by id.
     */
    override fun onSectionScrollRequested(sectionId: Int) {
        pendingSectionScroll = true
        showSection(sectionId, sectionCount, currentSection, -1)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
        refreshSectionFragments()
    }

    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerStateChanged(newState: Int) {}
    /**
     * Null or empty titles are ignored, so the previous title stays in place.
     */
    fun setTitleText(title: String?) {
        if (!title.isNullOrEmpty() && supportActionBar != null) {
            supportActionBar!!.title = title
        }
    }

    /**
     * Central section change. It requests a default fill, hides all fragments and stores the
     * position, count and section. The first call creates the adapter, whose callbacks read the
     * activity's live fields and the drawer's sections. When sectionId is above -1, it replaces
     * currentPosition with that section's pager index (0 if not found) and closes the drawer.
     * Every call then moves the pager, updates the buttons, asks the presenter to fill the section
     * and scrolls content to the top.
     */
    fun showSection(position: Int, sectionCount: Int, currentSection: FormSection?, sectionId: Long) {
        presenter.requestFillDefault()
        refreshSectionFragments()
        currentPosition = position
        this.sectionCount = sectionCount
        this.currentSection = currentSection
        if (pagerAdapter == null) {
            pagerAdapter = SectionPagerAdapter(this, object : SectionPagerAdapter.Callbacks {
                override val formId: Long
                    get() = currentFormId()
                override val sectionCount: Int
                    get() = this@FormActivity.sectionCount
                override val formVersion: Int
                    get() = currentFormVersion()
                override val sections: List<FormSection?>?
                    get() = if (navigationDrawer != null) navigationDrawer!!.sections else null
            })
            // Keeping every page offscreen keeps all section fragments alive. The limit is set
            // only for positive counts, because ViewPager2 rejects 0.
            if (this.sectionCount > 0) {
                binding.includeContentDetail.detailViewPager.offscreenPageLimit = this.sectionCount
            }
            binding.includeContentDetail.detailViewPager.adapter = pagerAdapter
            if (sectionId > -1) {
                val pagerPosition = pagerAdapter!!.indexOfSection(sectionId)
                currentPosition = if (pagerPosition > -1) pagerPosition else 0
                closeDrawer()
            }
            // For position 0 the page callback is invoked directly, so the title and settle
            // listener are set up for the first page without a page change.
            if (position == 0) pageChangeListener?.onPageSelected(0)
        }
        binding.includeContentDetail.detailViewPager.setCurrentItem(currentPosition, true)
        setUpNavigationButton(sectionCount)
        presenter.requestFillSection(currentPosition)
        binding.includeContentDetail.root.fullScroll(View.FOCUS_UP)
    }

    override fun getRecordGroupsObservable(): Observable<RecordGroupManager>? {
        return presenter.getRecordGroupTree()
    }

    /**
     * Arms a one-shot fill callback on the drawer. When it fires, it unregisters itself and
     * validates whatever sections the drawer then holds.
     */
    override fun showProgress() {
        navigationDrawer?.let { drawer ->
            drawer.setFillCallback {
                drawer.setFillCallback(null)
                drawer.sections?.let {
                    validationPresenter.validateSections(it)
                }
            }
        }
        refreshDrawer()
        pendingAction = null
    }

    /**
     * The HOME key is consumed here; every other key, BACK included, goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> true
            KeyEvent.KEYCODE_BACK -> super.onKeyDown(keyCode, event)
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The binding must exist before any setup touches views. setUpViewPager registers the page
     * callback before restoreState starts loading data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setUpViewPager()
        setUpNavigationButtons()
        setUpDrawer()
        registerCallbacks(this)
        restoreState(savedInstanceState)
    }

    /**
     * On a fresh start, form name and id come from the intent. With a form id, it sets id and
     * version, then either loads the given certificate or creates a new one. The section and
     * element ids are handed to the presenter only when both are non-negative. Without a form id
     * nothing is loaded. On recreation, flags, record groups, count, position and section come
     * back from the bundle.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            if (intent != null) {
                formName = intent.getStringExtra("form_name")
                if (intent.getLongExtra("form_id", -1L) != -1L) {
                    setCurrentFormId(intent.getLongExtra("form_id", -1L))
                    setCurrentFormVersion(intent.getIntExtra("next_form_version", -1))
                    val certificateId = intent.getLongExtra("certificate_id", -1L)

                    if (certificateId != -1L) {
                        val sectionId = intent.getLongExtra("form_section_id", -1)
                        val elementId = intent.getLongExtra("form_section_element_id", -1)
                        if (sectionId > -1 && elementId > -1) {
                            presenter.setSectionId(sectionId)
                            presenter.setCertificateId(elementId)
                        }
                        presenter.loadCertificate(certificateId)
                    } else {
                        isNewCertificate = true
                        presenter.createCertificateFromForm(currentFormId(), currentFormVersion())
                    }
                }
            }
        } else {
            isNewCertificate = savedInstanceState.getBoolean("is_new_certificate")
            // Parsed and handed to the presenter's editor state only when the key holds a
            // non-empty string.
            val groups = savedInstanceState.getString("data_group_record_group")
            if (!TextUtils.isEmpty(groups)) {
                val groupsList = JsonUtil.parseApiResponse(groups)
                presenter.updateEditorState(groupsList)
            }
            sectionCount = savedInstanceState.getInt("section_count")
            currentPosition = savedInstanceState.getInt("section_position")
            val section = savedInstanceState.getString("section")
            if (!section.isNullOrEmpty()) {
                currentSection = JsonUtil.parseSection(section)
            }
        }
    }

    /**
     * The toggle is registered as a listener so the toolbar icon follows the drawer. The activity
     * also listens, so it can hide section fragments when the drawer opens.
     */
    private fun setUpDrawer() {
        val drawerToggle = ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.includeToolbar.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.drawerLayout.addDrawerListener(this)
    }

    /**
     * Hides previous at position 0 only. setUpNavigationButton later resets all three buttons for
     * each shown section.
     */
    private fun setUpNavigationButtons() {
        if (currentPosition == 0) {
            binding.includeContentDetail.includeNavigationButtons.previousButton.visibility = View.GONE
        }
        binding.includeContentDetail.includeNavigationButtons.previousButton.isClickable = true
        binding.includeContentDetail.includeNavigationButtons.previousButton.setOnClickListener { v: View -> onPreviousClicked(v) }
        binding.includeContentDetail.includeNavigationButtons.nextButton.setOnClickListener { v: View -> onNextClicked(v) }
        binding.includeContentDetail.includeNavigationButtons.issueButton.setOnClickListener { v: View -> onIssueClicked(v) }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav)
        }

    }

    /**
     * Swiping is turned off, so pages change only through the buttons, the drawer or code. Child 0
     * is the pager's inner RecyclerView, which resizePagerToPage uses to find page views.
     */
    private fun setUpViewPager() {
        setUpPageChangeListener()
        binding.includeContentDetail.detailViewPager.isUserInputEnabled = false

        //the pager's inner list must not take nested scrolls
        recyclerView = binding.includeContentDetail.detailViewPager.getChildAt(0) as RecyclerView
        recyclerView!!.isNestedScrollingEnabled = false
    }

    /**
     * With 4 sections, lastpage is 3. At position 0, previous and issue are hidden and next is
     * shown; at position 3, previous and issue are shown and next is hidden. With 0 sections,
     * lastpage is -1, so position 0 shows next and hides issue.
     */
    private fun setUpNavigationButton(sections: Int) {
        val lastpage = sections - 1

        //setup visibility of button
        if (currentPosition > 0) {
            binding.includeContentDetail.includeNavigationButtons.previousButton.visibility = View.VISIBLE
        } else {
            binding.includeContentDetail.includeNavigationButtons.previousButton.visibility = View.GONE
        }
        if (currentPosition == lastpage) {
            binding.includeContentDetail.includeNavigationButtons.nextButton.visibility = View.GONE
        } else {
            binding.includeContentDetail.includeNavigationButtons.nextButton.visibility = View.VISIBLE
        }
        if (currentPosition == lastpage) {
            binding.includeContentDetail.includeNavigationButtons.issueButton.visibility = View.VISIBLE
        } else {
            binding.includeContentDetail.includeNavigationButtons.issueButton.visibility = View.GONE
        }
    }

    /**
     * Both lookups return null until an adapter is attached, and they cast it to
     * SectionPagerAdapter.
     */
    private fun getCurrentSectionFragment(): SectionFragment? {
        return if (binding.includeContentDetail.detailViewPager.adapter != null && binding.includeContentDetail.detailViewPager.currentItem > -1) {
            (binding.includeContentDetail.detailViewPager.adapter as SectionPagerAdapter).getFragment(binding.includeContentDetail.detailViewPager.currentItem)
        } else null
    }

    private fun getSectionFragment(position: Int): SectionFragment? {
        return if (binding.includeContentDetail.detailViewPager.adapter != null && position > -1) {
            (binding.includeContentDetail.detailViewPager.adapter as SectionPagerAdapter).getFragment(position)
        } else null
    }

    /**
     * Going back also requires the current section to validate. At position 0 only the drawer
     * refresh and keyboard hide happen.
     */
    private fun onPreviousClicked(view: View) {
        if (getCurrentSectionFragment() != null) {
            val validated = getCurrentSectionFragment()!!.validateSection()
            if (validated) {
                refreshDrawer()
                KeyboardUtils.hide(this)
                if (currentPosition != 0) {
                    currentPosition--
                    showSection(currentPosition, sectionCount, currentSection, -1)
                }
            }
        }
    }

    /**
     * Advances only after validation and only while not on the last page. Fragments are hidden
     * inside showSection and again after it.
     */
    private fun onNextClicked(view: View) {
        val fragment = getCurrentSectionFragment()
        if (fragment != null) {
            val validated = fragment.validateSection()
            if (validated) {
                refreshDrawer()
                KeyboardUtils.hide(this)
                if (currentPosition < sectionCount - 1) {
                    currentPosition++
                    showSection(currentPosition, sectionCount, currentSection, -1)
                    refreshSectionFragments()
                }
            }
        }
    }

    /**
     * ISSUE is marked pending before the presenter call, so the later showCertificate carries it.
     */
    private fun onIssueClicked(view: View) {
        if (getCurrentSectionFragment() != null) {
            val validated = getCurrentSectionFragment()!!.validateSection()
            if (validated) {
                pendingAction = DetailType.ISSUE
                presenter.issueCertificate(DetailType.ISSUE)
            }
        }
    }

    /**
     * After a requested section scroll, the idle state triggers a single validation of the current
     * page. On first selection of a position, a settle listener is attached that posts
     * restoreSectionPosition and resizes the pager only if the settled page is still current. The
     * title then comes from the drawer's section at that index, when one exists with a non-empty
     * title.
     */
    private fun setUpPageChangeListener() {
        pageChangeListener = object : OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && pendingSectionScroll && pagerAdapter != null) {
                    pendingSectionScroll = false
                    val fragment = pagerAdapter?.getFragment(currentPosition)
                    fragment?.validateSection()
                }
            }

            override fun onPageSelected(position: Int) {
                val fragment = getSectionFragment(position)
                if (fragment != null) {
                    val index = sectionFragments.indexOfKey(position)
                    if (index < 0) {
                        sectionFragments.put(position, position)
                        fragment.setOnPositionSettled { settled: Int ->
                            val root = binding.includeContentDetail.root
                            // Posted, so the restore runs on a later main-thread turn rather than
                            // inside the settle callback.
                            root.post {
                                presenter.restoreSectionPosition(position)
                            }

                            //resize the pager only when the settled page is the current one
                            if (currentPosition == settled) {
                                resizePagerToPage(position)
                            }
                        }
                    }
                    if (navigationDrawer?.sections != null && !navigationDrawer!!.sections!!.isEmpty()) {
                        if (navigationDrawer!!.sections!!.size > position) {
                            val sectionName = navigationDrawer!!.sections!![position]
                            if (sectionName != null && !TextUtils.isEmpty(sectionName.sectionTitle)) {
                                setTitleText(sectionName.sectionTitle!!)
                            }
                        }
                    }
                }
                refreshDrawer()
            }
        }
        binding.includeContentDetail.detailViewPager.registerOnPageChangeCallback(pageChangeListener!!)
    }

    /**
     * The drawer opens once creation completes, including after recreation.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        openDrawer()
    }

    fun openDrawer() {
        if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        return true
    }

    /**
     * Saves the count, the position and the current section as JSON. The section is skipped when
     * it is null or serializes to an empty string.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_new_certificate", isNewCertificate)
        outState.putInt("section_count", sectionCount)
        outState.putInt("section_position", currentPosition)
        if (currentSection != null) {
            val sectionString = JsonUtil.toJson2(currentSection!!)
            if (!TextUtils.isEmpty(sectionString)) {
                outState.putString("section", sectionString)
            }
        }
    }

    /**
     * Requests a final default fill while a section fragment exists. It then detaches the drawer
     * listener, button listeners and page callback, clears the settle tracking and dismisses any
     * duplicate dialog.
     */
    override fun onDestroy() {
        //cleanup
        val fragment = getCurrentSectionFragment()
        if (fragment != null) {
            presenter.requestFillDefault()
        }
        binding.drawerLayout.removeDrawerListener(this)
        navigationDrawer = null
        binding.includeContentDetail.includeNavigationButtons.issueButton.setOnClickListener(null)
        binding.includeContentDetail.includeNavigationButtons.nextButton.setOnClickListener(null)
        binding.includeContentDetail.includeNavigationButtons.previousButton.setOnClickListener(null)
        if (pageChangeListener != null) {
            binding.includeContentDetail.detailViewPager.unregisterOnPageChangeCallback(pageChangeListener!!)
        }
        sectionFragments.clear()
        DuplicateDialogFragment.Companion.dismiss()
        super.onDestroy()
    }

    /**
     * The popup controller is created on first use and reused, anchored to the actions item's
     * view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actions -> {
                val menuView = findViewById<View>(R.id.actions)
                if (actionsPopup == null) {
                    actionsPopup = PopupMenuController(this, this)
                }
                actionsPopup!!.showAnchoredTo(menuView)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * A picked contact goes to the base class first and then to the current fragment.
     */
    override fun onContact(contact: Contact) {
        super.onContact(contact)
        val fragment = getCurrentSectionFragment()
        fragment?.onContact(contact)
    }

    override fun onPause() {
        onBeforePause()
        super.onPause()
    }

    /**
     * Opens the received certificate with this intent only when both the local id and the form id
     * are present. This activity finishes in every case.
     */
    override fun onCertificateReceived(certificateDto: CertificateDto?) {
        if (certificateDto?.localId != null && certificateDto.formId != null) {
            navigator.openFormWithIntent(
                    certificateDto.localId!!, certificateDto.formId!!,
                    certificateDto.getNextVersion(), intent
            )
        }
        finish()
    }

    /**
     * Requests a default fill only while a section fragment is shown.
     */
    fun onDismissed() {
        val fragment = getCurrentSectionFragment()
        if (fragment != null) {
            presenter.requestFillDefault()
        }
    }

    override fun onListUpdated() {
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onTitleChanged(title: String) {
        setTitleText(title)
    }

    /**
     * invalidSectionId becomes showSection's sectionId, so a newly created adapter jumps to that
     * section.
     */
    override fun onSectionScrolled(position: Int, adapterSize: Int, section: FormSection?, invalidSectionId: Long) {
        showSection(position, adapterSize, section, invalidSectionId)
    }

    /**
     * Maps the section id to a pager index, and ignores ids the adapter does not know.
     */
    override fun scrollToInvalidField(position: Int, sectionId: Long) {
        val pagerPosition = pagerAdapter?.indexOfSection(sectionId) ?: -1
        if (pagerPosition > -1) {
            selectSection(pagerPosition)
        }
    }

    /**
     * Treats the code as a pager position and validates that page's fragment. Negative codes do
     * nothing.
     */
    override fun showErrorCode(code: Int) {
        getSectionFragment(code)?.validateSection()
    }

    override fun closeScreen() {
        presenter.requestFillDefault()
    }

    /**
     * These last overrides are thin aliases that route to the record-group and section-scroll
     * handlers above.
     */
    override fun onRecordGroupPut(sectionId: Long, group: RecordGroup?) {
        onRecordGroupSelected(sectionId, group)
    }

    override fun onRecordGroupRemoved(sectionId: Long, group: RecordGroup?) {
        onRecordGroupUpdated(sectionId, group)
    }

    override fun removeRecordGroupsFromCertificates(dataListGroupIds: Set<Long>?, vararg localRecordGroupIds: Long?) {
        onRecordGroupsSelected(dataListGroupIds, *localRecordGroupIds)
    }

    override fun moveToInvalidSection(sectionIndex: Int) {
        onSectionScrollRequested(sectionIndex)
    }

    companion object
}
