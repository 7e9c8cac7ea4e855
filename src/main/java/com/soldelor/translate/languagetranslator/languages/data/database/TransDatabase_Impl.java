package com.soldelor.translate.languagetranslator.languages.data.database;

import B2.p_2;

import app.history.CameraBinding;
import data.TransDatabaseOpenDelegate;
import data.TransHistoryDao;

import android.content.Context;

import db.coroutines.f_2;
import db.coroutines.n_2;

import h1.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v6.h_2;

public final class TransDatabase_Impl extends TransDatabase {
    public volatile TransHistoryDao transHistoryDaoInstance;

    public volatile CameraBinding multiHistoryDaoInstance;

    @Override
    public final b_2 e(f_2 config) {
        final p_2 _openCallback = new p_2(config, new TransDatabaseOpenDelegate(this), "6c37b8913f051bbffd92bb9b76c6dded", "a78115bb6c393ed19325b4d5c5ddc09e");
        Context context = config.a;
        h_2.e("context", context);
        final F4.p_2 _helperConfiguration = new F4.p_2(context, config.b, _openCallback, false);
        final b_2 _helper = config.c.q(_helperConfiguration);
        return _helper;
    }

    @Override
    public final n_2 d() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // Tracks changes on trans_history_table and multi_history_table. There are no shadow
        // tables or views.
        return new n_2(this, _shadowTablesMap, _viewTables, "trans_history_table","multi_history_table");
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set i() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map j() {
        // Both DAO classes are registered with no type converters.
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CameraBinding.class, Collections.emptyList());
        _typeConvertersMap.put(TransHistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TransHistoryDao transHistoryDao() {
        if(transHistoryDaoInstance != null) {
            return transHistoryDaoInstance;
        } else {
            synchronized(this) {
                if(transHistoryDaoInstance == null) {
                    transHistoryDaoInstance = new TransHistoryDao(this);
                }
                return transHistoryDaoInstance;
            }
        }
    }

    @Override
    public final CameraBinding multiHistoryDao() {
        // Same single-instance pattern as transHistoryDao, sharing the lock on this.
        if(multiHistoryDaoInstance != null) {
            return multiHistoryDaoInstance;
        } else {
            synchronized(this) {
                if(multiHistoryDaoInstance == null) {
                    multiHistoryDaoInstance = new CameraBinding(this, 0);
                }
                return multiHistoryDaoInstance;
            }
        }
    }
}
