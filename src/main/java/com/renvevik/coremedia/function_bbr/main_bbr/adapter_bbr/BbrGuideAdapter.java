/*
 * A RecyclerView adapter that renders a list of numbered guide steps, each with a title, a
 * sub-description and a picture. The adapter reads the BbrGuideModel list it is given and never
 * changes it. Each row's views are looked up once in GuideHolderSTMbbr, and onBindViewHolder fills
 * them from the model at that position.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.model_bbr.BbrGuideModel;

import java.util.List;

public class BbrGuideAdapter extends RecyclerView.Adapter<BbrGuideAdapter.GuideHolderSTMbbr> {

    private Context context;
    private List<BbrGuideModel> list;

    public BbrGuideAdapter(Context context, List<BbrGuideModel> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GuideHolderSTMbbr onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This inflates with the adapter's stored context rather than the parent's, and passes
        // false so RecyclerView can attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_item_stm_bbr
                , parent, false);

        return new GuideHolderSTMbbr(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideHolderSTMbbr holder, int position) {
        // The step number gets a fixed prefix, so a model number of 2 shows as "Step 2".
        holder.number.setText("Step " + list.get(position).getNumberbbr());
        holder.message.setText(list.get(position).getMessagebbr());
        holder.subDescText.setText(list.get(position).getSub_descbbr());

        // The image value goes to Glide as an Integer, which Glide loads as an Android resource
        // ID. Passing the ImageView to Glide.with ties the load to that view's lifecycle.
        Glide.with(holder.picture)
                .load(Integer.valueOf(list.get(position).getImagebbr()))
                .into(holder.picture)
        ;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so the list must be non-null when the adapter
        // is attached.
        return this.list.size();
    }

    /**
     * Looks up the four row views once per inflated item, so later binds can reuse the cached
     * references without searching the view tree again.
     */
    public static class GuideHolderSTMbbr extends RecyclerView.ViewHolder{
        private TextView number;
        private TextView message;
        private TextView subDescText;
        private ImageView picture;
        public GuideHolderSTMbbr(@NonNull View itemView) {
            super(itemView);
            this.number = itemView.findViewById(R.id.info_numberbbr);
            this.message = itemView.findViewById(R.id.info_textbbr);
            this.subDescText = itemView.findViewById(R.id.sub_desc_textbbr);
            this.picture = itemView.findViewById(R.id.info_imagebbr);
        }
    }
}
