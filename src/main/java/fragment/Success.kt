/*
 * Converts the "Success" fragment between a response reader and writer. The companion's invoke
 * reads each field by its position in RESPONSE_FIELDS, and marshaller writes the fields back
 * through the same array in the same order. Each element of alerts is read and written by Alert,
 * whose Fragments hands the shared fields on to AlertFragment. The code enum travels as a raw
 * string and is turned back into an ErrorCode with ErrorCode.safeValueOf when read. Each Mapper
 * wraps its invoke so the parser can be passed as a FieldMapper.
 */
package fragment

import type.ErrorCode
import unnamed.Field2
import unnamed.FieldMapper
import unnamed.FieldMarshaller
import unnamed.FieldReader

// Model of the GraphQL fragment "Success" on "ISuccess", with its response reader and writer.
data class Success(
    val __typename: String = "ISuccess",
    val code: ErrorCode?,
    val statusCode: Int?,
    val message: String?,
    val alerts: List<Alert>?
) {
    fun marshaller(): FieldMarshaller {
        return FieldMarshaller { writer ->
            writer.writeString(Success.RESPONSE_FIELDS[0], this.__typename)
            // A null code writes a null string; otherwise its rawValue string is written, the same
            // form invoke expects when reading it back.
            writer.writeString(Success.RESPONSE_FIELDS[1], this.code?.rawValue)
            writer.writeInt(Success.RESPONSE_FIELDS[2], this.statusCode)
            writer.writeString(Success.RESPONSE_FIELDS[3], this.message)
            // The item lambda receives the alerts list; when it is null the loop body is skipped
            // and no items are written.
            writer.writeList(Success.RESPONSE_FIELDS[4], this.alerts) { list, listItemWriter ->
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val alert = iterator.next()
                        // Each alert is written as a nested object through its own marshaller,
                        // keeping the item order of the list.
                        listItemWriter.writeObject(alert.marshaller())
                    }
                }
            }
        }
    }

    data class Alert(
        val __typename: String = "Alert",
        val fragments: Fragments
    ) {
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(Alert.RESPONSE_FIELDS[0], this.__typename)
                // The fragment's fields go into the same writer as __typename, so they sit beside
                // it in one alert object rather than under a nested key.
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val alertFragment: AlertFragment
        ) {
            fun marshaller(): FieldMarshaller {
                return FieldMarshaller { writer -> writer.writeFragment(this.alertFragment.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<Field2> =
                    arrayOf(Field2.forFragment("__typename", "__typename", null))

                /**
                 * Reads AlertFragment from the reader of the current alert object; the !! throws
                 * NullPointerException if readFragment yields null.
                 */
                operator fun invoke(reader: FieldReader): Fragments {
                    val alertFragment =
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            AlertFragment.invoke(
                                reader
                            )
                        }!!
                    return Fragments(alertFragment)
                }

                fun Mapper(): FieldMapper<Fragments> {
                    return FieldMapper { responseReader -> invoke(responseReader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString("__typename", "__typename", null, false, null),
                Field2.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Alert {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Fragments reads from the same reader, so the alert's __typename and the
                // AlertFragment fields come from one object.
                val fragments = Fragments.invoke(reader)
                return Alert(
                    __typename!!,
                    fragments
                )
            }

            fun Mapper(): FieldMapper<Alert> {
                return FieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
            Field2.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            Field2.forEnum(
                "code",
                "code",
                null,
                true,
                null
            ),
            Field2.forInt(
                "statusCode",
                "statusCode",
                null,
                true,
                null
            ),
            Field2.forString(
                "message",
                "message",
                null,
                true,
                null
            ),
            Field2.forList(
                "alerts",
                "alerts",
                null,
                true,
                null
            )
        )
        /**
         * Query text for this fragment; its field list matches the entries of RESPONSE_FIELDS, and
         * alerts spreads AlertFragment.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}"

        operator fun invoke(reader: FieldReader): Success {
            // __typename is declared non-null, and the !! below throws NullPointerException if the
            // response lacks it.
            val __typename = reader.readString(RESPONSE_FIELDS[0])
            // The enum is read as a string; a null code stays null instead of being converted.
            val code = reader.readString(RESPONSE_FIELDS[1])
            return Success(
                __typename!!,
                if (code != null) ErrorCode.safeValueOf(code) else null,
                reader.readInt(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readList(
                    RESPONSE_FIELDS[4]
                ) { listReader -> listReader.readObject { Alert.invoke(it) } }
                    ?.map {
                        // A null alerts list stays null, but a null element inside it throws
                        // NullPointerException here.
                        it!!
                    })
        }

        fun Mapper(): FieldMapper<Success> {
            return FieldMapper { responseReader -> invoke(responseReader) }
        }
    }
}
