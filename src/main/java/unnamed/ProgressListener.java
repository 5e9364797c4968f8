/*
 * Callback that receives one float progress value per update.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(float progress);
}
