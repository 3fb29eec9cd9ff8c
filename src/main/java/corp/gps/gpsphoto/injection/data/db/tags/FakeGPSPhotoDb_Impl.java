/*
 * Room database implementation that creates, validates and empties six SQLite tables: Tag,
 * TagFile, Note, NoteTemplate, and the link tables tagConnection and noteConnection, which join
 * parent rows through composite primary keys and cascade deletes. createOpenHelper wraps a
 * RoomOpenHelper delegate into the SupportSQLiteOpenHelper made by the configured factory. The
 * delegate builds the schema on first creation, compares it with the expected TableInfo during
 * open and migration, and turns on foreign keys each time the database opens.
 * createInvalidationTracker lists the same six tables so observers hear of writes to them.
 * fakeTagsDao lazily builds one shared DAO bound to this database, and clearAllTables empties
 * every table in one transaction.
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

public final class FakeGPSPhotoDb_Impl extends FakeGPSPhotoDb {
  /**
   * Volatile so that the unlocked first read in fakeTagsDao sees a DAO fully built by another
   * thread, which the double-checked locking below depends on.
   */
  private volatile FakeTagsDao tagDao;

  /**
   * Returns one shared DAO, created on first use: once set, the fast path returns without locking,
   * and the second null check under the lock stops two racing threads from each building a
   * TagDao_Impl.
   */
  @Override
  public FakeTagsDao fakeTagsDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDao_Impl(this);
        }
        return tagDao;
      }
    }
  }

  /**
   * Registers the six table names with no shadow tables and no views, so the tracker watches only
   * these names; a table added to the schema must also be listed here for its writes to reach
   * observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tag","TagFile","Note","NoteTemplate","tagConnection","noteConnection");
  }

  /**
   * Builds the low-level helper: RoomOpenHelper receives the delegate with version 1 and two
   * identity strings, and the configuration's factory then creates the helper that routes SQLite's
   * create, open and upgrade events into that delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          // Runs on a fresh, empty database file. Column types and nullability here must agree
          // exactly with onValidateSchema, because later opens compare the live tables against
          // those expectations; for example, Note leaves note_address and note_uploaded without
          // NOT NULL, and the validator marks exactly those two as not required.
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tag_name` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `is_sketch` INTEGER NOT NULL, `address` TEXT NOT NULL, `metro` TEXT NOT NULL, `remove_date` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `preview_path` TEXT NOT NULL, `photo_path` TEXT NOT NULL, `poles_direction` REAL NOT NULL, `tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `TagFile` (`tag_file_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `removable` INTEGER NOT NULL, `preview` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `file_name` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`note_name` TEXT NOT NULL, `note_header` TEXT NOT NULL, `note_date` INTEGER NOT NULL, `note_timestamp` TEXT NOT NULL, `note_description` TEXT NOT NULL, `note_data_list` TEXT NOT NULL, `note_address` TEXT, `note_uploaded` INTEGER, `url_list` TEXT NOT NULL, `note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteTemplate` (`template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template_name` TEXT NOT NULL, `template_header` TEXT NOT NULL, `template_heading_check` INTEGER NOT NULL, `template_time_stamp_check` INTEGER NOT NULL, `template_coordinates_check` INTEGER NOT NULL, `template_address_check` INTEGER NOT NULL, `template_create_date` INTEGER NOT NULL, `template_line_list` TEXT NOT NULL)");
            // Non-unique index on template_name; the validator expects it under this exact name.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteTemplate_template_name` ON `NoteTemplate` (`template_name`)");
            // The pair (tag, tag_file) is the primary key, so the same link cannot be stored
            // twice, and deleting a Tag or TagFile row removes its links by cascade; SQLite only
            // applies these cascades on connections where onOpen has enabled foreign keys.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tagConnection` (`tag` INTEGER NOT NULL, `tag_file` INTEGER NOT NULL, PRIMARY KEY(`tag`, `tag_file`), FOREIGN KEY(`tag_file`) REFERENCES `TagFile`(`tag_file_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag`) REFERENCES `Tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Joins Tag rows, through the sketch column, to Note rows with the same cascade rules
            // as tagConnection.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `noteConnection` (`sketch` INTEGER NOT NULL, `note` INTEGER NOT NULL, PRIMARY KEY(`sketch`, `note`), FOREIGN KEY(`note`) REFERENCES `Note`(`note_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sketch`) REFERENCES `Tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Room's master table holds the identity string under the fixed id 42; RoomOpenHelper
            // reads it back on open and compares it with the first string given to its
            // constructor, so the string inserted here and that argument must change together.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bea3c83cbb859fa6eb66a38e09d1fb85')");
          }

          // Drops the six entity tables, then tells each registered callback that a destructive
          // migration happened; mCallbacks is null-checked because it may not be set, and the loop
          // reads its size once.
          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `Tag`");
            _db.execSQL("DROP TABLE IF EXISTS `TagFile`");
            _db.execSQL("DROP TABLE IF EXISTS `Note`");
            _db.execSQL("DROP TABLE IF EXISTS `NoteTemplate`");
            _db.execSQL("DROP TABLE IF EXISTS `tagConnection`");
            _db.execSQL("DROP TABLE IF EXISTS `noteConnection`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          // Runs after the tables exist on a new database and only forwards the event to the
          // registered callbacks.
          @Override
          protected void onCreate(SupportSQLiteDatabase _db) {
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          // Order matters here: the database reference is stored first, foreign keys are then
          // enabled for this connection so the link-table cascades take effect, the invalidation
          // tracker is set up on this connection, and user callbacks run last against a fully
          // prepared database.
          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            mDatabase = _db;
            _db.execSQL("PRAGMA foreign_keys = ON");
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          // Before migrations run, DBUtil removes Room's FTS sync triggers; this schema declares
          // no FTS tables.
          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
          }

          // Builds the expected TableInfo for each table in creation order and compares it with
          // what TableInfo.read finds in the live file. The first mismatch returns a failing
          // result whose message names the entity class and dumps the Expected and Found
          // descriptions; success is returned only when all six tables match.
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // In each Column the boolean is the not-null flag, the int is the column's 1-based
            // position in the primary key (0 when it is not part of it), and null means no default
            // value.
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
            // tag_id is the only key column of Tag, so its key position is 1.
            _columnsTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, 1));
            _columnsTag.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
            _columnsTag.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
            _columnsTag.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
            _columnsTag.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
            // TableInfo.read takes columns, foreign keys and indices from SQLite itself, so a
            // column added outside this code or a changed type makes the equals check fail.
            final TableInfo _existingTag = TableInfo.read(_db, "Tag");
            if (! _infoTag.equals(_existingTag)) {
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
            if (! _infoTagFile.equals(_existingTagFile)) {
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
            // note_address and note_uploaded are the only nullable Note columns, matching their
            // missing NOT NULL in createAllTables.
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
            if (! _infoNote.equals(_existingNote)) {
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
            // Index equality is part of the TableInfo comparison, so the name, the non-unique flag
            // and the column list must all match the CREATE INDEX statement.
            _indicesNoteTemplate.add(new TableInfo.Index("index_NoteTemplate_template_name", false, Arrays.asList("template_name")));
            final TableInfo _infoNoteTemplate = new TableInfo("NoteTemplate", _columnsNoteTemplate, _foreignKeysNoteTemplate, _indicesNoteTemplate);
            final TableInfo _existingNoteTemplate = TableInfo.read(_db, "NoteTemplate");
            if (! _infoNoteTemplate.equals(_existingNoteTemplate)) {
              return new RoomOpenHelper.ValidationResult(false, "NoteTemplate(corp.gps.gpsphoto.injection.data.db.models.note.NoteTemplate).\n"
                      + " Expected:\n" + _infoNoteTemplate + "\n"
                      + " Found:\n" + _existingNoteTemplate);
            }
            final HashMap<String, TableInfo.Column> _columnsTagConnection = new HashMap<String, TableInfo.Column>(2);
            // Key positions 1 and 2 follow the declared order PRIMARY KEY(tag, tag_file); swapping
            // them would not match the live table.
            _columnsTagConnection.put("tag", new TableInfo.Column("tag", "INTEGER", true, 1, null, 1));
            _columnsTagConnection.put("tag_file", new TableInfo.Column("tag_file", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTagConnection = new HashSet<TableInfo.ForeignKey>(2);
            // ForeignKey arguments are the referenced table, the on-delete action, the on-update
            // action, the local columns and the referenced columns, mirroring ON DELETE CASCADE
            // and ON UPDATE NO ACTION in the CREATE statement.
            _foreignKeysTagConnection.add(new TableInfo.ForeignKey("TagFile", "CASCADE", "NO ACTION",Arrays.asList("tag_file"),Arrays.asList("tag_file_id")));
            _foreignKeysTagConnection.add(new TableInfo.ForeignKey("Tag", "CASCADE", "NO ACTION",Arrays.asList("tag"),Arrays.asList("tag_id")));
            final HashSet<TableInfo.Index> _indicesTagConnection = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTagConnection = new TableInfo("tagConnection", _columnsTagConnection, _foreignKeysTagConnection, _indicesTagConnection);
            final TableInfo _existingTagConnection = TableInfo.read(_db, "tagConnection");
            if (! _infoTagConnection.equals(_existingTagConnection)) {
              return new RoomOpenHelper.ValidationResult(false, "tagConnection(corp.gps.gpsphoto.injection.data.db.models.tag.DatabaseTagDataHolder.TagConnection).\n"
                      + " Expected:\n" + _infoTagConnection + "\n"
                      + " Found:\n" + _existingTagConnection);
            }
            final HashMap<String, TableInfo.Column> _columnsNoteConnection = new HashMap<String, TableInfo.Column>(2);
            // sketch is key position 1 and note is position 2, following PRIMARY KEY(sketch,
            // note).
            _columnsNoteConnection.put("sketch", new TableInfo.Column("sketch", "INTEGER", true, 1, null, 1));
            _columnsNoteConnection.put("note", new TableInfo.Column("note", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNoteConnection = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysNoteConnection.add(new TableInfo.ForeignKey("Note", "CASCADE", "NO ACTION",Arrays.asList("note"),Arrays.asList("note_id")));
            _foreignKeysNoteConnection.add(new TableInfo.ForeignKey("Tag", "CASCADE", "NO ACTION",Arrays.asList("sketch"),Arrays.asList("tag_id")));
            final HashSet<TableInfo.Index> _indicesNoteConnection = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNoteConnection = new TableInfo("noteConnection", _columnsNoteConnection, _foreignKeysNoteConnection, _indicesNoteConnection);
            final TableInfo _existingNoteConnection = TableInfo.read(_db, "noteConnection");
            if (! _infoNoteConnection.equals(_existingNoteConnection)) {
              return new RoomOpenHelper.ValidationResult(false, "noteConnection(corp.gps.gpsphoto.injection.data.db.models.note.DatabaseNoteSketchDataHolder.NoteConnection).\n"
                      + " Expected:\n" + _infoNoteConnection + "\n"
                      + " Found:\n" + _existingNoteConnection);
            }
            // Reached only after all six comparisons have passed.
            return new RoomOpenHelper.ValidationResult(true, null);
          }

          // Nothing runs after a migration.
          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }
        }, "bea3c83cbb859fa6eb66a38e09d1fb85", "8136c244bddc129c00376bf2a82a4fea");
    // The SQLite configuration carries just the context, the database name from the Room
    // configuration and the Room callback built above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the Room configuration, so the SQLite implementation behind the
    // helper is chosen by the code that built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row but keeps the schema. assertNotMainThread rejects calls from the main
   * thread, and the deletes share one transaction, so an exception rolls all of them back.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit so no delete fails midway because of ordering; the
      // link tables are emptied first in any case, so no dangling references remain when the
      // parent tables are cleared.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tagConnection`");
      _db.execSQL("DELETE FROM `noteConnection`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `TagFile`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `NoteTemplate`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, committing only if setTransactionSuccessful was reached and
      // otherwise rolling back.
      super.endTransaction();
      // A full WAL checkpoint copies the log back into the main file, then VACUUM reclaims the
      // freed pages; VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
