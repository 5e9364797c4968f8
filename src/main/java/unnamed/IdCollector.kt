/*
 * Record reader that also collects a set of ids from field records, using the given variable set.
 */
package unnamed

internal interface IdCollector : RecordReader {

    fun collectIds(fields: Collection<FieldRecord>, variables: VariableSet): Set<String>

}
