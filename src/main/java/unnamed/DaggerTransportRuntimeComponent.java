/*
 * Wires the transport runtime's object graph by hand from a single application context. The
 * builder insists on the context, and the constructor builds every provider once in initialize.
 * After that, getTransportRuntime and getEventStore only call get() on the finished providers.
 * Providers wrapped in DoubleCheck hand out one shared instance per component. So the SQLite event
 * store, metadata backend registry, executor and TransportRuntime are each shared by every
 * consumer that asks for them.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    private Provider<Executor> executorProvider;
    private Provider<Context> applicationContextProvider;
    private Provider creationContextFactoryProvider;
    private Provider metadataBackendRegistryProvider;
    private Provider schemaManagerProvider;
    private Provider<String> packageNameProvider;
    private Provider<SQLiteEventStore> sQLiteEventStoreProvider;
    private Provider<SchedulerConfig> configProvider;
    private Provider<WorkScheduler> workSchedulerProvider;
    private Provider<DefaultScheduler> defaultSchedulerProvider;
    private Provider<Uploader> uploaderProvider;
    private Provider<WorkInitializer> workInitializerProvider;
    private Provider<TransportRuntime> transportRuntimeProvider;

    public static TransportRuntimeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order. Each factory captures the provider fields
     * already set above it, so moving an assignment below its first use would hand a null provider
     * to that factory.
     */
    private void initialize(Context context) {
        this.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        this.applicationContextProvider = InstanceFactory.create(context);
        CreationContextFactory_Factory creationContextFactory = CreationContextFactory_Factory.create(
                this.applicationContextProvider, TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create());
        this.creationContextFactoryProvider = creationContextFactory;
        // Scoped, so the scheduler and the uploader share one registry.
        this.metadataBackendRegistryProvider = DoubleCheck.provider(
                MetadataBackendRegistry_Factory.create(this.applicationContextProvider, creationContextFactory));
        this.schemaManagerProvider = SchemaManager_Factory.create(this.applicationContextProvider,
                EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        this.packageNameProvider = EventStoreModule_PackageNameFactory.create(this.applicationContextProvider);
        this.sQLiteEventStoreProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(
                TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(), this.schemaManagerProvider, this.packageNameProvider));
        SchedulingConfigModule_ConfigFactory configFactory =
                SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());
        this.configProvider = configFactory;
        // The store is passed as a raw Provider because the factory declares a provider of another
        // type. The same cast recurs below wherever this one scoped store fills several
        // parameters.
        SchedulingModule_WorkSchedulerFactory workSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(
                this.applicationContextProvider, (Provider) this.sQLiteEventStoreProvider, configFactory,
                TimeModule_UptimeClockFactory.create());
        // The work scheduler is not wrapped in DoubleCheck, so the scheduler, uploader and work
        // initializer each obtain it from the factory themselves.
        this.workSchedulerProvider = workSchedulerFactory;
        // The store is passed twice, in two parameter positions, and both are backed by the same
        // scoped instance.
        this.defaultSchedulerProvider = DefaultScheduler_Factory.create(this.executorProvider,
                this.metadataBackendRegistryProvider, workSchedulerFactory,
                (Provider) this.sQLiteEventStoreProvider, (Provider) this.sQLiteEventStoreProvider);
        this.uploaderProvider = Uploader_Factory.create(this.applicationContextProvider,
                this.metadataBackendRegistryProvider, (Provider) this.sQLiteEventStoreProvider,
                this.workSchedulerProvider, this.executorProvider, (Provider) this.sQLiteEventStoreProvider,
                TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                (Provider) this.sQLiteEventStoreProvider);
        this.workInitializerProvider = WorkInitializer_Factory.create(this.executorProvider,
                (Provider) this.sQLiteEventStoreProvider, this.workSchedulerProvider,
                (Provider) this.sQLiteEventStoreProvider);
        // TransportRuntime is scoped, so every getTransportRuntime call returns the same runtime,
        // built from the scheduler, uploader and work initializer.
        this.transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(
                TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                (Provider) this.defaultSchedulerProvider, this.uploaderProvider, this.workInitializerProvider));
    }

    @Override
    EventStore getEventStore() {
        return sQLiteEventStoreProvider.get();
    }

    @Override
    TransportRuntime getTransportRuntime() {
        return transportRuntimeProvider.get();
    }

    private DaggerTransportRuntimeComponent(Context context) {
        initialize(context);
    }

    private static final class Builder implements TransportRuntimeComponent.Builder {
        private Context applicationContext;

        @Override
        public TransportRuntimeComponent build() {
            // Throws if setApplicationContext was never called, so a component is never built
            // without a context.
            Preconditions.checkBuilderRequirement(applicationContext, Context.class);
            return new DaggerTransportRuntimeComponent(applicationContext);
        }

        @Override
        public Builder setApplicationContext(Context context) {
            // A null context is rejected here, when it is set, rather than later at build time.
            applicationContext = Preconditions.checkNotNull(context);
            return this;
        }
    }
}
