/*
 * Shows a dialog where the user draws a signature, optionally over an image loaded from a file
 * path passed as an argument, and hands the drawn bitmap to SignaturePresenter for saving. The
 * presenter drives the view back through the SignatureMvpView callbacks: it enables or disables
 * the save button, toggles progress and reports the saved result to an optional ResultListener.
 * Strokes and clears on the signature view tell the presenter whether saving is allowed. The
 * fragment instance is retained across configuration changes, and the current drawing is parked in
 * the presenter and restored from there rather than reloading the file.
 */
package com.obretro.contracts.signature;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obretro.contracts.signature.contract.SignaturePresenter;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import unnamed.BaseMvpDialogFragment;
import unnamed.DialogSignatureBinding;
import unnamed.SignatureMvpView;

public class SignatureDialogFragment extends BaseMvpDialogFragment implements SignatureMvpView {

    @InjectPresenter
    SignaturePresenter presenter;
    Provider<SignaturePresenter> presenterProvider;
    private SignatureDialogFragment.ResultListener listener;
    private DialogSignatureBinding binding;

    private String fileName;
    private String filePath;

    /**
     * Arguments survive fragment re-creation; onCreateView reads them back by the same keys, and
     * either value may be null.
     */
    public static SignatureDialogFragment newInstance(String fileName, String filePath) {
        Bundle bundle = new Bundle();

        bundle.putString("file_name", fileName);
        bundle.putString("file_path", filePath);

        SignatureDialogFragment fragment = new SignatureDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void disableSaveButton() {
        binding.saveButton.setEnabled(false);
        binding.saveButton.setAlpha(.5f);
    }

    @ProvidePresenter
    SignaturePresenter providePresenter() {
        // Moxy calls this through the binder, so presenterProvider must already have been
        // injected.
        return presenterProvider.get();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSignatureSaved(String signature) {
        if (listener != null)
            listener.onResultSaved(signature);
    }

    /**
     * Saving is under way: the save button stays disabled until it ends.
     */
    @Override
    public void showProgress() {
        disableSaveButton();
    }

    @Override
    public void hideProgress() {
        enableSaveButton();
    }

    @Override
    public void enableSaveButton() {
        binding.saveButton.setEnabled(true);
        binding.saveButton.setAlpha(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps its fields across a configuration change instead of
        // building a new fragment.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no activity at this point.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSignatureBinding.inflate(inflater, container, false);

        // A missing key leaves the matching field as it was.
        if(getArguments() != null){
            if(getArguments().containsKey("file_name"))
                fileName = getArguments().getString("file_name");
            if(getArguments().containsKey("file_path"))
                filePath = getArguments().getString("file_path");
        }

        // Every touch event tells the presenter that saving is allowed, and a clear tells it that
        // saving is not.
        binding.signaturePad.signatureView.setListener(new SignatureView.StrokeListener() {
            @Override
            public void onStrokeUpdated() {
                presenter.setSaveDisabled(false);
            }

            @Override
            public void onCleared() {
                presenter.setSaveDisabled(true);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        if(dialog != null && getRetainInstance()){
            // A null dismiss message stops the retained dialog from sending a dismiss when its
            // view is torn down.
            dialog.setDismissMessage(null);
            listener = null;
            fileName = null;
        }

        // Detaching the click and stroke listeners drops the views' references to this fragment
        // before the binding's views go away.
        binding.signaturePad.signatureView.setListener(null);
        binding.saveButton.setOnClickListener(null);
        binding.header.closeButton.setOnClickListener(null);
        setListener(null);
        binding.signaturePad.clearButton.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        // Dismissing by any route, such as a back press, reports close to the listener if one is
        // still set.
        if (listener != null)
            listener.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The current drawing is kept in the presenter, which outlives the view, and onViewCreated
        // restores it from there.
        if (binding.signaturePad.signatureView.getBitmap() != null) presenter.setSignatureBitmap(binding.signaturePad.signatureView.getBitmap());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // A transparent background and a full-width, wrap-height window let the layout supply
            // its own frame, centred on screen.
            if(dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.header.closeButton.setOnClickListener(this::onCloseClick);
        binding.signaturePad.clearButton.setOnClickListener(this::onClearClick);

        // On a fresh start, the image at filePath becomes the starting drawing if that file
        // exists. After re-creation, the presenter's saved bitmap is used instead.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(filePath)) {
                File imgFile = new File(filePath);

                if (imgFile.exists()) {
                    // decodeFile returns null for an unreadable image, which leaves the view
                    // without a drawable. The view draws on this bitmap, so it is decoded mutable.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    Bitmap bm = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                    binding.signaturePad.signatureView.setImageBitmap(bm);
                }
            }
        } else if (presenter.getSignatureBitmap() != null)
            binding.signaturePad.signatureView.setImageBitmap(presenter.getSignatureBitmap());

        super.onViewCreated(view, savedInstanceState);
    }

    private void onSaveClick(View view) {
        // The snapshot is null until the view has been laid out, and in that case the click does
        // nothing.
        if (binding.signaturePad.signatureView.getBitmap() != null)
            presenter.saveSignature(fileName, binding.signaturePad.signatureView.getBitmap());
    }

    private void onCloseClick(View view) {
        if (listener != null)
            listener.close();
    }

    private void onClearClick(View view) {
        // clear also notifies the stroke listener, which disables saving.
        binding.signaturePad.signatureView.clear();
    }

    /**
     * Receives the string the presenter reports after saving, plus close requests from the close
     * button or from dismissal.
     */
    public interface ResultListener {
        void onResultSaved(String filePath);

        void close();
    }
}
