/*
 * Implements the GameOrder DAO against a RoomDatabase. Inserts go through an
 * EntityInsertionAdapter that binds gameOrderId and status into an INSERT OR REPLACE. Deletes
 * reuse one shared compiled statement, and reads map each cursor row into a GameOrderEntity. Each
 * method first asserts it is not inside a suspending transaction, and both write methods run their
 * statement inside beginTransaction/endTransaction, so a thrown error commits nothing.
 */
package app.payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameOrderDaoImpl implements GameOrderDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<GameOrderEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public GameOrderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GameOrderEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose gameOrderId already exists instead of
                // rejecting it, matching the REPLACE strategy declared on the DAO.
                return "INSERT OR REPLACE INTO `GameOrder` (`gameOrderId`,`status`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameOrderEntity entity) {
                // Placeholders are 1-based: index 1 is gameOrderId and index 2 is status, in the
                // column order of the query above.
                statement.bindLong(1, entity.gameOrderId);
                statement.bindLong(2, entity.status);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from GameOrder where gameOrderId=?";
            }
        };
    }

    @Override
    public long[] insertAll(GameOrderEntity... orders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one row id per entity, in input order. setTransactionSuccessful() is reached only if the insert
            // does not throw.
            long[] _result = insertionAdapter.insertAndReturnIdsArray(orders);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs in finally, so it executes whether or not the insert or setTransactionSuccessful() threw.
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before beginTransaction(). It is released in finally, so it goes back
        // even when execution throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // Deleting an id that has no row changes zero rows and does not throw.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public GameOrderEntity[] getAll() {
        final String _sql = "select * from GameOrder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once by name so the loop can read by index;
            // getColumnIndexOrThrow throws if either column is absent.
            final int _cursorIndexOfGameOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameOrderId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The array is sized from the row count before the loop fills it, so an empty table
            // yields a zero-length array, never null.
            final GameOrderEntity[] _result = new app.payment.GameOrderEntity[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final long _tmpGameOrderId;
                _tmpGameOrderId = _cursor.getLong(_cursorIndexOfGameOrderId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result[_index] = new GameOrderEntity(_tmpGameOrderId, _tmpStatus);
                _index++;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to its pool, on the
            // normal path and on the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
