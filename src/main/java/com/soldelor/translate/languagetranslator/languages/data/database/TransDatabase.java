/*
 * Room database declaring two DAO accessors, one per history table; TransDatabase_Impl implements
 * them.
 */
package com.soldelor.translate.languagetranslator.languages.data.database;

import data.MultiHistoryDao;
import data.TransHistoryDao;

import androidx.room.RoomDatabase;

public abstract class TransDatabase extends RoomDatabase {

    public abstract TransHistoryDao transHistoryDao();

    public abstract MultiHistoryDao multiHistoryDao();
}
