/*
 * Hosts the photo editor: it loads the image named by the file_path extra into the drawing view
 * and lets the user draw with a seek-bar stroke width, undo, clear, or open a crop fragment. With
 * the crop fragment on the back stack, the home button asks the fragment to crop and save, and the
 * result comes back through onCropFinish. Otherwise it renders the strokes into the view's bitmap
 * and hands that to the presenter, which saves it and calls returnResult. Both paths end in
 * returnResult, which passes the saved path back to the caller. When a WIDTH or HEIGHT extra is
 * given, the drawing tools are hidden and cropping starts at once.
 */
package com.obretro.contracts.photo_editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obretro.R;

import java.io.File;

import javax.inject.Provider;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import unnamed.ActivityPhotoEditorBinding;
import unnamed.BaseActivity;
import unnamed.CropFragment;
import unnamed.CropFragmentCallback;
import unnamed.CropRequest;
import unnamed.LoadingDialog;

public class PhotoEditorActivity extends BaseActivity implements CropFragmentCallback, PhotoEditorView {

    @InjectPresenter
    PhotoEditorPresenter presenter;

    Provider<PhotoEditorPresenter> presenterProvider;

    private String filePath;

    /**
     * When true, output goes to filePath plus "temp_temp" instead of the source file, both for
     * cropping and for saving drawings.
     */
    private boolean needTempFile;

    private Bitmap scaledBitmap;

    /**
     * Привязка разметки экрана
     */
    private ActivityPhotoEditorBinding binding;

    /**
     * Поведение BottomSheet
     */
    private BottomSheetBehavior<?> bottomSheetBehavior;

    /**
     * Диалог сохранения
     */
    private LoadingDialog progressDialog;

    /**
     * Фрагмент с обрезкой изображения
     */
    private CropFragment cropFragment;

    /**
     * A value of -1 means the extra was not given; startCrop then uses 1 for that side of the
     * aspect ratio.
     */
    private float requestedWidth = -1f, requestedHeight = -1f;

    /**
     * Stays true only when neither WIDTH nor HEIGHT was passed. It decides whether the settings
     * item is shown and whether cropping starts right away.
     */
    private boolean autoSize = true;

    /**
     * Конфигурирует внешний вид экрана обрезки изображения
     */
    private CropRequest.Options buildCropOptions() {
        final int colorForUcrop = ContextCompat.getColor(this, R.color.colorPrimary);
        final int colorForUcropAccent = ContextCompat.getColor(this, R.color.colorAccent);
        final int colorForStatusBar = ContextCompat.getColor(this, android.R.color.white);

        final CropRequest.Options options = new CropRequest.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);

        options.setToolbarColor(colorForUcrop);
        options.hideBottomControls();

        options.setStatusBarColor(colorForUcrop);

        options.setBottomBarColor(ContextCompat.getColor(this, R.color.colorAccent));

        options.setToolbarTitleColor(colorForUcrop);
        options.setToolbarWidgetColor(colorForUcrop);
        options.setBottomBarColor(colorForStatusBar);

        options.setStatusBarColor(colorForUcrop);
        options.setActiveWidgetColor(colorForUcrop);

        options.setActiveWidgetColor(colorForUcrop);

        // Later setter calls replace earlier ones, so the status bar ends with the accent colour
        // and the bottom bar keeps the white set above.
        options.setStatusBarColor(colorForUcropAccent);

