package com.beltetia.minecfatpe.mods.master.addon.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltetia.minecfatpe.mods.master.addon.R;
import com.beltetia.minecfatpe.mods.master.addon.adapter.AvatarAdapter;
import com.beltetia.minecfatpe.mods.master.addon.model.Skin;
import com.bumptech.glide.Glide;

/**
 * Shows one skin: its name and its image. The extra "position" is an index into
 * AvatarAdapter.mFilteredList, the list that the tapped row was shown from.
 */
public class DetailSkinActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin);
        Skin skin = AvatarAdapter.mFilteredList.get(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.nama_skin)).setText(skin.getNama_skin());
        Glide.with(this).load(skin.getView_skin()).into((ImageView) findViewById(R.id.view_skin));
    }
}
