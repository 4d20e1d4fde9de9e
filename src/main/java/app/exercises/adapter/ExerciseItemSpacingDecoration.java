package app.exercises.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.d.b.h;

/**
 * Pads each list item by a fixed spacing on left, right and top.
 */
public final class ExerciseItemSpacingDecoration extends RecyclerView.h {
    public final int spacing;

    public ExerciseItemSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.u uVar) {
        if (rect == null) {
            h.a("outRect");
            throw null;
        }
        if (view == null) {
            h.a("view");
            throw null;
        }
        if (recyclerView == null) {
            h.a("parent");
            throw null;
        }
        if (uVar == null) {
            h.a("state");
            throw null;
        }
        // Bottom is not set for other items, so they keep whatever value the rect already holds.
        int f = recyclerView.f(view);
        int i = this.spacing;
        rect.left = i;
        rect.right = i;
        rect.top = i;
        // extra space below the last item only
        if (f == uVar.a() - 1) {
            // This is a fixed 10 px, independent of spacing. With spacing 16, the last item gets
            // 16 on top and 10 below.
            rect.bottom = 10;
        }
    }
}
