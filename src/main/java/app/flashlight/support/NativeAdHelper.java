package app.flashlight.support;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c4.f0_2;
import c4.m3_2;
import c4.t2_2;
import c4.w2_2;
import c4.x2_2;

import com.zalnelia.discolightledflashlight.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import f5.a40;
import f5.aa0;
import f5.b40;
import f5.g10;

public final class NativeAdHelper extends Activity {
    /**
     * Loads one native ad and, once loaded, replaces the whole content of layout with it. Only a
     * null activity throws. Listener and build failures are logged.
     */
    public static void loadNativeAd(Activity activity, LinearLayout layout) {
        // Read once here, so a later change to nativeAdId does not affect this request.
        String unitId = AdIdsApplication.nativeAdId;
        if (activity == null) {
            throw new NullPointerException("context cannot be null");
        }
        c4.m_2 clientApi = c4.o.f.b;
        g10 adapterCreator = new g10();
        clientApi.getClass();
        f0_2 builder = (f0_2) new c4.j_2(clientApi, activity, unitId, adapterCreator).d(activity, false);
        j4.b_2.c_2 loadedListener = new j4.b_2.c_2() {
            @Override
            public final void a(a40 nativeAd) {
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                t2_2 mediaContent = nativeAd.f();
                try {
                    // A RemoteException here is only logged, and the ad is still laid out.
                    if (mediaContent.a.d() != null) {
                        mediaContent.b.a(mediaContent.a.d());
                    }
                } catch (RemoteException e) {
                    aa0.e("Exception occurred while getting video controller", e);
                }
                u3.p_2 videoController = mediaContent.b;
                MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_image);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.b());
                boolean hasVideoContent;
                synchronized (videoController.a) {
                    hasVideoContent = videoController.b != null;
                }
                // 8 is View.GONE, 4 is INVISIBLE and 0 is VISIBLE. With no video content, ad_media
                // is removed from layout and the first image goes in ad_image.
                if (!hasVideoContent) {
                    nativeAdView.setImageView(imageView);
                    mediaView.setVisibility(8);
                    try {
                        // An empty image list makes get(0) throw. The catch leaves ad_image blank
                        // instead of dropping the ad.
                        imageView.setImageDrawable(((j4.b_2.b_3) nativeAd.b.get(0)).a());
                    } catch (Exception unused) {
                        // the ad has no image to show
                    }
                } else {
                    nativeAdView.setMediaView(mediaView);
                    imageView.setVisibility(8);
                }
                // Missing text fields use INVISIBLE so their space is kept. A missing icon uses
                // GONE and frees its space.
                if (nativeAd.a() == null) {
                    nativeAdView.getBodyView().setVisibility(4);
                    nativeAdView.getBodyView().setVisibility(4);
                } else {
                    nativeAdView.getBodyView().setVisibility(0);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.a());
                }
                if (nativeAd.e() == null) {
                    nativeAdView.getCallToActionView().setVisibility(4);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(0);
                    ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.e());
                }
                if (nativeAd.c == null) {
                    nativeAdView.getIconView().setVisibility(8);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.c.b);
                    nativeAdView.getIconView().setVisibility(0);
                }
                if (nativeAd.g() == null) {
                    nativeAdView.getPriceView().setVisibility(4);
                } else {
                    nativeAdView.getPriceView().setVisibility(0);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.g());
                }
                if (nativeAd.h() == null) {
                    nativeAdView.getStoreView().setVisibility(4);
                } else {
                    nativeAdView.getStoreView().setVisibility(0);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.h());
                }
                // Bound only after every asset view is registered and filled above.
                nativeAdView.setNativeAd(nativeAd);
                // Cleared first, so repeated loads leave only the newest ad in layout.
                layout.removeAllViews();
                layout.addView(nativeAdView);
            }
        };
        try {
            // Registration failures are logged, not thrown, so the load still goes ahead.
            builder.A3(new b40(loadedListener));
        } catch (RemoteException e1) {
            aa0.h("Failed to add google native ad listener", e1);
        }
        // A failed load is only logged, and layout keeps whatever it showed before.
        u3.c_2 adListener = new u3.c_2() {
            @Override
            public final void d(u3.j_2 loadAdError) {
                StringBuilder message = new StringBuilder("--AdFailedToLoad--");
                message.append(loadAdError.a);
                Log.e("Nativeee", message.toString());
            }
        };
        try {
            builder.e2(new m3_2(adListener));
        } catch (RemoteException e12) {
            aa0.h("Failed to set AdListener.", e12);
        }
        u3.d_2 adLoader;
        try {
            // If b() throws, a loader built on w2_2 and x2_2 is used, so a() below still has an
            // object to call.
            adLoader = new u3.d_2(activity, builder.b());
        } catch (RemoteException e13) {
            aa0.e("Failed to build AdLoader.", e13);
            adLoader = new u3.d_2(activity, new w2_2(new x2_2()));
        }
        adLoader.a(new u3.e_2(new u3.e_2.a_2()));
    }
}
