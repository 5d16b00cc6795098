/*
 * Binds the app-update screen's layout to typed fields for its buttons, image, scroll and card
 * containers, download progress bar and the text views for date, status, title, message, version
 * and what's-new notes. Both inflate overloads end in the three-argument one, which inflates the
 * layout and passes its root to bind. bind resolves each required id under that root in a fixed
 * order and constructs the binding only when all are found. A single absent id stops binding with
 * an exception naming that id, so no instance ever holds a null field.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnLater;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Same object as rootView: bind fills it from the cast root, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final NestedScrollView layoutScroll;

    @NonNull
    public final MaterialCardView layoutTopCard;

    /**
     * A ConstraintLayout nested inside the layout and found by its own id; unlike layoutRoot it is
     * a child, not the root.
     */
    @NonNull
    public final ConstraintLayout layoutTopContent;

    @NonNull
    public final ProgressBar progressDownload;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDownloadStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateMessage;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWhatsNew;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewIndicator;

    /**
     * Returned by getRoot; set from the view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLater,
                                     @NonNull MaterialButton btnUpdate, @NonNull ImageView ivUpdate,
                                     @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutRoot,
                                     @NonNull NestedScrollView layoutScroll, @NonNull MaterialCardView layoutTopCard,
                                     @NonNull ConstraintLayout layoutTopContent, @NonNull ProgressBar progressDownload,
                                     @NonNull TextView tvDate, @NonNull TextView tvDownloadStatus,
                                     @NonNull TextView tvTitle, @NonNull TextView tvUpdateMessage,
                                     @NonNull TextView tvVersion, @NonNull TextView tvWhatsNew,
                                     @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.ivUpdate = ivUpdate;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.layoutScroll = layoutScroll;
        this.layoutTopCard = layoutTopCard;
        this.layoutTopContent = layoutTopContent;
        this.progressDownload = progressDownload;
        this.tvDate = tvDate;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvTitle = tvTitle;
        this.tvUpdateMessage = tvUpdateMessage;
        this.tvVersion = tvVersion;
        this.tvWhatsNew = tvWhatsNew;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent, for callers that place the root themselves, such as
     * through setContentView.
     */
    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent, when present, only supplies layout params; false makes inflate return the
        // layout's own root, which bind expects, and attaching is done separately. A null parent
        // with attachToParent true throws at addView, so a parent is required in that case.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order and stop at the first null; for example, with both
     * progress_download and view_indicator missing, the break happens at progress_download and
     * only that id appears in the exception text.
     */
    @NonNull
    public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_later;
            MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btn_update;
            MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.iv_update;
            // Assigning the generic lookup result to ImageView inserts a cast, so a view with this
            // id but an unrelated class throws ClassCastException here rather than reaching the
            // null check.
            ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // No null check is needed because the root is the argument itself; the cast fails if
            // the layout's root element is not a ConstraintLayout.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layout_scroll;
            NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.layout_top_card;
            MaterialCardView layoutTopCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopCard == null) {
                break missingId;
            }

            id = R.id.layout_top_content;
            ConstraintLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopContent == null) {
                break missingId;
            }

            id = R.id.progress_download;
            ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDownloadStatus;
            TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdateMessage;
            TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateMessage == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_whats_new;
            TextView tvWhatsNew = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsNew == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            // Last lookup; reaching the return below means all fifteen id lookups found their
            // views.
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            return new ActivityAppUpdateBinding((ConstraintLayout) rootView, btnLater, btnUpdate, ivUpdate,
                    layoutContent, layoutRoot, layoutScroll, layoutTopCard, layoutTopContent, progressDownload, tvDate,
                    tvDownloadStatus, tvTitle, tvUpdateMessage, tvVersion, tvWhatsNew, viewIndicator);
        }
        // Only reached via a break, with id holding the failed lookup; getResourceName expands it
        // to the full resource name shown in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
