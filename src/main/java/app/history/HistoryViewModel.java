/*
 * Holds the DAO that the query, insert and delete jobs read through, plus a mutable LiveData
 * created with no value.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.TransHistoryDao;

public final class HistoryViewModel extends ViewModel {
    public final MutableLiveData conversationIdLiveData;
    public final TransHistoryDao database;

    public HistoryViewModel(TransHistoryDao database) {
        this.database = database;
        conversationIdLiveData = new MutableLiveData();
    }
}
