/*
 * Creates the app's dependency graph in onCreate; reading component before then throws
 * UninitializedPropertyAccessException.
 */
package app

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationContextModule

class App : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(ApplicationContextModule(this))
    }
}
