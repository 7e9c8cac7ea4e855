/*
 * Concrete Room database behind TransDatabase. createOpenHelper wraps a TransDatabaseOpenDelegate
 * in a RoomOpenHelper and hands it to the configured SQLite helper factory. That delegate calls
 * back into onDatabaseCreated and onDatabaseOpened. The invalidation tracker watches both history
 * tables. Each DAO is created lazily, once per database, under double-checked locking.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.soldelor.translate.languagetranslator.languages.data.database;

import androidx.room.RoomOpenHelper;

import data.MultiHistoryDao;
import data.TransDatabaseOpenDelegate;
import data.TransHistoryDao;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TransDatabase_Impl extends TransDatabase {
    /**
     * volatile lets the unlocked fast path in transHistoryDao see a DAO fully built by another
     * thread.
     */
    public volatile TransHistoryDao transHistoryDaoInstance;

    public volatile MultiHistoryDao multiHistoryDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are the schema identity hashes that RoomOpenHelper checks against the
        // hashes stored in the database when it opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TransDatabaseOpenDelegate(this), "6c37b8913f051bbffd92bb9b76c6dded", "a78115bb6c393ed19325b4d5c5ddc09e");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false arguments are useNoBackupDirectory and allowDataLossOnRecovery.
        final SupportSQLiteOpenHelper.Configuration _helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_helperConfiguration);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // Table names must match the ones the DAOs query, or observers of those queries are not
        // notified of writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trans_history_table","multi_history_table");
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // There are no auto-migrations, so the list is always empty.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // Each DAO maps to an empty list because neither needs type converters.
        _typeConvertersMap.put(MultiHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TransHistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TransHistoryDao transHistoryDao() {
        // Once set, the DAO is returned without taking the lock.
        if(transHistoryDaoInstance != null) {
            return transHistoryDaoInstance;
        } else {
            synchronized(this) {
                // The check is repeated under the lock so two racing threads still create a single
                // instance.
                if(transHistoryDaoInstance == null) {
                    transHistoryDaoInstance = new TransHistoryDao(this);
                }
                return transHistoryDaoInstance;
            }
        }
    }

    @Override
    public final MultiHistoryDao multiHistoryDao() {
        if(multiHistoryDaoInstance != null) {
            return multiHistoryDaoInstance;
        } else {
            synchronized(this) {
                if(multiHistoryDaoInstance == null) {
                    multiHistoryDaoInstance = new MultiHistoryDao(this);
                }
                return multiHistoryDaoInstance;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `trans_history_table`");
            _db.execSQL("DELETE FROM `multi_history_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the checkpoint and the VACUUM check run even when
            // a delete threw.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an enclosing
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by TransDatabaseOpenDelegate after the tables are first created: runs the builder's
     * callbacks.
     */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Called by TransDatabaseOpenDelegate on every open: keeps the open database, sets up the
     * invalidation tracker on it (the Room flows of the history queries rely on it) and runs the
     * builder's callbacks.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
