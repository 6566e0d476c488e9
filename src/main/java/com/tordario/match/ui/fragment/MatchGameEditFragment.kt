/*
 * Edits one event, picked by the sportId argument, in one of two modes set by the editProjects
 * argument: a basic-info form (name, logo, phones, place, registration and sport date ranges), or
 * a project list where one chosen project is edited through the adapter. initData wires the
 * listeners and calls reloadInfo. The presenter answers in onEditInfoLoaded, which copies the
 * server values into local fields and views; user edits then go through markDirty. submitForm
 * validates with FormValidator and sends a request; onInfoSaved and onProjectSaved set justSaved
 * and reload, so the next load shows the success text. The loading, submitting and uploadingLogo
 * flags feed MatchGameEditUiState, which drives every enable decision in refreshButtons. viewReady
 * and requestToken make callbacks that arrive after onDestroyView do nothing.
 */
package com.tordario.match.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.blankj.utilcode.util.KeyboardUtils
import com.tordario.match.R
import com.tordario.match.bean.request.MatchGameEditRequest
import com.tordario.match.bean.response.MatchGameEditInfo
import com.tordario.match.databinding.MatchFragmentGameEditBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.MatchGameEditUiState
import com.tordario.match.ui.FormValidator
import com.tordario.match.ui.PhoneNumberFields
import com.tordario.match.ui.activity.MatchGameManageActivity
import com.tordario.match.ui.adapter.MatchGameEditProjectAdapter
import com.tordario.match.ui.pop.MatchChooseDatePop
import com.tordario.match.ui.presenter.MatchGameEditPresenter
import com.lxj.xpopup.XPopup
import app.date.DateInfo
import java.util.Calendar
import java.util.UUID

/**
 * 赛事信息与报名项目两个编辑 Tab 共用页面。
 */
