/*
 * Backs a list widget with image-and-text objects, reusing recycled rows and filling each with the
 * object's bitmap and text. Each row stores its object as its view tag. A click reads that tag
 * back and passes it to the listener from setListener, which must be set before any row is clicked
 * because the click handler calls it without a null check.
 */
package com.velvevex.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevex.android.R;

import java.util.List;

public class ImageTextListAdapter extends BaseAdapter {

    private List<ImageTextObject> list;
    private Context context;
    private ImageTextListAdapterListener listener;

    public ImageTextListAdapter(List<ImageTextObject> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id follows the slot rather than the object when
        // the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is. Only a null view inflates a new row, which takes the
        // parent's layout params but is not added to the parent.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.image_text_list_item, viewGroup, false);
        }

        ImageTextObject object = (ImageTextObject) getItem(i);

        ImageView image = view.findViewById(R.id.image_text_list_image);
        image.setImageBitmap(object.getImage());

        TextView textView = view.findViewById(R.id.image_text_list_text);
        textView.setText(object.getText());

        // The tag is set again on every bind, so a recycled row reports the object it now shows,
        // not the one it first held.
        view.setTag(object);
        view.setOnClickListener(v -> listener.onSelected((ImageTextObject) v.getTag()));

        return view;
    }

    public void setListener(ImageTextListAdapterListener listener) {
        this.listener = listener;
    }

    public interface ImageTextListAdapterListener {

        void onSelected(ImageTextObject object);
    }
}
