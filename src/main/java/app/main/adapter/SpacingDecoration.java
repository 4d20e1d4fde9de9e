/*
 * Item decoration that gives every item the same left, right and top spacing and adds bottom
 * spacing only under the last item, so adjacent items are separated by a single gap.
 */
package app.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.top = this.spacing;
        // Only the last item also gets spacing at the bottom
        if (itemPosition == state.getItemCount() - 1) {
            outRect.bottom = this.spacing;
        }
    }

    /**
     * Offset in pixels, applied to each side as given.
     */
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

}
