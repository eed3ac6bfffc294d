/*
 * Starts the Google Mobile Ads SDK and puts a banner ad into a container supplied by the caller.
 * The banner's ad unit id comes from a string resource. The banner is attached to the container
 * before it is loaded.
 */
package com.example.numerostris.ADMOB;

import android.content.Context;
import android.view.ViewGroup;

import com.example.numerostris.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsMob {
    public static void initializeAdsMob(Context context){
        // The completion callback is empty, so nothing waits for or reacts to the initialization
        // status.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    public static void loadBanner(Context context, ViewGroup viewGroup){
        String id=context.getResources().getString(R.string.anuncio_produccion);

        //Crea el objeto AdView
        AdView adView=new AdView(context);
        // Size and unit id are set before the view is attached and before loadAd sends the
        // request.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);

        // se añade la vista de adView a una viewgroup que sera el parametro
        viewGroup.addView(adView);

        // Creamos AdRequest
        AdRequest request=new AdRequest.Builder().build();

        // Cargamos el banner
        adView.loadAd(request);



    }


}
