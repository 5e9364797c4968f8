/*
 * Turns navigation requests from one Activity into Intents: screen launches with extras, launches
 * that return a result (appliance, photo editor, picker, camera), a PDF share chooser, broadcasts
 * to SyncReceiver, and service starts. Screen launches go through startWithTransition or
 * startForResultWithTransition. These do nothing when the held activity is null, and otherwise
 * start the Intent and set a slide animation pair. Several public methods call
 * overridePendingTransition again with the same pair once the helper returns. The picker, camera,
 * broadcast and service methods use the activity directly, so no animation is set for them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.obretro.R;
import com.obretro.background.notifications.SyncReceiver;
import com.obretro.contracts.appliance.ApplianceActivity;
import com.obretro.contracts.detail.FormActivity;
import com.obretro.contracts.home.HomeActivity;
import com.obretro.contracts.login.LoginActivity;
import com.obretro.contracts.pdf.ExistingActivity;
import com.obretro.contracts.pdf.printer.PrintJobMonitorService;
import com.obretro.contracts.photo_editor.PhotoEditorActivity;
import com.obretro.data.ErrorAlertDto;
import com.obretro.services.CertificateDataStorageService;
import com.obretro.util.ImageSaver;
import com.obretro.util.JsonUtil;

import java.io.File;

public class ActivityNavigator {

    /**
     * Serves as the Context for every Intent and as the sender of every launch, broadcast and
     * service start; it is fixed for the navigator's lifetime.
     */
    private final Activity activity;

    private ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new navigator, and nothing is shared between instances.
     */
    public static ActivityNavigator create(Activity activity) {
        return new ActivityNavigator(activity);
    }

    /**
     * The first animation passed to overridePendingTransition is the incoming screen's enter
     * animation and the second is the outgoing screen's exit animation.
     */
    private void startWithTransition(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
        }
    }

    /**
     * The result comes back through the activity's onActivityResult with this same requestCode, so
     * callers must check for the code they passed.
     */
    private void startForResultWithTransition(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
        }
    }

    public void openExistingForm(long certificateId, long formId, int formVersionId) {
        Intent intent = new Intent(activity, ExistingActivity.class);
        intent.putExtra("certificate_id", certificateId);
        intent.putExtra("form_id", formId);
        intent.putExtra("next_form_version", formVersionId);
        intent.putExtra("is_need_open_drawer", false);
        // With CLEAR_TOP, if an ExistingActivity is already in the task, the activities above it
        // are finished instead of a second copy being stacked; NEW_TASK adds the new-task launch
        // behaviour.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startWithTransition(intent);
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    public void openHome() {
        startWithTransition(new Intent(activity, HomeActivity.class).putExtra("from_login", false));
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    /**
     * The record group travels as a JSON string made by JsonUtil.toJson2, so the receiving screen
     * has to parse it back. The request code is fixed at 102, and the caller's onActivityResult
     * must match that value.
     */
    public void openAppliance(RecordGroupManager recordGroupManager, long formId, int formVersionId, long formSectionId, String formSectionName) {
        Intent intent = new Intent(activity, ApplianceActivity.class);
        intent.putExtra("section_id", formSectionId);
        intent.putExtra("section_name", formSectionName);
        intent.putExtra("form_id", formId);
        intent.putExtra("next_form_version", formVersionId);
        intent.putExtra("data_group_record_group", JsonUtil.toJson2(recordGroupManager));
        startForResultWithTransition(intent, 102);
    }

    public void openForm(long certificateId, long formId, int formVersionId) {
        Intent intent = new Intent(activity, FormActivity.class);
        intent.putExtra("certificate_id", certificateId);
        intent.putExtra("form_id", formId);
        intent.putExtra("next_form_version", formVersionId);
        startWithTransition(intent);
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    /**
     * Sends the same three extras as openForm plus a section id and a section element id.
     */
    public void openFormSection(long certificateId, long formId, int formVersionId, long formSectionId, long formSectionElementId) {
        Intent i = new Intent(activity, FormActivity.class);

        i.putExtra("certificate_id", certificateId);
        i.putExtra("form_id", formId);
        i.putExtra("next_form_version", formVersionId);

        i.putExtra("form_section_id", formSectionId);
        i.putExtra("form_section_element_id", formSectionElementId);

        startWithTransition(i);
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    /**
     * A caller-supplied intent is changed in place. Its existing extras are kept, but these three
     * keys overwrite any values already stored under them. A null intent is replaced with a plain
     * FormActivity intent.
     */
    public void openFormWithIntent(long certificateId, long formId, int formVersionId, Intent intent) {
        if (intent == null) {
            intent = new Intent(activity, FormActivity.class);
        }
        intent.putExtra("certificate_id", certificateId);
        intent.putExtra("form_id", formId);
        intent.putExtra("next_form_version", formVersionId);
        startWithTransition(intent);
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    /**
     * Sends no certificate_id extra, and makes no second transition call after the helper.
     */
    public void openExistingByForm(long formId, int formVersionId) {
        Intent i = new Intent(activity, ExistingActivity.class);
        i.putExtra("form_id", formId);
        i.putExtra("next_form_version", formVersionId);
        startWithTransition(i);
    }

    /**
     * Passes -1L as the certificate id together with the drawer flag set to true.
     */
    public void openExistingDrawer() {
        Intent i = new Intent(activity, ExistingActivity.class);
        i.putExtra("certificate_id", -1L);
        i.putExtra("is_need_open_drawer", true);
        startWithTransition(i);
        activity.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding);
    }

    public void openNamedForm(long formId, int formVersionId, String formName) {
        Intent i = new Intent(activity, FormActivity.class);
        i.putExtra("form_id", formId);
        i.putExtra("next_form_version", formVersionId);
        i.putExtra("form_name", formName);
        startWithTransition(i);
    }

    /**
     * from_splash is always the opposite of from_login. For example, fromLogin=true sends
     * from_login=true and from_splash=false. Only CLEAR_TOP is set here, not NEW_TASK.
     */
    public void openHomeFromSplash(boolean fromLogin) {
        startWithTransition(
                new Intent(activity, HomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("from_login", fromLogin)
                        .putExtra("from_splash", !fromLogin)
        );
    }

    /**
     * errorData must be Parcelable or Serializable for a putExtra overload to accept it.
     */
    public void openLoginWithError(boolean fromHome, ErrorAlertDto errorData) {
        startWithTransition(new Intent(activity, LoginActivity.class).putExtra("error_alert", errorData));
        // Finishing right after the launch takes the current screen off the back stack, so Back
        // from login does not return to it.
        activity.finish();
        // fromHome selects the right_to_left pair; any other caller gets the left_to_right sliding
        // pair.
        activity.overridePendingTransition(fromHome ? R.anim.right_to_left_1 : R.anim.left_to_right_sliding_1,
                fromHome ? R.anim.right_to_left : R.anim.left_to_right_sliding);
    }

    /**
     * A null or empty path launches nothing and returns no result. Otherwise the height and width
     * go along as float extras next to the path and temp-file flag.
     */
    public void openPhotoEditorSized(String filePath, boolean needTempFile, float height, float width, int requestCode) {
        if (!TextUtils.isEmpty(filePath)) {
            Intent intent = new Intent(activity, PhotoEditorActivity.class);
            intent.putExtra("HEIGHT", height);
            intent.putExtra("WIDTH", width);
            intent.putExtra("need_temp_file", needTempFile);
            intent.putExtra("file_path", filePath);
            startForResultWithTransition(intent, requestCode);
        }
    }

    /**
     * Same as openPhotoEditorSized without the HEIGHT and WIDTH extras.
     */
    public void openPhotoEditor(String filePath, boolean needTempFile, int requestCode) {
        if (!TextUtils.isEmpty(filePath)) {
            Intent intent = new Intent(activity, PhotoEditorActivity.class);
            intent.putExtra("need_temp_file", needTempFile);
            intent.putExtra("file_path", filePath);
            startForResultWithTransition(intent, requestCode);
        }
    }

    /**
     * Calls startActivityForResult directly rather than through the helper, so no slide animation
     * is set.
     */
    public void openDocumentPicker(int requestCode) {
        Intent intent = IntentFactory.createGetContentIntent();
        activity.startActivityForResult(intent, requestCode);
    }

    public void openImageCapture(int requestCode) {
        Intent intent = IntentFactory.createPickImageIntent();
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The camera app writes the photo it takes to the output Uri.
     */
    public void openCamera(Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uri.parse does no validation. If no installed app handles ACTION_VIEW for the Uri,
     * startActivity throws ActivityNotFoundException.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startWithTransition(intent);
    }

    public void sharePdf(String text, String title, File file) {
        // A null or missing file makes the whole method a no-op.
        if (file != null && file.exists()) {
            // The file is shared through FileProvider under the "com.obretro"
            // authority; that string must match the provider the app declares, or getUriForFile
            // throws.
            Uri pdfUri = FileProvider.getUriForFile(activity, "com.obretro", file);
            if (text != null) {
                // After trimming, a non-empty text becomes the email recipient via addEmailTo, not
                // message body text. Null, empty or whitespace-only text adds no recipient.
                text = text.trim();
            }
            ShareCompat.IntentBuilder shareIntentBuilder =
                    ShareCompat.IntentBuilder.from(activity)
                            .setType("application/pdf")
                            .setSubject(TextUtils.isEmpty(title) ? activity.getString(R.string.pdf_error_share_title) : title)
                            .setStream(pdfUri)
                            .setChooserTitle("Share File");
            if (!TextUtils.isEmpty(text)) {
                shareIntentBuilder.addEmailTo(text);
            }
            // The read-grant flag lets the app chosen in the chooser open the content Uri.
            Intent intent = shareIntentBuilder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Replaces the process-wide StrictMode VM policy with one that has no checks enabled;
            // the effect lasts beyond this share.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // If nothing can resolve the chooser intent, the method returns without any feedback.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                startWithTransition(intent);
            }
        }
    }

    /**
     * Explicit broadcast to SyncReceiver; the kind of sync is carried only by the sync_key tag.
     */
    public void requestFullSync() {
        Intent syncBroadcastIntent = new Intent(activity, SyncReceiver.class);
        syncBroadcastIntent.putExtra("sync_key", SyncType.BACKGROUND_FULL.getTag());
        activity.sendBroadcast(syncBroadcastIntent);
    }

    public void requestBackgroundSync(Long certId) {
        Intent syncBroadcastIntent = new Intent(activity, SyncReceiver.class);
        syncBroadcastIntent.putExtra("sync_key", SyncType.BACKGROUND.getTag());
        // certId is a Long object, so putExtra picks the Serializable overload, and a null id is
        // stored as null.
        syncBroadcastIntent.putExtra("cert_id_key", certId);
        activity.sendBroadcast(syncBroadcastIntent);
    }

    public void deleteCertificateData(long certificateId) {
        Intent serviceIntent = new Intent(activity, CertificateDataStorageService.class);
        // The certificate id goes under the delete_record_group key for
        // CertificateDataStorageService to read.
        serviceIntent.putExtra("delete_record_group", certificateId);
        activity.startService(serviceIntent);
    }

    public void requestForegroundSync() {
        Intent syncBroadcastIntent = new Intent(activity, SyncReceiver.class);
        syncBroadcastIntent.putExtra("sync_key", SyncType.FOREGROUND.getTag());
        activity.sendBroadcast(syncBroadcastIntent);
    }

    public void startPrintMonitor() {
        Intent intent = new Intent(activity, PrintJobMonitorService.class);
        activity.startService(intent);
    }

    /**
     * Delegates to ImageSaver.getImageUri, passing the held activity as the Context.
     */
    public Uri getFileProviderUri() {
        return ImageSaver.getImageUri(activity);
    }
}
