/*
 * Supplies the application object and one Gson to the component, both as singletons.
 */
package com.tordario.basic.inject

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tordario.basic.application.SportApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: SportApplication) {

    @Provides
    @Singleton
    fun provideApplication(): SportApplication = app

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // serializeNulls makes null fields appear as JSON null instead of being dropped.
        builder.serializeNulls()
        return builder.create()
    }
}
