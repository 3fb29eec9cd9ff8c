/*
 * Implements the DAO with SQL over Room's helpers. Entity writes use insertion and update adapters
 * built in the constructor. Reads go through queryList with one row reader per entity, and
 * observeList wraps the same query in LiveData that re-runs when a listed table changes. The bind
 * helpers and the read helpers are the two halves of each table mapping, so the column lists, the
 * bind indices and the constructor argument orders must change together. Tags and tag files are
 * joined through tagConnection, notes and their sketches through noteConnection, and inserts into
 * either link table ignore duplicates.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.note.model.Note;
import app.note.model.NoteConnection;
import app.note.model.NoteTemplate;
import app.tag.model.MyLocation;
import app.tag.model.Tag;
import app.tag.model.TagDataHolder;
import app.tag.model.TagFile;

/**
 * Maps tags, tag files, notes, note templates and their links to the tables GPSPhotoDb_Impl
 * creates. Every write runs inside its own transaction; list columns are stored as JSON arrays.
 * One class serves both databases, so it is also the FakeTagsDao.
 */
public final class TagDao_Impl implements FakeTagsDao {
  /**
   * One shared Gson converts the list columns in both directions.
   */
  private static final Gson GSON = new Gson();

  /**
   * Column order is the bind order: tag_id is the 11th column and bindTag's index 11, and the
   * location columns are 12 to 15.
   */
  private static final String TAG_COLUMNS = "`tag_name`,`created_date`,`is_sketch`,`address`,`metro`,`remove_date`,`deleted`,`preview_path`,`photo_path`,`poles_direction`,`tag_id`,`lat`,`lng`,`accuracy`,`altitude`";

  /**
   * note_id is the 10th column, matching bindNote; the location columns follow at 11 to 14.
   */
  private static final String NOTE_COLUMNS = "`note_name`,`note_header`,`note_date`,`note_timestamp`,`note_description`,`note_data_list`,`note_address`,`note_uploaded`,`url_list`,`note_id`,`lat`,`lng`,`accuracy`,`altitude`";

  /**
   * template_id comes first here, so bindTemplate binds the id at index 1.
   */
  private static final String TEMPLATE_COLUMNS = "`template_id`,`template_name`,`template_header`,`template_heading_check`,`template_time_stamp_check`,`template_coordinates_check`,`template_address_check`,`template_create_date`,`template_line_list`";

  /**
   * tag_file_id leads, bound at index 1 by bindTagFile.
   */
  private static final String TAG_FILE_COLUMNS = "`tag_file_id`,`removable`,`preview`,`createdDate`,`file_name`";

