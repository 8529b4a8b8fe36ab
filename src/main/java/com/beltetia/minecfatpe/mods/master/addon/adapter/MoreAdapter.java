/*
 * Shows a list of link entries, each row with a text field, an image loaded with Picasso and a tap
 * that opens the entry's psl_url. The row's text is html_url, the image comes from avatar_url and
 * the tap target is psl_url, so each row uses three separate fields. The list is static, so a new
 * adapter replaces it for every reader of the class.
 */
package com.beltetia.minecfatpe.mods.master.addon.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.minecfatpe.mods.master.addon.R;
import com.beltetia.minecfatpe.mods.master.addon.model.MoreList;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Static and set from the constructor, so the last adapter built decides what getItemCount and
     * every bind read.
     */
    public static List<MoreList> webLists;

    public MoreAdapter(List<MoreList> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final MoreList webList = webLists.get(position);

            // The row's label shows html_url, while the tap opens psl_url instead.
            viewHolder.username.setText(webList.getHtml_url());

            // Picasso loads the image in the background and puts it into the ImageView when it
            // arrives.
            Picasso.get().load(webList.getAvatar_url()).into(viewHolder.imageView);

            // The listener sits on the row's root layout, so a tap anywhere on the row opens the
            // link.
            viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uri.parse does not check the text. If no app handles the resulting URI,
                    // the tap opens nothing instead of crashing the app.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webList.getPsl_url()));
                    try {
                        safedk_Context_startActivity(context, intent);
                    } catch (ActivityNotFoundException e) {
                        // no app on the device can open this link
                    }
                }

            });

        }

    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so the row count follows the last adapter constructed.
        return webLists.size();
    }

    /**
     * Writes a debug log line before starting; a null intent is skipped.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView username;
        /**
         * The row's root, id linearLayout in more_list, is a RelativeLayout. Another view type
         * there throws ClassCastException.
         */
        public RelativeLayout relativeLayout;

        public ViewHolder(View view) {
            super(view);
            username = view.findViewById(R.id.username);
            imageView = view.findViewById(R.id.imageView);
            relativeLayout = view.findViewById(R.id.linearLayout);
        }
    }

}
