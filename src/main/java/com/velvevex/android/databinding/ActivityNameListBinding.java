/*
 * Binds the activity_name_list layout. bind casts the root to RelativeLayout, looks up four
 * required children in a fixed order and hands them all to the private constructor, so every
 * public field is non-null once an instance exists. Both inflate overloads lead into bind. A
 * missing child stops construction with a NullPointerException naming that id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ActivityNameListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityNameListRoot;

    @NonNull
    public final TextView createListText;

    @NonNull
    public final ImageButton exitNewListFragment;

    @NonNull
    public final FrameLayout listNameContainer;

    @NonNull
    public final EditText newListName;

    private ActivityNameListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityNameListRoot, @NonNull TextView createListText,
            @NonNull ImageButton exitNewListFragment, @NonNull FrameLayout listNameContainer,
            @NonNull EditText newListName) {
        this.rootView = rootView;
        this.activityNameListRoot = activityNameListRoot;
        this.createListText = createListText;
        this.exitNewListFragment = exitNewListFragment;
        this.listNameContainer = listNameContainer;
        this.newListName = newListName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_name_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameListBinding bind(@NonNull View rootView) {

        // The root doubles as activityNameListRoot. This cast runs before any lookup, so a layout
        // whose root is not a RelativeLayout fails with ClassCastException before any id is
        // checked.
        RelativeLayout activityNameListRoot = (RelativeLayout) rootView;

        int id;
        // id always holds the id of the lookup in progress, so when a break leaves the block it
        // still names the missing view.
        missingId: {
            id = R.id.create_list_text;
            // The lookup searches below the root and assigns the result to the declared type. A
            // view with this id but of another class therefore fails with ClassCastException
            // rather than taking the break.
            TextView createListText = ViewBindings.findChildViewById(rootView, id);
            if (createListText == null) {
                break missingId;
            }

            id = R.id.exit_new_list_fragment;
            ImageButton exitNewListFragment = ViewBindings.findChildViewById(rootView, id);
            if (exitNewListFragment == null) {
                break missingId;
            }

            id = R.id.list_name_container;
            FrameLayout listNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (listNameContainer == null) {
                break missingId;
            }

            id = R.id.new_list_name;
            EditText newListName = ViewBindings.findChildViewById(rootView, id);
            if (newListName == null) {
                break missingId;
            }

            return new ActivityNameListBinding((RelativeLayout) rootView, activityNameListRoot,
                    createListText, exitNewListFragment, listNameContainer, newListName);
        }
        // This line is reached only by a break. Example: if exit_new_list_fragment is absent, id
        // stays R.id.exit_new_list_fragment and the message ends with a name of the form
        // package:id/exit_new_list_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
