/*
 * Makes a new SessionPagerRepositoryImpl on each call and wraps a given repository in the gateway,
 * so pager state is shared only through that instance.
 */
package app.session.pager

import app.session.pager.repository.SessionPagerRepository
import app.session.pager.repository.SessionPagerRepositoryImpl

class SessionPagerModule {

    fun createRepository(): SessionPagerRepository {
        return SessionPagerRepositoryImpl()
    }

    fun createPresenter(sessionPagerRepository: SessionPagerRepository): SessionPagerGateway {
        return SessionPagerGatewayImpl(sessionPagerRepository)
    }
}
