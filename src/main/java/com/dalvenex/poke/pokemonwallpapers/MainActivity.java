/*
 * Shows a two-column grid of wallpaper images loaded from the fixed URL list in link, with a
 * banner and an interstitial ad from the Google Mobile Ads SDK. onCreate sets the layout, starts
 * both ad requests, then wires the RecyclerView to an Adapter over link and to a
 * RecyclerItemClickListener. A tap on a tile starts ThemeActivity with the tile's position as a
 * string extra, then shows the interstitial if it has finished loading or else requests another.
 * The options menu opens two Google Play pages through ACTION_VIEW intents.
 */
package com.dalvenex.poke.pokemonwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Banner view; the instance that receives loadAd is the one looked up from the layout in
     * onCreate.
     */
    private AdView mAdView;
    /**
     * Created and first loaded in onCreate; each tile tap checks whether it is ready and reloads
     * it when it is not.
     */
    private InterstitialAd mInterstitialAd;
    private RecyclerView recyclerView;
    /**
     * Built in onCreate over link; the tap handler works from positions alone and does not read
     * from it.
     */
    Adapter adapter;
    String newString;
    /**
     * Source of every tile, in display order: a tile's adapter position is its index here, and
     * that index is what goes into the PATH_PICTURE extra. Positions follow array order, not the
     * numbers in the file names, e.g. position 10 loads 11.jpg but position 11 loads 13.jpg. Being
     * static, the array belongs to the class rather than to one activity instance, so it is not
     * rebuilt when the activity is recreated.
     */
    static String link[] = {
            "https://image.ibb.co/cWbW1o/1.jpg",
            "https://image.ibb.co/e2RmZ8/2.jpg",
            "https://image.ibb.co/mh7FST/3.jpg",
            "https://image.ibb.co/gQBaST/4.jpg",
            "https://image.ibb.co/eMxtE8/5.jpg",
            "https://image.ibb.co/dvJ0u8/6.jpg",
            "https://image.ibb.co/fM3N7T/7.jpg",
            "https://image.ibb.co/iA2FST/8.jpg",
            "https://image.ibb.co/fpevST/9.jpg",
            "https://image.ibb.co/b47h7T/10.jpg",

            "https://image.ibb.co/kwkr1o/11.jpg",
            "https://image.ibb.co/bYRygo/13.jpg",
            "https://image.ibb.co/dMg9nT/12.jpg",
            "https://image.ibb.co/cfbLu8/14.jpg",
            "https://image.ibb.co/kOWW1o/15.jpg",
            "https://image.ibb.co/gOYN7T/16.jpg",
            "https://image.ibb.co/nnYiE8/17.jpg",
            "https://image.ibb.co/fUgEMo/18.jpg",
            "https://image.ibb.co/b5ZC7T/19.jpg",
            "https://image.ibb.co/cVfVu8/20.jpg",

            "https://image.ibb.co/dWduMo/21.jpg",
            "https://image.ibb.co/d7iiE8/22.jpg",
            "https://image.ibb.co/jXjZMo/23.jpg",
            "https://image.ibb.co/geUOE8/24.jpg",
            "https://image.ibb.co/iqtTgo/25.jpg",
            "https://image.ibb.co/fFouMo/26.jpg",
            "https://image.ibb.co/bVB3E8/29.jpg",
            "https://image.ibb.co/mWGs7T/27.jpg",
            "https://image.ibb.co/iAsX7T/31.jpg",
            "https://image.ibb.co/kCZenT/30.jpg",

            "https://image.ibb.co/jYCX7T/33.jpg",
            "https://image.ibb.co/ekDuMo/32.jpg",
            "https://image.ibb.co/diiuMo/34.jpg",
            "https://image.ibb.co/fdg3E8/35.jpg",
            "https://image.ibb.co/f8nbZ8/37.jpg",
            "https://image.ibb.co/k0DuMo/39.jpg",
            "https://image.ibb.co/kse11o/40.jpg",
            "https://image.ibb.co/f5O5ST/41.jpg",
            "https://image.ibb.co/mzY5ST/42.jpg",
            "https://image.ibb.co/gDHAu8/43.jpg",

            "https://image.ibb.co/emuZMo/44.jpg",
            "https://image.ibb.co/chgs7T/45.jpg",
            "https://image.ibb.co/bA3iE8/46.jpg",
            "https://image.ibb.co/mwhbZ8/47.jpg",
            "https://image.ibb.co/jyPZMo/48.jpg",
            "https://image.ibb.co/nATiE8/49.jpg",
            "https://image.ibb.co/bMXX7T/50.jpg",
            "https://image.ibb.co/nmmEMo/51.jpg",
            "https://image.ibb.co/dGjOE8/52.jpg",
            "https://image.ibb.co/hba8go/53.jpg",

            "https://image.ibb.co/kZ1g1o/54.jpg",
            "https://image.ibb.co/iVnznT/55.jpg",
            "https://image.ibb.co/fkFkST/56.jpg",
            "https://image.ibb.co/guv8go/58.jpg",
            "https://image.ibb.co/dB7bZ8/57.jpg",
            "https://image.ibb.co/g8jqu8/59.jpg",
            "https://image.ibb.co/jp0kST/61.jpg",
            "https://image.ibb.co/fTbQST/60.jpg",
            "https://image.ibb.co/gyhznT/62.jpg",
            "https://image.ibb.co/jYzenT/63.jpg",

            "https://image.ibb.co/dNq8go/64.jpg",
            "https://image.ibb.co/fPWEMo/65.jpg",
            "https://image.ibb.co/cJZqu8/66.jpg",
            "https://image.ibb.co/ey63E8/67.jpg",
            "https://image.ibb.co/m2iiE8/68.jpg",
            "https://image.ibb.co/cXbEMo/70.jpg",
            "https://image.ibb.co/nHF8go/69.jpg",
            "https://image.ibb.co/h07M1o/71.jpg",
            "https://image.ibb.co/jJEOE8/72.jpg",
            "https://image.ibb.co/j22Au8/73.jpg",

            "https://image.ibb.co/eGmEMo/74.jpg",
            "https://image.ibb.co/gBjOE8/76.jpg",
            "https://image.ibb.co/mvTiE8/75.jpg",
            "https://image.ibb.co/ce85ST/77.jpg",
            "https://image.ibb.co/dZ6EMo/78.jpg",
            "https://image.ibb.co/jLUenT/79.jpg",
            "https://image.ibb.co/m01s7T/80.jpg",
            "https://image.ibb.co/eJ0Vu8/81.jpg",
            "https://image.ibb.co/dcwg1o/82.jpg",
            "https://image.ibb.co/bv4ZMo/83.jpg",
    
            "https://image.ibb.co/dhLkST/84.jpg",
            "https://image.ibb.co/nB08go/86.jpg",
            "https://image.ibb.co/dJkkST/85.jpg",
            "https://image.ibb.co/kDrjnT/87.jpg",
            "https://image.ibb.co/ncx1Z8/88.jpg",
            "https://image.ibb.co/ch3au8/89.jpg",
            "https://image.ibb.co/ni7PnT/90.jpg",
            "https://image.ibb.co/kHTVST/91.jpg",
            "https://image.ibb.co/mnZ4nT/93.jpg",
            "https://image.ibb.co/hZugZ8/92.jpg",

            "https://image.ibb.co/nf2Dgo/94.jpg",
            "https://image.ibb.co/bEBH7T/95.jpg",
            "https://image.ibb.co/eKb61o/96.jpg",
            "https://image.ibb.co/jwbTE8/97.jpg",
            "https://image.ibb.co/nkaMZ8/98.jpg",
            "https://image.ibb.co/g4KgZ8/100.jpg",
            "https://image.ibb.co/mgK4nT/99.jpg",
            "https://image.ibb.co/jFdqzy/wallpapers_de_Poke_mon_Go_16.jpg",
            "https://image.ibb.co/h3gAzy/wallpaper_snorlax.jpg",
            "https://image.ibb.co/b7uxey/voltorb.png",

            "https://image.ibb.co/dAa3Ky/Vaporeon.jpg",
            "https://image.ibb.co/nmnHey/snorlax_lockscreen_by_exampleartist_d8itxze_631x1024.jpg",
            "https://image.ibb.co/c6KkXJ/togepi.png",
            "https://image.ibb.co/cLMFGd/pokemon_retina_wallpaper_iphone.jpg",
            "https://image.ibb.co/d56RNJ/pokemon_phone_wallpaper3.jpg",
            "https://image.ibb.co/jV8HUy/Pokemon_1.png",
            "https://image.ibb.co/gdt6NJ/pokemon_wallpaper_2.jpg",
            "https://image.ibb.co/gc2Bpy/pokemon_go7_1.jpg",
            "https://image.ibb.co/bL5Wpy/Merry_Pokemon_Christmas_pokemon_27890402_541_743.jpg",
            "https://image.ibb.co/mhpD2J/iVqLEz7r.jpg",

            "https://image.ibb.co/mg3vGd/kl.jpg",
            "https://image.ibb.co/cAFmNJ/images.png",
            "https://image.ibb.co/m2tvGd/Imagens_de_fundo_para_celular_free_download_gatis_papel_de_parede_pantalla_wallpaper_wall_mobile_pokemon_go_android_galaxy_sansung_iphone_ipad_tablet_13.jpg",
            "https://image.ibb.co/iK0mNJ/images.jpg",
            "https://image.ibb.co/gob2uy/Imagens_de_fundo_para_celular_free_download_gatis_papel_de_parede_pantalla_wallpaper_wall_mobile_pokemon_go_android_galaxy_sansung_iphone_ipad_tablet_10.jpg",
            "https://image.ibb.co/f8FvEy/Imagens_de_fundo_para_celular_free_download_gatis_papel_de_parede_pantalla_wallpaper_wall_mobile_pokemon_go_android_galaxy_sansung_iphone_ipad_tablet_7.jpg",
            "https://image.ibb.co/f7UcSJ/Imagens_de_fundo_para_celular_free_download_gatis_papel_de_parede_pantalla_wallpaper_wall_mobile_pokemon_go_android_galaxy_sansung_iphone_ipad_tablet_5.jpg",
            "https://image.ibb.co/iCtRMd/f31f12ef6a4e44aa9f3b94ef91364931_wallpapers.jpg",
            "https://image.ibb.co/mcsWnJ/f3e8ea970c045f507d17509732c1c697.png",

            "https://image.ibb.co/kLu0gd/de_Poke_mon_pra_fazer_seu_celular_evoluir_MONSTERBOX_wallpaper_wp440862.jpg",
            "https://image.ibb.co/fv3FEy/d749a3eca15e271d78c7f470f8f2c84e.jpg",
            "https://image.ibb.co/kVBXSJ/d060f4c71e7cc7e1592a84bbaeeeb7d1.jpg",
            "https://image.ibb.co/hPE81d/cb57c8bab2b2ca169969f30e691b602c.jpg",
            "https://image.ibb.co/nmpagd/ca2efe633cef85df7f9e9b81d36cfe3d.png",
            "https://image.ibb.co/dOiOZy/as_melhores_imagens_para_seu_celu_do_jogo_do_momento_6.png",
            "https://image.ibb.co/dy2vgd/c21f764970ac07aa7e03574cd145f118.jpg",
            "https://image.ibb.co/nDpxuy/background_wallpaper_eevee_multi_exampleauthor.jpg",
            "https://image.ibb.co/mYTqEy/as_melhores_imagens_para_seu_celu_do_jogo_do_momento_20.jpg",
            "https://image.ibb.co/bH6rnJ/as_melhores_imagens_para_seu_celu_do_jogo_do_momento_4.png",

            "https://image.ibb.co/eiwrnJ/as_melhores_imagens_para_seu_celu_do_jogo_do_momento_3.png",
            "https://image.ibb.co/mQ7Lgd/as_melhores_imagens_para_seu_celu_do_jogo_do_momento_2.jpg",
            "https://image.ibb.co/mdzcSJ/Aqui_esta_o_de_Poke_mon_para_seu_celular_wallpaper_wp5001455.jpg",
            "https://image.ibb.co/i3t47J/Aqui_esta_o_de_Poke_mon_para_seu_celular_wallpaper_wp500826.png",
            "https://image.ibb.co/jSzNuy/All_Ghost.jpg",
            "https://image.ibb.co/hF3huy/accda788cc1c26744c4ca396f8e2108c.jpg",
            "https://image.ibb.co/bvaLEy/a6fbb041b02852e21fbe3e31107e526c.jpg",
            "https://image.ibb.co/fkJwnJ/22193427196374.jpg",
            "https://image.ibb.co/hoz2SJ/22193154965309.jpg",
            "https://image.ibb.co/kkgtZy/22193153481303.jpg",

            "https://image.ibb.co/mGQWMd/5932650607b9904cdf4a4593cd43eada.png",
            "https://image.ibb.co/fTRtZy/13669746_1717002211886929_8142589130878041042_n.jpg",
            "https://image.ibb.co/bMknuy/13690840_1717002325220251_4409619449484276288_n.jpg",
            "https://image.ibb.co/eiRFWd/393075_exampledesigner_lugia.png",
            "https://image.ibb.co/dwbtHJ/3648708e1d80e93d80826ce6aac698c0.jpg",
            "https://image.ibb.co/jTG4Py/183043.jpg",
            "https://image.ibb.co/hP2NBd/8313dbc8caa378fd241e2a1bec04ea86.jpg",
            "https://image.ibb.co/bDur4y/413d83efd89c1f7df62573ad96d6ef86.png",
            "https://image.ibb.co/cqw4Py/229eed82bd8cbcd437613b210c36a3b2.png",
            "https://image.ibb.co/fd9fxJ/43e37f8744aa37f35e7380c2e698e60e.jpg",

            "https://image.ibb.co/jF92Bd/146ff8ec4e3063a1cd3a367703292187.png",
            "https://image.ibb.co/g9Cdjy/8edbf136e4e5130b6e93f7ff7c8f0bab.jpg",
            "https://image.ibb.co/k8cB4y/001iniciais_de_agua.jpg",
            "https://image.ibb.co/n9SNBd/5b800b7cad73150fd343b60d3452d9d9.png",
            "https://image.ibb.co/iBH0xJ/04.jpg",
    };

    /**
     * Inflates R.menu.menu into the action bar; returning true is what makes the menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    /**
     * Handles the two entries from R.menu.menu and returns true for them so the selection counts
     * as consumed.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.avalie:
                avalie();
                return true;
            case R.id.outros_apps:
                outros_apps();
                return true;

            // Any other id is passed to the base class, which reports whether it handled it.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * ACTION_VIEW with an https Uri goes to whichever installed app claims that link, usually the
     * Play Store app or a browser. startActivity throws ActivityNotFoundException when no
     * installed app can handle the Uri.
     */
    void outros_apps() {
        Intent uriWeb = new Intent(Intent.ACTION_VIEW);
        uriWeb.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"));
        startActivity(uriWeb);
    }

    /**
     * Same intent pattern as outros_apps, pointed at the details page for the package id in the
     * Uri.
     */
    void avalie() {
        Intent uriWeb = new Intent(Intent.ACTION_VIEW);
        uriWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.poke.pokemonwallpapers"));
        startActivity(uriWeb);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before every findViewById
        // below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //banner
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Gets the ad view defined in the layout.
        mAdView = (AdView) this.findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        //inter
        mInterstitialAd = new InterstitialAd(this);
        // loadAd needs the ad unit id to be set first, so these two calls must stay in this order.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading starts at launch so the ad has time to be ready by the first tile tap; loading
        // runs in the background and isLoaded stays false until it finishes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two columns: positions fill left to right, so positions 0 and 1 share the first row and
        // 2 and 3 the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);


        // The adapter reads link directly, so the grid's item count is link.length and each
        // position binds link[position].
        adapter = new Adapter(this, link);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that content changes never alter its own size, letting it skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Taps come through this touch listener; Adapter.setClickListener is not called in this
        // activity, so the adapter's own listener stays null and its onClick does nothing. The
        // application context is used only to build the listener's GestureDetector.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // ThemeActivity is started on every tap, whether or not an ad is shown afterwards.
                Intent intent = new Intent(MainActivity.this, ThemeActivity.class);
                // The position travels as a decimal string: for the third tile, position 2, the
                // concatenation ""+position yields "2".
                intent.putExtra("PATH_PICTURE", ""+position);
                startActivity(intent);
                // With this legacy InterstitialAd, a shown ad is used up and isLoaded turns false,
                // so after a tap that shows it the next tap only starts a new load, and a later
                // tap can show that one.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The insterstitial wasn't loaded yet.");
                    mInterstitialAd.loadAd(new AdRequest.Builder()
                            .build());
                }
            }

            // Required because RecyclerItemClickListener.OnItemClickListener extends
            // AdapterView.OnItemClickListener; RecyclerItemClickListener never calls this
            // overload, so it stays empty.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

            // Long presses do reach here through the gesture detector's onLongPress, but nothing
            // is done with them.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }
}
