/*
 * Abstract base activity that sets the layout id supplied by each subclass in onCreate, and
 * exposes an immersive-mode flag that returns false unless overridden.
 */
package com.alvotec.happyvalley.ad.content;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 *  基类
 */
public abstract class ContentBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
    }

    protected abstract int getLayoutId();

    protected boolean isDarkImmersiveMode() {
        return false;
    }

}
