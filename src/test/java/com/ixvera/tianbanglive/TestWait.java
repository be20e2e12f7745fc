package com.ixvera.tianbanglive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;

import tianbang.server.Store;

/**
 * Runs the main looper until a condition holds (server answers arrive on OkHttp's thread, then are posted to it), and
 * acts on the screens as a person does: taps and types only into views that can be seen.
 */
public final class TestWait {
    private TestWait() {
    }

    /**
     * Idles the main looper before each check so posted answers count. It sleeps 20 ms between
     * tries and fails after 10 s.
     */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps as a person would: after the main looper has run, the view must be shown, enabled, with a size and, in a
     * laid-out window, have its centre inside the window (a scrolling container first scrolls it there) with no other
     * clickable view on top of it; then it is clicked (a list's row through its list, unless the row takes the click itself).
     */
    public static void tap(View view) {
        // Idles first so pending layout and posted work are applied before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
        check(view.isShown(), "not shown: " + name);
        check(view.isEnabled(), "disabled: " + name);
        check(view.getWidth() > 0 && view.getHeight() > 0, "no size: " + name);
        View root = view.getRootView();
        // In a window never laid out (zero size), the position and overlap checks are skipped and
        // only the checks above apply.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            int[] at = centre(view);
            Rect seen = new Rect();
            if (!view.getGlobalVisibleRect(seen) || !seen.contains(at[0], at[1])) {
                // Passing true asks for an immediate scroll, so the new position can be measured
                // right away.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                at = centre(view);
                check(view.getGlobalVisibleRect(seen) && seen.contains(at[0], at[1]),
                        "outside its window: " + name + " at " + at[0] + "," + at[1] + " of " + root.getWidth() + "x" + root.getHeight());
            }
            View top = touched(root, at[0], at[1]);
            // Passes when the topmost clickable view is the view itself, one of its descendants,
            // or one of its parents.
            check(top == null || isAncestor(view, top) || isAncestor(top, view), name + " is behind " + top);
        }
        // An AdapterView row without its own click handling is clicked through its list, so the
        // list's item listener fires.
        if (view.getParent() instanceof AdapterView && !view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The row at this position of a list, scrolled to as a person would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder may not exist until after the scroll's layout, so this waits up to 10 s.
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags a finger from the view's right edge to its left one, as a person opens a row's swipe menu. */
    public static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        // Down one pixel inside the right edge, move to the middle, move to x = 1, then up at x =
        // 1. All events carry the same time t.
        float[] xs = {view.getWidth() - 1, view.getWidth() / 2f, 1, 1};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < xs.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xs[i], view.getHeight() / 2f, 0));
        }
    }

    /** Drags a finger from the view's middle to its top, as a person pulls a list up past its end. */
    public static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at the vertical middle, move to the top, then up at the top. The x position stays
        // centred.
        float[] ys = {view.getHeight() / 2f, 0, 0};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < ys.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, ys[i], 0));
        }
    }

    /** Does what asks the server, then waits until the "加载中..." dialog it opened has closed (the answer is shown). */
    public static void whileLoading(Runnable action) {
        // A dialog counts only if it is newer than this one. If the action opens no dialog, the
        // wait times out after 10 s.
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        until("answer", () -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types as a person would: into a field that is shown and has a size. */
    public static void type(View field, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        check(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0, "field not shown: " + field);
        ((EditText) field).setText(text);
    }

    /** Copies of the server replacement's tables, put back by {@link #restore} after a test that changes them. */
    public static JsonArray[] save(String... tables) {
        JsonArray[] saved = new JsonArray[tables.length];
        for (int i = 0; i < tables.length; i++) {
            // deepCopy, so later edits to the live table leave the saved copy unchanged.
            saved[i] = Store.table(tables[i]).deepCopy();
        }
        return saved;
    }

    /**
     * tables must list the same names in the same order as the save() call that produced saved.
     */
    public static void restore(String[] tables, JsonArray[] saved) {
        for (int i = 0; i < tables.length; i++) {
            // Emptied and refilled in place rather than replaced, so anything holding this
            // JsonArray sees the restored rows.
            JsonArray rows = Store.table(tables[i]);
            while (rows.size() > 0) {
                rows.remove(0);
            }
            rows.addAll(saved[i]);
        }
    }

    private static void check(boolean ok, String what) {
        if (!ok) {
            throw new AssertionError(what);
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view a finger at (x, y) of the window reaches: the last-drawn clickable one under it. */
    private static View touched(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A hidden view, or a point outside it, reaches nothing there. The right and bottom edges
        // are exclusive.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        // Children are tried last-first, since a later child is drawn on top. A plain View starts
        // at -1 and skips the loop.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = touched(((ViewGroup) v).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        // A view that is not clickable passes the touch on, so the nearest clickable parent gets
        // it.
        return v.isClickable() ? v : null;
    }

    /** ButterKnife ignores clicks until a message it posted on the main looper runs; a test that ended right after a click lost it. */
    private static void enableClicks() {
        try {
            // Sets the shared static flag back to true. The test fails if the field is renamed or
            // removed.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
