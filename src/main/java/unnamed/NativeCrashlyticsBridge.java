/*
 * Fronts a native crash component obtained through a DeferredRegistry. The constructor registers a
 * callback that stores the component in an AtomicReference. openSession and finishSession are
 * passed to whenAvailable as callbacks that call the component taken from the provider. The query
 * methods read only the stored reference, so until the constructor's callback has run they report
 * no crash data and return files whose getters all yield null.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeCrashlyticsBridge implements NativeCrashBridge {
  /**
   * Stays null until onNativeAvailable runs. The AtomicReference lets other threads see the stored
   * component.
   */
  private final AtomicReference<NativeCrashBridge> nativeComponent = new AtomicReference<>(null);

  /**
   * One shared instance, because it has no state.
   */
  private static final NativeFiles noOpFiles = new NoOpSessionFiles();

  private final DeferredRegistry<NativeCrashBridge> deferredComponent;

  public NativeCrashlyticsBridge(DeferredRegistry<NativeCrashBridge> deferredComponent) {
    this.deferredComponent = deferredComponent;

    // Store the native component once it becomes available
    deferredComponent.whenAvailable(
        (provider) -> onNativeAvailable(provider));
  }

  /**
   * Calls finishSession on the component taken from the provider at callback time, not on the
   * stored field, so it works even if the field is still null.
   */
  private static void forwardLog(String sessionId, NativeProvider provider) {
    ((NativeCrashBridge) provider.get()).finishSession(sessionId);
  }

  private void onNativeAvailable(NativeProvider provider) {
    CrashLogger.getLogger().debug("Crashlytics native component now available.");
    this.nativeComponent.set((NativeCrashBridge) provider.get());
  }

  private static void forwardOpenSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      SessionMetadata metadata,
      NativeProvider provider) {
    ((NativeCrashBridge) provider.get()).openSession(sessionId, generator, startedAtSeconds, metadata);
  }
  @Override
  public void finishSession(final String sessionId) {
    // The final sessionId is captured by the lambda for when the callback runs.
    deferredComponent.whenAvailable(
            (provider) -> forwardLog(sessionId, provider));
  }

  @Override
  public NativeFiles getSessionFiles(String sessionId) {
    NativeCrashBridge crashlytics = nativeComponent.get();
    // Callers must handle null files: before the component is stored, every getter on noOpFiles
    // returns null.
    return crashlytics == null ? noOpFiles : crashlytics.getSessionFiles(sessionId);
  }

  @Override
  public boolean hasAnyCrashData() {
    final NativeCrashBridge crashlytics = nativeComponent.get();

    // The short-circuit returns false while the component is missing instead of calling through a
    // null reference.
    return crashlytics != null && crashlytics.hasAnyCrashData();
  }

  @Override
  public boolean hasCrashData(String sessionId) {
    final NativeCrashBridge crashlytics = nativeComponent.get();

    // Same null-guarded read as hasAnyCrashData, filtered to one session.
    return crashlytics != null && crashlytics.hasCrashData(sessionId);
  }

  @Override
  public void openSession(
      final String sessionId,
      final String generator,
      final long startedAtSeconds,
      final SessionMetadata metadata) {
    CrashLogger.getLogger().info("Deferring native open session: " + sessionId);
    // The start time and metadata are captured as given and reach the component unchanged.
    deferredComponent.whenAvailable(
        (provider) ->
            forwardOpenSession(sessionId, generator, startedAtSeconds, metadata, provider));
  }

  /**
   * Every getter returns null, which stands for no file of that kind.
   */
  private static final class NoOpSessionFiles implements NativeFiles {
    @Override
    public File getDumpFile() {
      return null;
    }

    @Override
    public File getImagesFile() {
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getSessionFile() {
      return null;
    }

    @Override
    public File getAppFile() {
      return null;
    }

    @Override
    public File getDeviceFile() {
      return null;
    }
  }
}
