/*
 * resolve falls back to Translation.fromPath(path) when the subclass's find returns null. empty()
 * finds nothing, so it always falls back.
 */
package unnamed;

public abstract class Resolver {
    public static Resolver empty() {
        return new Resolver() {
            @Override
            public Translation find(String path) {
                return null;
            }
        };
    }

    public final Translation resolve(String path) {
        Translation find = find(path);
        return find == null ? Translation.fromPath(path) : find;
    }

    public abstract Translation find(String path);
}
