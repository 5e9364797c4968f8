/*
 * Routes analytics events and breadcrumb handlers to an analytics connector that may only become
 * available later. Until the deferred registry delivers the connector, events go to a placeholder
 * logger, and handlers go to a placeholder source and are also queued in a pending list. Once it
 * arrives, a listener is registered on the connector, the queued handlers are replayed onto a new
 * breadcrumb receiver, and both volatile fields are swapped. The objects returned by getLogger and
 * getListener read those fields on every call, so callers that hold them follow the swap without
 * fetching again.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsConnectorManager {
    private final DeferredRegistry<AnalyticsConnector> analyticsProvider;
    /**
     * Volatile because logEvent reads it without taking the lock while onAnalyticsAvailable may
     * replace it.
     */
    private volatile AnalyticsEventLogger analyticsLogger;
    private volatile BreadcrumbSource listener;
    /**
     * Filled only while the placeholder source is active, and read under the instance lock when
     * the connector arrives.
     */
    private final List<BreadcrumbHandler> pendingListeners;

    public AnalyticsConnectorManager(DeferredRegistry<AnalyticsConnector> deferredRegistry) {
        // Queueing in addListener depends on the initial source being a DisabledBreadcrumbSource,
        // so this constructor is the one that enables replay of early handlers.
        this(deferredRegistry, new DisabledBreadcrumbSource(), new UnavailableAnalyticsEventLogger());
    }

    private void registerAnalyticsListener() {
        // Nothing changes until this callback fires, so the placeholder logger and source stay in
        // use until then.
        this.analyticsProvider.whenAvailable(provider -> onAnalyticsAvailable(provider));
    }

    private void addListener(BreadcrumbHandler handler) {
        // Holding the same lock as the replay in onAnalyticsAvailable means a handler is either
        // queued before the replay or registered on the new receiver, never missed.
        synchronized (this) {
            // Handlers added before analytics is available are replayed later.
            if (this.listener instanceof DisabledBreadcrumbSource) {
                this.pendingListeners.add(handler);
            }
            this.listener.registerBreadcrumbHandler(handler);
        }
    }

    public AnalyticsEventLogger getLogger() {
        // Reads analyticsLogger when each event is logged rather than capturing it now, so a
        // logger obtained early starts using the blocking logger after the swap.
        return (name, bundle) -> logEvent(name, bundle);
    }

    public BreadcrumbSource getListener() {
        // Delegates to addListener on each call, so the queue-or-forward decision uses whichever
        // source is current at that moment.
        return handler -> addListener(handler);
    }

    private void logEvent(String str, Bundle bundle) {
        this.analyticsLogger.logEvent(str, bundle);
    }

    private void onAnalyticsAvailable(NativeProvider provider) {
        Logger.getLogger().debug("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginEventLogger originLogger = new CrashlyticsOriginEventLogger(analyticsConnector);
        CrashlyticsAnalyticsListener analyticsListener = new CrashlyticsAnalyticsListener();
        // A null handle means neither origin tried by tryRegisterListener accepted the listener.
        if (tryRegisterListener(analyticsConnector, analyticsListener) != null) {
            Logger.getLogger().debug("Registered Firebase Analytics listener.");
            BreadcrumbEventReceiver breadcrumbReceiver = new BreadcrumbEventReceiver();
            // Wraps the origin logger with a 500 millisecond limit; this wrapper becomes the
            // logger that every facade call reaches after the swap.
            BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(originLogger, 500, TimeUnit.MILLISECONDS);
            // Replay and swap happen in one locked block so addListener cannot slip a handler in
            // between them.
            synchronized (this) {
                for (BreadcrumbHandler pendingListener : pendingListeners) {
                    breadcrumbReceiver.registerBreadcrumbHandler(pendingListener);
                }
                analyticsListener.setBreadcrumbReceiver(breadcrumbReceiver);
                analyticsListener.setOriginEventReceiver(blockingLogger);
                // From here on the instanceof check in addListener fails, so new handlers go
                // straight to this receiver.
                listener = breadcrumbReceiver;
                analyticsLogger = blockingLogger;
            }
        } else {
            // On this path the placeholders stay in place, so handlers keep being queued and
            // events keep going to the placeholder logger.
            Logger.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    private static AnalyticsConnector.ListenerHandle tryRegisterListener(AnalyticsConnector analyticsConnector, CrashlyticsAnalyticsListener analyticsListener) {
        AnalyticsConnector.ListenerHandle handle;
        // Tries the "clx" origin first and only falls back to "crash" when that returns null; the
        // warning is logged only if the fallback succeeds.
        AnalyticsConnector.ListenerHandle clxHandle = analyticsConnector.registerListener("clx", analyticsListener);
        if (clxHandle == null) {
            Logger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = analyticsConnector.registerListener("crash", analyticsListener);
            if (handle != null) {
                Logger.getLogger().warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        } else {
            handle = clxHandle;
        }
        return handle;
    }

    public AnalyticsConnectorManager(DeferredRegistry<AnalyticsConnector> deferredRegistry, BreadcrumbSource breadcrumbSource, AnalyticsEventLogger eventLogger) {
        this.analyticsProvider = deferredRegistry;
        this.listener = breadcrumbSource;
        this.pendingListeners = new ArrayList();
        this.analyticsLogger = eventLogger;
        // Called last, after every field is set, because the registry may run the callback right
        // away and it reads listener, pendingListeners and analyticsLogger.
        registerAnalyticsListener();
    }
}
