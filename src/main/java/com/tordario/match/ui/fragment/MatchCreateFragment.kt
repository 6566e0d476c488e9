/*
 * Drives the form for creating a sports event: it keeps one MatchCreateEventRequest in memory,
 * fills it from text fields, pickers, popups and activity results, and hands it back from
 * validateRequest once every check passes. The presenter loads the sport catalogue and answers
 * through the four onSportTypes callbacks, which swap which sport panel is visible and enable or
 * disable the host activity's next button. The event icon and the rule PDF upload through
 * IUploadService, and their in-progress flags block validation until the result is back on the
 * main thread. onCreate restores the request, sport code and rule file from saved state before
 * initData calls renderRequest to draw them.
 */
package com.tordario.match.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil.load
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.bean.response.SportTypeBean
import com.tordario.match.databinding.MatchFragmentCreateEventDataBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.SportTypeSelector
import com.tordario.match.ui.pop.MatchChooseDatePop
import com.tordario.match.ui.pop.MatchSportTypePickerPop
import com.tordario.match.ui.presenter.MatchEventDataPresenter
import com.lxj.xpopup.XPopup
import java.util.UUID

/** Match create event Fragment. */
class MatchCreateFragment :
    MFragment<MatchEventDataPresenter, MatchFragmentCreateEventDataBinding>(),
    MatchEventDataPresenter.View {

    /**
     * Index of the last phone slot currently shown, from 0 to 2. Slots before it hold locked,
     * complete numbers, and the slot at this index is the editable one.
     */
    private var visiblePhoneCount = 0
    /**
     * True from the moment an icon upload starts until its success or error callback runs on the
     * main thread. While it is true, validateRequest rejects the form.
     */
    private var iconUploading = false
    private var rulesUploading = false
    /**
     * Content URI of the chosen rule PDF, kept for preview. It is cleared when the read grant
     * fails or when the form is reset.
     */
    private var ruleUri: Uri? = null
    /**
     * Random id of the latest rule upload. Callbacks whose id no longer matches belong to a
     * replaced or reset upload and are ignored.
     */
    private var ruleCallbackId: String? = null
    /**
     * The single request object that every input writes into. It is replaced only in onCreate,
     * from saved state.
     */
    private var request = MatchCreateEventRequest()
    /**
     * Holds the selected sport code and the loaded catalogue. onCreate rebuilds it with the
     * restored code, and the presenter callbacks update or clear it.
     */
    private var sportTypeState = SportTypeSelector()
    /**
     * Options shown by the sport picker, taken from the catalogue update. It is emptied whenever
     * loading restarts, fails or returns nothing.
     */
    private var sportTypes: List<SportTypeBean> = emptyList()
    private var sportTypePop: MatchSportTypePickerPop? = null
    private var registrationDatePop: MatchChooseDatePop? = null
    private var sportDatePop: MatchChooseDatePop? = null
    /**
     * Display name of the chosen rule file, written into the rule row and saved across recreation
     * when it is not blank.
     */
    private var ruleFileName = ""
    /**
     * Posts icon-upload results to the main thread without going through the view. These posts
     * still run after the view is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val REQUEST_LOCATION_PERMISSION = 1001
        private const val REQUEST_POI_PICK = 1002
        private const val REQUEST_RULE_PICK = 1003
        // Leading bytes every accepted rule file must start with, checked by isPdfContent in
        // addition to the file-name extension.
        private val PDF_HEADER = "%PDF".toByteArray()
        private const val MIME_PDF = "application/pdf"
        private const val PDF_EXTENSION = "pdf"
        // 20 × 1024 × 1024 = 20,971,520 bytes, the largest rule file accepted. measureUriSize also
        // uses it to stop reading early.
        private const val MAX_RULE_FILE_SIZE = 20 * 1024 * 1024L
        private const val RULE_UPLOAD_TYPE = "rule"
        private const val STATE_CREATE_REQUEST = "create_request"
        private const val STATE_SELECTED_SPORT_CODE = "selected_sport_code"
        private const val STATE_SELECTED_RULE_URI = "selected_rule_uri"
        private const val STATE_SELECTED_RULE_FILE_NAME = "selected_rule_file_name"

        fun newInstance(): MatchCreateFragment = MatchCreateFragment()
    }

    /**
     * Drives updateRuleUploadView. EMPTY hides the rule row entirely, and the other states pick
     * the status text, its colour and whether the progress bar shows.
     */
    private enum class UploadState {
        EMPTY,
        UPLOADING,
        SUCCESS,
        ERROR,
    }

    override fun getLayoutId(): Int = R.layout.match_fragment_create_event_data

    /**
     * renderRequest runs first so that restored values are in the fields before the text watchers
     * are attached. The sport catalogue request is sent last, once all listeners are in place.
     */
    override fun initData() {
        renderRequest()

        setupPhoneFields()
        setNextButtonEnabled(false)

        // The picker opens only once the catalogue has sports; showSportTypePicker returns early
        // otherwise.
        binding?.cfSportType?.setThrottledClick {
            showSportTypePicker()
        }

        // Both the empty-catalogue guide and the error text act as retry buttons that reload the
        // sport list.
        binding?.cfSportTypeGuide503?.setThrottledClick {
            presenter.loadSportTypes()
        }

        binding?.cfTvSportTypeError?.setThrottledClick {
            presenter.loadSportTypes()
        }

        // Does nothing when no photo service is registered. The picked image comes back through
        // onActivityResult.
        binding?.ivGameLogoAdd?.setThrottledClick {
            val photoService = IPhotoService.getService() ?: return@setThrottledClick
            photoService.selectImage(activity as Activity, 1)
        }

        binding?.dfTvRegdate?.setThrottledClick {
            // Created on first tap and cached, so later taps reopen the same popup. Each confirmed
            // range writes formatted start and end strings into the request and shows them joined
            // by a separator.
            val pop = registrationDatePop ?: MatchChooseDatePop(context) { startDate, endDate ->
                request.registrationStart = startDate?.format()
                request.registrationEnd = endDate?.format()
                binding?.dfTvRegdate?.text = "${request.registrationStart} 至 ${request.registrationEnd}"
            }.also { registrationDatePop = it }
            XPopup.Builder(context)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .asCustom(pop)
                .show()
        }

        binding?.dfTvMatchdate?.setThrottledClick {
            val pop = sportDatePop ?: MatchChooseDatePop(context) { startDate, endDate ->
                request.sportStart = startDate?.format()
                request.sportEnd = endDate?.format()
                binding?.dfTvMatchdate?.text = "${request.sportStart} 至 ${request.sportEnd}"
            }.also { sportDatePop = it }
            XPopup.Builder(context)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .asCustom(pop)
                .show()
        }

        binding?.dfTvPoiName?.setThrottledClick {
            // When permission is missing, checkLocationPermission asks for it, and
            // onRequestPermissionsResult opens the map instead, without the current place and
            // coordinates.
            if (checkLocationPermission()) {
                AppRouter.openMap(
                    activity as Activity,
                    REQUEST_POI_PICK,
                    request.poiName,
                    request.longitude,
                    request.latitude,
                )
            }
        }

        binding?.dfTvMatchrule?.setThrottledClick {
            openRuleFilePicker()
        }

        binding?.rftvSelect?.setThrottledClick {
            previewRuleFile()
        }

        binding?.rftvReselect?.setThrottledClick {
            resetRuleForm()
        }

        binding?.dflExam?.setThrottledClick {
            hideKeyboard()
        }

        binding?.expansion3?.setThrottledClick {
            binding?.etEventName?.setText("")
        }

        // Every edit to the event name is copied into the request right away, so the request
        // always mirrors the name field.
        binding?.etEventName?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    syncRequestFromForm()
                }
            },
        )

        // The first catalogue load for this view. Its result arrives through the onSportTypes
        // callbacks below.
        presenter.loadSportTypes()
    }

    override fun lazyLoad() {
    }

    override fun setupFragmentComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Returns the shared request when the form is complete, or shows one toast and returns null.
     * The checks run in a fixed order and only the first failure is reported, e.g. a missing name
     * hides every later problem.
     */
    fun validateRequest(): MatchCreateEventRequest? {
        // Clears the sport fields first so that a stale code cannot pass. Only sportTypeState can
        // write a valid one back, and its Boolean result decides the sport check below.
        request.sportCode = null
        request.sportType = ""
        val hasValidSportType = sportTypeState.fillRequest(request)
        syncRequestFromForm()
        // A non-null message means the rule upload is still running. That case is reported only
        // after name, icon and sport have passed.
        val uploadingMessage = MatchCreateFormMapper.getUploadingMessage(rulesUploading)

        // Each failing branch yields null. The else branch returns the same request instance that
        // this fragment keeps editing.
        return when {
            request.sportName.isNullOrBlank() -> {
                showToast("请输入赛事名称")
                null
            }
            iconUploading -> {
                showToast("赛事图标正在上传，请稍候")
                null
            }
            request.iconUrl.isNullOrBlank() -> {
                showToast("请上传赛事图标")
                null
            }
            !hasValidSportType -> {
                showToast("请选择可创建赛事的运动类别")
                null
            }
            uploadingMessage != null -> {
                showToast(uploadingMessage)
                null
            }
            request.phones.isEmpty() -> {
                showToast("请输入主办方联系电话")
                null
            }
            request.phones.any { it.length != 11 } -> {
                showToast("请输入正确的 11 位手机号码")
                null
            }
            request.poiName.isNullOrBlank() -> {
                showToast("请选择赛事地点")
                null
            }
            // Both ranges need a start before their ends can be compared in the next branch.
            request.registrationStart.isNullOrBlank() || request.sportStart.isNullOrBlank() -> {
                showToast(R.string.match_create_toast_1)
                null
            }
            // Compares the formatted date strings as text, so the order follows the text of the
            // format. Registration must end strictly before the event starts; equal strings also
            // fail.
            request.registrationEnd!! >= request.sportStart!! -> {
                showToast(R.string.match_create_toast_2)
                null
            }
            else -> request
        }
    }

    /**
     * 分发地点选择、规程文件选择与图片选择的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers change nothing in the form.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_POI_PICK -> handlePoiResult(data)
            // The read grant is made persistable before the file is checked, so preview can still
            // open the URI later.
            REQUEST_RULE_PICK -> data?.data?.let { uri ->
                takePersistableRulePermission(uri, data.flags)
                handleRuleFileResult(uri)
            }
            // 图片选择结果
            10088 -> handlePhotoResult(data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        // An empty result array, which can happen when the request is interrupted, counts as
        // denied. So does any single denied permission.
        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            // Opens the map without the previous place or coordinates, unlike the call from the
            // place field's click handler.
            AppRouter.openMap(activity as Activity, REQUEST_POI_PICK)
        } else {
            showToast("需要定位权限才能选择赛事地点")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, or with something that is not a MatchCreateEventRequest stored
        // under the key, the form starts with a fresh empty request.
        request = savedInstanceState?.getSerializable(STATE_CREATE_REQUEST) as? MatchCreateEventRequest
            ?: MatchCreateEventRequest()
        val restoredSportCode = savedInstanceState
            ?.getString(STATE_SELECTED_SPORT_CODE)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // The separately saved selection wins over the code inside the request. Blank values count
        // as none, e.g. a saved code of "  " falls back to the request's own code.
        val selectedCode = restoredSportCode
            ?: request.sportCode?.trim()?.takeIf { it.isNotEmpty() }
        sportTypeState = SportTypeSelector(selectedCode)
        // When the codes differ, the request takes the chosen code and drops its sport type name,
        // so no old name stays paired with a new code.
        if (request.sportCode?.trim() != selectedCode) {
            request.sportCode = selectedCode
            request.sportType = ""
        }
        // The rule URI and file name are restored here, and renderRequest later decides whether
        // the rule row shows as uploaded.
        ruleUri = savedInstanceState?.getParcelable(STATE_SELECTED_RULE_URI)
        ruleFileName = savedInstanceState?.getString(STATE_SELECTED_RULE_FILE_NAME).orEmpty()
    }

    /**
     * Stops catalogue callbacks and closes the picker before the binding goes away. It also
     * disables the next button in the activity, since that button outlives this view.
     */
    override fun onDestroyView() {
        presenter.cancelPendingRequest()
        sportTypePop?.dismiss()
        sportTypePop = null
        sportTypes = emptyList()
        setNextButtonEnabled(false)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pulls the latest field text into the request before it is serialized. Only a non-null
        // sport code, URI and non-blank name are written.
        syncRequestFromForm()
        outState.putSerializable(STATE_CREATE_REQUEST, request)
        sportTypeState.sportCode?.let { selectedCode ->
            outState.putString(STATE_SELECTED_SPORT_CODE, selectedCode)
        }
        ruleUri?.let { uri ->
            outState.putParcelable(STATE_SELECTED_RULE_URI, uri)
        }
        ruleFileName.takeIf { it.isNotBlank() }?.let { fileName ->
            outState.putString(STATE_SELECTED_RULE_FILE_NAME, fileName)
        }
        super.onSaveInstanceState(outState)
    }


    /**
     * Returns true only when fine location is already granted. Otherwise it asks for fine and
     * coarse location and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) return true
        // Passes context as the activity argument, so the host context must be an Activity for
        // this request to be made.
        ActivityCompat.requestPermissions(
            context,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            REQUEST_LOCATION_PERMISSION,
        )
        return false
    }

    /**
     * Links the three phone slots. Completing an 11-digit number locks that slot and reveals the
     * next one, and a delete icon removes a number while shifting the later ones up. The third
     * slot has no delete icon.
     */
    private fun setupPhoneFields() {
        val binding = binding
        val phoneLayouts = arrayListOf(binding?.llPhone1, binding?.llPhone2, binding?.llPhone3)
        val phoneFields = arrayListOf(binding?.etPhone1, binding?.etPhone2, binding?.etPhone3)
        // Index-aligned with the fields. The null last entry means the third slot is never locked
        // behind a delete icon.
        val deleteIcons = arrayListOf(binding?.ivPhoneDelete1, binding?.ivPhoneDelete2, null)
        phoneFields.forEach { field ->
            field?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Fires on a change that alters the length and leaves 11 characters, while
                        // fewer than three slots are shown. For example, with count 0, the 11th
                        // digit in slot 1 locks slot 1, shows its delete icon, reveals slot 2 and
                        // sets count to 1.
                        if (before != count && s?.length == 11 && visiblePhoneCount < phoneFields.lastIndex) {
                            phoneFields[visiblePhoneCount]?.isEnabled = false
                            deleteIcons[visiblePhoneCount]?.setVisibleOrGone(true)
                            phoneLayouts[++visiblePhoneCount]?.setVisibleOrGone(true)
                        }
                        syncRequestFromForm()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )
        }

        deleteIcons.forEachIndexed { index, icon ->
            icon?.setThrottledClick {
                // Only locked slots before the editable one can be deleted. For example, with
                // count 2 and delete 0, slot 1 takes slot 2's text, slot 0 takes slot 1's, slot 2
                // is hidden and cleared, and count becomes 1 with slot 1 editable again.
                if (visiblePhoneCount > index) {
                    // Shift the following numbers up to fill the removed slot
                    (index until visiblePhoneCount).forEach { fieldIndex ->
                        phoneFields[fieldIndex]?.setText(phoneFields[fieldIndex + 1]?.text)
                    }
                    // The last shown slot is hidden and cleared only after its text has been
                    // copied up into the earlier slot.
                    phoneLayouts[visiblePhoneCount]?.setVisibleOrGone(false)
                    phoneFields[visiblePhoneCount]?.text?.clear()
                    visiblePhoneCount--
                    phoneFields[visiblePhoneCount]?.isEnabled = true
                    deleteIcons[visiblePhoneCount]?.setVisibleOrGone(false)
                    syncRequestFromForm()
                }
            }
        }
    }

    /**
     * Presenter callbacks can arrive after the view is gone. Each one returns early then, so it
     * never touches a missing binding.
     */
    override fun onSportTypesLoading() {
        if (view == null) return
        sportTypes = emptyList()
        sportTypeState.clear()
        setNextButtonEnabled(false)
        updateLoadingState(isLoading = true, showSport = false, showEmpty = false, showError = false)
    }

    override fun onSportTypesContent(data: List<SportTypeBean>) {
        if (view == null) return
        // The catalogue update returns the list the picker will offer, and that list replaces the
        // previous one.
        sportTypes = sportTypeState.updateCatalog(data)
        // If the kept selection is not valid in the new catalogue, the request's sport code and
        // type are wiped. The next button then follows isCreateSupported.
        if (!sportTypeState.fillRequest(request)) {
            request.sportCode = null
            request.sportType = ""
        }
        updateSportTypeView()
        setNextButtonEnabled(sportTypeState.isCreateSupported)
        updateLoadingState(isLoading = false, showSport = true, showEmpty = false, showError = false)
    }

    override fun onSportTypesEmpty() {
        if (view == null) return
        sportTypes = emptyList()
        sportTypeState.clear()
        setNextButtonEnabled(false)
        updateLoadingState(isLoading = false, showSport = false, showEmpty = true, showError = false)
    }

    override fun onSportTypesError(message: String?) {
        if (view == null) return
        sportTypes = emptyList()
        sportTypeState.clear()
        setNextButtonEnabled(false)
        // Uses the presenter's message when it is not blank, and otherwise a default load-failure
        // text.
        binding?.dfTvSportTypeError?.text = message?.takeIf { it.isNotBlank() }
            ?: "运动目录加载失败，请重试"
        updateLoadingState(isLoading = false, showSport = false, showEmpty = false, showError = true)
    }

    private fun takePersistableRulePermission(uri: Uri, flags: Int) {
        // Keeps only the read and write bits from the result flags. Only the read bit is made
        // persistable, and without it nothing is taken.
        val permissionFlags = flags and (
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        if (permissionFlags and Intent.FLAG_GRANT_READ_URI_PERMISSION == 0) return
        // Providers that offer no persistable grant make this fail. The failure is swallowed, and
        // the URI then stays readable only under the temporary grant.
        runCatching {
            requireContext().contentResolver.takePersistableUriPermission(
                uri,
                permissionFlags and Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
    }

    /**
     * Picking a new file is blocked while an upload runs. After an upload finishes, a new pick
     * replaces the old file and starts a new upload id.
     */
    private fun openRuleFilePicker() {
        if (rulesUploading) {
            showToast("赛事规程正在上传，请稍候")
            return
        }
        // The system document picker, limited to openable PDF documents. Its result comes back
        // under REQUEST_RULE_PICK.
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = MIME_PDF
        }.also { intent ->
            startActivityForResult(intent, REQUEST_RULE_PICK)
        }
    }

    private fun previewRuleFile() {
        // A missing URI, after a reset or a lost grant, shows the not-previewable toast instead of
        // opening a viewer.
        val uri = ruleUri ?: run {
            showToast("规程文件暂不可预览")
            return
        }
        // A lost read grant (SecurityException) leaves the file marked uploaded but not
        // previewable. A missing viewer only shows a toast, and any other error is rethrown.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, MIME_PDF)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        }.onFailure { error ->
            when (error) {
                is ActivityNotFoundException -> showToast("未找到可预览 PDF 的应用")
                is SecurityException -> {
                    // Only the preview link is dropped. The uploaded file URL in the request
                    // stays, which is why the row is redrawn as SUCCESS.
                    ruleUri = null
                    updateRuleUploadView(UploadState.SUCCESS, 0, canPreview = false)
                    showToast("规程文件暂不可预览")
                }
                else -> throw error
            }
        }
    }

    /**
     * Checks run cheapest first: the name must end in .pdf, the content must start with the PDF
     * header, and then the size must fit. Each failure shows a toast and leaves the current rule
     * state untouched.
     */
    private fun handleRuleFileResult(uri: Uri) {
        val ruleFile = queryRuleFileInfo(uri)
        // A null info means no file name could be found.
        if (ruleFile == null ||
            !ruleFile.name.endsWith(".$PDF_EXTENSION", ignoreCase = true) ||
            !isPdfContent(uri)
        ) {
            showToast("仅支持 PDF 格式的赛事规程")
            return
        }
        // Rejects empty files, unknown sizes (−1) and anything over 20,971,520 bytes. A 25 MB file
        // fails here because measureUriSize stops just past the limit.
        if (ruleFile.size !in 1..MAX_RULE_FILE_SIZE) {
            showToast("赛事规程大小不能超过 20 MB")
            return
        }
        val uploadService = IUploadService.instance
        if (uploadService == null) {
            showToast("上传服务暂不可用，请稍后重试")
            return
        }
        // Every new upload gets a fresh id, which the callbacks use to ignore results from uploads
        // that were replaced.
        val callbackId = UUID.randomUUID().toString()
        ruleCallbackId = callbackId
        ruleUri = uri
        ruleFileName = ruleFile.name
        rulesUploading = true
        // Drops any earlier file URL so validation cannot pass with the old file while the new one
        // uploads.
        request.rulesFileUrl = null
        updateRuleUploadView(UploadState.UPLOADING, 0, canPreview = ruleUri != null)

        uploadService.uploadFile(
            prefixUrl = RULE_UPLOAD_TYPE,
            fileId = callbackId,
            filePath = uri,
            fileName = PDF_EXTENSION,
            // The upload reports from its worker thread; the form is updated on the main thread.
            onSuccess = { who, bucketPath ->
                binding?.root?.post {
                    // Results from an older upload, or from one cancelled by resetRuleForm (which
                    // nulls the id), are dropped. The callbacks are posted through the root view,
                    // so nothing runs once the binding is gone.
                    if (who != ruleCallbackId) return@post
                    rulesUploading = false
                    request.rulesFileUrl = bucketPath
                    updateRuleUploadView(UploadState.SUCCESS, 0, canPreview = ruleUri != null)
                    showToast("赛事规程上传成功")
                }
            },
            onError = { who, _ ->
                binding?.root?.post {
                    if (who != ruleCallbackId) return@post
                    rulesUploading = false
                    request.rulesFileUrl = null
                    updateRuleUploadView(UploadState.ERROR, 0, canPreview = ruleUri != null)
                    showToast("赛事规程上传失败，请重试")
                }
            },
            onProgress = { who, progress ->
                binding?.root?.post {
                    // Progress from replaced uploads is ignored. The value is shown both as bar
                    // progress and as percent text.
                    if (who == ruleCallbackId) {
                        updateRuleUploadView(UploadState.UPLOADING, progress, canPreview = ruleUri != null)
                    }
                }
            },
        )
    }

    /**
     * Takes the display name and size from the content provider. It falls back to the last path
     * segment for the name and to streaming the file for the size. It returns null when no name
     * can be found at all.
     */
    private fun queryRuleFileInfo(uri: Uri): RuleFileInfo? {
        val resolver = requireContext().contentResolver
        var fileName = ""
        var fileSize = -1L
        resolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) fileName = cursor.getString(nameIndex).orEmpty()
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) fileSize = cursor.getLong(sizeIndex)
            }
        }
        // Handles providers whose last path segment still holds slashes, keeping only the part
        // after the last one.
        if (fileName.isBlank()) fileName = uri.lastPathSegment.orEmpty().substringAfterLast('/')
        // A missing or null SIZE column leaves −1, so the file is read to count its bytes.
        if (fileSize < 0L) fileSize = measureUriSize(uri)
        return fileName.takeIf { it.isNotBlank() }?.let {
            RuleFileInfo(
                name = it,
                size = fileSize,
            )
        }
    }

    /**
     * Counts bytes by reading in 8 KB chunks. It returns −1 when the stream cannot be opened or
     * the read fails.
     */
    private fun measureUriSize(uri: Uri): Long {
        return runCatching {
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(8192)
                var size = 0L
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    size += count
                    // Stops as soon as the limit is passed, so an oversized file is never read
                    // fully. The result is at most 20,971,520 + 8,192 bytes, and that still fails
                    // the range check.
                    if (size > MAX_RULE_FILE_SIZE) break
                }
                size
            } ?: -1L
        }.getOrDefault(-1L)
    }

    /**
     * Opens a fresh stream and reads only the first bytes. It returns false when the file cannot
     * be opened or read.
     */
    private fun isPdfContent(uri: Uri): Boolean {
        return runCatching {
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                val header = ByteArray(PDF_HEADER.size)
                // A single read call must return the whole header. A file shorter than four bytes,
                // or a short read, fails.
                input.read(header) == PDF_HEADER.size && header.contentEquals(PDF_HEADER)
            } ?: false
        }.getOrDefault(false)
    }

    /**
     * Returns the rule section to its empty state. Nulling the callback id makes any upload still
     * running ignore its own result.
     */
    private fun resetRuleForm() {
        ruleUri = null
        ruleFileName = ""
        ruleCallbackId = null
        rulesUploading = false
        // The file URL is cleared in the request, so a later validation sees no uploaded rule
        // file.
        MatchCreateFormMapper.clearRulesFileUrl(request)
        updateRuleUploadView(UploadState.EMPTY, 0, canPreview = ruleUri != null)
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    private fun hideKeyboard() {
        val focusedView = requireActivity().currentFocus ?: return
        val inputMethodManager = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    /**
     * Copies the event name and all three phone fields into the request. The text watchers,
     * validation and state saving call it, and it does nothing when there is no binding.
     */
    private fun syncRequestFromForm() {
        val binding = binding ?: return
        MatchCreateFormMapper.applyToRequest(
            request,
            binding.etEventName.text?.toString().orEmpty(),
            listOf(
                binding.etPhone1.text?.toString().orEmpty(),
                binding.etPhone2.text?.toString().orEmpty(),
                binding.etPhone3.text?.toString().orEmpty(),
            ),
        )
    }

    /**
     * Reads the picked place from the map result. Missing coordinates become 0.0, and the place
     * label changes only when a name came back.
     */
    private fun handlePoiResult(data: Intent?) {
        request.poiName = data?.getStringExtra("result_name")
        request.latitude = data?.getDoubleExtra("result_latitude", 0.0)
        request.longitude = data?.getDoubleExtra("result_longitude", 0.0)
        request.poiName?.let {
            binding?.dfTvPoiName?.text = it
        }
    }

    /**
     * Loads each picked image with a path into the icon view and starts its upload. While an
     * upload runs, the icon URL is null and iconUploading is set.
     */
    private fun handlePhotoResult(data: Intent?) {
        val uploadService = IUploadService.instance ?: run {
            showToast("上传服务暂不可用，请稍后重试")
            return
        }
        // Nothing happens when the photo service is missing or returns no media.
        IPhotoService.getService()?.onResult(data)?.let { imgs ->
            for (media in imgs) {
                if (media.originalPath.isNotEmpty()) {
                    binding?.ivGameLogoAdd?.load(media.originalPath)
                    binding?.ivGameLogoAdd?.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The flag and the empty URL make validateRequest wait for this upload before
                    // the form can pass.
                    iconUploading = true
                    request.iconUrl = null
                    uploadService.uploadFile(
                        prefixUrl = "",
                        fileId = UUID.randomUUID().toString(),
                        filePath = media.originalPath,
                        onSuccess = { _, _, bucketPath ->
                            mainHandler.post {
                                iconUploading = false
                                request.iconUrl = bucketPath
                                showToast("赛事图标上传成功")
                            }
                        },
                        onError = { _, _ ->
                            mainHandler.post {
                                iconUploading = false
                                showToast("赛事图标上传失败，请重试")
                            }
                        },
                        onProgress = { _, _ -> },
                    )
                }
            }
        }
    }

    /**
     * Draws the form from the request, the selected sport code and the restored rule file, using
     * the mapper's presentation values. Fields with no value keep their layout text.
     */
    private fun renderRequest() {
        val binding = binding ?: return
        val presentation = MatchCreateFormMapper.toPresentation(
            request = request,
            selectedSportCode = sportTypeState.sportCode,
            savedRuleFileName = ruleFileName,
            hasLocalRuleUri = ruleUri != null,
        )
        binding.etEventName.setText(presentation.eventName)
        presentation.iconUrl?.let { iconUrl ->
            binding.ivGameLogoAdd.setPadding(0, 0, 0, 0)
            binding.ivGameLogoAdd.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivGameLogoAdd.load(iconUrl) {
                placeholder(com.tordario.resources.R.drawable.basic_icon_default)
                error(com.tordario.resources.R.drawable.basic_icon_default)
            }
        }
        val phoneLayouts = listOf(binding.llPhone1, binding.llPhone2, binding.llPhone3)
        val phoneFields = listOf(binding.etPhone1, binding.etPhone2, binding.etPhone3)
        val deleteIcons = listOf(binding.ivPhoneDelete1, binding.ivPhoneDelete2, null)
        // One phone slot per saved number, with the last one editable. For example, 2 numbers give
        // count 1: slot 0 locked with its delete icon shown, and slot 1 editable. No numbers give
        // count 0 with only slot 0 shown.
        visiblePhoneCount = (presentation.phones.size - 1).coerceAtLeast(0)
        phoneFields.forEachIndexed { index, field ->
            field.setText(presentation.phones.getOrElse(index) { "" })
            // Slots before the last saved number stay locked, matching how setupPhoneFields locks
            // a finished number.
            field.isEnabled = index >= visiblePhoneCount
            // The first slot is always visible, even when the list is empty.
            phoneLayouts[index].setVisibleOrGone(index == 0 || index < presentation.phones.size)
            deleteIcons[index]?.setVisibleOrGone(index < visiblePhoneCount)
        }
        presentation.locationName?.let(binding.dfTvPoiName::setText)
        presentation.registrationPeriod?.let(binding.dfTvRegdate::setText)
        presentation.sportPeriod?.let(binding.dfTvMatchdate::setText)
        // The mapper decides the name to show. The rule row is then drawn as uploaded, or hidden
        // with the local URI dropped.
        ruleFileName = presentation.ruleFileName
        // Restored rule files show as already uploaded, and can be previewed only when the mapper
        // says preview is possible.
        if (presentation.showRuleFile) {
            updateRuleUploadView(UploadState.SUCCESS, 0, canPreview = presentation.canPreviewRule)
        } else {
            ruleUri = null
            updateRuleUploadView(UploadState.EMPTY, 0, canPreview = ruleUri != null)
        }
    }

    /**
     * Redraws the rule row from the upload state, ruleFileName and the preview flag. EMPTY hides
     * the row and returns before any text is set.
     */
    private fun updateRuleUploadView(
        state: UploadState,
        progress: Int,
        canPreview: Boolean,
    ) {
        val binding = binding ?: return
        // Every state except EMPTY shows the row with its name, preview action, progress and
        // status.
        val visible = state != UploadState.EMPTY
        binding.ruleFileRow.setVisibleOrGone(visible)
        if (!visible) return

        binding.tvRuleFileName.text = ruleFileName
        binding.rftvSelect.text = if (canPreview) "预览" else "不可预览"
        binding.rftvSelect.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (canPreview) {
                    com.tordario.resources.R.color.primary_color
                } else {
                    com.tordario.resources.R.color.secondary_text_color
                },
            ),
        )
        binding.ruleUploadProgress.setVisibleOrGone(state == UploadState.UPLOADING)
        binding.ruleUploadProgress.progress = progress
        binding.tvRuleUploadStatus.text = when (state) {
            UploadState.UPLOADING -> "正在上传 · $progress%"
            UploadState.SUCCESS -> "上传成功"
            UploadState.ERROR -> "上传失败，可重新选择文件"
            UploadState.EMPTY -> ""
        }
        val statusColorRes = when (state) {
            UploadState.SUCCESS -> R.color.match_create_success
            UploadState.ERROR -> com.tordario.resources.R.color.message_color
            else -> com.tordario.resources.R.color.secondary_text_color
        }
        binding.tvRuleUploadStatus.setTextColor(ContextCompat.getColor(requireContext(), statusColorRes))
    }

    /**
     * Opens only when the catalogue has sports. Any open picker is dismissed first, so at most one
     * is tracked.
     */
    private fun showSportTypePicker() {
        if (!sportTypeState.hasSports) return
        val context = context
        val picker = MatchSportTypePickerPop(
            context = context,
            options = sportTypes,
            selectedCode = sportTypeState.sportCode,
            onSelected = { sportCode -> onSportTypeSelected(sportCode) },
        )
        // The older picker is closed before the reference is replaced, so onDestroyView can always
        // dismiss the one that is open.
        sportTypePop?.dismiss()
        sportTypePop = picker
        XPopup.Builder(context)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .isViewMode(true)
            .asCustom(picker)
            .show()
    }

    /**
     * Ignores codes that sportTypeState refuses. A valid pick refreshes the label and enables the
     * next button only for sports that support creation.
     */
    private fun onSportTypeSelected(sportCode: String) {
        if (!sportTypeState.selectSport(sportCode)) return
        updateSportTypeView()
        setNextButtonEnabled(sportTypeState.isCreateSupported)
    }

    /**
     * The row is clickable, focusable and shows an arrow only when sports exist. Its text colour
     * and spoken description depend on whether a sport is selected.
     */
    private fun updateSportTypeView() {
        val binding = binding ?: return
        binding.cfTvSportType.text = sportTypeState.displayName
        // Without sports the row only displays the name and does not open the picker.
        binding.cfSportType.isClickable = sportTypeState.hasSports
        binding.cfSportType.isFocusable = sportTypeState.hasSports
        binding.ivSportTypeArrow.setVisibleOrGone(sportTypeState.hasSports)
        binding.cfTvSportType.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (sportTypeState.selected == null) {
                    com.tordario.resources.R.color.secondary_text_color
                } else {
                    com.tordario.resources.R.color.main_text_color
                },
            ),
        )
        // The description tells screen readers whether a sport is unset, changeable or fixed.
        binding.cfSportType.contentDescription = when {
            sportTypeState.selected == null -> "运动类别，未选择，点击选择"
            sportTypeState.hasSports -> "运动类别，${sportTypeState.displayName}，点击更改"
            else -> "运动类别，${sportTypeState.displayName}，已自动选择"
        }
    }

    /**
     * The next button belongs to the host activity, not this layout. The call does nothing when
     * the fragment is detached or the id is not found.
     */
    private fun setNextButtonEnabled(enabled: Boolean) {
        val button = activity?.findViewById<View>(R.id.cb_next)
        button?.isEnabled = enabled
    }

    /**
     * Shows the loading, catalogue, empty-guide or error panel. Every caller turns on exactly one
     * of them.
     */
    private fun updateLoadingState(
        isLoading: Boolean,
        showSport: Boolean,
        showEmpty: Boolean,
        showError: Boolean,
    ) {
        binding?.cfSportTypeLoading?.setVisibleOrGone(isLoading)
        binding?.cfSportType?.setVisibleOrGone(showSport)
        binding?.cfSportTypeGuide503?.setVisibleOrGone(showEmpty)
        binding?.llSportTypeError?.setVisibleOrGone(showError)
    }

    /**
     * The name and byte size that queryRuleFileInfo returns. A size of −1 means the size could not
     * be found.
     */
    private data class RuleFileInfo(
        val name: String,
        val size: Long,
    )
}
