/*
 * Runs as a started Android service that polls the print manager every 3 seconds on a single
 * background thread. It stops itself once no print job has been created, queued or started for
 * longer than its threshold. onCreate fetches the PrintManager before it schedules the task, so
 * run finds it set, and onDestroy shuts the executor down.
 */
package com.obretro.contracts.pdf.printer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PrintJobMonitorService extends Service implements Runnable{
    private PrintManager printManager = null;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Starts at construction time, so a service that never sees an active job is measured from its
     * creation.
     */
    private long lastActiveTime = SystemClock.elapsedRealtime();

    @Override
    public void onCreate() {
        super.onCreate();
        printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        executor.scheduleAtFixedRate(this,3,3, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void run() {
        // Check for any current print job statuses
        for(PrintJob job : printManager.getPrintJobs()){
            if(job.getInfo().getState() == PrintJobInfo.STATE_CREATED || job.isQueued() || job.isStarted()){
                //There are jobs still active, we should keep the service alive
                lastActiveTime = SystemClock.elapsedRealtime();
            }
        }

        // Only quit if no job has been active since the threshold passed.
        if(SystemClock.elapsedRealtime() - lastActiveTime > 6){
            // The gap is measured in the milliseconds that elapsedRealtime returns. With the
            // 3-second tick, a run that finds no active job 3000 ms after the last active one sees
            // 3000 > 6 and stops the service.
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
