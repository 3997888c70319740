/*
 * Adapter delegate that handles every Recipe item in a RecyclerView's list. It inflates the given
 * layout per card and binds the image through Glide and the name and total time through
 * RecipeViewModel. Binding reads the adapter's own items. A click instead maps the holder's
 * adapter position into the list stored with setData and passes that Recipe to the listener, so
 * both lists must stay identical.
 */
package com.velvevex.android.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.android.viewmodel.RecipeViewModel;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Recipe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Renders recipe cards (image, name, total time) in the given layout. Click handling looks the
 * recipe up in the list given through setData, which has to match the adapter's items.
 */
public class RecipeAdapterDelegate extends AdapterDelegate<List<?>> {

    private final Context context;
    private final RequestManager requestManager;
    private final OneParamVoidFunction<Recipe> listener;
    @LayoutRes
    private final int layoutRes;

    /**
     * Indexed by adapter position on click, so it must be the same list in the same order as the
     * adapter's items.
     */
    private List<?> data;

    public RecipeAdapterDelegate(Context context, RequestManager requestManager, OneParamVoidFunction<Recipe> listener, @LayoutRes int layoutRes) {
        this.context = context;
        this.requestManager = requestManager;
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    public void setData(@Nullable List<?> data) {
        this.data = data;
    }

    @Override
    public boolean isForViewType(@Nonnull List<?> items, int position) {
        // Any Recipe instance claims the position; the casts in binding and clicking depend on
        // this check.
        return items.get(position) instanceof Recipe;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final RecipeViewHolder holder = new RecipeViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, not when the holder is created, because the holder is reused for
            // other positions.
            int position = holder.getAdapterPosition();
            // A holder being removed reports a negative position; such clicks and clicks with a
            // null listener are ignored.
            if (position >= 0 && listener != null) {
                listener.apply((Recipe) data.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@Nonnull List<?> items, int position,
                                 @Nonnull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        // Payloads are ignored, so every bind redraws all three views.
        RecipeViewModel recipeModel = new RecipeViewModel(context, (Recipe) items.get(position));
        RecipeViewHolder recipeHolder = (RecipeViewHolder) holder;
        // Loading into the view replaces any image a recycled holder still shows from an earlier
        // recipe.
        requestManager.load(recipeModel.getImageUrl()).into(recipeHolder.recipeImage);
        recipeHolder.recipeName.setText(recipeModel.getName());
        recipeHolder.recipeTime.setText(recipeModel.getTotalTime());
    }

    private static class RecipeViewHolder extends RecyclerView.ViewHolder {

        final ImageView recipeImage;
        final TextView recipeName;
        final TextView recipeTime;

        RecipeViewHolder(View itemView) {
            super(itemView);
            // The layout given as layoutRes must contain these three ids; otherwise the fields are
            // null and binding fails.
            recipeImage = itemView.findViewById(R.id.recipe_image);
            recipeName = itemView.findViewById(R.id.recipe_name);
            recipeTime = itemView.findViewById(R.id.recipe_time);
        }
    }
}
