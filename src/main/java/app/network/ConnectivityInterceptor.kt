/*
 * Fails each HTTP call fast with NoConnectivityException when NetManager reports no connection,
 * and otherwise forwards the request unchanged.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private var netManager: NetManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val isConnected = netManager.isConnectedToInternet
        // A null reading counts as offline.
        isConnected?.let {
            if (!it) throw NoConnectivityException("No connectivity exception")
        } ?: throw NoConnectivityException("No connectivity exception")

        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
