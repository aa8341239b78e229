package com.dalvenex.poke.pokemonwallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.master.glideimageview.GlideImageView;

/**
 * Shows the wallpaper that MainActivity's grid was tapped on, full size. PATH_PICTURE carries its
 * index into MainActivity.link as a decimal string.
 */
public class ThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        int index = Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"));
        GlideImageView wallpaper = (GlideImageView) findViewById(R.id.wallpaper);
        wallpaper.loadImageUrl(MainActivity.link[index]);
    }
}
