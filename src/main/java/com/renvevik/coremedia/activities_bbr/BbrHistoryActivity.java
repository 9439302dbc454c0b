/*
 * Shows the stored browsing history as a scrollable list, where each row's popup menu can copy or
 * delete its entry. onCreateInit sets up the toolbar, then opens the Room database, loads every
 * HistoryModel into historyModelsbbr and attaches the adapter, then requests a banner ad. The
 * inner adapter has no list of its own and reads historyModelsbbr directly, so that list is the
 * state shared by the activity, the adapter and the delete callback. The database stays open until
 * onDestroy closes it.
 */
package com.renvevik.coremedia.activities_bbr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.core.BaseActivity;
import com.core.history.HistoryDao;
import com.core.history.HistoryDatabase;
import com.core.history.HistoryModel;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;

import java.util.List;

public class BbrHistoryActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerViewbbr;
    private Toolbar mTopToolbarbbr;
    /**
     * Backing list for the adapter: filled by getAll in getHistoryDatabbr and shrunk by the delete
     * callback. It is assigned before the adapter is attached, so the first getItemCount call
     * already sees it.
     */
    private List<HistoryModel> historyModelsbbr;
    /**
     * Null until getHistoryDatabbr builds it; onDestroy closes it and relies on getHistoryDatabbr
     * having run during onCreateInit.
     */
    private HistoryDatabase historyDatabasebbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stm_history_bbr;
    }

    @Override
    protected void findViewById() {
        mTopToolbarbbr = findViewById(R.id.mTopToolbarbbr);
        recyclerViewbbr = findViewById(R.id.recyclerViewbbr);
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        // The toolbar becomes the action bar first, the list is loaded next, and the banner is
        // requested last.
        initViewbbr();
        getHistoryDatabbr();
        loadBannerAdsbbr();
    }

    private void initViewbbr() {
        setSupportActionBar(mTopToolbarbbr);
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home
        // and finish the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The database is built only once per activity instance and closed when it is destroyed.
     * allowMainThreadQueries lets getAll and the delete callback run synchronously on the UI thread.
     */
    private void getHistoryDatabbr() {
        if (historyDatabasebbr == null) {
            historyDatabasebbr = Room.databaseBuilder(BbrHistoryActivity.this, HistoryDatabase.class, "history").allowMainThreadQueries().build();
        }

        HistoryDao historyDao = historyDatabasebbr.historyDao();
        // getAll returns the whole table at once, and the adapter indexes this list by row
        // position. An empty table simply gives zero rows.
        historyModelsbbr = historyDao.getAll();
        recyclerViewbbr.setLayoutManager(new LinearLayoutManager(BbrHistoryActivity.this));
        recyclerViewbbr.setAdapter(
                new STMVisitedPagesAdapter(BbrHistoryActivity.this, new DeleteHistoryListenerSTM() {
                    @Override
                    public void onHistoryDeletedbbr(HistoryModel historyModel) {
                        // The database row is deleted first, then the same object is removed from
                        // the in-memory list. The object passed in was taken from this list, so
                        // remove finds it. The whole adapter is then refreshed, and later rows
                        // move up by one: deleting position 1 of three leaves the former 0 and 2
                        // at positions 0 and 1.
                        historyDao.delete(historyModel);
                        historyModelsbbr.remove(historyModel);
                        recyclerViewbbr.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Places a banner in adViewLayoutbbr using the banner id held by the preference manager. The
     * close, failure and success callbacks are empty, so the screen behaves the same whether or
     * not the ad loads.
     */
    private void loadBannerAdsbbr() {
        BbrMyPreferenceManager prefManagerbbr = new BbrMyPreferenceManager(this);
        BbrGoogleAdsManager googleAdsManagerbbr = new BbrGoogleAdsManager();
        BbradmobCloseEvent bbradmobCloseEventbbr = new BbradmobCloseEvent() {
            @Override
            public void setAdmobCloseEventbbr() {
            }

            @Override
            public void setFailedbbr() {
            }

            @Override
            public void setSuccessbbr() {
            }
        };

        LinearLayout adLayoutbbr = findViewById(R.id.adViewLayoutbbr);
        googleAdsManagerbbr.showBannerAdbbr(this, bbradmobCloseEventbbr, prefManagerbbr.getGBannerIDbbr(), adLayoutbbr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database built in getHistoryDatabbr so its connection does not outlive the
        // activity.
        historyDatabasebbr.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class STMVisitedPagesAdapter extends RecyclerView.Adapter<STMVisitedPagesAdapter.VisitedSTMPageItem> {
        private Context contextbbr;
        private DeleteHistoryListenerSTM deleteFromHistorybbr;

        STMVisitedPagesAdapter(Context context, DeleteHistoryListenerSTM deleteFromHistorybbr) {
            this.contextbbr = context;
            this.deleteFromHistorybbr = deleteFromHistorybbr;
        }

        @Override
        public VisitedSTMPageItem onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row against parent for layout params with attachToRoot false, leaving
            // RecyclerView to attach the view itself.
            return new VisitedSTMPageItem(LayoutInflater.from(contextbbr).inflate(R.layout.layout_history_item_stm_bbr, parent, false));
        }

        @Override
        public void onBindViewHolder(VisitedSTMPageItem holder, int position) {
            holder.bindbbr(historyModelsbbr.get(position));
        }

        @Override
        public int getItemCount() {
            return historyModelsbbr.size();
        }

        class VisitedSTMPageItem extends RecyclerView.ViewHolder {
            private TextView titlebbr;
            private TextView subtitlebbr;

            VisitedSTMPageItem(View itemView) {
                super(itemView);
                titlebbr = itemView.findViewById(R.id.row_history_titlebbr);
                subtitlebbr = itemView.findViewById(R.id.row_history_subtitlebbr);
                // The listener is set once per holder, and the row it acts on is looked up at
                // click time through getAdapterPosition. That way it follows the holder as it is
                // rebound to other entries.
                itemView.findViewById(R.id.row_history_menubbr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu bbr_popup_menu = new PopupMenu(BbrHistoryActivity.this, v);
                        final MenuInflater bbr_inflater = bbr_popup_menu.getMenuInflater();
                        bbr_inflater.inflate(R.menu.history_menu, bbr_popup_menu.getMenu());
                        bbr_popup_menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    case R.id.history_copy: {
                                        ClipboardManager clipboardbbr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        // Copies the link, the same text shown as the row's
                                        // subtitle, with "Copied URL" as the clip label.
                                        ClipData clipbbr = ClipData.newPlainText("Copied URL", historyModelsbbr.get(getAdapterPosition()).getLink());
                                        clipboardbbr.setPrimaryClip(clipbbr);
                                        break;
                                    }
                                    case R.id.history_delete: {
                                        if (deleteFromHistorybbr != null) {
                                            deleteFromHistorybbr.onHistoryDeletedbbr(historyModelsbbr.get(getAdapterPosition()));
                                        }
                                        break;
                                    }
                                }

                                // Returns true for every menu item, marking the click as handled
                                // even for an id no case matches.
                                return true;
                            }
                        });
                        bbr_popup_menu.show();
                    }
                });
            }

            void bindbbr(HistoryModel historyModelbbr) {
                titlebbr.setText(historyModelbbr.getTitle());
                subtitlebbr.setText(historyModelbbr.getLink());
            }
        }
    }

    /**
     * Lets a row hand a delete request back to the activity without touching the DAO itself. The
     * activity's implementation deletes the row from the database and refreshes the list.
     */
    interface DeleteHistoryListenerSTM {
        void onHistoryDeletedbbr(HistoryModel historyModel);
    }

    @Override
    public void onClick(View v) {

    }
}
