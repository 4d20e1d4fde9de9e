/*
 * Item decoration that gives every exercise row equal left, right and top offsets of spacing
 * pixels. Only the last row also gets a bottom offset of 10 pixels. The null checks throw with the
 * Kotlin parameter names.
 */
package app.exercises.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ExerciseItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
        // A view being removed returns -1 here; with an item count of 0 that still matches the
        // last-item test.
        int itemPosition = recyclerView.getChildAdapterPosition(view);
        rect.left = this.spacing;
        rect.right = this.spacing;
        rect.top = this.spacing;
        // extra space below the last item only
        if (itemPosition == state.getItemCount() - 1) {
            // RecyclerView clears the rect before each call, so rows other than the last keep a
            // bottom of 0. With 3 items only position 2 gets 10.
            rect.bottom = 10;
        }
    }
}
