/*
 * Holds the app's display language as one entry of a fixed list, chosen on first use from the
 * saved sport_language preference or the system locale, and applies that entry's Locale to
 * contexts and resources. Activities pass their base context through attachBaseContext so that
 * resources resolve in this locale. setLanguage saves a new tag, switches currentLanguage only
 * when the tag is in the list, and rewrites the application resources. The getters expose the
 * entry's tag, Locale, folder name and a web language code derived from the tag.
 */
package com.tordario.basic.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.LanguageBean
import java.util.Locale

object MultiLanguageUtil {

    const val ZH_CN = "zh-CN"

    /**
     * ZH_TW, JA_JP, KO_KR, MS_MY, TH_TH, VI_VN and EN_PH have no entry in languages, so resolving
     * to them falls back to the first entry, and setLanguage with them keeps the current entry.
     */
    const val ZH_TW = "zh-TW"
    const val EN_US = "en-US"
    const val ID_ID = "id-ID"
    const val JA_JP = "ja-JP"
    const val KO_KR = "ko-KR"
    const val MS_MY = "ms-MY"
    const val TH_TH = "th-TH"
    const val VI_VN = "vi-VN"

    const val EN_PH = "en-PH"
    const val ZU_ZA = "zu-ZA"

    /**
     * Pairs a tag with its Locale, the bean shown in language lists and the folder name returned
     * by getValueFolder.
     */
    class LanguageItem(
        val languageName: String,
        val locale: Locale,
        val languageBean: LanguageBean,
        val filePath: String
    )

    /**
     * Order matters: the first entry is the fallback in resolveInitialLanguage.
     */
    private val languages: MutableList<LanguageItem> =
        mutableListOf(
            LanguageItem(
                ZH_CN,
                Locale.CHINESE,
                LanguageBean("Chinese", ZH_CN),
                "value-zh"
            ),
            LanguageItem(
                "en-US",
                Locale.ENGLISH,
                LanguageBean("English", "en-US"),
                "value-en"
            ),
            LanguageItem(
                "id-ID",
                Locale("id", "ID"),
                LanguageBean("Bahasa Indonesia", "id-ID"),
                "value-id-rID"
            )
        ).apply {
            /**
             * Checked once, when this object is first initialised, so the zu-ZA entry exists only
             * if isCanChangeHost returned true at that moment.
             */
            if (SportApplication.instance.isCanChangeHost()) {
                add(
                    LanguageItem(
                        ZU_ZA,
                        Locale("zu", "ZA"),
                        LanguageBean("zu-ZA", ZU_ZA),
                        "value-zu"
                    )
                )
            }
        }

    /**
     * Resolved on first access of this object, which reads SPUtils and, through languages,
     * SportApplication.instance.
     */
    private var currentLanguage: LanguageItem = resolveInitialLanguage()

    private fun resolveInitialLanguage(): LanguageItem {
        // Without a saved value, the system tag is used, e.g. "en-GB".
        val saved = SPUtils.getInstance().getString("sport_language", getSystemLanguageTag())
        val fallback = languages.first()// 默认中文
        var saveLanguageName = saved
        val split = saved.split("-")
        if (split.isNotEmpty()) {
            val s1 = split[0]
            // Only the part before the first dash is checked, so "en-GB" maps to en-US, "zh-HK" to
            // zh-TW (which falls back to the first entry), and "in-ID" to id-ID. An unknown prefix
            // such as "fr-FR" is kept as it is and falls back.
            if (s1.startsWith("en", true)) {
                saveLanguageName = if (saved == EN_PH
                ) EN_PH else EN_US
            } else if (s1.startsWith("zh", true)) saveLanguageName =
                if (saved == ZH_CN
                ) ZH_CN else ZH_TW
            else if (s1.startsWith("id", true) || s1.startsWith("in", true)) saveLanguageName = ID_ID
            else if (s1.startsWith("ja", true)) saveLanguageName = JA_JP
            else if (s1.startsWith("ko", true)) saveLanguageName = KO_KR
            else if (s1.startsWith("ms", true)) saveLanguageName = MS_MY
            else if (s1.startsWith("th", true)) saveLanguageName = TH_TH
            else if (s1.startsWith("vi", true)) saveLanguageName = VI_VN
        }
        // The match ignores case.
        return languages.firstOrNull { it.languageName.equals(saveLanguageName, true) } ?: fallback
    }

