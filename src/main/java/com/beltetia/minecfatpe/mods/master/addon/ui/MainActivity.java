/*
 * Reads two JSON arrays from the assets (skins.json into Skin objects, more.json into MoreList
 * objects) and binds each list to its own RecyclerView through AvatarAdapter and MoreAdapter.
 * Every change to the search box's text is passed to the skins adapter's filter, so the filtering
 * and the row taps are handled there, not here. The static request is rebuilt on every onCreate
 * and shared with AvatarAdapter.
 */
package com.beltetia.minecfatpe.mods.master.addon.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAdListener;
import com.beltetia.minecfatpe.mods.master.addon.R;
import com.beltetia.minecfatpe.mods.master.addon.adapter.AvatarAdapter;
import com.beltetia.minecfatpe.mods.master.addon.adapter.MoreAdapter;
import com.beltetia.minecfatpe.mods.master.addon.model.MoreList;
import com.beltetia.minecfatpe.mods.master.addon.model.Skin;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The start: the skins list with its search box, and the "more apps" list below it. Both lists
 * come from JSON files in the assets.
 */
public class MainActivity extends Activity implements MaxAdListener {

    // the AdMob interstitial and request that AvatarAdapter loads and shows
    public static InterstitialAd mInterstitialAd;
    public static AdRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        request = new AdRequest.Builder().build();

        ArrayList<Skin> skins = new ArrayList<>();
        ArrayList<MoreList> more = new ArrayList<>();
        try {
            JSONArray array = readAsset("skins.json");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getString throws JSONException when a key is missing or null, so one incomplete
                // entry stops the whole load.
                skins.add(new Skin(o.getString("nama_skin"), o.getString("view_skin")));
            }
            array = readAsset("more.json");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                more.add(new MoreList(o.getString("html_url"), o.getString("avatar_url"), o.getString("psl_url")));
            }
        } catch (IOException | JSONException e) {
            // onCreate stops here with an unchecked exception before either adapter is set, so no
            // list is shown half-filled.
            throw new IllegalStateException("cannot read the app's data", e);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declared final so that the anonymous TextWatcher below can use it.
        final AvatarAdapter adapter = new AvatarAdapter(skins, this);
        recyclerView.setAdapter(adapter);

        RecyclerView recyclerViewMore = findViewById(R.id.recyclerViewMore);
        recyclerViewMore.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMore.setAdapter(new MoreAdapter(more, this));

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text goes to the filter on each change. Android's Filter works
                // on a worker thread and publishes on the main thread later, so the rows change
                // only after this returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private JSONArray readAsset(String name) throws IOException, JSONException {
        // try-with-resources closes the asset stream even when parsing throws.
        try (InputStream in = getAssets().open(name)) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty asset makes next() throw NoSuchElementException, which
            // the catch in onCreate does not name.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
