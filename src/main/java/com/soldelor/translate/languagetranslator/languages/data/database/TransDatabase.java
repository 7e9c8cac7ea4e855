package com.soldelor.translate.languagetranslator.languages.data.database;

import app.history.CameraBinding;
import data.TransHistoryDao;

import db.coroutines.r_2;

/**
 * Declares the two DAO accessors that TransDatabase_Impl implements.
 */
public abstract class TransDatabase extends r_2 {

    public abstract TransHistoryDao transHistoryDao();

    public abstract CameraBinding multiHistoryDao();
}
