/*
 * Shows a list of recipes in a RecyclerView. Each row is inflated from the discover_recipe layout
 * and filled with an image, a name and a total time, all read from a RecipeViewModel built for
 * that row. setData replaces the backing list and redraws every row, and the adapter reports zero
 * items until it is first called. Tapping a row looks up the recipe at the holder's current
 * position and passes it to the optional click listener.
 */
package com.velvevex.android.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.velvevex.android.R;
import com.velvevex.android.viewmodel.RecipeViewModel;
import com.velvevex.core.model.Recipe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RecipeVariantsAdapter extends RecyclerView.Adapter<RecipeVariantsAdapter.ViewHolder> {

    private final Context context;
    private final RequestManager requestManager;
    private final OnRecipeClickedListener listener;
    /**
     * Stays null until setData is called; getItemCount turns null into zero, so binding and clicks
     * never read it before then.
     */
    private List<Recipe> data;
    private RecyclerView recyclerView;

    public RecipeVariantsAdapter(
            Context context,
            RequestManager requestmanager,
            @Nullable OnRecipeClickedListener listener) {
        this.context = context;
        requestManager = requestmanager;
        this.listener = listener;
    }

    public void setData(@Nonnull List<Recipe> data) {
        this.data = data;
        // Refreshes the whole list without diffing, so every visible row is bound again from the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {

        final View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_recipe, parent, false);
        final ViewHolder holder = new ViewHolder(item);

        // The listener is attached once per created holder, not per bind, and reads the position
        // only at tap time, so a recycled holder reports the row it currently shows.
        item.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // getAdapterPosition gives NO_POSITION (-1) while the item is being removed or layout
            // is pending, so such taps are dropped; a null listener makes rows display-only.
            if (position >= 0 && listener != null) {
                listener.onRecipeClicked(data.get(position));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, final int position) {

        final Recipe recipe = data.get(position);

        RecipeViewModel recipeModel = new RecipeViewModel(context, recipe);

        // Loading into the holder's ImageView replaces any earlier Glide request for that view, so
        // a recycled row does not end up with the previous recipe's image.
        requestManager.load(recipeModel.getImageUrl()).into(holder.recipeImage);
        holder.recipeName.setText(recipeModel.getName());
        holder.recipeTime.setText(recipeModel.getTotalTime());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * Caches the three row views, looked up once when the holder is created.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView recipeImage;

        TextView recipeName;

        TextView recipeTime;

        public ViewHolder(View itemView) {
            super(itemView);

            recipeImage = (ImageView) itemView.findViewById(R.id.recipe_image);
            recipeName = (TextView) itemView.findViewById(R.id.recipe_name);
            recipeTime = (TextView) itemView.findViewById(R.id.recipe_time);
        }
    }

    public interface OnRecipeClickedListener {
        void onRecipeClicked(Recipe recipe);
    }

}
