/*
 * Feeds a RecyclerView of workout items shown in WorkoutFragment. Each item is classed by its
 * fields as a workout card, a text header or an ad slot, and the layout id of that class is used
 * as the view type. onCreateViewHolder inflates that id directly. onBindViewHolder fills whichever
 * views the layout provides and hands ad slots to AdsLoader.
 */
package app.workout.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvitix.womenfitness.Fragments.WorkoutFragment;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import java.util.ArrayList;

import models.WorkoutItem;

public class WorkoutAdapter extends RecyclerView.Adapter {
    public final WorkoutFragment fragment;
    public final ArrayList<WorkoutItem> items;
    /**
     * May be null. In that case ad slots are created but left unfilled.
     */
    public final AdsLoader adsLoader;


    /**
     * One holder type serves all three layouts. findViewById gives null for views a layout lacks,
     * so bind only touches the fields that match the row's type.
     */
    public static class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subTitleView;
        public ImageView imageView;
        public Button startButton;

        public WorkoutRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_name);
            subTitleView = itemView.findViewById(R.id.tv_sub_title);
            imageView = itemView.findViewById(R.id.iv_item_image);
            startButton = itemView.findViewById(R.id.btn_lets_go);
        }
    }

    public WorkoutAdapter(WorkoutFragment fragment, ArrayList<WorkoutItem> wrItems, AdsLoader adsLoader) {
        this.fragment = fragment;
        items = wrItems;
        this.adsLoader = adsLoader;
    }

    // Items with an image are workout cards, items with only a title are headers, the rest are ad slots
    @Override
    public int getItemViewType(int position) {
        WorkoutItem workoutItem = items.get(position);
        // Because layout ids are returned as view types, no separate mapping from type to layout
        // is needed.
        if (workoutItem.imageRes != 0) {
            return R.layout.workout_recycler_item;
        } else
            return workoutItem.title != null ? R.layout.workout_text_item : R.layout.ad_container_view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // requireContext throws if the fragment is no longer attached when a row is created.
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        View view = inflater.inflate(viewType, parent, false);
        return new WorkoutRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast always holds because onCreateViewHolder only ever creates
        // WorkoutRecyclerViewHolder.
        WorkoutRecyclerViewHolder holder = (WorkoutRecyclerViewHolder) viewHolder;
        int listType = getItemViewType(position);
        WorkoutItem workoutItem = items.get(position);
        if (listType == R.layout.workout_recycler_item) {
            holder.subTitleView.setText(workoutItem.subTitle);
            // Glide is bound to the fragment, so image loads follow the fragment's lifecycle.
            Glide.with(fragment)
                    .load(workoutItem.imageRes)
                    .into(holder.imageView);
            // A new listener is set on every bind, replacing the one from any earlier item the
            // holder showed.
            holder.startButton.setOnClickListener(new StartWorkoutClickListener(this, holder));
        } else if (listType == R.layout.workout_text_item) {
            holder.titleView.setText(workoutItem.title);
        } else if (adsLoader != null)
            adsLoader.populateNativeAd((ConstraintLayout) holder.itemView, R.layout.big_native_lay, true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
