/*
 * Lets callers hand the pager a tag list and a starting index.
 */
package app.session.pager

import app.tag.model.Tag

interface SessionPagerGateway {

    fun setItems(position: Int, itemList: ArrayList<Tag>)

}
