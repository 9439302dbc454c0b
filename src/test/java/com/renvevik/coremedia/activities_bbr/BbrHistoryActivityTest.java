/*
 * Tests the history screen against its Room database. Rows inserted before the activity opens are
 * listed newest first. The first popup menu item copies a row's link to the clipboard, and the
 * second deletes the row from both the list and the database. chooseFromRowMenu drives a row's
 * popup as a user would, and findList digs its ListView out of the popup's views.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.core.history.HistoryDatabase;
import com.core.history.HistoryModel;
import com.renvevik.coremedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BbrHistoryActivityTest {

    /**
     * Opens the database under the name the test relies on the activity reading too; main-thread
     * queries are allowed because the test runs everything on one thread.
     */
    private HistoryDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase.class, "history").allowMainThreadQueries().build();
    }

    /** Chooses an item of the row's popup menu, as a tap on it does. */
    private void chooseFromRowMenu(RecyclerView list, int row, int item) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.row_history_menubbr).performClick();
        // Lets the popup be posted and shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        // The id comes from the adapter, so the click reports the same position and id that a real
        // tap would.
        items.performItemClick(null, item, items.getAdapter().getItemId(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listsVisitedPages_copiesALink_deletesARow() {
        HistoryDatabase db = database();
        db.historyDao().insert(new HistoryModel("First page", "http://www.instagram.com/p/one"));
        db.historyDao().insert(new HistoryModel("Second page", "http://www.instagram.com/p/two"));
        // Closed before the activity opens the same database, and reopened at the end to read what
        // the activity left.
        db.close();

        ActivityController<BbrHistoryActivity> controller = Robolectric.buildActivity(BbrHistoryActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerViewbbr);
        // RecyclerView creates row holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_history_titlebbr);
        // The later insert sits at row 0, so the list runs newest first.
        assertEquals("Second page", title.getText().toString());

        chooseFromRowMenu(list, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.instagram.com/p/two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        chooseFromRowMenu(list, 0, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        db = database();
        assertEquals("First page", db.historyDao().getAll().get(0).getTitle());
        assertEquals(1, db.historyDao().getAll().size());
        db.close();
    }
}
