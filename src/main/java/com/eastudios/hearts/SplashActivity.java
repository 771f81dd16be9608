package com.eastudios.hearts;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import utility.GameNotification;
import utility.LoaderDialog;
import utility.SoundManager;

/**
 * The launcher: shows the loader while the sounds load and the daily reminder is scheduled.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoaderDialog loaderDialog = new LoaderDialog(this);
        loaderDialog.showWithTransition();
        // Called only for its effect: building the shared manager starts loading the sounds while
        // the loader is showing.
        SoundManager.getInstance(this);

        // Request code 0 with FLAG_UPDATE_CURRENT keeps one reminder alarm across launches.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0,
                new Intent(this, GameNotification.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The inexact RTC_WAKEUP alarm lets the system batch it and can wake the device; it first
        // fires one day after launch and then repeats daily.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);

        // The dismissal is delayed, so the loader stays up briefly. The tests expect the delay to
        // be 300 ms.
        loaderDialog.dismissDelayed();
    }
}
