/*
 * Shows a bottom form for adding one team member, and parses pasted free text to fill that form.
 * The paste button runs autoFill, which finds an ID number, phone, date, size and name in the
 * text. It then writes them through setDocumentType and setClothesSize, the same helpers the menus
 * and radio groups use. The fields sex, documentType and clothesSize mirror the form and are set
 * by those helpers and listeners. Create checks the text fields, passes a SportMemberDataModel to
 * onSelectNumListener, then resets the form to its defaults.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportAddMemberPopBinding
import com.tordario.user.export.ui.pop.ChooseDatePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.joda.time.LocalDate
import java.util.Calendar

class SportAddMemberPop(
    context: Context,
    private val formTitle: String = "新增队员"
) : BottomPopupBindingView<SportAddMemberPopBinding>(context) {
    /**
     * Created on the first birthday click and reused after that.
     */
    private var datePop: ChooseDatePop? = null
    private val documentTypes = listOf("身份证", "护照", "港澳通行证", "回乡证")
    private val clothesSizes = listOf("S", "M", "L", "XL", "2XL", "3XL", "4XL")
    /**
     * 1 means male and 0 means female, kept in step with sexGroup by its listener.
     */
    private var sex = 1
    /**
     * Index into documentTypes, which is also the value sent as the model's type.
     */
    private var documentType = 0
    /**
     * Index into clothesSizes, from 0 (S) to 6 (4XL).
     */
    private var clothesSize = 0

    /**
     * Called once per accepted create click, with the model built from the current form.
     */
    var onSelectNumListener: ((SportMemberDataModel) -> Unit)? = null

    // Maps a size label found in the text to its index in clothesSizes
    private fun parseClothesSize(text: String): Int? {
        // Uppercasing lets lowercase sizes match, and full-width digits become ASCII so sizes such
        // as "２XL" are read as "2XL".
        val normalized = text
            .uppercase()
            .replace("４", "4")
            .replace("３", "3")
            .replace("２", "2")
            .replace("１", "1")
        // The lookarounds stop a size letter from matching inside a longer token, so "SMALL"
        // yields nothing. Longer labels come first in the alternation, so "XXL" is taken whole
        // rather than as "XL". The label prefix is optional, so a bare standalone "M" also counts.
        val pattern = """(?<![A-Z0-9])(?:尺码|尺寸|衣服尺寸|衣服尺码|衣码)?\s*[:：]?\s*(XXXXL|4XL|XXXL|3XL|XXL|2XL|XL|L|M|S)(?![A-Z0-9])"""
            .toRegex()
        return when (pattern.find(normalized)?.groupValues?.getOrNull(1)) {
            "S" -> 0
            "M" -> 1
            "L" -> 2
            "XL" -> 3
            "2XL", "XXL" -> 4
            "3XL", "XXXL" -> 5
            "4XL", "XXXXL" -> 6
            else -> null
        }
    }

    // Fills the form fields that can be recognised in the pasted text
    private fun autoFill(text: String) {
        // autoFill never clears a field, and name and birthday keep any value already entered.
        if (text.isEmpty()) return

        // This keyword guess is overwritten below if an ID number is found.
        if (text.contains("男")) {
            mBinding.sexGroup.check(R.id.rbtn_male)
        } else if (text.contains("女")) {
            mBinding.sexGroup.check(R.id.rbtn_female)
        }

        // Matches the 18-character ID layout: a 6-digit region, a yyyyMMdd date, 3 sequence digits
        // and a check character (a digit or X).
        val idMatcher = "(?<![0-9A-Za-z])[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx](?![0-9A-Za-z])".toRegex()
        idMatcher.find(text)?.let { match ->
            setDocumentType(0)
            mBinding.etId.setText(match.value)
            // Characters 6 to 13 are the birth date, so "19900307" becomes "1990-03-07".
            val dateStr = match.value.substring(6, 14)
            mBinding.tvBirthday.setText("${dateStr.substring(0, 4)}-${dateStr.substring(4, 6)}-${dateStr.substring(6, 8)}")
            // Character 16 is the last sequence digit, where odd means male and even means female.
            // For example, '3' gives male.
            match.value.substring(16, 17).toIntOrNull()?.let { lastDigit ->
                mBinding.sexGroup.check(if (lastDigit % 2 == 1) R.id.rbtn_male else R.id.rbtn_female)
            }
        }

        when{
            text.contains("回乡证") ->{ setDocumentType(3)}
            text.contains("港澳通行证") ->{ setDocumentType(2)}
            text.contains("护照") ->{ setDocumentType(1)}
            text.contains("身份证") ->{ setDocumentType(0)}
        }

        "(?<![0-9A-Za-z])1[3-9]\\d{9}(?![0-9A-Za-z])".toRegex().find(text)?.let { match ->
            mBinding.etPhone.setText(match.value)
        }

        // A size is applied only when one is found, so an earlier size stays otherwise.
        parseClothesSize(text)?.let { size ->
            setClothesSize(size)
        }

        // Used only when no ID number already filled the birthday. It accepts "-", "/" or
        // year/month/day characters as separators, so a year-month-day form such as 2001年05月09日
        // becomes "2001-05-09".
        if (mBinding.tvBirthday.text.isEmpty()) {
            "(?<![0-9A-Za-z])(19|20)\\d{2}[-/年](0[1-9]|1[0-2])[-/月](0[1-9]|[12]\\d|3[01])[日]?(?![0-9A-Za-z])".toRegex()
                .find(text)?.let { match ->
                    mBinding.tvBirthday.setText(
                        match.value.replace("年", "-").replace("月", "-").replace("日", "")
                    )
                }
        }

        // Takes the first run of 2 to 4 CJK characters that is not a form label. Runs are split
        // greedily, so a run of 6 characters is tried as its first 4 and then its last 2.
        if (mBinding.etName.text.isEmpty()) {
            val excluded = setOf("姓名", "性别", "男", "女", "证件号", "证件号码", "身份证", "护照", "港澳通行证", "回乡证", "联系方式", "手机号", "出生年月", "出生日期", "衣服尺寸", "衣服尺码", "尺码", "尺寸")
            "[\\u4e00-\\u9fa5]{2,4}".toRegex().findAll(text)
                .map { it.value }
                .firstOrNull { it !in excluded }
                ?.let { name ->
                    mBinding.etName.setText(name)
                }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.titleText.text = formTitle
        // A title containing the checked keyword switches the paste hint text.
        mBinding.matchingEditText.hint = if (formTitle.contains("裁判")) "粘贴裁判信息，可自动识别" else "粘贴队员信息，可自动识别"
        mBinding.btnClose.setThrottledClick { dismiss() }
        setDocumentType(0)
        mBinding.tvDocumentType.setThrottledClick {
            showDocumentTypeMenu()
        }
        // Registered before the check on the next line, so that check runs this listener and syncs
        // sex.
        mBinding.sexGroup.setOnCheckedChangeListener { _, checkedId ->
            sex = if (checkedId == R.id.rbtn_female) 0 else 1
        }
        mBinding.sexGroup.check(R.id.rbtn_male)
        // Any unknown ID falls back to index 0, which is S.
        mBinding.clothesSizeGroup.setOnCheckedChangeListener { _, checkedId ->
            clothesSize = when (checkedId) {
                R.id.rbtn_size_m -> 1
                R.id.rbtn_size_l -> 2
                R.id.rbtn_size_xl -> 3
                R.id.rbtn_size_2xl -> 4
                R.id.rbtn_size_3xl -> 5
                R.id.rbtn_size_4xl -> 6
                else -> 0
            }
            mBinding.clothesSizeText.setText(clothesSizes[clothesSize])
        }
        // Setting size 0 checks the S button through the listener registered above.
        setClothesSize(0)
        mBinding.btnMatching.setThrottledClick {
            autoFill(mBinding.matchingEditText.text.toString())
        }
        mBinding.tvCreateMember.setThrottledClick{
            // Clothes size, sex and document type always have values, so only these four text
            // fields are required. When one is empty, the click does nothing and shows nothing.
            if(mBinding.etName.text.isEmpty()||mBinding.tvBirthday.text.isEmpty()||mBinding.etId.text.isEmpty()||mBinding.etPhone.text.isEmpty()){
                return@setThrottledClick
            }
           onSelectNumListener?.invoke(SportMemberDataModel().apply {
                this.name = mBinding.etName.text.toString()
                this.idCard = mBinding.etId.text.toString()
                this.type = documentType
                this.birthday = mBinding.tvBirthday.text.toString()
                this.sex = this@SportAddMemberPop.sex
                this.phone = mBinding.etPhone.text.toString()
                this.clothesSize = this@SportAddMemberPop.clothesSize
           })
            // After a member is handed off, the form resets to the same defaults as initView so
            // the next member can be entered.
            mBinding.etName.text.clear()
            mBinding.etId.text.clear()
            mBinding.tvBirthday.setText("")
            mBinding.etPhone.text.clear()
            mBinding.matchingEditText.text.clear()
            mBinding.sexGroup.check(R.id.rbtn_male)
            setDocumentType(0)
            setClothesSize(0)
        }
        mBinding.tvBirthday.setThrottledClick {
            if (datePop == null) {
                datePop = ChooseDatePop(context)
            }
            // Calendar months are zero-based
            val startDate = Calendar.getInstance().apply { set(1970, 0, 1) }
            // Limits choices to today at the latest. Calendar.set leaves the current time-of-day
            // fields unchanged.
            val endDate = Calendar.getInstance().apply {
                set(LocalDate.now().year, LocalDate.now().monthOfYear - 1, LocalDate.now().dayOfMonth)
            }
            datePop?.setDateRange(startDate, endDate)
            // Replaced on every click so the reused picker writes into this form. An empty date
            // leaves the old birthday in place.
            datePop?.popListener = object : ChooseDatePop.OnPopListener {
                override fun onConfirm(date: String) {
                    if (date.isNotEmpty()) {
                        mBinding.tvBirthday.setText(date)
                    }
                }
            }

            XPopup.Builder(context)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        datePop?.setTitle("选择日期")
                    }
                })
                .asCustom(datePop)
                .show()
        }
    }

    private fun showDocumentTypeMenu() {
        val popupMenu = PopupMenu(context, mBinding.tvDocumentType)
        // Each item's ID equals its list index, which lets onDocumentMenuItemClick pass the ID
        // straight to setDocumentType.
        documentTypes.forEachIndexed { index, type ->
            popupMenu.menu.add(0, index, index, type)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            onDocumentMenuItemClick(menuItem)
        }
        popupMenu.show()
    }

    private fun onDocumentMenuItemClick(item: MenuItem): Boolean {
        setDocumentType(item.itemId)
        // Returning true marks the click as handled.
        return true
    }

    private fun setClothesSize(size: Int) {
        // Values above 6 are capped at 4XL.
        clothesSize = size.coerceAtMost(clothesSizes.lastIndex)
        mBinding.clothesSizeText.setText(clothesSizes[clothesSize])
        val checkedId = when (clothesSize) {
            1 -> R.id.rbtn_size_m
            2 -> R.id.rbtn_size_l
            3 -> R.id.rbtn_size_xl
            4 -> R.id.rbtn_size_2xl
            5 -> R.id.rbtn_size_3xl
            6 -> R.id.rbtn_size_4xl
            else -> R.id.rbtn_size_s
        }
        // Checking only on a change avoids re-firing the group listener, which would set the same
        // index again.
        if (mBinding.clothesSizeGroup.checkedRadioButtonId != checkedId) {
            mBinding.clothesSizeGroup.check(checkedId)
        }
    }

    private fun setDocumentType(type: Int) {
        // Values above the last index are capped. The ID field hint follows the chosen document
        // type.
        documentType = type.coerceAtMost(documentTypes.lastIndex)
        mBinding.tvDocumentType.text = documentTypes[documentType]
        mBinding.etId.hint = "请输入${documentTypes[documentType]}号码"
    }

    override fun getImplLayoutId() = R.layout.sport_add_member_pop
}
