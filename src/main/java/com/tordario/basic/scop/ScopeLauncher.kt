package com.tordario.basic.scop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the owner's lifecycle scope, on [dispatcher]; cancelled when the owner is
 * destroyed.
 */
fun LifecycleOwner.launchScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(dispatcher, block = block)

/**
 * Runs [block] on the main thread outside any lifecycle, for work that must outlive the screen
 * that starts it (e.g. opening the main screen after a login closes the login screens).
 */
object ScopeLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)
}
