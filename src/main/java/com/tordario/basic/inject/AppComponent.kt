/*
 * Declares the app-wide Dagger graph built from AppModule: it exposes the application and the
 * shared Gson, and injects fields into two emoji fragments and the web activity.
 */
package com.tordario.basic.inject

import com.google.gson.Gson
import com.tordario.basic.application.SportApplication
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.basic.widget.ui.emoji.EmojiGifFragment
import com.tordario.basic.widget.ui.emoji.EmojiViewFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton scope matches AppModule's providers, so each component holds one Gson.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun followMeApplication(): SportApplication
    fun gson(): Gson
    fun inject(emojiViewFragment: EmojiViewFragment)
    fun inject(emojiGifFragment: EmojiGifFragment)
    fun inject(webViewActivity: NormalWebActivity)
}