class MatchGameEditFragment :
    MFragment<MatchGameEditPresenter, MatchFragmentGameEditBinding>(),
    MatchGameEditPresenter.View {

    /**
     * Set only through markDirty. Cleared after each successful load, when a project is opened and
     * when project editing is left; read by isDirty and by the back confirmation.
     */
    private var dirty = false
    private var editInfo: MatchGameEditInfo? = null
    /**
     * Null means the project list is showing; non-null means that project is open in the adapter.
     * Kept across a reload only if the reloaded info still has that id.
     */
    private var selectedProjectId: Long? = null
    private var loading = false
    private var submitting = false
    private var uploadingLogo = false
    /**
     * Set by finishAfterSave, then cleared by the next onEditInfoLoaded, which shows the success
     * text once; onLoadFailed uses it to word its message.
     */
    private var justSaved = false
    /**
     * True while onEditInfoLoaded writes into views, so the text watcher and phone callbacks fired
     * by setText do not mark the form dirty.
     */
    private var applyingInfo = false
    /**
     * True from initData until onDestroyView; presenter, picker and upload callbacks check it
     * before touching state.
     */
    private var viewReady = false
    /** 单调递增；onDestroyView 时 +1，上传回调先比对 token。 */
    private var requestToken = 0L
    /** 待回流 request code；onActivityResult 入口一次性比对/清空。 */
    private var pendingRequestCode: Int? = null
    /**
     * The adapter is built over this same list, and submitForm reads it directly for validation
     * and for the saved project.
     */
    private val projects = mutableListOf<MatchGameEditRequest.Project>()
    private val projectAdapter = MatchGameEditProjectAdapter(projects)
    /**
     * The four date strings are empty until loaded; parseDate reads their first ten characters as
     * year-month-day.
     */
    private var registrationStart = ""
    private var registrationEnd = ""
    private var sportStart = ""
    private var sportEnd = ""
    private var poiName = ""
    /**
     * Null until loaded from the server or set by the place picker.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var phoneController: PhoneNumberFields? = null
    private var unsavedDialog: AlertDialog? = null

    /**
     * Rebuilt on every call from the mode, the server editable flag, a busy flag (submitting or
     * loading) and the logo upload, so each check sees the latest flags.
     */
    private fun createEditState(): MatchGameEditUiState =
        MatchGameEditUiState(isEditingProjects(), editInfo?.editable == true, submitting || loading, uploadingLogo)

    /** 当前状态不可提交时视为只读。 */
    fun isReadOnly(): Boolean = !createEditState().canSubmit

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.match_fragment_game_edit

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun lazyLoad() {}

    override fun initData() {
        val binding = binding ?: return
        viewReady = true
        binding.rvProjects.layoutManager = LinearLayoutManager(context)
        binding.rvProjects.adapter = projectAdapter
        binding.rvProjects.itemAnimator = null
        // Edits made inside the adapter rows count as unsaved changes.
        projectAdapter.onDataChanged = ::markDirty
        binding.etEventName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) { markDirty() }
        })
        binding.ivDeleteName.setOnClickListener {
            // The cleared text fires the watcher above, which marks the form dirty.
            if (createEditState().canEditBasicInfo) binding.etEventName.setText("")
        }
        phoneController = PhoneNumberFields(binding.phoneContainer, ::markDirty)
        binding.ivGameLogo.setOnClickListener {
            if (!createEditState().canEditBasicInfo) return@setOnClickListener
            // 相册选图请求码
            pendingRequestCode = 10088
            // The picked image comes back through onActivityResult and handlePhotoResult, which
            // accept it only while the request code recorded just above is still pending.
            IPhotoService.getService()?.selectImage(requireActivity(), 1)
        }
        binding.tvLocation.setOnClickListener {
            if (!createEditState().canEditBasicInfo) return@setOnClickListener
            // The current place name and coordinates are passed to the map screen; the result is
            // read in onActivityResult under this code.
            pendingRequestCode = REQUEST_PLACE_PICK
            AppRouter.openMap(requireActivity(), REQUEST_PLACE_PICK, poiName, longitude, latitude)
        }
        // true picks the registration range, false the sport range.
        binding.tvRegistrationTime.setOnClickListener { showDatePicker(true) }
        binding.tvSportTime.setOnClickListener { showDatePicker(false) }
        binding.cbSave.setOnClickListener { submitForm() }
        binding.btnProjectBack.setOnClickListener { onBackPressedAction() }
        binding.tvLoadError.setOnClickListener {
            // Taps while loading or submitting are ignored.
            if (!loading && !submitting) reloadInfo()
        }
        // Applied before the first load so that only the current mode's sections show while the
        // request is in flight.
        updateViewVisibility()
        reloadInfo()
    }

    /**
     * loading makes the state busy, which disables editing and saving until onEditInfoLoaded or
     * onLoadFailed clears it.
     */
    private fun reloadInfo() {
        loading = true
        refreshButtons()
        presenter.loadEditInfo(getSportId())
    }

    override fun onEditInfoLoaded(info: MatchGameEditInfo) {
        val binding = binding ?: return
        if (!viewReady) return
        // A response for a different event is treated as a load failure and does not overwrite the
        // form.
        if (info.sportId != getSportId()) {
            onLoadFailed("赛事资料不匹配，请重试")
            return
        }
        // Read before it is reset so the label can show the success text once.
        val wasJustSaved = justSaved
        applyingInfo = true
        editInfo = info
        submitting = false
        loading = false
        justSaved = false
        // Null dates become empty strings, so a missing end date renders as "start 至 " with
        // nothing after it.
        registrationStart = info.registrationStart.orEmpty()
        registrationEnd = info.registrationEnd.orEmpty()
        sportStart = info.sportStart.orEmpty()
        sportEnd = info.sportEnd.orEmpty()
        poiName = info.poiName.orEmpty()
        latitude = info.latitude
        longitude = info.longitude

        binding.etEventName.setText(info.name.orEmpty())
        phoneController?.bind(info.phones.orEmpty())
        binding.tvLocation.text = if (poiName.isBlank()) "选择赛事地点" else poiName
        binding.tvRegistrationTime.text = "$registrationStart 至 $registrationEnd"
        binding.tvSportTime.text = "$sportStart 至 $sportEnd"
        binding.ivGameLogo.load(info.iconUrl) {
            placeholder(com.tordario.resources.R.drawable.basic_icon_default)
            error(com.tordario.resources.R.drawable.basic_icon_default)
        }

        // If the reloaded data still has the open project, its server values replace the draft;
        // otherwise the selection is dropped and the adapter emptied.
        val requested = info.projects.orEmpty().firstOrNull { it.projectId == selectedProjectId }
        if (requested == null) selectedProjectId = null
        projectAdapter.replaceItems(listOfNotNull(requested?.let { toRequestProject(it) }))
        renderProjects()

        // Priority: the server lock reason (or a default) when not editable, then the success text
        // after a save, then the default hint.
        binding.tvLockReason.text = when {
            !info.editable -> info.lockReason?.takeIf { it.isNotBlank() } ?: "当前赛事不可编辑"
            wasJustSaved -> "保存成功"
            else -> "报名开始前可编辑"
        }
        binding.tvLockReason.visibility = View.VISIBLE
        binding.tvLoadError.visibility = View.GONE
        // Reset only after every view has been refilled, so this load's own writes leave the form
        // clean.
        dirty = false
        applyingInfo = false
        updateViewVisibility()
        refreshButtons()
        // Only after a save in info mode, so the host header shows the new event name.
        if (wasJustSaved && !isEditingProjects()) {
            (activity as? MatchGameManageActivity)?.setHeaderTitle(info.name.orEmpty())
        }
    }

    /**
     * Gives three layouts: info mode shows the basic fields and action bar; the project list shows
     * only the list; an open project shows the recycler, back button and action bar.
     */
    private fun updateViewVisibility() {
        val binding = binding ?: return
        val editingProjects = isEditingProjects()
        val projectSelected = editingProjects && selectedProjectId != null
        binding.basicFields.visibility = if (editingProjects) View.GONE else View.VISIBLE
        binding.projectList.visibility = if (editingProjects && !projectSelected) View.VISIBLE else View.GONE
        binding.rvProjects.visibility = if (projectSelected) View.VISIBLE else View.GONE
        binding.actionBar.visibility = if (editingProjects && !projectSelected) View.GONE else View.VISIBLE
        binding.btnProjectBack.visibility = if (projectSelected) View.VISIBLE else View.GONE
        binding.cbSave.text = if (editingProjects) "保存项目信息" else "保存赛事信息"
    }

    /**
     * Rebuilds the rows from editInfo.projects on each call; with no data it shows one placeholder
     * row.
     */
    private fun renderProjects() {
        val binding = binding ?: return
        binding.projectList.removeAllViews()
        val infos = editInfo?.projects ?: emptyList()
        if (infos.isEmpty()) {
            binding.projectList.addView(createRowText("暂无项目"))
            return
        }
        infos.forEach { info ->
            val row = createRowText(info.projectName.orEmpty()).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, com.tordario.resources.R.drawable.basic_icon_arrow_right, 0)
                setOnClickListener {
                    // Read-only state blocks opening a project.
                    if (isReadOnly()) return@setOnClickListener
                    selectedProjectId = info.projectId
                    // Opening a project loads its server values into the adapter, dropping any
                    // earlier draft, so dirty starts clean.
                    projectAdapter.replaceItems(listOf(toRequestProject(info)))
                    dirty = false
                    updateViewVisibility()
                    refreshButtons()
                    binding.formScroll.scrollTo(0, 0)
                }
            }
            binding.projectList.addView(row)
        }
    }

    /** 列表行文案样式：52dp 高、左右 16dp padding、17sp 主文案色。 */
    private fun createRowText(title: String): TextView {
        // Sizes are converted from dp by density: at density 3 the padding is 48px and the row
        // height 156px.
        return TextView(requireContext()).apply {
            val density = resources.displayMetrics.density
            text = title
            textSize = 17f
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(ContextCompat.getColor(context, com.tordario.resources.R.color.main_text_color))
            setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (52 * density).toInt()
            )
        }
    }

    /**
     * Missing limits become 0, a missing name becomes empty, ages pass through unchanged, and the
     * sportId comes from the arguments.
     */
    private fun toRequestProject(source: MatchGameEditInfo.Project): MatchGameEditRequest.Project =
        MatchGameEditRequest.Project(
            getSportId(),
            source.projectId,
            source.projectName.orEmpty(),
            source.ageMin,
            source.ageMax,
            source.limitTeam ?: 0,
            source.limitMale ?: 0,
            source.limitFemale ?: 0
        )

    /**
     * Save needs an interactive state, and in project mode an open project too. Disabled save is
     * drawn at 0.45 alpha, and notifyDataSetChanged rebinds every row so the new editable flag
     * applies. The host activity then refreshes its tabs.
     */
    private fun refreshButtons() {
        val binding = binding ?: return
        val state = createEditState()
        binding.cbSave.isEnabled = state.interactive && (!isEditingProjects() || selectedProjectId != null)
        binding.cbSave.alpha = if (binding.cbSave.isEnabled) 1f else 0.45f
        binding.etEventName.isEnabled = state.canEditBasicInfo
        binding.ivDeleteName.isEnabled = state.canEditBasicInfo
        phoneController?.setFieldsEnabled(state.canEditBasicInfo)
        binding.ivGameLogo.isEnabled = state.canEditBasicInfo
        binding.tvLocation.isEnabled = state.canEditBasicInfo
        binding.tvRegistrationTime.isEnabled = state.canEditBasicInfo
        binding.tvSportTime.isEnabled = state.canEditBasicInfo
        binding.tvLoadError.isEnabled = !loading && !submitting
        binding.btnProjectBack.isEnabled = !isReadOnly()
        projectAdapter.editable = state.canManageProjects
        projectAdapter.notifyDataSetChanged()
        (activity as? MatchGameManageActivity)?.updateTabEnabledState()
    }

    /**
     * Results whose code does not match the pending one are ignored. A match clears it even when
     * the user cancelled, so a later duplicate result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 只接收当前待回流的请求码，比对后清空。
        if (pendingRequestCode != requestCode) return
        pendingRequestCode = null
        // Any other result code, or a view already destroyed, ends here.
        if (resultCode != -1 || !viewReady) return
        // Checked again because editability may have changed while the picker was open.
        if (!createEditState().canEditBasicInfo) return
        when (requestCode) {
            10088 -> handlePhotoResult(data)
            REQUEST_PLACE_PICK -> {
                // With null data the name is empty and both coordinates become null; with data but
                // no coordinate extras they become 0.0.
                poiName = data?.getStringExtra("result_name").orEmpty()
                latitude = data?.getDoubleExtra("result_latitude", 0.0)
                longitude = data?.getDoubleExtra("result_longitude", 0.0)
                binding?.tvLocation?.text = poiName
                markDirty()
            }
        }
    }

    /**
     * Takes only the first picked image and returns quietly if either service or the result is
     * missing. The new token makes callbacks from any earlier upload do nothing. The local file is
     * previewed at once, and the old icon URL is kept so a failed upload can restore it.
     */
    private fun handlePhotoResult(intent: Intent?) {
        val photoService = IPhotoService.getService() ?: return
        val images = photoService.onResult(intent) ?: return
        val item = images.firstOrNull() ?: return
        val uploadService = IUploadService.instance
        if (uploadService == null) {
            showToast("上传服务暂不可用")
            return
        }
        val activity = activity ?: return
        val token = ++requestToken
        val previousIconUrl = editInfo?.iconUrl
        uploadingLogo = true
        refreshButtons()
        binding?.ivGameLogo?.let { imageView ->
            imageView.load(item.originalPath)
        }
        // Both callbacks switch to the UI thread through the activity captured above, and each
        // re-checks the token and page state before using fields; the progress callback is
        // ignored.
        uploadService.uploadFile(
            "",
            UUID.randomUUID().toString(),
            item.originalPath,
            { _, _, url ->
                activity.runOnUiThread {
                    if (!isRequestValid(token)) return@runOnUiThread
                    uploadingLogo = false
                    // submitForm sends editInfo.iconUrl, so the uploaded URL goes out with the
                    // next save.
                    editInfo = editInfo?.copy(iconUrl = url)
                    markDirty()
                    refreshButtons()
                }
            },
            { _, _ ->
                activity.runOnUiThread {
                    if (!isRequestValid(token)) return@runOnUiThread
                    uploadingLogo = false
                    // 上传失败时把预览还原回原 logo。
                    binding?.ivGameLogo?.let { imageView ->
                        imageView.load(previousIconUrl)
                    }
                    refreshButtons()
                    showToast("赛事图标上传失败，请重试")
                }
            },
            { _, _ -> }
        )
    }

    /** 上传回调仍属于当前页面且宿主 Activity 仍存活。 */
    private fun isRequestValid(token: Long): Boolean =
        token == requestToken && viewReady && isAdded &&
            activity?.isFinishing == false && activity?.isDestroyed == false

    /**
     * Stops when nothing is loaded, the view is gone, or the state is busy or not editable.
     */
    private fun submitForm() {
        val info = editInfo ?: return
        val binding = binding ?: return
        if (!createEditState().interactive) return
        // The keyboard is hidden and focus cleared before the fields are read, so any pending
        // input is committed.
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        activity?.currentFocus?.clearFocus()
        val phones = phoneController?.getPhoneNumbers() ?: emptyList()
        // A non-null message is an error. Project mode first takes the adapter's age check, then
        // the first project that FormValidator rejects; info mode validates the form fields.
        val message = if (isEditingProjects()) {
            projectAdapter.findFirstValidAge()
                ?: projects.asSequence()
                    .mapNotNull { project ->
                        FormValidator.validateProject(
                            project.projectName, project.limitTeam, project.limitMale, project.limitFemale,
                            project.ageMin, project.ageMax
                        )
                    }
                    .firstOrNull()
        } else {
            FormValidator.validateMatchForm(
                binding.etEventName.text.toString(), info.iconUrl.orEmpty(), phones,
                poiName, registrationStart, registrationEnd, sportStart, sportEnd
            )
        }
        if (message != null) {
            showToast(message)
            return
        }
        // Checked after validation, because an empty list gives no validation message.
        if (isEditingProjects() && projects.isEmpty()) {
            showToast("暂无可编辑项目")
            return
        }
        // Stays true until onLoadFailed or onSaveFailed, or the reload after a successful save,
        // clears it, so controls stay disabled across save and reload.
        submitting = true
        refreshButtons()
        if (isEditingProjects()) {
            // The adapter holds only the one opened project, so last() is that project; copy()
            // sends a snapshot of it.
            presenter.saveEditProject(projects.last().copy())
        } else {
            presenter.saveEditInfo(
                MatchGameEditRequest.Info(
                    getSportId(), binding.etEventName.text.toString().trim(), info.iconUrl.orEmpty(), phones,
                    poiName, latitude, longitude, registrationStart, registrationEnd, sportStart, sportEnd
                )
            )
        }
    }

    override fun onInfoSaved() {
        finishAfterSave()
    }

    override fun onProjectSaved() {
        finishAfterSave()
    }

    /**
     * Marks the host's result as OK so its caller can refresh, then reloads; justSaved changes
     * what the reload or its failure shows.
     */
    private fun finishAfterSave() {
        if (!viewReady) return
        activity?.setResult(Activity.RESULT_OK)
        justSaved = true
        reloadInfo()
    }

    /**
     * The draft fields are left as they were; only the label text and the retry view change.
     */
    override fun onLoadFailed(message: String?) {
        if (!viewReady) return
        submitting = false
        loading = false
        binding?.tvLoadError?.visibility = View.VISIBLE
        // After a save the text says it was saved but re-reading failed; otherwise it shows the
        // server message or a generic retry text.
        val text = when {
            justSaved -> "已保存，但重新读取失败；草稿已保留，请重试读取"
            message == null -> "读取失败，请重试"
            else -> message
        }
        binding?.tvLockReason?.let { label ->
            label.text = text
            label.visibility = View.VISIBLE
        }
        refreshButtons()
    }

    /**
     * Only submitting is cleared; inputs and dirty stay so the user can retry.
     */
    override fun onSaveFailed(message: String?) {
        if (!viewReady) return
        submitting = false
        binding?.tvLockReason?.let { label ->
            label.text = message ?: "保存失败，输入已保留"
            label.visibility = View.VISIBLE
        }
        refreshButtons()
    }

    /**
     * viewReady and the token change first, so late upload, picker and presenter callbacks do
     * nothing. Listeners and the dialog are released before the binding and presenter are dropped.
     */
    override fun onDestroyView() {
        viewReady = false
        requestToken++
        pendingRequestCode = null
        unsavedDialog?.dismiss()
        unsavedDialog = null
        phoneController = null
        projectAdapter.onDataChanged = null
        // 断开 RecyclerView 与 adapter 的引用。
        binding?.rvProjects?.adapter = null
        binding = null
        presenter.onDestroy()
        presenter = null
        super.onDestroyView()
    }

    /**
     * 退出当前项目编辑、回到项目列表；有未保存修改时先弹出确认框。
     */
    private fun onBackPressedAction() {
        // Read-only state blocks leaving a project as well.
        if (isReadOnly()) return
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        activity?.currentFocus?.clearFocus()
        // Closes the project, empties the adapter and shows the rebuilt list again.
        val restoreEmptyState = {
            selectedProjectId = null
            projectAdapter.replaceItems(emptyList())
            dirty = false
            renderProjects()
            updateViewVisibility()
        }
        // A clean draft closes without asking.
        if (!dirty) {
            restoreEmptyState()
            return
        }
        // 对话框已在显示时不再重复弹出。
        if (unsavedDialog?.isShowing == true) return
        // The negative button keeps editing; only the positive one discards the draft.
        unsavedDialog = AlertDialog.Builder(requireContext())
            .setTitle("尚有未保存修改")
            .setMessage("返回将放弃当前项目草稿")
            .setNegativeButton("继续编辑", null)
            .setPositiveButton("放弃修改") { _, _ -> restoreEmptyState() }
            .show()
    }

    /** 是否存在未保存的修改。 */
    fun isDirty(): Boolean = dirty

    /**
     * Ignored while loaded values are being applied, after the view is destroyed, and before the
     * first load.
     */
    private fun markDirty() {
        if (applyingInfo || !viewReady || editInfo == null) return
        dirty = true
    }

    /**
     * Opens with the current range preselected; the callback re-checks the page and the edit
     * state, since they may have changed while the popup was open.
     */
    private fun showDatePicker(registration: Boolean) {
        if (!createEditState().canEditBasicInfo) return
        val builder = XPopup.Builder(context)
        val pop = MatchChooseDatePop(context) { start, end ->
            // 回调时再次校验页面与编辑状态。
            if (viewReady && createEditState().canEditBasicInfo) {
                if (registration) {
                    // A null start or end keeps the current value; FormValidator.resolveDate
                    // receives both the old value and the candidate.
                    registrationStart = FormValidator.resolveDate(registrationStart, start?.format() ?: registrationStart)
                    registrationEnd = FormValidator.resolveDate(registrationEnd, end?.format() ?: registrationEnd)
                    binding?.tvRegistrationTime?.text = "$registrationStart 至 $registrationEnd"
                } else {
                    sportStart = FormValidator.resolveDate(sportStart, start?.format() ?: sportStart)
                    sportEnd = FormValidator.resolveDate(sportEnd, end?.format() ?: sportEnd)
                    binding?.tvSportTime?.text = "$sportStart 至 $sportEnd"
                }
                markDirty()
            }
        }
        // Strings that cannot be parsed preselect nothing.
        pop.selStartDate = parseDate(if (registration) registrationStart else sportStart)
        pop.selEndDate = parseDate(if (registration) registrationEnd else sportEnd)
        val calendar = Calendar.getInstance()
        // Selectable dates end 15 years from now.
        calendar.add(Calendar.YEAR, 15)
        pop.rangeEndMillis = calendar.timeInMillis
        builder.asCustom(pop).show()
    }

    /**
     * Read from the arguments on each call; requireArguments throws when no arguments were set, so
     * instances come from create.
     */
    private fun isEditingProjects(): Boolean = requireArguments().getBoolean(ARG_EDIT_PROJECTS)

    private fun getSportId(): Long = requireArguments().getLong(ARG_SPORT_ID)

    companion object {
        private const val ARG_SPORT_ID = "sportId"
        private const val ARG_EDIT_PROJECTS = "editProjects"
        // Request code for the place picker; onActivityResult accepts it only while pending.
        private const val REQUEST_PLACE_PICK = 3101

        // Stores the event id and the mode flag that isEditingProjects and getSportId read back.
        fun create(sportId: Long, editProjects: Boolean): MatchGameEditFragment =
            MatchGameEditFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SPORT_ID, sportId)
                    putBoolean(ARG_EDIT_PROJECTS, editProjects)
                }
            }

        // Example: "2024-05-01 08:00" becomes "2024-05-01" after take(10), splits into 2024, 5, 1
        // and gives DateInfo(2024, 5, 1). "2024/05/01" splits into one part, and an empty string
        // into one blank part, so both return null.
        private fun parseDate(value: String): DateInfo? {
            val parts = value.take(10).split("-").map { it.toIntOrNull() }
            return if (parts.size == 3 && parts.all { it != null }) {
                DateInfo(parts[0]!!, parts[1]!!, parts[2]!!)
            } else {
                null
            }
        }
    }
}