    private fun createChineseContext(context: Context): Context {
        val config = context.getResources().getConfiguration()
        val locale = Locale("zh")
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Resources.getSystem gives the device locale, not one the app has applied; on API 24+ the
     * first locale in its list is used.
     */
    private val systemLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales[0]
        } else Locale.getDefault()

    private fun applyLocale() {
        val locale = currentLanguage.locale
        val configuration = SportApplication.instance.applicationContext.resources.configuration
        // Changes the application resources' configuration in place, so contexts created from it
        // afterwards see the new locale.
        configuration.setLocale(locale)
        val resources = SportApplication.instance.applicationContext.resources
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
    }

    /**
     * On API 24+ the returned context carries currentLanguage; below that, it is written into the
     * application resources instead.
     */
    fun attachBaseContext(context: Context): Context {
        var updatedContext = context
        if (Build.VERSION.SDK_INT >= 24) {
            updatedContext = context.createConfigurationContext(
                Configuration(context.resources.configuration).apply { setLocale(currentLanguage.locale) }
            )
        } else {
            applyLocale()
        }
        // Captured here so the override below reapplies the localized configuration.
        val configuration = updatedContext.resources.configuration
        return object : ContextThemeWrapper(
            updatedContext,
            R.style.Theme_AppCompat_Empty
        ) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                // Any override applied later is overwritten with the localized configuration
                // before being passed on, so the chosen locale is kept.
                overrideConfiguration.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }


    fun getValueFolder(): String {
        return currentLanguage.filePath
    }

    fun getLanguageName(): String {
        return currentLanguage.languageName
    }

    fun getCurrentLocale(): Locale {
        return currentLanguage.locale
    }




    fun getLanguageBeans(): List<LanguageBean> {
        return languages.map { it.languageBean }
    }

    /**
     * 获取h5对应语言
     */
    fun getLanguageCode(): String {
        val locationName = getLanguageName() // zh-CN en-US
        // Examples: zh-CN gives "cn", id-ID gives "id", and any unlisted tag gives "en".
        return when (locationName) {
            "zh-CN" -> "cn"
            "zh-TW" -> "tw"
            "en-US" -> "en"
            "ms-MY" -> "ms-MY"
            "th-TH" -> "th-TH"
            "vi-VN" -> "vi-VN"
            "id-ID" -> "id"
            "ja-JP" -> "ja-JP"
            "en-PH" -> "en-PH"
            "ko-KR" -> "ko-KR"
            "zu-ZA" -> "zu-ZA"

            else -> "en"
        }
    }

    fun getSystemLanguageTag(): String {
        // Joins language and country, e.g. "en-US"; an empty country gives a tag ending in "-".
        return systemLocale.language + "-" + systemLocale.country
    }

    /**
     * Also true for zu-ZA.
     */
    val isEnglish: Boolean
            get() = getLanguageName() == EN_US || getLanguageName() == ZU_ZA

    /**
     * True for zh-CN and zh-TW.
     */
    val isChinese: Boolean
        get() = getLanguageName().contains("zh")

    fun setLanguage(languageType: String) {
        // Saved even when no entry matches, so the next start resolves it through the prefix
        // rules.
        SPUtils.getInstance().put("sport_language", languageType)
        languages.firstOrNull { it.languageName == languageType }?.let {
            currentLanguage = it
        }
        // Only the application resources are updated; contexts already wrapped by
        // attachBaseContext keep their old locale until they are created again.
        applyLocale()
    }


}
