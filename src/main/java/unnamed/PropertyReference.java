/*
 * Base for property references whose equality and hash rest on owner, name and signature, with the
 * bound receiver also checked for equality. When the other side is a different KProperty
 * implementation, equals compares it against the computed reflective object. toString prefers that
 * object's text.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PropertyReference)) {
            return o instanceof KProperty ? o.equals(this.compute()) : false;
        } else {
            PropertyReference other = (PropertyReference)o;
            // Receivers go through Intrinsics.areEqual, so two null receivers count as equal.
            return this.getOwner().equals(other.getOwner()) && this.getName().equals(other.getName()) && this.getSignature().equals(other.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), other.getBoundReceiver());
        }
    }

    @Override
    public int hashCode() {
        // The receiver is left out of the hash, so equal references still get equal hashes; the
        // same property bound to two receivers gets one hash.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable reflected = this.compute();
        String result;
        if (reflected != this) {
            result = reflected.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("property ");
            builder.append(this.getName());
            builder.append(" (Kotlin reflection is not available)");
            result = builder.toString();
        }

        return result;
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest flag bit is passed on, as a boolean; other bits are ignored.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
