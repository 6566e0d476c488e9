/*
 * Builds the Dagger graph once, on the first read of component, from SportApplication.instance, so
 * that instance must be set before the first access.
 */
package com.tordario.basic.inject

import com.tordario.basic.application.SportApplication

object AppComponentHolder {
    private val componentLazy: Lazy<AppComponent> = lazy {
        DaggerAppComponent
            .builder()
            .appModule(AppModule(SportApplication.instance))
            .build()
    }

    val component: AppComponent
        get() = componentLazy.value
}
