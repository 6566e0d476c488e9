/*
 * Shows a guide screen offering login or skip, and records in the "app_key" preferences that the
 * guide has been shown. Login marks it only through AppRouter's callback, while skip and back mark
 * it at once, disable both controls and route to the main page.
 */
package com.tordario.sport.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.SPUtils
import com.tordario.app.databinding.AppActivityEventIdentityGuideBinding
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.PageNavigator

class EventIdentityGuideActivity : AppCompatActivity() {
    private lateinit var binding: AppActivityEventIdentityGuideBinding

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, EventIdentityGuideActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityEventIdentityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightSystemBars()

        binding.loginButton.setOnClickListener { onNextClick() }
        binding.skipText.setOnClickListener { onSkipClick() }
    }

    private fun setLightSystemBars() {
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        // ORs the light-bar flags into the existing visibility bits so flags already set are kept,
        // giving dark icons on the white bars.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    private fun onNextClick() {
        // The flag is written only if AppRouter invokes this callback.
        AppRouter.openLogin(this) {
            markGuideShown()
        }
    }

    private fun onSkipClick() {
        exitToMain()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitToMain()
    }

    private fun exitToMain() {
        markGuideShown()
        // Disabling both controls stops a second tap from starting another navigation while the
        // main page opens.
        binding.loginButton.isEnabled = false
        binding.skipText.isEnabled = false
        AppRouter.openMain(this) {
            PageNavigator.navigateTo("MainActivity")
        }
    }

    private fun markGuideShown() {
        SPUtils.getInstance("app_key")
            .put("is_event_identity_guide_shown", true)
    }
}
