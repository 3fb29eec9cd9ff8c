package app.ui.rowmodel

import app.binding3.FormatUtils
import app.note.model.Note
import app.note.model.NoteTemplate
import app.tag.model.Tag
import app.tag.model.TagDataHolder
import corp.gps.gpsphoto.ui.main.importphoto.folder.ImportFolder
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tag.drawing.DrawColor
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon

/** A photo of the tag list. */
class AlbumEntryItem(val album: Tag) : ListItem(album) {
    fun isEdit() = isSelected()

    override fun getSearchText() = album.name
}

/** A photo of a tag file or a note's sketch. */
class AlbumLinkItem(val album: Tag) : ListItem(album) {
    fun getTag() = album

    fun getSelected() = isSelected()
}

/** A pencil colour; the count is its colour resource. */
class TagItem(val color: DrawColor) : ListItem(color) {
    fun getCount() = color.colorRes
}

/** An editor tool; the first id is its icon. */
class TagGroupItem(val tool: ToolIcon) : ListItem(tool) {
    fun getFirstId() = tool.icons[0]
}

/** A plain text row: an image url, an uploaded photo's link. */
class LabelItem(val title: String) : ListItem(title) {
    fun getText() = title

    /** The selection overlay shows on a picked row. */
    fun isVisible() = isSelected()
}

/** A line of a note or template, shown as title and value. */
class TextItem(val title: String) : ListItem(title) {
    fun getValue() = title
}

class PhotoItem(val note: Note) : ListItem(note) {
    fun getTitle() = note.name

    fun getDate() = note.date

    override fun getSearchText() = note.name
}

/** The notes of one folder. */
class PhotoGroupItem(val notes: ArrayList<Note>) : ListItem(notes) {
    /** The day the folder's notes were made. */
    fun getTitle() = FormatUtils.simpleDataFormat(notes.first().date, DateFormats.DATE_SHORT_FORMAT)

    fun getSize() = notes.size.toString()
}

class TemplateItem(val template: NoteTemplate) : ListItem(template) {
    fun getTitle() = template.name

    fun getNumberLabel() = template.id.toString()
}

class ImportFolderItem(val folder: ImportFolder) : ListItem(folder) {
    fun getTitle() = folder.folderName

    fun getPath() = folder.previewImagePath

    fun getCaption() = folder.count

    override fun getSearchText() = folder.folderName
}

/** A tag file with its photos; only removable files offer rename and delete. */
class AlbumItem(val tagsToFile: TagDataHolder.TagsToFile) : ListItem(tagsToFile) {
    fun getTitle() = tagsToFile.tagFile.name

    /** The file's preview, or its first photo's while none is chosen. */
    fun getName() = tagsToFile.tagFile.preview.ifEmpty { tagsToFile.tagList.firstOrNull()?.previewPath ?: "" }

    fun getPhotoCountLabel() = tagsToFile.tagList.size.toString()

    fun isLocked() = tagsToFile.tagFile.removable

    override fun getSearchText() = tagsToFile.tagFile.name
}
