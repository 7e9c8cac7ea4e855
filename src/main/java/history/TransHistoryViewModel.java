package history;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the component builds next to HistoryViewModel after asking the database
 * for its transHistoryDao. It keeps no state: the history screens read and write through
 * HistoryViewModel.
 */
public final class TransHistoryViewModel extends ViewModel {
}
