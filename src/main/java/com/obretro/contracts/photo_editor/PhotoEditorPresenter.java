/*
 * Saves an edited bitmap to disk off the main thread and reports progress and the result to the
 * view through Moxy's view state. saveImage runs saveBitmapToFile on the I/O scheduler, then
 * switches to the main-thread scheduler. The view gets startSaving on subscription, stopSaving
 * when the work ends either way, and returnResult with the file's absolute path on success.
 */
package com.obretro.contracts.photo_editor;

import android.graphics.Bitmap;

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import moxy.InjectViewState;

import unnamed.ErrorLogger;
import unnamed.SchedulerProvider;

@InjectViewState
public class PhotoEditorPresenter extends BaseMvpPresenter<PhotoEditorView> {
    private final SchedulerProvider schedulers;

    public PhotoEditorPresenter(SchedulerProvider schedulers) {
        super(schedulers);
        this.schedulers = schedulers;
    }

    private static File saveBitmapToFile(boolean needTempFile, final String filepath, final Bitmap bitmap) throws Exception {
        // The target matches the one startCrop uses in the activity: filePath itself, or filePath
        // plus "temp_temp".
        File file = needTempFile ? new File(filepath + "temp_temp") : new File(filepath);
        if (file.exists()) {
            // An existing file is deleted first, so that createNewFile can succeed and the PNG is
            // written to a fresh file.
            file.delete();
        }
        if (file.createNewFile()) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            FileOutputStream fos;
            fos = new FileOutputStream(file);
            fos.write(byteArray);
            fos.flush();
            fos.close();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * The Disposable is taken only to match the consumer signature of doOnSubscribe.
     */
    private void notifySavingStarted(final Disposable disposable) throws Exception {
        getViewState().startSaving();
    }

    private void notifySavingStopped() throws Exception {
        getViewState().stopSaving();
    }

    private void notifyResult(File file) throws Exception {
        getViewState().returnResult(file.getAbsolutePath());
    }

    public void saveImage(final Bitmap bitmap, final String filepath, boolean needTempFile) {
        getDisposables()
                .add(Single.fromCallable(() -> saveBitmapToFile(needTempFile, filepath, bitmap))
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .doOnSubscribe(this::notifySavingStarted)
                        .doFinally(this::notifySavingStopped)
                        .subscribe(this::notifyResult, ErrorLogger::log));
    }
}