  /**
   * Every query, transaction and invalidation tracker call goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  private final EntityInsertionAdapter<TagFile> __insertionAdapterOfTagFile;

  private final EntityDeletionOrUpdateAdapter<TagFile> __updateAdapterOfTagFile;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  private final EntityInsertionAdapter<NoteTemplate> __insertionAdapterOfNoteTemplate;

  private final EntityDeletionOrUpdateAdapter<NoteTemplate> __updateAdapterOfNoteTemplate;

  private final EntityInsertionAdapter<TagDataHolder.TagConnection> __insertionAdapterOfTagConnection;

  private final EntityInsertionAdapter<NoteConnection> __insertionAdapterOfNoteConnection;

  /**
   * Builds one adapter per entity write and per link table; each adapter holds its own SQL and
   * bind step.
   */
  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) lets AUTOINCREMENT assign the id of a new entity, whose id is still 0.
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The 11th placeholder is the tag_id one, so a Tag with id 0 inserts NULL there and
        // receives a fresh id.
        return "INSERT OR ABORT INTO `Tag` (" + TAG_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        bindTag(stmt, value);
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats bindTag's 15 columns, so the key goes to the 16th placeholder, in
        // the WHERE clause.
        return "UPDATE OR ABORT `Tag` SET `tag_name` = ?,`created_date` = ?,`is_sketch` = ?,`address` = ?,`metro` = ?,`remove_date` = ?,`deleted` = ?,`preview_path` = ?,`photo_path` = ?,`poles_direction` = ?,`tag_id` = ?,`lat` = ?,`lng` = ?,`accuracy` = ?,`altitude` = ? WHERE `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        bindTag(stmt, value);
        stmt.bindLong(16, value.getTagId());
      }
    };
    this.__insertionAdapterOfTagFile = new EntityInsertionAdapter<TagFile>(__db) {
      @Override
      public String createQuery() {
        // nullif wraps the first placeholder because tag_file_id is the first column.
        return "INSERT OR ABORT INTO `TagFile` (" + TAG_FILE_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagFile value) {
        bindTagFile(stmt, value);
      }
    };
    this.__updateAdapterOfTagFile = new EntityDeletionOrUpdateAdapter<TagFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TagFile` SET `tag_file_id` = ?,`removable` = ?,`preview` = ?,`createdDate` = ?,`file_name` = ? WHERE `tag_file_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagFile value) {
        bindTagFile(stmt, value);
        // Index 6 is the WHERE placeholder after the five columns.
        stmt.bindLong(6, value.getTagFileId());
      }
    };
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is the 10th, matching note_id's place in NOTE_COLUMNS.
        return "INSERT OR ABORT INTO `Note` (" + NOTE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        bindNote(stmt, value);
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Note` SET `note_name` = ?,`note_header` = ?,`note_date` = ?,`note_timestamp` = ?,`note_description` = ?,`note_data_list` = ?,`note_address` = ?,`note_uploaded` = ?,`url_list` = ?,`note_id` = ?,`lat` = ?,`lng` = ?,`accuracy` = ?,`altitude` = ? WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        bindNote(stmt, value);
        // Index 15 is the WHERE key after the 14 bound columns.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__insertionAdapterOfNoteTemplate = new EntityInsertionAdapter<NoteTemplate>(__db) {
      @Override
      public String createQuery() {
        // template_id leads, so nullif wraps the first placeholder.
        return "INSERT OR ABORT INTO `NoteTemplate` (" + TEMPLATE_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTemplate value) {
        bindTemplate(stmt, value);
      }
    };
    this.__updateAdapterOfNoteTemplate = new EntityDeletionOrUpdateAdapter<NoteTemplate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NoteTemplate` SET `template_id` = ?,`template_name` = ?,`template_header` = ?,`template_heading_check` = ?,`template_time_stamp_check` = ?,`template_coordinates_check` = ?,`template_address_check` = ?,`template_create_date` = ?,`template_line_list` = ? WHERE `template_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTemplate value) {
        bindTemplate(stmt, value);
        // Index 10 is the WHERE key after the nine template columns.
        stmt.bindLong(10, value.getId());
      }
    };
    // A link that already exists is kept as it is.
    this.__insertionAdapterOfTagConnection = new EntityInsertionAdapter<TagDataHolder.TagConnection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tagConnection` (`tag`,`tag_file`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagDataHolder.TagConnection value) {
        stmt.bindLong(1, value.getTag());
        stmt.bindLong(2, value.getTagFile());
      }
    };
    this.__insertionAdapterOfNoteConnection = new EntityInsertionAdapter<NoteConnection>(__db) {
      @Override
      public String createQuery() {
        // A sketch linked twice to one note keeps a single row.
        return "INSERT OR IGNORE INTO `noteConnection` (`sketch`,`note`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteConnection value) {
        stmt.bindLong(1, value.getSketch());
        stmt.bindLong(2, value.getNote());
      }
    };
  }

  private static void bindTag(SupportSQLiteStatement stmt, Tag value) {
    // Android's bindString rejects null, so the tag's string fields must be non-null when it is
    // written; bindNote binds NULL explicitly for its two nullable columns.
    stmt.bindString(1, value.getName());
    stmt.bindLong(2, value.getCreatedDate());
    // Booleans are stored as 1 or 0, and readTag reads any non-zero value back as true.
    stmt.bindLong(3, value.getSketch() ? 1 : 0);
    stmt.bindString(4, value.getAddress());
    stmt.bindString(5, value.getMetro());
    stmt.bindLong(6, value.getRemoveDate());
    stmt.bindLong(7, value.getDeleted() ? 1 : 0);
    stmt.bindString(8, value.getPreviewPath());
    stmt.bindString(9, value.getPhotoPath());
    stmt.bindDouble(10, value.getPolesDirection());
    stmt.bindLong(11, value.getTagId());
    // The location fills the last four placeholders, 12 to 15.
    bindLocation(stmt, 12, value.getLocation());
  }

  /**
   * Binds lat, lng, accuracy and altitude to index and the next three positions; readLocation
   * reads them back by column name.
   */
  private static void bindLocation(SupportSQLiteStatement stmt, int index, MyLocation location) {
    stmt.bindDouble(index, location.getLat());
    stmt.bindDouble(index + 1, location.getLng());
    stmt.bindDouble(index + 2, location.getAccuracy());
    stmt.bindDouble(index + 3, location.getAltitude());
  }

  private static void bindTagFile(SupportSQLiteStatement stmt, TagFile value) {
    stmt.bindLong(1, value.getTagFileId());
    stmt.bindLong(2, value.getRemovable() ? 1 : 0);
    stmt.bindString(3, value.getPreview());
    stmt.bindLong(4, value.getCreatedDate());
    stmt.bindString(5, value.getName());
  }

  private static void bindNote(SupportSQLiteStatement stmt, Note value) {
    stmt.bindString(1, value.getName());
    stmt.bindString(2, value.getHeader());
    stmt.bindLong(3, value.getDate());
    stmt.bindString(4, value.getTimestamp());
    stmt.bindString(5, value.getDescription());
    // Lists are stored as JSON text, and readList turns them back into string lists.
    stmt.bindString(6, GSON.toJson(value.getDataList()));
    if (value.getAddress() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getAddress());
    }
    // A null flag stays NULL, so the note_uploaded = 1 filter in observeItems leaves it out, just
    // as it does false.
    if (value.getFlagged() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getFlagged() ? 1 : 0);
    }
    stmt.bindString(9, GSON.toJson(value.getUrls()));
    stmt.bindLong(10, value.getId());
    bindLocation(stmt, 11, value.getLocation());
  }

  private static void bindTemplate(SupportSQLiteStatement stmt, NoteTemplate value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getName());
    stmt.bindString(3, value.getHeader());
    stmt.bindLong(4, value.getHeadingCheck() ? 1 : 0);
    stmt.bindLong(5, value.getTimeStamp() ? 1 : 0);
    stmt.bindLong(6, value.getCoordinates() ? 1 : 0);
    stmt.bindLong(7, value.getAddress() ? 1 : 0);
    stmt.bindLong(8, value.getCreateDate());
    stmt.bindString(9, GSON.toJson(value.getLineList()));
  }

  /**
   * A NULL column or the JSON text null gives an empty list instead of null.
   */
  private static ArrayList<String> readList(Cursor cursor, String column) {
    ArrayList<String> list = GSON.fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column)), new TypeToken<ArrayList<String>>() {}.getType());
    return list == null ? new ArrayList<String>() : list;
  }

  /**
   * Accuracy is read as a float, the other three values as doubles.
   */
  private static MyLocation readLocation(Cursor cursor) {
    return new MyLocation(
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lat")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lng")),
        cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "accuracy")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "altitude")));
  }

  /**
   * Arguments follow the Tag constructor's order, which differs from the column order: the
   * location comes third.
   */
  private static Tag readTag(Cursor cursor) {
    return new Tag(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tag_name")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "created_date")),
        readLocation(cursor),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_sketch")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "metro")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "remove_date")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "preview_path")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "photo_path")),
        cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "poles_direction")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "tag_id")));
  }

  private static TagFile readTagFile(Cursor cursor) {
    return new TagFile(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "tag_file_id")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "removable")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "preview")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdDate")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "file_name")));
  }

  private static Note readNote(Cursor cursor) {
    // These two indices are looked up once because each is used both for the NULL check and for
    // the read.
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "note_address");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "note_uploaded");
    return new Note(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "note_name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "note_header")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "note_date")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "note_timestamp")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "note_description")),
        readList(cursor, "note_data_list"),
        cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress),
        cursor.isNull(_cursorIndexOfUploaded) ? null : cursor.getInt(_cursorIndexOfUploaded) != 0,
        readList(cursor, "url_list"),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "note_id")),
        readLocation(cursor));
  }

  private static NoteTemplate readTemplate(Cursor cursor) {
    return new NoteTemplate(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "template_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "template_name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "template_header")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "template_heading_check")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "template_time_stamp_check")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "template_coordinates_check")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "template_address_check")) != 0,
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "template_create_date")),
        readList(cursor, "template_line_list"));
  }

  private static TagDataHolder.TagFilePair readTagFilePair(Cursor cursor) {
    // The left join gives a NULL tag_id for a file with no tags; the pair then holds no tag.
    final Tag _tag = cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "tag_id")) ? null : readTag(cursor);
    // Both halves are read from the same joined row, each by its own column names.
    return new TagDataHolder.TagFilePair(_tag, readTagFile(cursor));
  }

  /**
   * Maps the cursor's current row; queryList moves the cursor, and the reader only reads.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  /** Runs a query whose arguments are all ids, mapping every row. */
  private <T> List<T> queryList(String sql, RowReader<T> reader, long... args) {
    // Every argument is bound as a long at 1-based positions, so only id arguments fit here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    // Room's guard against a blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count sizes the list up front.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when a reader throws.
      _cursor.close();
      _statement.release();
    }
  }

  /** Like queryList, re-run whenever one of the tables changes. */
  private <T> LiveData<List<T>> observeList(String[] tables, final String sql, final RowReader<T> reader, final long... args) {
    // inTransaction is false. Each invalidation of a listed table calls queryList again with the
    // same arguments; for example, a new row in tagConnection re-runs getAllByParent for its file.
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() {
        return queryList(sql, reader, args);
      }
    });
  }

  /**
   * Wraps one adapter insert in a transaction and answers the row id; the cast only lets one
   * helper serve every adapter.
   */
  private long insertAndReturnId(EntityInsertionAdapter<?> adapter, Object value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      @SuppressWarnings("unchecked")
      long _result = ((EntityInsertionAdapter<Object>) adapter).insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertAndReturnId, but for update adapters; the answer is the number of rows changed,
   * 0 when no row has the value's key.
   */
  private int handle(EntityDeletionOrUpdateAdapter<?> adapter, Object value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      @SuppressWarnings("unchecked")
      int _total = ((EntityDeletionOrUpdateAdapter<Object>) adapter).handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs one write statement whose arguments are all ids. */
  private void execute(final String sql, long... args) {
    // Each call builds its own statement object around the given SQL.
    final SharedSQLiteStatement _preparedStmt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    for (int _i = 0; _i < args.length; _i++) {
      _stmt.bindLong(_i + 1, args[_i]);
    }
    // Arguments are bound before the transaction starts, and the statement is handed back only
    // after the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Turns a by-id query into one object; an empty result throws, for example "No note with id 42".
   */
  private static <T> T single(List<T> rows, String what, long id) {
    if (rows.isEmpty()) {
      throw new IllegalArgumentException("No " + what + " with id " + id);
    }
    return rows.get(0);
  }

  // ---------------------- TAG FILES -------------------------

  @Override
  public long insert(TagFile note) {
    return insertAndReturnId(__insertionAdapterOfTagFile, note);
  }

  @Override
  public int updateItem(TagFile note) {
    return handle(__updateAdapterOfTagFile, note);
  }

  @Override
  public void deleteRecord(TagFile note) {
    execute("DELETE FROM TagFile WHERE tag_file_id = ?", note.getTagFileId());
  }

  /** The files that hold the tag with this id. */
  @Override
  public List<TagFile> listRecords(long id) {
    return queryList("SELECT TagFile.* FROM TagFile INNER JOIN tagConnection ON tagConnection.tag_file = TagFile.tag_file_id WHERE tagConnection.tag = ? ORDER BY TagFile.createdDate", TagDao_Impl::readTagFile, id);
  }

  @Override
  public TagFile getById(long id) {
    // Throws IllegalArgumentException when no file has this id.
    return single(queryList("SELECT * FROM TagFile WHERE tag_file_id = ?", TagDao_Impl::readTagFile, id), "tag file", id);
  }

  /** Every file with each of its tags not deleted, or with no tag when it has none. */
  @Override
  public LiveData<List<TagDataHolder.TagFilePair>> getChildren() {
    // The inner join keeps links whose tag is not deleted; the left join then keeps files without
    // such a link. Example: file A holding tags 1 and 2, with 2 deleted, and an empty file B give
    // rows (A, 1) and (B, none). Files come oldest first and each file's tags newest first; the
    // LiveData re-runs on any change to the three tables.
    return observeList(new String[]{"TagFile", "tagConnection", "Tag"}, "SELECT TagFile.*, T.* FROM TagFile LEFT JOIN (SELECT tagConnection.tag_file AS link_file, Tag.* FROM tagConnection INNER JOIN Tag ON Tag.tag_id = tagConnection.tag AND Tag.deleted = 0) AS T ON T.link_file = TagFile.tag_file_id ORDER BY TagFile.createdDate, T.created_date DESC", TagDao_Impl::readTagFilePair);
  }

  // ---------------------- TAGS -------------------------

  /** Inserts a tag and answers its new id. */
  @Override
  public long clearRef(Tag tag) {
    // A tag with id 0 receives a fresh id through nullif.
    return insertAndReturnId(__insertionAdapterOfTag, tag);
  }

  /** Updates a tag and answers the number of rows changed. */
  @Override
  public int insertRef(Tag ref) {
    // Answers 0 when no row has this tag_id.
    return handle(__updateAdapterOfTag, ref);
  }

  @Override
  public void deleteTag(Tag ref) {
    // Removes the row outright, unlike the deleted flag that the repository's deleteTag sets.
    execute("DELETE FROM Tag WHERE tag_id = ?", ref.getTagId());
  }

  @Override
  public List<Tag> listAll() {
    // Newest first; deleted tags are left out, sketches included.
    return queryList("SELECT * FROM Tag WHERE deleted = 0 ORDER BY created_date DESC", TagDao_Impl::readTag);
  }

  /** The tags, not deleted, of the file with this id. */
  @Override
  public List<Tag> listByParent(long parentId) {
    // Newest tag first.
    return queryList("SELECT Tag.* FROM Tag INNER JOIN tagConnection ON tagConnection.tag = Tag.tag_id WHERE tagConnection.tag_file = ? AND Tag.deleted = 0 ORDER BY Tag.created_date DESC", TagDao_Impl::readTag, parentId);
  }

  /** The sketches of the note with this id. */
  @Override
  public List<Tag> listEntities(long parentId) {
    // Oldest sketch first.
    return queryList("SELECT Tag.* FROM Tag INNER JOIN noteConnection ON noteConnection.sketch = Tag.tag_id WHERE noteConnection.note = ? ORDER BY Tag.created_date", TagDao_Impl::readTag, parentId);
  }

  /** Photos, not sketches, that are not deleted. */
  @Override
  public LiveData<List<Tag>> observeTags() {
    return observeList(new String[]{"Tag"}, "SELECT * FROM Tag WHERE deleted = 0 AND is_sketch = 0 ORDER BY created_date DESC", TagDao_Impl::readTag);
  }

  /** Deleted tags, the latest removal first. */
  @Override
  public LiveData<List<Tag>> observeItemList() {
    // Only flagged tags, latest removal first.
    return observeList(new String[]{"Tag"}, "SELECT * FROM Tag WHERE deleted = 1 ORDER BY remove_date DESC", TagDao_Impl::readTag);
  }

  /** Every tag not deleted, photos and sketches. */
  @Override
  public LiveData<List<Tag>> observeAllEntities() {
    return observeList(new String[]{"Tag"}, "SELECT * FROM Tag WHERE deleted = 0 ORDER BY created_date DESC", TagDao_Impl::readTag);
  }

  /** The tags, not deleted, of the file with this id. */
  @Override
  public LiveData<List<Tag>> getAllByParent(long parentId) {
    // Watches both tables, so a link change re-runs the query just as a tag change does.
    return observeList(new String[]{"Tag", "tagConnection"}, "SELECT Tag.* FROM Tag INNER JOIN tagConnection ON tagConnection.tag = Tag.tag_id WHERE tagConnection.tag_file = ? AND Tag.deleted = 0 ORDER BY Tag.created_date DESC", TagDao_Impl::readTag, parentId);
  }

  /** The sketches of the note with this id. */
  @Override
  public LiveData<List<Tag>> observeByParent(long parentId) {
    // Oldest sketch first; re-runs on changes to Tag or noteConnection.
    return observeList(new String[]{"Tag", "noteConnection"}, "SELECT Tag.* FROM Tag INNER JOIN noteConnection ON noteConnection.sketch = Tag.tag_id WHERE noteConnection.note = ? ORDER BY Tag.created_date", TagDao_Impl::readTag, parentId);
  }

  /** The latest tag not deleted; a placeholder Tag with id 0 when there is none. */
  @Override
  public Tag getFirst() {
    // tag_id breaks ties: of two tags with the same created_date, the one with the higher id is
    // returned.
    final List<Tag> _rows = queryList("SELECT * FROM Tag WHERE deleted = 0 ORDER BY created_date DESC, tag_id DESC LIMIT 1", TagDao_Impl::readTag);
    // An empty table gives a new Tag rather than null, so callers need no null check.
    return _rows.isEmpty() ? new Tag() : _rows.get(0);
  }

  @Override
  public LiveData<Tag> observeFirst() {
    // Re-runs getFirst on every Tag change, so observers get the placeholder once the last live
    // tag is gone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tag"}, false, new Callable<Tag>() {
      @Override
      public Tag call() {
        return getFirst();
      }
    });
  }

  // ---------------------- LINKS -------------------------

  /** Puts the tag with id child into the file with id parent. */
  @Override
  public void linkItems(long child, long parent) {
    // The connection row holds the tag id first and the file id second.
    linkTag(new TagDataHolder.TagConnection(child, parent));
  }

  @Override
  public void linkTag(TagDataHolder.TagConnection rootId) {
    // The returned row id is dropped; a duplicate link is ignored.
    insertAndReturnId(__insertionAdapterOfTagConnection, rootId);
  }

  /** Empties the file with this id; its tags stay. */
  @Override
  public void deleteByParent(long parentId) {
    execute("DELETE FROM tagConnection WHERE tag_file = ?", parentId);
  }

  /** Takes the tag with this id out of every file. */
  @Override
  public void deleteByChild(long childId) {
    execute("DELETE FROM tagConnection WHERE tag = ?", childId);
  }

  @Override
  public void insertLink(NoteConnection link) {
    // A duplicate sketch link is ignored.
    insertAndReturnId(__insertionAdapterOfNoteConnection, link);
  }

  /** Takes every sketch out of the note with this id; the sketches stay. */
  @Override
  public void removeById(long id) {
    execute("DELETE FROM noteConnection WHERE note = ?", id);
  }

  // ---------------------- NOTES -------------------------

  @Override
  public long insertItem(Note note) {
    // Answers the id SQLite assigned when note_id was 0, otherwise the id given.
    return insertAndReturnId(__insertionAdapterOfNote, note);
  }

  /** Updates a note and answers the number of rows changed. */
  @Override
  public int insertChild(Note name) {
    // Matches by note_id; answers 0 when no such note is stored.
    return handle(__updateAdapterOfNote, name);
  }

  @Override
  public void deleteItem(Note note) {
    execute("DELETE FROM Note WHERE note_id = ?", note.getId());
  }

  @Override
  public Note getItem(long id) {
    return single(queryList("SELECT * FROM Note WHERE note_id = ?", TagDao_Impl::readNote, id), "note", id);
  }

  @Override
  public Note getItemByKey(long id) {
    // Same query and same exception as getItem.
    return getItem(id);
  }

  /** Every note, the latest first. */
  @Override
  public LiveData<List<Note>> observeNotes() {
    // Re-runs on any change to Note.
    return observeList(new String[]{"Note"}, "SELECT * FROM Note ORDER BY note_date DESC", TagDao_Impl::readNote);
  }

  /** The uploaded notes, the latest first. */
  @Override
  public LiveData<List<Note>> observeItems() {
    return observeList(new String[]{"Note"}, "SELECT * FROM Note WHERE note_uploaded = 1 ORDER BY note_date DESC", TagDao_Impl::readNote);
  }

  // ---------------------- NOTE TEMPLATES -------------------------

  @Override
  public void insertTemplate(NoteTemplate template) {
    // The new id is not written back to the template object.
    insertAndReturnId(__insertionAdapterOfNoteTemplate, template);
  }

  @Override
  public void updateTemplate(NoteTemplate template) {
    // Overwrites every column of the row with this template_id.
    handle(__updateAdapterOfNoteTemplate, template);
  }

  @Override
  public void deleteEntity(NoteTemplate note) {
    execute("DELETE FROM NoteTemplate WHERE template_id = ?", note.getId());
  }

  @Override
  public LiveData<List<NoteTemplate>> observeRefs() {
    // Oldest template first, by creation date.
    return observeList(new String[]{"NoteTemplate"}, "SELECT * FROM NoteTemplate ORDER BY template_create_date", TagDao_Impl::readTemplate);
  }
}
