package app.history;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

public final class HistoryViewModel extends ViewModel {
    public final Q_2 historyLiveData;
    /**
     * Database access shared by the history queries and jobs.
     */
    public final CameraBinding database;

    public HistoryViewModel(CameraBinding database) {
        this.database = database;
        historyLiveData = new Q_2();
    }
}
