package listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder that knows the list it is shown in. */
public abstract class ListItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView ownerRecyclerView;

    protected ListItemHolder(View itemView) {
        super(itemView);
    }
}
