/*
 * Shows skins as rows with a name and an image, narrows them with a search filter, and on each tap
 * either opens the skin's detail screen or a promotion dialog. Each tap also moves a shared
 * counter, Pengaturan.counter, that decides when an interstitial ad is shown.
 * Pengaturan.PENGATURAN_IKLAN picks the ad network: each ViewHolder constructor prepares that
 * network's ad, and the click handler shows it. The AdMob branches share
 * MainActivity.mInterstitialAd with the rest of the app. Both skin lists are static, so every
 * reader of the class sees the last adapter's lists.
 */
package com.beltetia.minecfatpe.mods.master.addon.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.Appodeal;
import com.beltetia.minecfatpe.mods.master.addon.R;
import com.beltetia.minecfatpe.mods.master.addon.config.Pengaturan;
import com.beltetia.minecfatpe.mods.master.addon.model.Skin;
import com.beltetia.minecfatpe.mods.master.addon.ui.DetailSkinActivity;
import com.beltetia.minecfatpe.mods.master.addon.ui.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.module.AppGlideModule;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Raw adapter type, so onBindViewHolder checks with instanceof before casting to this class's
 * ViewHolder.
 */
public class AvatarAdapter extends RecyclerView.Adapter {
    protected static final String TAG = AvatarAdapter.class.getSimpleName();

    public Context context;
    /**
     * webLists is the full list and mFilteredList the displayed one. Both are static, so
     * constructing another adapter replaces them for all code that reads them.
     */
    public static ArrayList<Skin> webLists;
    public static ArrayList<Skin> mFilteredList;
    /**
     * Set only while a tap scans the promote keywords, and cleared right after the dialog opens,
     * so it is false again before the next tap.
     */
    public static boolean babematch;

    private MaxInterstitialAd interstitialAdMaxApplovin;
    /**
     * Filled by the load listener in the "4" setup and passed to showAndRender when the counter
     * reaches the interval.
     */
    AppLovinAd babeloadedAdAplovin;
    private int retryAttempt;

    private AppLovinInterstitialAdDialog babeshowadsaplovin;
    private InterstitialAd interstitialAdfb;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    //unity
    private final String unityGameID = Pengaturan.BABE_UNITYADS;
    private final String Unity_INTER = Pengaturan.BABE_IDPLACEMENT_INT_UNITY;

