package unnamed;

import com.google.android.gms.internal.measurement.o5;

/**
 * An extension field of a proto message.
 *
 * @param <ContainingType> the message type containing this extension.
 * @param <Type> the field type for this extension.
 */
public final class ProtoExtensionField<ContainingType extends o5, Type>
    extends FieldDescriptor<ContainingType, Type> {}
