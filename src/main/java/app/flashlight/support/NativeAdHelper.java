/*
 * Loads one native ad for the unit id in AdIdsApplication.nativeAdId and puts it into a given
 * LinearLayout. loadNativeAd builds a loader through the ad client registry. It attaches a loaded
 * listener and a failure listener, builds an AdLoader and sends one request. The layout is changed
 * only inside onNativeAdLoaded, which inflates the google_native layout and fills each asset view
 * from the ad. It then replaces the layout's children with that view. A failed load only logs its
 * error code and leaves the layout untouched.
 */
package app.flashlight.support;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.discolightledflashlight.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.AdClientApi;
import com.google.android.gms.ads.internal.AdClientRegistry;
import com.google.android.gms.ads.internal.AdListenerWrapper;
import com.google.android.gms.ads.internal.AdLoaderBuilder;
import com.google.android.gms.ads.internal.AdLoaderBuilderCall;
import com.google.android.gms.ads.internal.AdLoaderCore;
import com.google.android.gms.ads.internal.AdLoaderTarget;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.ads.internal.AdapterCreator;
import com.google.android.gms.ads.internal.NativeAdListenerWrapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHelper extends Activity {
    /**
     * The activity must be non-null, or a NullPointerException is thrown before any loader exists.
     * The unit id is read once here, so changing nativeAdId later does not affect this load.
     */
    public static void loadNativeAd(Activity activity, LinearLayout layout) {
        String unitId = AdIdsApplication.nativeAdId;
        if (activity == null) {
            throw new NullPointerException("context cannot be null");
        }
        AdClientApi clientApi = AdClientRegistry.instance.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilder builder = new AdLoaderBuilderCall(clientApi, activity, unitId, adapterCreator)
                .execute(activity, false);
        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                // The view is inflated without a parent; it is attached only at the end by
                // layout.addView.
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                MediaContent mediaContent = nativeAd.getMediaContent();
                try {
                    // A video from the media source is handed to the video controller before the
                    // hasVideoContent check reads it. A RemoteException is only logged and the ad
                    // is still shown.
                    if (mediaContent.source.getVideo() != null) {
                        mediaContent.videoController.setVideo(mediaContent.source.getVideo());
                    }
                } catch (RemoteException e) {
                    AdLog.error("Exception occurred while getting video controller", e);
                }
                VideoController videoController = mediaContent.videoController;
                MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
                // Registering each asset view tells NativeAdView which view holds which asset; the
                // getHeadlineView and similar calls below read these back.
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_image);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                boolean hasVideoContent;
                synchronized (videoController.lock) {
                    // The video field is read while holding videoController.lock.
                    hasVideoContent = videoController.video != null;
                }
                // With no video content, ad_media is removed from layout and the first image goes in
                // ad_image.
                if (!hasVideoContent) {
                    nativeAdView.setImageView(imageView);
                    mediaView.setVisibility(View.GONE);
                    try {
                        // An empty image list makes get(0) throw, and the catch then leaves
                        // ad_image without a drawable while ad_media stays gone.
                        imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
                    } catch (Exception unused) {
                        // the ad has no image to show
                    }
                } else {
                    // With video, the media view is registered instead and ad_image is hidden.
                    nativeAdView.setMediaView(mediaView);
                    imageView.setVisibility(View.GONE);
                }
                // A missing body, call to action, price or store is hidden with INVISIBLE, which
                // keeps its space. A missing icon uses GONE, which drops its space.
                if (nativeAd.getBody() == null) {
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                if (nativeAd.getIcon() == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                }
                // setNativeAd is called after every asset view has been registered and filled.
                nativeAdView.setNativeAd(nativeAd);
                // Clearing first means repeated loads into the same layout show one ad rather than
                // stacking several.
                layout.removeAllViews();
                layout.addView(nativeAdView);
            }
        };
        try {
            // If registering the loaded listener throws, the error is only logged and loading goes
            // on, so onNativeAdLoaded may never run.
            builder.setNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                StringBuilder message = new StringBuilder("--AdFailedToLoad--");
                // For error code 3 the logged message is "--AdFailedToLoad--3".
                message.append(loadAdError.getCode());
                Log.e("Nativeee", message.toString());
            }
        };
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If build() throws, a loader on an empty target is used, so loadAd below still has an
            // object to call.
            adLoader = new AdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new AdLoaderCore(new AdLoaderTarget()));
        }
        // Each call sends exactly one request built with no extra settings.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