        return options;
    }

    /**
     * Метод очищает нарисованное на изображении
     *
     * @param v - View
     */
    @SuppressWarnings("unused")
    private void onClearClicked(View v) {
        binding.content.imageView.clear();
    }

    @ProvidePresenter
    PhotoEditorPresenter providePresenter() {
        // presenterProvider must already have been set by PhotoEditorActivityInjector when Moxy
        // calls this; otherwise get fails with a NullPointerException.
        return presenterProvider.get();
    }

    /**
     * Метод загружает изображение на ImageView и вычисляет размеры изображения
     */
    private void loadImage(final File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap != null) {
            int width, height;
            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                // k is width over height. The intermediate scale fixes one side from the view
                // width, but the final size is always 800 pixels high and 800·k wide. A 1200×1600
                // photo in a 1080-wide view becomes 810×1080, then 600×800.
                float k = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                if (k < 1) {
                    bitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) (binding.content.imageView.getWidth() * k),
                            (int) binding.content.imageView.getWidth(), false);
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) binding.content.imageView.getWidth(),
                            (int) (binding.content.imageView.getWidth() * k), false);
                }
                width = (int) (800F * k);
                height = (int) (800F);
            } else {
                // Only reached when the decoded image has a zero side; the view's own size is used
                // instead.
                width = binding.content.imageView.getWidth();
                height = binding.content.imageView.getHeight();
            }
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            binding.content.imageView.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * Метод сохраняет отредактированное изображение
     *
     * @param bitmap       - отредактированное изображение
     * @param isSuccessful - результат редактирования изображения
     */
    private void saveEditedImage(final Bitmap bitmap, final boolean isSuccessful) {
        // The view's listener also fires on ordinary redraws with false. Only a bitmap pass
        // reports true and leads to a save.
        if (isSuccessful) {
            presenter.saveImage(bitmap, filePath, needTempFile);
        }
    }

    private void startEditing(final Bitmap bitmap) {
        // The listener is set before the bitmap pass is requested, so that pass reports to it. The
        // captured bitmap is the view's own copy, which the pass draws the strokes into before the
        // save starts. If no image was ever set, the pass reports false and nothing is saved.
        binding.content.imageView.setBitmapPrepared((boolean isSuccessful) -> saveEditedImage(bitmap, isSuccessful));
        binding.content.imageView.enableBitmapDrawing();
    }

    /**
     * Метод запускает обрезку изображения
     */
    private void startCrop() {
        final CropRequest.Options options = buildCropOptions();
        options.setMaxScaleMultiplier(100F);
        // The source is always the original file; the destination is the same file unless
        // needTempFile redirects it.
        final Uri uri = Uri.fromFile(new File(needTempFile ? filePath + "temp_temp" : filePath));
        final Uri uriFrom = Uri.fromFile(new File(filePath));
        options.setFreeStyleCropEnabled(true);
        // A missing side counts as 1, so a WIDTH of 3 alone gives a 3:1 ratio.
        cropFragment = CropRequest.of(uriFrom, uri)
                .withOptions(options)
                .withAspectRatio(requestedWidth > 0 ? requestedWidth : 1, requestedHeight > 0 ? requestedHeight : 1)
                .getFragment()
        ;
        // The back-stack entry is what the home button checks to tell crop mode from drawing mode.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.img_editor_scroll, cropFragment)
                .addToBackStack("crope_mode")
                .commit();
    }

    private void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void startSaving() {
        progressDialog.show();
    }

    @Override
    public void onLoadingChanged(final boolean result) {
        return;
    }

    @Override
    public void onCropFinish(CropFragment.CropResult result) {
        // A cancelled or failed crop, or one without an output URI, leaves the screen open.
        if (result.resultCode == RESULT_OK) {
            final Uri resultUri = CropRequest.getOutput(result.resultData);
            if (resultUri != null) {
                returnResult(resultUri.getPath());
            }
        }
    }

    @Override
    public void returnResult(final String path) {
        Intent intent = new Intent();
        intent.putExtra("file_path", path);
        setResult(RESULT_OK, intent);
        finish();
        // Called right after finish so that the closing animation uses these transitions.
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left);
    }

    @Override
    public void stopSaving() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no path.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomSheet.undoButton.setOnClickListener(v -> binding.content.imageView.undoStrokes(1));
        binding.bottomSheet.clearButton.setOnClickListener((View view) -> onClearClicked(view));
        progressDialog = new LoadingDialog(this, R.string.saving);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_check_white_24dp);
        }

        if (getIntent() != null) {
            needTempFile = getIntent().getBooleanExtra("need_temp_file", false);
            // A value of exactly -1 cannot be told apart from a missing extra and leaves auto-size
            // on.
            if (getIntent().getFloatExtra("WIDTH", -1) != -1) {
                requestedWidth = getIntent().getFloatExtra("WIDTH", -1);
                autoSize = false;
            }
            if (getIntent().getFloatExtra("HEIGHT", -1) != -1) {
                requestedHeight = getIntent().getFloatExtra("HEIGHT", -1);
                autoSize = false;
            }
        }

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("file_path"))) {
            filePath = getIntent().getStringExtra("file_path");
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }

            if (file != null && file.exists()) {
                File finalFile = file;
                // Posted to the view's queue, so loadImage runs after onCreate returns and can
                // read the view's width for scaling.
                binding.content.imageView.post(() -> loadImage(finalFile));

                // Конфигурируем BottomSheet
                bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.getRoot());
                binding.bottomSheet.strokeWidthSeekBar.setMax(50);
                binding.bottomSheet.strokeWidthSeekBar.setPadding(0, 0, 0, 0);
                binding.bottomSheet.strokeWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 0 is mapped to width 1, so a stroke is never zero wide.
                        if (progress <= 0) {
                            binding.content.imageView.setStrokeWidth(1);
                        } else {
                            binding.content.imageView.setStrokeWidth(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                // Setting the progress fires the listener above when the value changes, so the
                // starting width becomes 15.
                binding.bottomSheet.strokeWidthSeekBar.setProgress(15);
            } else {
                // With no readable file the screen closes, and the crop below does not start.
                finish();
            }
        } else {
            finish();
        }

        // Fixed-size requests skip drawing: the tools are hidden and the crop opens over the
        // image.
        if (!autoSize && !isFinishing()) {
            binding.bottomSheet.getRoot().setVisibility(View.GONE);
            startCrop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        if (menu != null) {
            // The settings item, which toggles the drawing tools, is shown only in auto-size mode.
            menu.findItem(R.id.settings).setVisible(autoSize);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            // Dismissing here keeps the loading dialog from outliving the activity's window.
            progressDialog.dismiss();
        }
        binding.bottomSheet.strokeWidthSeekBar.setOnSeekBarChangeListener(null);
        binding.bottomSheet.undoButton.setOnClickListener(null);
        binding.bottomSheet.clearButton.setOnClickListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.crop:
                startCrop();
                return true;
            case R.id.settings:
                toggleBottomSheet();
                return true;
            case android.R.id.home:
                // A non-empty back stack means the crop fragment is showing. The fragment saves
                // the crop and reports through onCropFinish, while the activity shows the dialog
                // itself rather than through the presenter.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    startSaving();
                    cropFragment.cropAndSaveImage();
                } else {
                    // Otherwise the strokes are rendered into the bitmap and saved by the
                    // presenter, whose view state shows and hides the dialog.
                    startEditing(binding.content.imageView.getBitmap());
                }
                return true;
        }

        return false;
    }
}
