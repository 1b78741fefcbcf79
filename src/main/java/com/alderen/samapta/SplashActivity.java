package com.alderen.samapta;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // After 2000 ms this opens MainActivity with "isPertama" true and finishes the splash, so
        // it does not stay below the home screen.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                Intent mainIntent = new Intent(getBaseContext(),MainActivity.class);
                mainIntent.putExtra("isPertama",true);
                startActivity(mainIntent);
                finish();
            }

        },2000L);
    }
}
