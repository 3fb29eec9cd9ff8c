/*
 * Declares the data operations on tag files, tags, notes, note templates and the links between
 * them, with no implementation here. Methods that return LiveData give callers a value they
 * observe as it changes. Methods that return a List or a single object hand back one result per
 * call. The insert and update methods return a Long or an Int whose meaning the implementation
 * sets.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import androidx.lifecycle.LiveData
import app.note.model.Note
import app.note.model.NoteConnection
import app.note.model.NoteTemplate
import app.tag.model.Tag
import app.tag.model.TagDataHolder
import app.tag.model.TagFile

interface TagDao {
    fun insert(note: TagFile): Long

    fun updateItem(note: TagFile): Int

    fun observeItemList(): LiveData<List<Tag>>

    fun observeTags(): LiveData<List<Tag>>

    fun insertItem(note: Note): Long

    fun observeItems(): LiveData<List<Note>>

    fun observeNotes(): LiveData<List<Note>>

    fun deleteItem(note: Note)

    fun getItem(id: Long): Note

    fun deleteRecord(note: TagFile)

    fun deleteEntity(note: NoteTemplate)

    fun removeById(id: Long)

    fun observeRefs(): LiveData<List<NoteTemplate>>

    fun listRecords(id: Long): List<TagFile>

    fun insertTemplate(template: NoteTemplate)

    fun updateTemplate(template: NoteTemplate)

    fun listAll(): List<Tag>

    fun listByParent(parentId: Long): List<Tag>

    fun getItemByKey(id: Long): Note

    fun getById(id: Long): TagFile

    fun deleteByParent(parentId: Long)

    fun deleteByChild(childId: Long)

    fun insertChild(name: Note): Int

    fun getChildren(): LiveData<List<TagDataHolder.TagFilePair>>

    fun observeAllEntities(): LiveData<List<Tag>>

    fun getAllByParent(parentId: Long): LiveData<List<Tag>>

    fun observeByParent(parentId: Long): LiveData<List<Tag>>

    fun insertRef(ref: Tag): Int

    fun getFirst(): Tag

    fun deleteTag(ref: Tag)

    /**
     * linkItems takes the child id first and the parent id second, and both are plain Longs, so
     * swapped arguments would still compile.
     */
    fun linkItems(child: Long, parent: Long)

    fun linkTag(rootId: TagDataHolder.TagConnection)

    fun listEntities(parentId: Long): List<Tag>

    fun insertLink(link: NoteConnection)

    fun observeFirst(): LiveData<Tag>

    fun clearRef(tag: Tag): Long
}
