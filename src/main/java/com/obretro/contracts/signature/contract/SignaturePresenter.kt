/*
 * Writes a drawn signature bitmap to a file on a background scheduler and sends the resulting path
 * to the view, while keeping the view's save button in step with whether anything is drawn. The
 * button starts disabled on first attach, and the saveDisabled setter updates it on every change.
 * saveSignature reads that same flag to decide whether to write the file.
 */
package com.obretro.contracts.signature.contract

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.util.ImageSaver
import moxy.InjectViewState
import unnamed.ErrorLogger
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.SignatureView
import java.io.File
import io.reactivex.Single

@InjectViewState
class SignaturePresenter(schedulerProvider: SchedulerProvider,
                         private val appDirectory: File,
                         private val appContext: Context) : BaseMvpPresenter<SignatureView>(schedulerProvider) {

    var signatureBitmap: Bitmap? = null

    /**
     * True while nothing is drawn; each change is passed on to the view's save button.
     */
    var saveDisabled = true
        set(value) {
            field = value
            if (value) viewState.disableSaveButton() else viewState.enableSaveButton()
        }

    override fun onFirstViewAttach() {
        viewState.disableSaveButton()
    }

    fun saveSignature(fileName: String, signatureBitmap: Bitmap?) {
        // An empty file name or a null bitmap does nothing: no progress is shown and
        // onSignatureSaved is not called.
        if (!TextUtils.isEmpty(fileName) && signatureBitmap != null) {
            disposables.add(Single
                    .fromCallable {
                        // When saveDisabled is true no file is written, but an OptionalValue
                        // holding null is still emitted, so the view gets onSignatureSaved with an
                        // empty string.
                        val path = if (!saveDisabled)
                            ImageSaver.save(appContext, fileName, appDirectory, signatureBitmap).absolutePath
                        else null
                        return@fromCallable OptionalValue(path)
                    }
                    .compose(singleSchedulers())
                    .doOnSubscribe { viewState.showProgress() }
                    .doFinally { viewState.hideProgress() }
                    .subscribe({
                        viewState.onSignatureSaved(if (it != null) it.value ?: "" else "")
                    }, {
                        // On failure the error is only logged and onSignatureSaved is not called;
                        // doFinally still hides the progress.
                        ErrorLogger.log(it)
                    }))
        }
    }
}
