/*
 * Binds a list of status files to grid cells inflated from status_item. The adapter keeps the
 * list, a type string and a StatusSource from construction, and reads the list on every bind and
 * every count. Taps are not handled here but routed through the source's click listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.lorvirex.whatsdirect.R;

import java.io.File;
import java.util.List;

import model.StatusSource;

/**
 * One grid cell per status file: its thumbnail (a video's frame), marked when it is a video. A
 * tap hands the position and the list type to the status source's click listener.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {
    private final Context context;
    /**
     * Raw list read by index and cast to File on bind, so every element must be a File; the
     * caller's list is kept by reference, so later changes appear once the adapter is notified.
     */
    private final List files;
    /**
     * Passed unchanged to the click listener so it can tell which list a position refers to.
     */
    private final String type;
    private final StatusSource statusSource;

    public StatusAdapter(Context context, List files, String type, StatusSource statusSource) {
        this.context = context;
        this.files = files;
        this.type = type;
        this.statusSource = statusSource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is still
        // passed so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = (File) files.get(position);
        Glide.with(context).load(file).centerCrop().into(holder.thumbnail);
        // The suffix test is case-sensitive: "a.mp4" shows the mark, while "a.MP4" and "a.jpg"
        // hide it with GONE so it takes no space.
        holder.videoMark.setVisibility(file.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens rather than captured from this bind, so a cell
        // moved since binding still reports its current index.
        holder.itemView.setOnClickListener(view -> statusSource.getItemClickListener().onItemClick(holder.getBindingAdapterPosition(), type));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView videoMark;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            videoMark = itemView.findViewById(R.id.video_mark);
        }
    }
}
