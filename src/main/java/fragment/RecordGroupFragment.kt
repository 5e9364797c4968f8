/*
 * Maps one RecordGroup object between a GraphQL response and a Kotlin data class, in both
 * directions. The companion `invoke` reads the fields with a ResponseReader, and `marshaller`
 * writes them back with a writer. Both walk the shared RESPONSE_FIELDS array by index, so reading
 * and writing stay in the same order. The two lookup lists are built from the nested classes. Each
 * nested class reads its `__typename` and then hands the same reader to its Fragments wrapper,
 * which pulls a named fragment out of the same object.
 */
package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.Marshaller
import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Only `__typename` and `id` are non-null, matching the only two fields RESPONSE_FIELDS marks as
 * not optional.
 */
data class RecordGroupFragment(
  val __typename: String = "RecordGroup",
  val id: Int,
  val archive: Boolean?,
  val record_group_id: Int?,
  val data: ScalarJson?,
  val data_list_group_id: Int?,
  val record_lookups_system: List<Record_lookups_system>?,
  val record_lookups_custom: List<Record_lookups_custom>?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each write pairs a property with the RESPONSE_FIELDS entry at the same index that `invoke`
   * reads from, so reordering one side without the other puts values under the wrong field names.
   */
  fun marshaller(): Marshaller {
    return Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeBoolean(RESPONSE_FIELDS[2], archive)
      writer.writeInt(RESPONSE_FIELDS[3], record_group_id)
      // The cast is required because writeCustom takes a Field.CustomTypeField; it holds only while
      // RESPONSE_FIELDS[4] is built with Field.forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[4] as Field.CustomTypeField, data)
      writer.writeInt(RESPONSE_FIELDS[5], data_list_group_id)
      // A null list is passed through as is, and `value?.forEach` then writes no items; each
      // element serializes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[6], record_lookups_system) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[7], record_lookups_custom) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // The three timestamps share CustomType.DATE but are held as String, so no date parsing
      // happens in this class.
      writer.writeCustom(RESPONSE_FIELDS[8] as Field.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as Field.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as Field.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * The fourth argument is the optional flag. It is false only for `__typename` and `id`, which
     * is why `invoke` applies `!!` to just those two reads. Index positions here are the contract
     * for both `invoke` and `marshaller`.
     */
    private val RESPONSE_FIELDS: Array<Field> = arrayOf(
      Field.forString("__typename", "__typename", null, false, null),
      Field.forInt("id", "id", null, false, null),
      Field.forBoolean("archive", "archive", null, true, null),
      Field.forInt("record_group_id", "record_group_id", null, true, null),
      Field.forCustomType("data", "data", null, true, CustomType.JSON, null),
      Field.forInt("data_list_group_id", "data_list_group_id", null, true, null),
      Field.forList("record_lookups_system", "record_lookups_system", null, true, null),
      Field.forList("record_lookups_custom", "record_lookups_custom", null, true, null),
      Field.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      Field.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      Field.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * The nested selections ask for `__typename` plus a fragment spread, which is exactly what the
     * nested classes read: a `__typename` string, then the spread fragment from the same object.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment RecordGroupFragment on RecordGroup {\n  __typename\n  id\n  archive\n  record_group_id\n  data\n  data_list_group_id\n  record_lookups_system {\n    __typename\n    ... RecordLookupsSystemFragment\n  }\n  record_lookups_custom {\n    __typename\n    ... RecordLookupsCustomFragment\n  }\n  created_at\n  updated_at\n  deleted_at\n}"

    /**
     * Fields are read in RESPONSE_FIELDS order. A missing `__typename` or `id` throws
     * NullPointerException through `!!`, while every other field may come back null and is stored
     * as null.
     */
    operator fun invoke(reader: ResponseReader): RecordGroupFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val archive = reader.readBoolean(RESPONSE_FIELDS[2])
      val record_group_id = reader.readInt(RESPONSE_FIELDS[3])
      val data = reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[4] as Field.CustomTypeField)
      val data_list_group_id = reader.readInt(RESPONSE_FIELDS[5])
      // `?.map { it!! }` keeps a null list null but throws if any single element is null, so the
      // stored list never holds null entries.
      val record_lookups_system = reader.readList(
        RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readObject<Record_lookups_system> { reader2 ->
          Record_lookups_system(reader2)
        }
      }?.map { it!! }
      val record_lookups_custom = reader.readList(
        RESPONSE_FIELDS[7]) { listItemReader ->
        listItemReader.readObject<Record_lookups_custom> { reader2 ->
          Record_lookups_custom(reader2)
        }
      }?.map { it!! }
      val created_at = reader.readCustomType<String>(RESPONSE_FIELDS[8] as Field.CustomTypeField)
      val updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[9] as Field.CustomTypeField)
      val deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[10] as Field.CustomTypeField)
      return RecordGroupFragment(
        __typename = __typename,
        id = id,
        archive = archive,
        record_group_id = record_group_id,
        data = data,
        data_list_group_id = data_list_group_id,
        record_lookups_system = record_lookups_system,
        record_lookups_custom = record_lookups_custom,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at
      )
    }

    /**
     * Wraps `invoke` so the parser can be passed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<RecordGroupFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of `record_lookups_system`: its `__typename` plus the RecordLookupsSystemFragment
   * read from that same element.
   */
  data class Record_lookups_system(
    val __typename: String = "LookupSystem",
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer right after `__typename`, so its fields land on
        // this element rather than under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      fun marshaller(): Marshaller {
        return Marshaller { writer ->
          writer.writeFragment(recordLookupsSystemFragment.marshaller())
        }
      }

      companion object {
        // The fragment is read from the same object, keyed by its __typename
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` makes a null fragment result throw NullPointerException, so each list element
          // must produce a RecordLookupsSystemFragment.
          val recordLookupsSystemFragment = reader.readFragment<RecordLookupsSystemFragment>(RESPONSE_FIELDS[0]) { reader2 ->
            RecordLookupsSystemFragment(reader2)
          }!!
          return Fragments(
            recordLookupsSystemFragment = recordLookupsSystemFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      /**
       * `invoke` and `marshaller` use only index 0 of this array.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Record_lookups_system {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on after `__typename` is read, so the fragment sees this
        // element's fields rather than a child object.
        val fragments = Fragments.invoke(reader)
        return Record_lookups_system(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Record_lookups_system> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One element of `record_lookups_custom`, built exactly like Record_lookups_system but carrying
   * a RecordLookupsCustomFragment.
   */
  data class Record_lookups_custom(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As in Record_lookups_system, the fragment's fields are written flat into this element
        // after `__typename`.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): Marshaller {
        return Marshaller { writer ->
          writer.writeFragment(recordLookupsCustomFragment.marshaller())
        }
      }

      companion object {
        // The fragment is read from the same object, keyed by its __typename
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here through `!!`, failing the whole RecordGroupFragment
          // read.
          val recordLookupsCustomFragment = reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader2 ->
            RecordLookupsCustomFragment(reader2)
          }!!
          return Fragments(
            recordLookupsCustomFragment = recordLookupsCustomFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by the shown methods.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Record_lookups_custom {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Hands over the current reader, so RecordLookupsCustomFragment reads from this list
        // element itself.
        val fragments = Fragments.invoke(reader)
        return Record_lookups_custom(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Record_lookups_custom> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