	/**
	 * Both lists start as the same object, so until a filter result is published, showing
	 * everything means showing webLists itself.
	 */
	public AvatarAdapter(ArrayList<Skin> webLists, Context context) {
        this.webLists = webLists;
        this.mFilteredList = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout's parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final class MyAppGlideModule extends AppGlideModule {
        }
        // Rows bind from the filtered list, so a position here is a position in the current search
        // result.
        final Skin skin = mFilteredList.get(position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.username.setText(skin.getNama_skin());
                Glide.with(context).load(skin.getView_skin()).into(viewHolder.imageView);

	        // The listener keeps the position from this bind, and the tap reads mFilteredList at
	        // that index again.
	        holder.itemView.setOnClickListener(view -> {
		        // Both the name and the keyword text are lowercased, so the match ignores case.
		        String skinName = mFilteredList.get(position).getNama_skin().toLowerCase();
		        String promoteKeywords = Pengaturan.CONTAINS_TXT_PROMOTE.toLowerCase();
		        String[] keywords;
		        // split takes a regex in which a bare | means alternation and would split between
		        // every character. Quoting it makes "a|b" give {"a", "b"}. An empty piece, as in
		        // "a||b", matches every name, because contains("") is true.
		        keywords = promoteKeywords.split(Pattern.quote("|"));

		        // promote instead of opening the skin when its name contains a listed keyword
		        for (String keyword : keywords) {
			        if (skinName.contains(keyword)) {
				        babematch = true;
				        break;
			        }
		        }
		        // The promote dialog replaces opening the detail screen, but the ad counter below
		        // still advances for this tap.
		        if (babematch) {
                    promote_dialog();
			        babematch = false;
		        } else {
                    Intent intent = new Intent(context, DetailSkinActivity.class);
                    // The detail screen receives the row's position in the filtered list, not an
                    // id.
                    intent.putExtra("position", position);
                    safedk_Context_startActivity(context, intent);
		        }
		        //ads interstitial
		        if (Pengaturan.counter == Pengaturan.interval) {
			        //admob
			        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
				        // Shows the cached AdMob interstitial, then starts loading the next one at
				        // once. A success replaces the shared reference and a failure sets it to
				        // null. With nothing cached, this tap shows no ad and starts no load, yet
				        // the counter still resets.
				        if (MainActivity.mInterstitialAd != null) {
                            SpecialsBridge.interstitialAdShow(MainActivity.mInterstitialAd, (Activity) context);

					        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Pengaturan.ADMOB_INTER, MainActivity.request,
							        new InterstitialAdLoadCallback() {
								        @Override
								        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
									        // The mInterstitialAd reference will be null until
									        // an ad is loaded.
									        MainActivity.mInterstitialAd = interstitialAd;
									        Log.i(TAG, "onAdLoaded");
								        }

								        @Override
								        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
									        // Handle the error
									        MainActivity.mInterstitialAd = null;
								        }
							        });
				        }
			        } else {
				        // "AF" uses the same AdMob unit and flow as "1".
				        if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {
					        if (MainActivity.mInterstitialAd != null) {
                                SpecialsBridge.interstitialAdShow(MainActivity.mInterstitialAd, (Activity) context);

						        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Pengaturan.ADMOB_INTER, MainActivity.request,
								        new InterstitialAdLoadCallback() {
									        @Override
									        public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
										        // The mInterstitialAd reference will be null until
										        // an ad is loaded.
										        MainActivity.mInterstitialAd = interstitialAd;
										        Log.i(TAG, "onAdLoaded");
									        }

									        @Override
									        public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
										        // Handle the error
										        MainActivity.mInterstitialAd = null;
									        }
								        });
					        }
				        } else {
					        if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
						        //ads fan int
						        if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
							        // The show call comes first and a new load starts right away,
							        // so the next interval has an ad ready.
							        interstitialAdfb.show();
							        interstitialAdfb.loadAd();
						        } else {
							        // Load a new interstitial ad
							        interstitialAdfb.loadAd();
						        }
					        } else {
						        if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
							        // No ad was prepared for this setting; StartAppAd.showAd is
							        // asked to show one directly.
							        StartAppAd.showAd(context);
						        } else {
							        // Shows the ad that the "4" setup stored. This handler starts
							        // no further load.
							        if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
								        //ads aplovin
								        babeshowadsaplovin.showAndRender(babeloadedAdAplovin);
							        } else {
								        // The MAX ad shows only if isReady reports a loaded ad;
								        // otherwise the tap passes without an ad.
								        if (Pengaturan.PENGATURAN_IKLAN.equals("7")) {
									        //ads aplovin <> max
									        if (interstitialAdMaxApplovin.isReady()) {
										        interstitialAdMaxApplovin.showAd();
									        }
								        } else {
									        // Setting "5" shows nothing here.
									        if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
										        //ads unity ads
									        } else {
										        // Appodeal shows only when it reports a loaded
										        // interstitial.
										        if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
											        //ads apppodeal
											        showInterstitialAppodeal();
										        }
									        }
								        }
							        }
						        }
					        }
				        }
			        }
			        // Reset to 1, not 0. With interval 3, a counter at 1 goes to 2, then 3, and
			        // the next tap shows an ad, so one ad follows every third tap.
			        Pengaturan.counter = 1;
		        } else {
			        Pengaturan.counter++;
		        }
	        });
        }
    }

    @Override
    public int getItemCount() {
        // Counting the filtered list keeps the row count in step with the positions that
        // onBindViewHolder reads.
        return mFilteredList.size();
    }

    /**
     * Inner, non-static class, so its constructor can write the adapter's ad fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView username;
        public LinearLayout linearLayout;

        /**
         * Each holder construction runs the ad setup below again. Each run replaces the adapter's
         * ad object, or the shared AdMob reference, with a new one.
         */
        public ViewHolder(View view) {
            super(view);
            username = view.findViewById(R.id.username);
            imageView = view.findViewById(R.id.imageView);
            linearLayout = view.findViewById(R.id.linearLayout);

	        if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
		        // Only this setting creates the Audience Network interstitial; the click handler's
		        // "2" branch reads this field.
		        interstitialAdfb = new InterstitialAd(context, Pengaturan.FAN_INTER);
		        interstitialAdfb.loadAd();
	        } else {
		        // Loads the AdMob interstitial into MainActivity.mInterstitialAd, where the click
		        // handler looks for it.
		        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
			        /** ADS ADMOB INTER */
			        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Pengaturan.ADMOB_INTER, MainActivity.request,
					        new InterstitialAdLoadCallback() {
						        @Override
						        public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
							        // The mInterstitialAd reference will be null until
							        // an ad is loaded.
							        MainActivity.mInterstitialAd = interstitialAd;
							        Log.i(TAG, "onAdLoaded");
						        }

						        @Override
						        public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
							        // Handle the error
							        MainActivity.mInterstitialAd = null;
						        }
					        });
		        } else {
					if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {
						/** ADS AF INTER */
						com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Pengaturan.ADMOB_INTER, MainActivity.request,
								new InterstitialAdLoadCallback() {
									@Override
									public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
										// The mInterstitialAd reference will be null until
										// an ad is loaded.
										MainActivity.mInterstitialAd = interstitialAd;
										Log.i(TAG, "onAdLoaded");
									}

									@Override
									public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
										// Handle the error
										MainActivity.mInterstitialAd = null;
									}
								});
					} else {
						if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
							//ads inter aplovin
							babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
							AppLovinSdk.initializeSdk(context);
							AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
								@Override
								public void adReceived(AppLovinAd appLovinAd) {
									babeloadedAdAplovin = appLovinAd;
								}

								@Override
								public void failedToReceiveAd(int i) {
									Toast.makeText(context, "alert configuration", Toast.LENGTH_SHORT).show();
								}
							});
						} else {
							if (Pengaturan.PENGATURAN_IKLAN.equals("7")) {
								//ads aplovin <> max
								AppLovinSdk.getInstance(context).setMediationProvider("max");
								AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
									@Override
									public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
									}
								});
								// The context is cast to Activity and to MaxAdListener, so under
								// this setting the adapter must get an Activity that implements
								// that listener, or these casts throw ClassCastException.
								interstitialAdMaxApplovin = new MaxInterstitialAd(Pengaturan.BABE_INT_APPLOVINMAX, (Activity) context);
								interstitialAdMaxApplovin.setListener((MaxAdListener) context);
								interstitialAdMaxApplovin.loadAd();
							} else {
								if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
									//ads UNITY
									babe_unityads_int_load();
								} else {
									if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
										//ads Appodeal
										Appodeal.setTesting(Boolean.parseBoolean(Pengaturan.BABE_TEST_APPODEAL));
										Appodeal.setLogLevel(com.appodeal.ads.utils.Log.LogLevel.verbose);
										// Needs an Activity context; the cast throws for any other
										// Context.
										Appodeal.initialize((Activity) context, Pengaturan.BABE_ID_APPODEAL, 707, true);
									}
								}
							}
						}

					}
		        }
	        }
        }
    }

    /**
     * Does nothing when no interstitial is loaded, so the tap passes without an ad.
     */
    public void showInterstitialAppodeal() {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show((Activity)context, Appodeal.INTERSTITIAL);
        }
    }

    //unity ads inter
    public void babe_unityads_int_load() {
    }

    /**
     * An empty query restores the full list. Any other query keeps the skins whose lowercased name
     * contains the lowercased query text. The worker thread only builds the result; mFilteredList
     * changes in publishResults, on the UI thread, right before the adapter is notified.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The constraint must not be null, because toString is called on it directly.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Skin> result;
                if (charString.isEmpty()) {
                    // The list itself is returned, not a copy, so clearing the search makes
                    // mFilteredList and webLists one object again.
                    result = webLists;
                } else {
                    ArrayList<Skin> filteredList = new ArrayList<>();
                    for (Skin skin : webLists) {
                        // A query "Ste" becomes "ste", which keeps "Steve" and "Blue Steel" and
                        // drops "Alex".
                        if (skin.getNama_skin().toLowerCase().contains(charString))
                            filteredList.add(skin);
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering always stores an ArrayList of
                // Skin in values.
                mFilteredList = (ArrayList<Skin>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The dialog can't be dismissed by back or outside taps, so the user must choose. "Yes" opens
     * Pengaturan.LINK_ADSLIST_PROMOTE_SKIN with ACTION_VIEW, and "No" only closes it.
     */
    public void promote_dialog() {
        new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.star_big_on)
                .setCancelable(false)
                .setTitle("New Information App")
                .setMessage(Pengaturan.DESK_PROMOTE)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Pengaturan.LINK_ADSLIST_PROMOTE_SKIN));
                        safedk_Context_startActivity(context, i);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Writes a debug log line, then starts the activity. A null intent returns without starting
     * anything.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
