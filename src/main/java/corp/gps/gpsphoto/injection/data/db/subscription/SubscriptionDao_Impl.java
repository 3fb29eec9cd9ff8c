/*
 * Room DAO that writes SubscriptionStatus rows to the subscriptions table and reads one back by
 * sku. The constructor builds two statement adapters over the shared RoomDatabase, one for INSERT
 * OR REPLACE and one for UPDATE OR ABORT, and each binds the entity's twelve fields in column
 * order. insert and update wrap their adapter call in a transaction. findById runs a one-argument
 * query and maps the first row into a new SubscriptionStatus. Flags are written as 1 or 0 and read
 * back with a nonzero test.
 */
package corp.gps.gpsphoto.injection.data.db.subscription;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import corp.gps.gpsphoto.injection.data.db.models.subscription.SubscriptionStatus;

public final class SubscriptionDao_Impl implements SubscriptionStatusDao {
  /**
   * Every statement and transaction here runs against this database, which is shared with both
   * adapters built in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriptionStatus> __insertionAdapterOfSubscriptionStatus;

  private final EntityDeletionOrUpdateAdapter<SubscriptionStatus> __updateAdapterOfSubscriptionStatus;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes must match the column list in the query below, from 1 for primaryKey through 12
    // for isAccountHold; reordering either side silently stores values in the wrong columns.
    this.__insertionAdapterOfSubscriptionStatus = new EntityInsertionAdapter<SubscriptionStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL, so SQLite's AUTOINCREMENT assigns a
        // fresh key, while any other key is kept and OR REPLACE overwrites the row that has it.
        // For example, an entity with key 0 gets the next id, and one with key 5 replaces row 5.
        return "INSERT OR REPLACE INTO `subscriptions` (`primaryKey`,`subscriptionStatusJson`,`subAlreadyOwned`,`isLocalPurchase`,`sku`,`purchaseToken`,`isEntitlementActive`,`willRenew`,`activeUntilMillisec`,`isFreeTrial`,`isGracePeriod`,`isAccountHold`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionStatus value) {
        stmt.bindLong(1, value.getPrimaryKey());
        // Nullable text columns get bindNull when the getter returns null; the schema allows NULL
        // only for subscriptionStatusJson, sku and purchaseToken.
        if (value.getSubscriptionStatusJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscriptionStatusJson());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as integer 1 for true and 0 for
        // false, and findById reverses this.
        _tmp = value.getSubAlreadyOwned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocalPurchase() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSku());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchaseToken());
        }
        final int _tmp_2;
        _tmp_2 = value.isEntitlementActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getWillRenew() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // The expiry time is stored as a raw long with no unit conversion.
        stmt.bindLong(9, value.getActiveUntilMillisec());
        final int _tmp_4;
        _tmp_4 = value.isFreeTrial() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isGracePeriod() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAccountHold() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
      }
    };
    // The update adapter binds the same twelve values in the same order, then binds the key again
    // as the thirteenth argument.
    this.__updateAdapterOfSubscriptionStatus = new EntityDeletionOrUpdateAdapter<SubscriptionStatus>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given primaryKey, this statement changes nothing and adds no row. OR
        // ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `subscriptions` SET `primaryKey` = ?,`subscriptionStatusJson` = ?,`subAlreadyOwned` = ?,`isLocalPurchase` = ?,`sku` = ?,`purchaseToken` = ?,`isEntitlementActive` = ?,`willRenew` = ?,`activeUntilMillisec` = ?,`isFreeTrial` = ?,`isGracePeriod` = ?,`isAccountHold` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionStatus value) {
        // primaryKey is written back unchanged because the same value is also matched in the WHERE
        // clause.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getSubscriptionStatusJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscriptionStatusJson());
        }
        final int _tmp;
        _tmp = value.getSubAlreadyOwned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocalPurchase() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSku());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchaseToken());
        }
        final int _tmp_2;
        _tmp_2 = value.isEntitlementActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getWillRenew() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getActiveUntilMillisec());
        final int _tmp_4;
        _tmp_4 = value.isFreeTrial() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isGracePeriod() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAccountHold() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        // key for the WHERE clause
        stmt.bindLong(13, value.getPrimaryKey());
      }
    };
  }

  @Override
  public void insert(final SubscriptionStatus value) {
    // Room throws here if a suspending transaction is active, because this blocking call would not
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if insert returns normally. endTransaction in
    // finally then commits, or rolls back if an exception skipped that step.
    try {
      __insertionAdapterOfSubscriptionStatus.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubscriptionStatus value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of changed rows is discarded, so a caller cannot tell a missing row from a
      // successful update.
      __updateAdapterOfSubscriptionStatus.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubscriptionStatus findById(final String selectedSku) {
    // The query filters on sku, not on primaryKey. If several rows share a sku, only the first row
    // the cursor yields is used.
    final String _sql = "SELECT subscriptions.* FROM subscriptions WHERE sku=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku binds NULL, and since sku=NULL is never true in SQL, the query then finds no row
    // and the method returns null.
    if (selectedSku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedSku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before any row is read. getColumnIndexOrThrow
      // fails if a column is absent, which exposes a schema mismatch immediately.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfSubscriptionStatusJson = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatusJson");
      final int _cursorIndexOfSubAlreadyOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "subAlreadyOwned");
      final int _cursorIndexOfIsLocalPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalPurchase");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfIsEntitlementActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEntitlementActive");
      final int _cursorIndexOfWillRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "willRenew");
      final int _cursorIndexOfActiveUntilMillisec = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUntilMillisec");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsGracePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isGracePeriod");
      final int _cursorIndexOfIsAccountHold = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccountHold");
      final SubscriptionStatus _result;
      // Only the first row is mapped; an empty result returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
        final String _tmpSubscriptionStatusJson;
        _tmpSubscriptionStatusJson = _cursor.getString(_cursorIndexOfSubscriptionStatusJson);
        final boolean _tmpSubAlreadyOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubAlreadyOwned);
        // Any nonzero stored value counts as true: 1 gives true, and 0 gives false.
        _tmpSubAlreadyOwned = _tmp != 0;
        final boolean _tmpIsLocalPurchase;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalPurchase);
        _tmpIsLocalPurchase = _tmp_1 != 0;
        final String _tmpSku;
        // getString returns null for a NULL column, so the nullable text fields keep their nulls
        // when read back.
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final boolean _tmpIsEntitlementActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEntitlementActive);
        _tmpIsEntitlementActive = _tmp_2 != 0;
        final boolean _tmpWillRenew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWillRenew);
        _tmpWillRenew = _tmp_3 != 0;
        final long _tmpActiveUntilMillisec;
        _tmpActiveUntilMillisec = _cursor.getLong(_cursorIndexOfActiveUntilMillisec);
        final boolean _tmpIsFreeTrial;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        _tmpIsFreeTrial = _tmp_4 != 0;
        final boolean _tmpIsGracePeriod;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsGracePeriod);
        _tmpIsGracePeriod = _tmp_5 != 0;
        final boolean _tmpIsAccountHold;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAccountHold);
        _tmpIsAccountHold = _tmp_6 != 0;
        // Constructor arguments follow the same column order used by both adapters.
        _result = new SubscriptionStatus(_tmpPrimaryKey,_tmpSubscriptionStatusJson,_tmpSubAlreadyOwned,_tmpIsLocalPurchase,_tmpSku,_tmpPurchaseToken,_tmpIsEntitlementActive,_tmpWillRenew,_tmpActiveUntilMillisec,_tmpIsFreeTrial,_tmpIsGracePeriod,_tmpIsAccountHold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. release returns
      // the pooled query acquired above, so _statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
