/*
 * Forwards setItems straight to the SessionPagerRepository without adding checks, so the
 * repository's index rules apply unchanged.
 */
package app.session.pager

import app.session.pager.repository.SessionPagerRepository
import app.tag.model.Tag

class SessionPagerGatewayImpl(
    private val sessionPagerRepository: SessionPagerRepository
) : SessionPagerGateway {

    override fun setItems(position: Int, itemList: ArrayList<Tag>) {
        sessionPagerRepository.setItems(position, itemList)
    }
}
