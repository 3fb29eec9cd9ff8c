package app.injection.module

import android.content.Context
import app.binding3.AppConstants
import app.network.ConnectivityInterceptor
import app.network.GPSPhotoApi
import app.network.NetManager
import j.x
import m.s
import java.util.concurrent.TimeUnit

object NetworkModule {
    @JvmStatic
    fun provideNetManager(context: Context): NetManager {
        return NetManager(context)
    }

    @JvmStatic
    fun provideGpsPhotoApi(retrofit: s): GPSPhotoApi {
        return retrofit.a(GPSPhotoApi::class.java)
    }

    @JvmStatic
    fun provideRetrofit(connectivityInterceptor: ConnectivityInterceptor): s {
        // All three builder calls take the same one-minute duration.
        val okHttpBuilder = x.b_2()
        okHttpBuilder.a(1, TimeUnit.MINUTES)
        okHttpBuilder.b(1, TimeUnit.MINUTES)
        okHttpBuilder.c(1, TimeUnit.MINUTES)
        // The interceptor is added before the client is built, so it applies to every API call.
        okHttpBuilder.a(connectivityInterceptor)
        val retrofitBuilder = s.b_2()
        retrofitBuilder.a(AppConstants.apiUrl)
        retrofitBuilder.a(okHttpBuilder.a())
        retrofitBuilder.a(m.y.a.a_2.a())
        retrofitBuilder.a(m.x.a.h_2.a(g.c.e0.b_2.b()))
        val retrofit: s = retrofitBuilder.a()
        return retrofit
    }
}
