/*
 * Provides the application context from an Application and a private SharedPreferences file, the
 * latter callable statically.
 */
package app.injection.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class AppModule {
    companion object {

        @JvmStatic
        fun provideSharedPreferences(context: Context): SharedPreferences {
            // MODE_PRIVATE keeps the file readable only by this app.
            val sharedPreferences =
                context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
            return sharedPreferences
        }

    }

    fun providesContext(application: Application): Context {
        return application.applicationContext
    }
}
