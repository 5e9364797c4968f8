/*
 * Produces a WorkerFactory from a map linking each RxWorker subclass to a provider of its
 * WorkerProvider. get fetches the map from its provider and builds a new WorkerFactory on every
 * call. newInstance lets the map be passed directly.
 */
package unnamed;

import androidx.work.RxWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryFactory implements Factory<WorkerFactory> {
	private final Provider<Map<Class<? extends RxWorker>, Provider<WorkerProvider<? extends RxWorker>>>> workersProvider;

	public WorkerFactoryFactory(Provider<Map<Class<? extends RxWorker>, Provider<WorkerProvider<? extends RxWorker>>>> daggerProvider) {
		this.workersProvider = daggerProvider;
	}

	public static WorkerFactoryFactory create(Provider<Map<Class<? extends RxWorker>, Provider<WorkerProvider<? extends RxWorker>>>> daggerProvider) {
		return new WorkerFactoryFactory(daggerProvider);
	}

	public static WorkerFactory newInstance(Map<Class<? extends RxWorker>, Provider<WorkerProvider<? extends RxWorker>>> map) {
		return new WorkerFactory(map);
	}

	@Override
	public WorkerFactory get() {
		return newInstance(workersProvider.get());
	}
}
