/*
 * RecyclerView adapter that shows a list of title and value pairs, one row each.
 * onCreateViewHolder inflates the item layout, and FeedbackViewHolder looks up its two text views
 * once. onBindViewHolder then writes the pair at the row's position into them, converting the
 * value with toString.
 */
package app.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;


import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    public final List<Pair<String, Object>> items;

    public FeedbackAdapter(List<? extends Pair<String, ?>> list) {
        // Keeps the caller's list itself, not a copy; the cast only relaxes the element type so
        // values are read as Object.
        this.items = (List<Pair<String, Object>>) (List) list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(feedbackViewHolder, "holder");
        Pair<String, Object> pair = this.items.get(i);
        // The title is read from o and the value from p; the value must be non-null, since
        // toString is called on it.
        String title = (String) pair.o;
        Object value = pair.p;
        feedbackViewHolder.titleView.setText(title);
        feedbackViewHolder.valueView.setText(value.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // still passed so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.ass_feedback_layout_item, viewGroup, false);
        Intrinsics.checkNotNullParameter(view, "view");
        return new FeedbackViewHolder(view);
    }

    public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView valueView;

        public FeedbackViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(ViewIds.ass_txt_title);
            // Throws with this message if the view is absent, so the item layout must contain both
            // ids.
            Intrinsics.checkNotNullExpressionValue(findViewById, "layout.findViewById(R.id.ass_txt_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.ass_txt_value);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "layout.findViewById(R.id.ass_txt_value)");
            this.valueView = (TextView) findViewById2;
        }
    }
}
