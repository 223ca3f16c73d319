package com.signal.privatemessenger.guide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.guide.listeners.SplashThread;

import com.signal.privatemessenger.guide.R;

/**
 * The launcher screen: SplashThread fills its bar, then opens MainActivity.
 */
public class ActivitySplash extends Activity
{
    public int progress;
    public final Handler handler = new Handler();
    public ProgressBar progressBar;
    public TextView loadingText;
    // Milliseconds a step: 100 steps take about two seconds.
    public int delay = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.loadingText);
        new SplashThread(this).start();
    }
}
