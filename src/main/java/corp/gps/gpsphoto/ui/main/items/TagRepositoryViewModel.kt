/*
 * Takes a repository but keeps no property and adds nothing to MessageViewModel.
 */
package corp.gps.gpsphoto.ui.main.items

import corp.gps.gpsphoto.data.store.TagRepository
import app.ui.base.MessageViewModel

class TagRepositoryViewModel(
    repository: TagRepository
) : MessageViewModel()
