/*
 * Opens the splash activity and finishes itself at once, so pressing Back from the splash does not
 * return here.
 */
package com.privevex.server.ctsunion.function.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

public final class LaunchDelegateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FreSplashActivity.class));
        finish();
    }
}
