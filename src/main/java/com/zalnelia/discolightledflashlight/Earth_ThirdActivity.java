package com.zalnelia.discolightledflashlight;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.flashlight.support.NativeAdHelper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.QueuedSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.TaskListenerQueue;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.UpdateCheckListener;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Hub screen whose taps and back press all navigate only after AdManager.showAd finishes, either
 * at once when no interstitial is loaded or after the ad is dismissed or fails to show.
 */
public class Earth_ThirdActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler
{

    public ImageView spinImage;
    public ImageView photoImage;
    public ImageView rateus;
    public Animation blinkAnimation;
    public ImageView ivmenu;

    @Override
    public final void onBackPressed()
    {

        // super.onBackPressed is never called, so leaving this screen depends entirely on
        // onComplete running.
        AdManager.showAd(this, new AdManager.AdCompletionListener()
        {
            @Override
            public void onComplete()
            {
                Intent i = new Intent(Earth_ThirdActivity.this, Earth_Second_Activity.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_third);

        // The shared InAppUpdateManager.instance is reused when it exists, so the settings below
        // overwrite whatever an earlier screen set on it.
        if (InAppUpdateManager.instance == null)
        {
            InAppUpdateManager.instance = new InAppUpdateManager(this);
        }
        InAppUpdateManager inAppUpdateManager = InAppUpdateManager.instance;
        inAppUpdateManager.resumeUpdates = true;
        inAppUpdateManager.mode = 1;
        inAppUpdateManager.snackBarMessage = "An update has just been downloaded.";
        inAppUpdateManager.setupSnackbar();
        inAppUpdateManager.snackBarAction = "RESTART";
        inAppUpdateManager.setupSnackbar();
        // This activity receives the manager's callbacks through the
        // InAppUpdateManager.InAppUpdateHandler interface it implements.
        inAppUpdateManager.handler = this;

        // register the update check listener on the update info task
        Task<AppUpdateInfo> updateInfoTask = inAppUpdateManager.appUpdateManager.getAppUpdateInfo();
        UpdateCheckListener updateListener = new UpdateCheckListener(inAppUpdateManager, true);
        Executor executor = TaskExecutors.MAIN_THREAD;
        TaskListenerQueue<AppUpdateInfo> listenerQueue = updateInfoTask.listenerQueue;
        QueuedSuccessListener<AppUpdateInfo> queuedListener = new QueuedSuccessListener<>(executor, updateListener);
        // The deque is created lazily under the lock on listenerQueue.lock, so concurrent adds
        // never see a null queue.
        synchronized (listenerQueue.lock)
        {
            if (listenerQueue.queue == null)
            {
                listenerQueue.queue = new ArrayDeque<>();
            }
            listenerQueue.queue.add(queuedListener);
        }
        // if the task has already completed, deliver the result right away
        boolean taskComplete;
        // The check comes after the add: a task that completes between the two still flushes the
        // queue, while checking first could miss that completion and never notify the listener.
        synchronized (updateInfoTask.lock)
        {
            taskComplete = updateInfoTask.complete;
        }
        if (taskComplete)
        {
            updateInfoTask.listenerQueue.flush(updateInfoTask);
        }

        spinImage = (ImageView) findViewById(R.id.iv_spin);
        photoImage = (ImageView) findViewById(R.id.iv_photo);
        // The spin image leads to the lucky home screen and the photo image leads to the main
        // screen, each behind an interstitial.
        spinImage.setOnClickListener(new OpenLuckyHomeListener(this));
        photoImage.setOnClickListener(new OpenMainListener(this));

        LinearLayout addLayout = findViewById(R.id.ads);
        NativeAdHelper.loadNativeAd(this, addLayout);


        // Starts an interstitial load now so one may be ready by the time a tap calls showAd.
        AdManager.loadAd(Earth_ThirdActivity.this);
        ImageView bannerqureqashort = findViewById(R.id.bannerqureqashort);
        bannerqureqashort.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                startActivity(intent);

            }
        });
        ImageView nativeqad = findViewById(R.id.nativeqad);
        nativeqad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                startActivity(intent);
            }
        });

        // Installs a VM policy with no checks enabled, replacing any StrictMode VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        blinkAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.blin);
        rateus = (ImageView) findViewById(R.id.rateus);
        rateus.setAnimation(blinkAnimation);

         ivmenu = (ImageView) findViewById(R.id.ivmenu);

        rateus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // If no installed app handles the market URI, the ActivityNotFoundException is
                // caught and a toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try
                {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e)
                {
                    Toast.makeText(Earth_ThirdActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        ivmenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPopup(v);
            }
        });

    }

    /**
     * Shows R.menu.menu anchored at v. Throws IllegalStateException when the helper is not showing
     * and has no anchor view.
     */
    public void showPopup(View v)
    {
        PopupMenu popup = new PopupMenu(this, v);
        new MenuInflater(this).inflate(R.menu.menu, popup.getMenu());

        // show the popup; the helper needs an anchor view to do so
        MenuPopupHelper popupHelper = popup.popupHelper;
        boolean hasAnchor = true;
        if (!popupHelper.isShowing())
        {
            if (popupHelper.anchorView == null)
            {
                hasAnchor = false;
            } else
            {
                popupHelper.showPopup(0, 0, false, false);
            }
        }
        if (!hasAnchor)
        {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
        });
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The shared manager holds this screen, so it goes with it; the next hub screen makes its
        // own.
        InAppUpdateManager.instance = null;
    }
}
