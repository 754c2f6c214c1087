/*
 * Binds the activity_article_search layout to typed fields. inflate always inflates the view
 * unattached, adds it to the parent if asked, then calls bind. bind finds each required child by
 * ID and throws NullPointerException naming the first one that is absent. The root LinearLayout is
 * held twice: privately as root, which getRoot() returns, and publicly as rootView.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.ADSmartRefreshLayout;
import com.ixbelix.local.ui.widget.SearchView;

/**
 * 文章搜索界面
 */
public final class ActivityArticleSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ADSmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SearchView svSearch;

    private ActivityArticleSearchBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView, @NonNull SearchView svSearch) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.svSearch = svSearch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it is attached once,
        // through addView. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_article_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that failed. If
        // refreshLayout is missing, for example, the message names refreshLayout.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView is the layout root itself, not a looked-up child. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.sv_search;
            SearchView svSearch = ViewBindings.findChildViewById(rootView, R.id.sv_search);
            if (svSearch == null) {
                break missingId;
            }

            return new ActivityArticleSearchBinding((LinearLayout) rootView, recyclerView, refreshLayout, rootView_, svSearch);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
