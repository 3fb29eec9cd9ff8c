/*
 * Implements the Room database behind GPSPhotoDb: it creates, validates and drops six SQLite
 * tables, hands out a single TagDao, and can wipe all rows. Room calls createOpenHelper to build
 * the SQLite helper. Its delegate runs createAllTables on a new file, compares the live schema
 * with the expected one in onValidateSchema, and enables foreign keys and invalidation tracking in
 * onOpen. createInvalidationTracker names the same six tables. The DDL in createAllTables, the
 * TableInfo objects in onValidateSchema and the DELETE list in clearAllTables describe the same
 * tables and must change together.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GPSPhotoDb_Impl extends GPSPhotoDb {
  /**
   * Created lazily by tagsDao; volatile so a thread that takes the unlocked fast path still sees a
   * fully constructed TagDao_Impl.
   */
  private volatile TagDao tagDao;

  @Override
  public TagDao tagsDao() {
    // Once the DAO exists it is returned without taking the lock.
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without it two TagDao_Impl objects could be built.
        if(tagDao == null) {
          tagDao = new TagDao_Impl(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables; a table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tag","TagFile","Note","NoteTemplate","tagConnection","noteConnection");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The first hash passed after the delegate is the
    // same identity hash that createAllTables writes into room_master_table, and Room compares the
    // two when opening an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tag_id is AUTOINCREMENT, so SQLite does not reuse the id of a deleted row; every other
        // Tag column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tag_name` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `is_sketch` INTEGER NOT NULL, `address` TEXT NOT NULL, `metro` TEXT NOT NULL, `remove_date` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `preview_path` TEXT NOT NULL, `photo_path` TEXT NOT NULL, `poles_direction` REAL NOT NULL, `tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagFile` (`tag_file_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `removable` INTEGER NOT NULL, `preview` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `file_name` TEXT NOT NULL)");
        // Only note_address and note_uploaded lack NOT NULL, and onValidateSchema marks exactly
        // those two as nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`note_name` TEXT NOT NULL, `note_header` TEXT NOT NULL, `note_date` INTEGER NOT NULL, `note_timestamp` TEXT NOT NULL, `note_description` TEXT NOT NULL, `note_data_list` TEXT NOT NULL, `note_address` TEXT, `note_uploaded` INTEGER, `url_list` TEXT NOT NULL, `note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteTemplate` (`template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template_name` TEXT NOT NULL, `template_header` TEXT NOT NULL, `template_heading_check` INTEGER NOT NULL, `template_time_stamp_check` INTEGER NOT NULL, `template_coordinates_check` INTEGER NOT NULL, `template_address_check` INTEGER NOT NULL, `template_create_date` INTEGER NOT NULL, `template_line_list` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteTemplate_template_name` ON `NoteTemplate` (`template_name`)");
        // Join table between Tag and TagFile with a composite key, so each tag and file pair can
        // appear once. Deleting either parent removes the link through ON DELETE CASCADE, which
        // only fires while onOpen has foreign keys switched on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tagConnection` (`tag` INTEGER NOT NULL, `tag_file` INTEGER NOT NULL, PRIMARY KEY(`tag`, `tag_file`), FOREIGN KEY(`tag_file`) REFERENCES `TagFile`(`tag_file_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag`) REFERENCES `Tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same pattern for notes: sketch references Tag.tag_id and note references Note.note_id,
        // both cascading on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `noteConnection` (`sketch` INTEGER NOT NULL, `note` INTEGER NOT NULL, PRIMARY KEY(`sketch`, `note`), FOREIGN KEY(`note`) REFERENCES `Note`(`note_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sketch`) REFERENCES `Tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id, so running it again overwrites the
        // hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bea3c83cbb859fa6eb66a38e09d1fb85')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the six entity tables only; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Tag`");
        _db.execSQL("DROP TABLE IF EXISTS `TagFile`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `NoteTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `tagConnection`");
        _db.execSQL("DROP TABLE IF EXISTS `noteConnection`");
        // Callbacks are told of the destructive migration after the drops, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the creation event to each registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored on the base class first, so the invalidation tracker and
        // callbacks below work against this connection.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off per connection, so without this the CASCADE
        // clauses of tagConnection and noteConnection would not act.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts tracking for the tables named in createInvalidationTracker before user callbacks
        // run, so they already see tracking in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers ahead of a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is described by expected columns, foreign keys and indices, then compared
        // with TableInfo.read of the live table. In TableInfo.Column the third argument is the NOT
        // NULL flag and the fourth is the column's position in the primary key, 0 when it is not
        // part of it.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(15);
        _columnsTag.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 0, null, 1));
        _columnsTag.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        _columnsTag.put("is_sketch", new TableInfo.Column("is_sketch", "INTEGER", true, 0, null, 1));
        _columnsTag.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsTag.put("metro", new TableInfo.Column("metro", "TEXT", true, 0, null, 1));
        _columnsTag.put("remove_date", new TableInfo.Column("remove_date", "INTEGER", true, 0, null, 1));
        _columnsTag.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsTag.put("preview_path", new TableInfo.Column("preview_path", "TEXT", true, 0, null, 1));
        _columnsTag.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 0, null, 1));
        _columnsTag.put("poles_direction", new TableInfo.Column("poles_direction", "REAL", true, 0, null, 1));
        // tag_id has key position 1, the only primary key column of Tag.
        _columnsTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, 1));
        _columnsTag.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsTag.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsTag.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsTag.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "Tag");
        // On the first mismatch validation stops with a message showing the expected and found
        // forms, and later tables are not checked.
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(corp.gps.gpsphoto.injection.data.db.models.tag.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, TableInfo.Column> _columnsTagFile = new HashMap<String, TableInfo.Column>(5);
        _columnsTagFile.put("tag_file_id", new TableInfo.Column("tag_file_id", "INTEGER", true, 1, null, 1));
        _columnsTagFile.put("removable", new TableInfo.Column("removable", "INTEGER", true, 0, null, 1));
        _columnsTagFile.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
        _columnsTagFile.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsTagFile.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagFile = new TableInfo("TagFile", _columnsTagFile, _foreignKeysTagFile, _indicesTagFile);
        final TableInfo _existingTagFile = TableInfo.read(_db, "TagFile");
        if (!_infoTagFile.equals(_existingTagFile)) {
          return new RoomOpenHelper.ValidationResult(false, "TagFile(corp.gps.gpsphoto.injection.data.db.models.tag.TagFile).\n"
                  + " Expected:\n" + _infoTagFile + "\n"
                  + " Found:\n" + _existingTagFile);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(14);
        _columnsNote.put("note_name", new TableInfo.Column("note_name", "TEXT", true, 0, null, 1));
        _columnsNote.put("note_header", new TableInfo.Column("note_header", "TEXT", true, 0, null, 1));
        _columnsNote.put("note_date", new TableInfo.Column("note_date", "INTEGER", true, 0, null, 1));
        _columnsNote.put("note_timestamp", new TableInfo.Column("note_timestamp", "TEXT", true, 0, null, 1));
        _columnsNote.put("note_description", new TableInfo.Column("note_description", "TEXT", true, 0, null, 1));
        _columnsNote.put("note_data_list", new TableInfo.Column("note_data_list", "TEXT", true, 0, null, 1));
        // false marks note_address as nullable, as is note_uploaded below; changing either flag
        // without changing the DDL makes validation fail.
        _columnsNote.put("note_address", new TableInfo.Column("note_address", "TEXT", false, 0, null, 1));
        _columnsNote.put("note_uploaded", new TableInfo.Column("note_uploaded", "INTEGER", false, 0, null, 1));
        _columnsNote.put("url_list", new TableInfo.Column("url_list", "TEXT", true, 0, null, 1));
        _columnsNote.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
        _columnsNote.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsNote.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsNote.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsNote.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(corp.gps.gpsphoto.injection.data.db.models.note.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteTemplate = new HashMap<String, TableInfo.Column>(9);
        _columnsNoteTemplate.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 1, null, 1));
        _columnsNoteTemplate.put("template_name", new TableInfo.Column("template_name", "TEXT", true, 0, null, 1));
        _columnsNoteTemplate.put("template_header", new TableInfo.Column("template_header", "TEXT", true, 0, null, 1));
        _columnsNoteTemplate.put("template_heading_check", new TableInfo.Column("template_heading_check", "INTEGER", true, 0, null, 1));
        _columnsNoteTemplate.put("template_time_stamp_check", new TableInfo.Column("template_time_stamp_check", "INTEGER", true, 0, null, 1));
        _columnsNoteTemplate.put("template_coordinates_check", new TableInfo.Column("template_coordinates_check", "INTEGER", true, 0, null, 1));
        _columnsNoteTemplate.put("template_address_check", new TableInfo.Column("template_address_check", "INTEGER", true, 0, null, 1));
        _columnsNoteTemplate.put("template_create_date", new TableInfo.Column("template_create_date", "INTEGER", true, 0, null, 1));
        _columnsNoteTemplate.put("template_line_list", new TableInfo.Column("template_line_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteTemplate = new HashSet<TableInfo.Index>(1);
        // Matches the non-unique CREATE INDEX on template_name in createAllTables; indices are
        // part of the comparison, so removing either side fails validation.
        _indicesNoteTemplate.add(new TableInfo.Index("index_NoteTemplate_template_name", false, Arrays.asList("template_name")));
        final TableInfo _infoNoteTemplate = new TableInfo("NoteTemplate", _columnsNoteTemplate, _foreignKeysNoteTemplate, _indicesNoteTemplate);
        final TableInfo _existingNoteTemplate = TableInfo.read(_db, "NoteTemplate");
        if (!_infoNoteTemplate.equals(_existingNoteTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "NoteTemplate(corp.gps.gpsphoto.injection.data.db.models.note.NoteTemplate).\n"
                  + " Expected:\n" + _infoNoteTemplate + "\n"
                  + " Found:\n" + _existingNoteTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsTagConnection = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 reproduce PRIMARY KEY(tag, tag_file): tag is the first key column,
        // tag_file the second.
        _columnsTagConnection.put("tag", new TableInfo.Column("tag", "INTEGER", true, 1, null, 1));
        _columnsTagConnection.put("tag_file", new TableInfo.Column("tag_file", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagConnection = new HashSet<TableInfo.ForeignKey>(2);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then the
        // local and referenced columns, so this entry equals tag_file REFERENCES
        // TagFile(tag_file_id) ON DELETE CASCADE ON UPDATE NO ACTION.
        _foreignKeysTagConnection.add(new TableInfo.ForeignKey("TagFile", "CASCADE", "NO ACTION", Arrays.asList("tag_file"), Arrays.asList("tag_file_id")));
        _foreignKeysTagConnection.add(new TableInfo.ForeignKey("Tag", "CASCADE", "NO ACTION", Arrays.asList("tag"), Arrays.asList("tag_id")));
        final HashSet<TableInfo.Index> _indicesTagConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagConnection = new TableInfo("tagConnection", _columnsTagConnection, _foreignKeysTagConnection, _indicesTagConnection);
        final TableInfo _existingTagConnection = TableInfo.read(_db, "tagConnection");
        if (!_infoTagConnection.equals(_existingTagConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "tagConnection(corp.gps.gpsphoto.injection.data.db.models.tag.DatabaseTagDataHolder.TagConnection).\n"
                  + " Expected:\n" + _infoTagConnection + "\n"
                  + " Found:\n" + _existingTagConnection);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteConnection = new HashMap<String, TableInfo.Column>(2);
        _columnsNoteConnection.put("sketch", new TableInfo.Column("sketch", "INTEGER", true, 1, null, 1));
        _columnsNoteConnection.put("note", new TableInfo.Column("note", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteConnection = new HashSet<TableInfo.ForeignKey>(2);
        // Same argument order: note references Note(note_id), cascading on delete.
        _foreignKeysNoteConnection.add(new TableInfo.ForeignKey("Note", "CASCADE", "NO ACTION", Arrays.asList("note"), Arrays.asList("note_id")));
        _foreignKeysNoteConnection.add(new TableInfo.ForeignKey("Tag", "CASCADE", "NO ACTION", Arrays.asList("sketch"), Arrays.asList("tag_id")));
        final HashSet<TableInfo.Index> _indicesNoteConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteConnection = new TableInfo("noteConnection", _columnsNoteConnection, _foreignKeysNoteConnection, _indicesNoteConnection);
        final TableInfo _existingNoteConnection = TableInfo.read(_db, "noteConnection");
        if (!_infoNoteConnection.equals(_existingNoteConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "noteConnection(corp.gps.gpsphoto.injection.data.db.models.note.DatabaseNoteSketchDataHolder.NoteConnection).\n"
                  + " Expected:\n" + _infoNoteConnection + "\n"
                  + " Found:\n" + _existingNoteConnection);
        }
        // Reached only when all six tables match; the null message means there is no error to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "bea3c83cbb859fa6eb66a38e09d1fb85", "8136c244bddc129c00376bf2a82a4fea");
    // The SQLite helper is configured with the database name from Room's configuration and with
    // the RoomOpenHelper above as its callback, so creation, opening and validation all pass
    // through the delegate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The concrete helper comes from whichever factory the DatabaseConfiguration carries.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless Room was configured to allow main-thread queries,
    // since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so the deletes can run in any order inside the
      // transaction without failing on rows that still reference each other.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Join tables are emptied before their parents; deleting Tag, TagFile or Note first would
      // also clear them through the cascades.
      _db.execSQL("DELETE FROM `tagConnection`");
      _db.execSQL("DELETE FROM `noteConnection`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `TagFile`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `NoteTemplate`");
      // Only marks success: the commit happens in endTransaction in the finally block, and an
      // exception before this point rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs a full write-ahead log checkpoint so the deletions reach the main database file
      // before compaction; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
