/*
 * Builds the network stack in order: an OkHttp client guarded by the connectivity interceptor, a
 * Retrofit instance on that client, and the GPSPhotoApi proxy created from it. NetManager is built
 * separately, from a Context.
 */
package app.injection.module

import android.content.Context
import app.binding3.AppConstants
import app.network.ConnectivityInterceptor
import app.network.GPSPhotoApi
import app.network.NetManager
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {
    @JvmStatic
    fun provideNetManager(context: Context): NetManager {
        return NetManager(context)
    }

    @JvmStatic
    fun provideGpsPhotoApi(retrofit: Retrofit): GPSPhotoApi {
        return retrofit.create(GPSPhotoApi::class.java)
    }

    @JvmStatic
    fun provideRetrofit(connectivityInterceptor: ConnectivityInterceptor): Retrofit {
        val okHttpBuilder = OkHttpClient.Builder()
        // Each timeout is one minute, so a stalled call fails after sixty seconds in that phase.
        okHttpBuilder.connectTimeout(1, TimeUnit.MINUTES)
        okHttpBuilder.readTimeout(1, TimeUnit.MINUTES)
        okHttpBuilder.writeTimeout(1, TimeUnit.MINUTES)
        // As an application interceptor it runs once per call, before any connection is opened.
        okHttpBuilder.addInterceptor(connectivityInterceptor)
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(AppConstants.apiUrl)
        retrofitBuilder.client(okHttpBuilder.build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        // Rx-returning service methods are subscribed on the io scheduler.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        val retrofit: Retrofit = retrofitBuilder.build()
        return retrofit
    }
}
