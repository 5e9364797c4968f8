/*
 * Static entry point that forwards Kotlin class, package and type creation, plus function and
 * lambda rendering, to one ReflectionImpl chosen at class load.
 */
package unnamed;

public class ReflectionFacade {

    private static final ReflectionImpl factory;
    private static final KClass[] emptyArray;

    static {
        ReflectionImpl factoryTemporary = null;
        try {
            // Tries the full reflection factory by name. Any failure to find, create or cast it is
            // swallowed and a plain ReflectionImpl is used instead, so the facade still works
            // without that class.
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            factoryTemporary = (ReflectionImpl) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = factoryTemporary == null ? new ReflectionImpl() : factoryTemporary;
        emptyArray = new KClass[0];
    }

    public static KClass kotlinClass(Class clazz) {
        return factory.createKotlinClass(clazz);
    }

    public static KPackage kotlinPackage(Class clazz) {
        // The second argument is always the empty string here.
        return factory.createKotlinPackage(clazz, "");
    }

    public static KType kotlinType(ClassRef type) {
        return factory.createKotlinType(type);
    }

    public static String renderType(ArityFunction type) {
        return factory.renderFunction(type);
    }

    public static String renderTypeParameter(Lambda typeParameter) {
        return factory.renderLambda(typeParameter);
    }
}
