package app.network

import j.c0
import j.u

class ConnectivityInterceptor(private var netManager: NetManager) : u {

    override fun a(chain: u.a_2): c0 {
        // A null answer is treated like false, so the request fails either way.
        val isConnected = netManager.a()
        isConnected?.let {
            if (!it) throw NoConnectivityException("No connectivity exception")
        } ?: throw NoConnectivityException("No connectivity exception")

        val builder = chain.l().f()
        return chain.a(builder.a())
    }
}
