package reminders.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.d.b.h;

/**
 * Adds 250 pixels of space under the view where parent.f(view) equals state.a() - 1. Every other
 * item gets no offset.
 */
public final class ReminderSpacingDecoration
        extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        if (outRect == null) {
            h.a("outRect");
            throw null;
        } else if (view == null) {
            h.a("view");
            throw null;
        } else if (parent == null) {
            h.a("parent");
            throw null;
        } else if (state == null) {
            h.a("state");
            throw null;
        } else {
            if (parent.f(view) == state.a() - 1) {
                outRect.bottom = 250;
            }
        }
    }
}
