/*
 * Builds components that provide a LibraryVersion, either from a fixed framework and version pair
 * or from a version read out of the Context when the container creates the component.
 */
package unnamed;

import android.content.Context;

public class ComponentFactory {

    public interface Extractor<T> {
        String extract(T t);
    }

    public static Component<?> createComponent(String framework, String version) {
        return Component.of(LibraryVersion.create(framework, version), LibraryVersion.class);
    }

    public static Component<?> createComponentWithExtractor(String framework, Extractor<Context> extractor) {
        // Context is declared as a required dependency so that container.get(Context.class) in
        // createFromContext can resolve; the extractor runs only when the factory is invoked.
        return Component.builder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(container -> createFromContext(framework, extractor, container)).build();
    }

    private static LibraryVersion createFromContext(String framework, Extractor extractor, ComponentContainer container) {
        return LibraryVersion.create(framework, extractor.extract((Context) container.get(Context.class)));
    }
}
