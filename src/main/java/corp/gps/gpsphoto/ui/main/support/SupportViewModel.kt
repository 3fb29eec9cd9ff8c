/*
 * View model for the support screen that inherits all its behaviour from MessageViewModel and does
 * not store the injected repository.
 */
package corp.gps.gpsphoto.ui.main.support

import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.data.store.TagRepository
import javax.inject.Inject

class SupportViewModel @Inject
constructor(
    repository: TagRepository
) : MessageViewModel()
