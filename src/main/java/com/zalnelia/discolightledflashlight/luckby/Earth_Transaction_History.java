/*
 * Shows the coin balance, its rupee value and a list of stored transactions, surrounded by ads. On
 * start it loads a Unity interstitial, shows a loader dialog that cannot be cancelled and, after
 * four seconds, dismisses it and shows the interstitial. An adaptive banner fills the container at
 * the screen's width. The balance and every row of the transaction table are read from
 * DatabaseHelper, copied into transactions, and the database is closed before the list adapter
 * reads that copy. onDestroy clears the pending delayed task.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.flashlight.support.AdIdsApplication;

import database.DatabaseHelper;
import database.TransactionItem;

import java.util.ArrayList;

public class Earth_Transaction_History extends AppCompatActivity {



    /**
     * Filled once in onCreate; the adapter reads rows from it by position.
     */
    public ArrayList<TransactionItem> transactions = new ArrayList<>();
    public String balanceText;
    public Double balance;

    public LinearLayout bannerContainer;
    public AdView adView;
    public Handler handler;

    public String placementId = "Interstitial_Android";
    public AdLoadListener loadListener = new AdLoadListener();
    public AdShowListener showListener = new AdShowListener();

    @Override
    public void onBackPressed() {
        // The return to the main screen runs only after AdManager reports completion.
        AdManager.showAd(Earth_Transaction_History.this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                Intent i = new Intent(Earth_Transaction_History.this, Earth_Main_Activity.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_transaction_history);

        // Load ad
        UnityAds.load(placementId, loadListener);

        // The loader blocks the screen until the delayed task dismisses it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(com.zalnelia.discolightledflashlight.R.layout.process_loader);
        dialog.setCancelable(false);
        dialog.show();

        handler = new Handler();
        // The same handler is cleared in onDestroy, so leaving within four seconds stops the
        // dismiss and the ad show.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // Show ad
                UnityAds.show(Earth_Transaction_History.this, placementId, new UnityAdsShowOptions(), showListener);
            }

        }, 4000);
        bannerContainer = findViewById(R.id.banner_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdIdsApplication.bannerAdId);
        bannerContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The banner width is in density-independent pixels, for example 1080 pixels at density
        // 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        // The adaptive size gives a height that suits that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        TextView rupee=(TextView)findViewById(R.id.rupee);
        TextView coin=(TextView)findViewById(R.id.coin);

        DatabaseHelper d = new DatabaseHelper(this);
        // Any failure while reading or converting the balance is swallowed, leaving both text
        // views as the layout set them.
        try {
            balanceText=d.getBalance();
            // The text must be numeric; otherwise valueOf throws and the block above skips the
            // rest.
            balance= Double.valueOf(balanceText);
            if(balanceText!=null)
            {
                coin.setText(balanceText);
            }
            // The conversion is balance / 40. For example, 2000 coins gives 50.0.
            Double rupees=((balance*500)/20000);
            coin.setText(""+balanceText);
            rupee.setText(""+rupees);
            Log.e("incom", "onCreate: "+balanceText);
        }
        catch (Exception e)
        {

        }

        SQLiteDatabase sqdb = d.getReadableDatabase();
        // Columns are read by position, so the table's order must be id, category, amount, date,
        // time.
        Cursor c = sqdb.rawQuery("select * from tranjection", null);
        c.moveToFirst();
        // An empty table gives a count of zero, so no rows are added.
        for (int i = 0; i <c.getCount() ; i++) {
            String id = c.getString(0);
            String Category = c.getString(1);
            String Amount = c.getString(2);
            String Date = c.getString(3);
            String Time = c.getString(4);
            TransactionItem item = new TransactionItem();
            item.id = id;
            item.category = Category;
            item.amount = Amount;
            item.date = Date;
            item.time = Time;
            transactions.add(item);
            c.moveToNext();
        }
        // Each value is copied into a TransactionItem first, so closing the cursor and helper here
        // does not affect the list.
        c.close();
        d.close();

        ListView lv = findViewById(R.id.list);
        lv.setAdapter(new TransactionAdapter());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback on this handler, including the delayed
        // dismiss and ad show.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Shows the transactions list with one new row per item.
     */
    public final class TransactionAdapter extends BaseAdapter
    {


        @Override
        public int getCount() {
            return transactions.size();
        }

        /**
         * Rows are read straight from transactions by position, so these return fixed values.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call; the recycled view passed in is not reused.
            view=getLayoutInflater().inflate(R.layout.earth_transaction_adapter,null);

            TextView cat=view.findViewById(R.id.cat);
            TextView id=view.findViewById(R.id.ifgbfdgd);
            TextView amou=view.findViewById(R.id.amount);
            TextView date=view.findViewById(R.id.date);
            TextView time=view.findViewById(R.id.time);

            // The stored id must be an integer string or parseInt throws; for example "007" is
            // shown as 7.
            int idNumber=Integer.parseInt(transactions.get(i).id);
            cat.setText(transactions.get(i).category);
             id.setText(""+idNumber);
             amou.setText(transactions.get(i).amount);
             date.setText(transactions.get(i).date);
             time.setText(transactions.get(i).time);




            return view;
        }
    }

    public static final class AdLoadListener implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        }
    }

    private final class AdShowListener implements IUnityAdsShowListener {

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            // Reloads this screen's placement after a completed show, using the outer activity's
            // id and load listener.
            UnityAds.load(Earth_Transaction_History.this.placementId, Earth_Transaction_History.this.loadListener);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }
    }
}
