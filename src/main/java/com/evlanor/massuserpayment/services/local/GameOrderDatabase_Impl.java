/*
 * Room database implementation backing a single GameOrder table keyed by gameOrderId with an
 * integer status. createOpenHelper wires a RoomOpenHelper delegate that creates and drops the
 * table, validates the live schema against the expected one, and forwards create, open and
 * destructive-migration events to the callbacks registered on the database. The static accessors
 * let that anonymous delegate reach the inherited mCallbacks and mDatabase fields. An invalidation
 * tracker watches GameOrder, clearAllTables empties it in one transaction, and the DAO is created
 * lazily on first request and then reused.
 */
package com.evlanor.massuserpayment.services.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.payment.GameOrderDao;
import app.payment.GameOrderDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences the unchecked warnings raised by casting raw callback list items to
 * RoomDatabase.Callback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameOrderDatabase_Impl extends GameOrderDatabase {


    // Volatile so the double-checked creation in getGameOrderDao publishes a fully built DAO to
    // other threads.
    public volatile GameOrderDao gameOrderDao;

    // Lets the anonymous delegate store the opened connection in the inherited mDatabase field;
    // the same db is returned unchanged.
    public static SupportSQLiteDatabase setDatabase(GameOrderDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        return db;
    }

    // All getCallbacks accessors return the same mCallbacks list. They differ only in name at their call
    // sites.
    public static List getCallbacksNullCheck(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    // Hands the newly opened connection to the invalidation tracker so change notifications for
    // GameOrder can start.
    public static void onOpenInternal(GameOrderDatabase_Impl database, SupportSQLiteDatabase db)
    {
        database.internalInitInvalidationTracker(db);
    }

    public static List getCallbacksForCreateCheck(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForCreateSize(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForCreate(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenCheck(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenSize(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForDrop(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpen(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }


    public static List getCallbacksForDropLoop(GameOrderDatabase_Impl database)
    {
        return database.mCallbacks;
    }



    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 given to the delegate matches the @Database version; RoomOpenHelper calls
        // these delegate methods on create, open, migration and destructive reset.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // gameOrderId is the primary key and both columns are NOT NULL; onValidateSchema
                // below expects exactly this shape.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GameOrder` (`gameOrderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameOrderId`))");
                // room_master_table keeps the schema identity hash; on later opens RoomOpenHelper
                // compares the stored value with the first hash string passed to it, so the two
                // literals must stay identical.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b986aae3e3f0a98e69e2689acc896da7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The table is dropped before each callback's onDestructiveMigration runs. The list size is read once,
                // so callbacks added during the loop are skipped.
                db.execSQL("DROP TABLE IF EXISTS `GameOrder`");
                if (GameOrderDatabase_Impl.getCallbacksNullCheck(GameOrderDatabase_Impl.this) != null)
                {
                    int _size = GameOrderDatabase_Impl.getCallbacksForDrop(GameOrderDatabase_Impl.this).size();
                    for (int i = 0; i < _size; i++) {
                        ((RoomDatabase.Callback) GameOrderDatabase_Impl.getCallbacksForDropLoop(GameOrderDatabase_Impl.this).get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Each registered callback's onCreate runs only after the tables exist.
                if (GameOrderDatabase_Impl.getCallbacksForCreateCheck(GameOrderDatabase_Impl.this) != null)
                {
                    int _size = GameOrderDatabase_Impl.getCallbacksForCreateSize(GameOrderDatabase_Impl.this).size();
                    for (int i = 0; i < _size; i++) {
                        ((RoomDatabase.Callback) GameOrderDatabase_Impl.getCallbacksForCreate(GameOrderDatabase_Impl.this).get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored on this instance before onOpenInternal and the callbacks'
                // onOpen run, so both see it already set.
                GameOrderDatabase_Impl.setDatabase(GameOrderDatabase_Impl.this, db);
                GameOrderDatabase_Impl.onOpenInternal(GameOrderDatabase_Impl.this, db);
                if (GameOrderDatabase_Impl.getCallbacksForOpenCheck(GameOrderDatabase_Impl.this) != null)
                {
                    int _size = GameOrderDatabase_Impl.getCallbacksForOpenSize(GameOrderDatabase_Impl.this).size();
                    for (int i = 0; i < _size; i++) {
                        ((RoomDatabase.Callback) GameOrderDatabase_Impl.getCallbacksForOpen(GameOrderDatabase_Impl.this).get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before a migration runs, since
                // RoomOpenHelper calls onPreMigrate ahead of the migration steps.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, not-null flag, primary key position (1 for
                // gameOrderId, 0 meaning outside the key), default value and created-from flag.
                final HashMap<String, TableInfo.Column> _columnsGameOrder = new HashMap<String, TableInfo.Column>(2);
                _columnsGameOrder.put("gameOrderId", new TableInfo.Column("gameOrderId", "INTEGER", true, 1, null, 1));
                _columnsGameOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGameOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGameOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGameOrder = new TableInfo("GameOrder", _columnsGameOrder, _foreignKeysGameOrder, _indicesGameOrder);
                // Reads the live table description; any difference in columns, foreign keys or
                // indices fails validation with a message listing the expected and found forms.
                final TableInfo _existingGameOrder = TableInfo.read(db, "GameOrder");
                if (!_infoGameOrder.equals(_existingGameOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "GameOrder(app.payment.GameOrderEntity).\n"
                            + " Expected:\n" + _infoGameOrder + "\n"
                            + " Found:\n" + _existingGameOrder);
                }
                // A valid result with no message lets the open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b986aae3e3f0a98e69e2689acc896da7", "19e7ef48b494a3ad65e0c2046dd0af34");
        // Builds the SQLite open-helper config from the app context and the builder's database
        // name, with the delegate-backed callback driving creation and upgrades.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }



    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty and the tracker watches
        // only GameOrder.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameOrder");
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so an empty fixed-size list is returned.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(GameOrderDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful runs only after the DELETE succeeds, so if it throws,
            // endTransaction in finally rolls the transaction back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GameOrder`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public GameOrderDao getGameOrderDao() {
        // Fast path skips locking once the DAO exists; the second null check inside synchronized
        // stops two racing threads from each building a GameOrderDaoImpl.
        if (gameOrderDao != null) {
            return gameOrderDao;
        } else {
            synchronized(this) {
                if(gameOrderDao == null) {
                    gameOrderDao = new GameOrderDaoImpl(this);
                }
                return gameOrderDao;
            }
        }
    }
}
