/*
 * Gives the reminder list extra room below its final row through RecyclerView's item offsets.
 */
package reminders.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds 250 pixels of space under the last item. Every other item gets no offset.
 */
public final class ReminderSpacingDecoration
        extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        } else {
            // Compares against the item count of the current layout pass, so with 4 items only
            // position 3 gets the offset. The value is in raw pixels, so its visible size varies
            // with screen density. Fields of outRect not set here keep the values RecyclerView
            // passed in.
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = 250;
            }
        }
    }
}
